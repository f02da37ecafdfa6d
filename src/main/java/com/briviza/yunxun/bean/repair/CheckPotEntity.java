/*
 * Holds an asset's id and name as two strings. Gson, as JsonUtils uses it, fills each field from
 * the JSON key of the same name.
 */
package com.briviza.yunxun.bean.repair;

/**
 * An inspection point of getPassetList.
 */
public class CheckPotEntity {

    private String asset_id;
    private String asset_name;

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }
}
