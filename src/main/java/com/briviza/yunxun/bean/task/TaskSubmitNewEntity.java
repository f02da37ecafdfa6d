/*
 * Mutable holder for one task submission. It bundles the task id, asset id, qr_time, image and
 * video path lists, an image id, a description, an event flag and a list of
 * TaskDetailNewEntity.TaskContentTempBean items. Several Strings start as "" or "0" rather than
 * null, so a fresh object can be read without null checks on those fields. The lists and qr_time
 * get no such default.
 */
package com.briviza.yunxun.bean.task;

import java.util.List;

public class TaskSubmitNewEntity {
    private String task_id;
    private String asset_id = "";
    private String qr_time;

    /**
     * Video paths use the same ImagePathModel type as the image list below.
     */
    private List<ImagePathModel> videoPathModels;
    private List<ImagePathModel> imagePathModels;
    private String file_img_id = "";
    private String task_describe = "";
    /**
     * This flag is the text "0", not a boolean, and it stays so unless setIs_event is called.
     */
    private String is_event = "0";
    private List<TaskDetailNewEntity.TaskContentTempBean> task_temp;


    /**
     * Replaces the "" default of asset_id with the given value, which may itself be null.
     */
    public TaskSubmitNewEntity(String task_id, String asset_id, String qr_time) {
        this.task_id = task_id;
        this.asset_id = asset_id;
        this.qr_time = qr_time;
    }

    /**
     * Leaves asset_id at "" and qr_time null, and both media lists and task_temp stay null until
     * set.
     */
    public TaskSubmitNewEntity(String task_id) {
        this.task_id = task_id;
    }

    public List<ImagePathModel> getVideoPathModels() {
        return videoPathModels;
    }

    public void setVideoPathModels(List<ImagePathModel> videoPathModels) {
        this.videoPathModels = videoPathModels;
    }

    public List<ImagePathModel> getImagePathModels() {
        return imagePathModels;
    }

    public void setImagePathModels(List<ImagePathModel> imagePathModels) {
        this.imagePathModels = imagePathModels;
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

    public List<TaskDetailNewEntity.TaskContentTempBean> getTask_temp() {
        return task_temp;
    }

    public void setTask_temp(List<TaskDetailNewEntity.TaskContentTempBean> task_temp) {
        this.task_temp = task_temp;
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

}
