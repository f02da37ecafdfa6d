/*
 * Carries one patrol record as three unchecked strings that the setters store and the getters
 * return as they are.
 */
package com.briviza.yunxun.bean;

/**
 * One patrol record of getInspectList; info_id opens its detail.
 */
public class PatrolBean {

    private String info_id;
    private String asset_name;
    /**
     * submit_time is kept as text, so no date parsing or ordering happens in this class.
     */
    private String submit_time;

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(String submit_time) {
        this.submit_time = submit_time;
    }
}
