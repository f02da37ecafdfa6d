/*
 * Stores one locally kept child task entry in Realm under a String id, with its task and asset
 * identifiers, several time values held as text and an attached list of ImagePathModel entries.
 * Each field has a plain getter and setter and no other logic. It implements RealmModel with
 * @RealmClass rather than extending RealmObject, so Realm helpers such as validity checks or
 * change listeners are reached through RealmObject's static methods with this object as the
 * argument, not on the instance itself.
 */
package com.briviza.yunxun.bean.local;

import com.briviza.yunxun.bean.task.ImagePathModel;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class ChildTaskLocalBean implements RealmModel {
    @PrimaryKey
    private String id;//本地ID
    private String task_id;
    private String task_name;
    /**
     * The out, over and carry times are Strings, so any ordering or comparison of them depends on
     * the text format used by whoever fills them in.
     */
    private String task_out_time;
    private String task_over_time;
    private String task_describe;
    private String task_carry_time;
    private String new_task_describe;
    private String asset_id;
    private String asset_name;
    private String task_content_temp;//巡更：为打卡点ID,运维TAsk为TaskID
    private int status_num;
    /**
     * imagePath is null on a new unmanaged object until a list is set. Once the object is stored,
     * Realm holds links to ImagePathModel rows, and deleting this row does not delete those linked
     * rows.
     */
    private RealmList<ImagePathModel> imagePath;

    public int getStatus_num() {
        return status_num;
    }

    public void setStatus_num(int status_num) {
        this.status_num = status_num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_carry_time() {
        return task_carry_time;
    }

    public void setTask_carry_time(String task_carry_time) {
        this.task_carry_time = task_carry_time;
    }

    public String getTask_out_time() {
        return task_out_time;
    }

    public void setTask_out_time(String task_out_time) {
        this.task_out_time = task_out_time;
    }

    public String getTask_over_time() {
        return task_over_time;
    }

    public void setTask_over_time(String task_over_time) {
        this.task_over_time = task_over_time;
    }

    public String getNew_task_describe() {
        return new_task_describe;
    }

    public void setNew_task_describe(String new_task_describe) {
        this.new_task_describe = new_task_describe;
    }

    public String getTask_describe() {
        return task_describe;
    }

    public void setTask_describe(String task_describe) {
        this.task_describe = task_describe;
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

    public String getTask_content_temp() {
        return task_content_temp;
    }

    public void setTask_content_temp(String task_content_temp) {
        this.task_content_temp = task_content_temp;
    }

    public RealmList<ImagePathModel> getImagePath() {
        return imagePath;
    }

    public void setImagePath(RealmList<ImagePathModel> imagePath) {
        this.imagePath = imagePath;
    }
}
