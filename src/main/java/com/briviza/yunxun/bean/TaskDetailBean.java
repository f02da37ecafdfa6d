/*
 * Holds one asset entry of a task as Realm-stored fields, with one getter and setter per field and
 * no other logic, so every read and write goes through these accessors. The String _id is the row
 * key, while the int id kept beside it is a separate value, so the two must not be mixed up when
 * rows are looked up. Int fields hold 0 until set, and String fields stay null until assigned.
 */
package com.briviza.yunxun.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted asset row of a task, keyed by _id, so saving it again with insert-or-update
 * replaces the stored row.
 */
public class TaskDetailBean extends RealmObject {

    /**
     * Realm keeps _id unique in this table. A plain insert of an object whose _id already exists
     * fails. The key must be set before the object is first stored, and it cannot be changed once
     * the object is stored.
     */
    @PrimaryKey
    private String _id;
    private String asset_id;
    private String asset_name;
    private String asset_num;
    /**
     * asset_type is an int while asset_type_id and asset_type_name are Strings, so the numeric
     * type and its string id are stored independently and nothing here keeps them in step.
     */
    private int asset_type;
    private String asset_type_id;
    private String asset_type_name;
    private String property_id;
    private String community_id;
    private String asset_user;
    private String asset_describe;
    /**
     * is_patrol, status and local_state are plain ints with no range checks, and an object that
     * never had them set stores 0 for each.
     */
    private int is_patrol;
    /**
     * qrcode_time is text while up_time below is an int, so the two time values cannot be compared
     * directly without converting one of them.
     */
    private String qrcode_time;
    private int status;
    private String status_type;
    private int local_state;
    private String p_task_id;
    //任务完成情况
    private String describe;
    //任务上传状态
    private int status_num;
    //原始ID
    private int id;
    //更新时间
    private int up_time;

    /**
     * On an object managed by Realm, these accessors read and write the stored row, so the setters
     * must run inside a write transaction. On an unmanaged instance they only touch the Java
     * field.
     */
    public String getP_task_id() {
        return p_task_id;
    }

    public void setP_task_id(String p_task_id) {
        this.p_task_id = p_task_id;
    }

    public int getLocal_state() {
        return local_state;
    }

    public void setLocal_state(int local_state) {
        this.local_state = local_state;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getAsset_num() {
        return asset_num;
    }

    public void setAsset_num(String asset_num) {
        this.asset_num = asset_num;
    }

    public int getAsset_type() {
        return asset_type;
    }

    public void setAsset_type(int asset_type) {
        this.asset_type = asset_type;
    }

    public String getAsset_type_id() {
        return asset_type_id;
    }

    public void setAsset_type_id(String asset_type_id) {
        this.asset_type_id = asset_type_id;
    }

    public String getAsset_type_name() {
        return asset_type_name;
    }

    public void setAsset_type_name(String asset_type_name) {
        this.asset_type_name = asset_type_name;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getAsset_user() {
        return asset_user;
    }

    public void setAsset_user(String asset_user) {
        this.asset_user = asset_user;
    }

    public String getAsset_describe() {
        return asset_describe;
    }

    public void setAsset_describe(String asset_describe) {
        this.asset_describe = asset_describe;
    }

    public int getIs_patrol() {
        return is_patrol;
    }

    public void setIs_patrol(int is_patrol) {
        this.is_patrol = is_patrol;
    }

    public String getQrcode_time() {
        return qrcode_time;
    }

    public void setQrcode_time(String qrcode_time) {
        this.qrcode_time = qrcode_time;
    }

    public int getUp_time() {
        return up_time;
    }

    public void setUp_time(int up_time) {
        this.up_time = up_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_type() {
        return status_type;
    }

    public void setStatus_type(String status_type) {
        this.status_type = status_type;
    }

    public int getStatus_num() {
        return status_num;
    }

    public void setStatus_num(int status_num) {
        this.status_num = status_num;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
