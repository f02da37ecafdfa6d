package com.briviza.yunxun.bean;

/**
 * A point of a task for the old list adapter; status_num is the status code as text ("1" done).
 */
public class TaskDetailsBean {

    private String asset_name;
    /**
     * Text, not a number: compare with the string "1", e.g. "1".equals(status_num), which stays
     * false when the field is missing.
     */
    private String status_num;
    private String status_type;

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public String getStatus_num() {
        return status_num;
    }

    public void setStatus_num(String status_num) {
        this.status_num = status_num;
    }

    public String getStatus_type() {
        return status_type;
    }

    public void setStatus_type(String status_type) {
        this.status_type = status_type;
    }
}
