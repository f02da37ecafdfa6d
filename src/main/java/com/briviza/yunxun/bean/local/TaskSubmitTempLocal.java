/*
 * Holds a pending submission for a task in Realm under a String id. It carries the task and asset
 * ids, the scan time, a text value, a description and two lists of ImagePathModel entries, one for
 * images and one for videos. The constructor gives three String fields starting values, and the
 * rest is one getter and setter per field.
 */
package com.briviza.yunxun.bean.local;

import com.briviza.yunxun.bean.task.ImagePathModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TaskSubmitTempLocal extends RealmObject {
    /**
     * Reusing an id with insert-or-update overwrites the pending entry already stored under it, so
     * each separate submission needs its own id.
     */
    @PrimaryKey
    private String id;
    private String task_temp;
    private String qr_time;
    private String task_id;
    private String asset_id;
    private RealmList<ImagePathModel> imagePathModels;
    /**
     * videoPathModels uses the same ImagePathModel type as the image list, so image and video
     * entries are told apart only by which list holds them.
     */
    private RealmList<ImagePathModel> videoPathModels;
    private String task_describe;
    //是否项目频繁关联巡更的任务，1是，0否
    private String is_event;
    //巡更子项目的ID
    private String file_img_id;

    /**
     * Setting these three fields here means a new object carries non-null strings for them, with
     * is_event at "0" unless the caller changes it. The other Strings and both lists stay null
     * until set.
     */
    public TaskSubmitTempLocal() {
        setFile_img_id("");
        setTask_describe("");
        setIs_event("0");
    }

    public String getFile_img_id() {
        return file_img_id;
    }

    public void setFile_img_id(String file_img_id) {
        this.file_img_id = file_img_id;
    }

    public String getTask_describe() {
        return task_describe;
    }

    public void setTask_describe(String task_describe) {
        this.task_describe = task_describe;
    }

    public String getIs_event() {
        return is_event;
    }

    public void setIs_event(String is_event) {
        this.is_event = is_event;
    }

    public RealmList<ImagePathModel> getVideoPathModels() {
        return videoPathModels;
    }

    public void setVideoPathModels(RealmList<ImagePathModel> videoPathModels) {
        this.videoPathModels = videoPathModels;
    }

    public RealmList<ImagePathModel> getImagePathModels() {
        return imagePathModels;
    }

    public void setImagePathModels(RealmList<ImagePathModel> imagePathModels) {
        this.imagePathModels = imagePathModels;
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

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getQr_time() {
        return qr_time;
    }

    public void setQr_time(String qr_time) {
        this.qr_time = qr_time;
    }

    public String getTask_temp() {
        return task_temp;
    }

    public void setTask_temp(String task_temp) {
        this.task_temp = task_temp;
    }
}
