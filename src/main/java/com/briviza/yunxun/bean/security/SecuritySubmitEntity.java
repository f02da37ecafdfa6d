/*
 * Gathers the parts of one patrol submission. These are an exception flag and description, a QR
 * time string, an asset id, lists of video and image path records, and the filled-in template
 * sections. The constructor seeds is_event and task_describe with empty strings, so both read as
 * "" on a new object. Every other field stays null until it is set.
 */
package com.briviza.yunxun.bean.security;

import com.briviza.yunxun.bean.task.ImagePathModel;

import java.util.List;

public class SecuritySubmitEntity {

    private String is_event;
    private String task_describe;//异常描述
    private String qr_time;//二维码时间
    private String asset_id;//资产id
    /**
     * Video and image lists both use ImagePathModel, so one type pairs a file id with a path for
     * both media kinds. Both lists are held by reference.
     */
    private List<ImagePathModel> videoPathModels;//视频存储路径
    private List<ImagePathModel> imagePathModels;//普通图片路径模型
    /**
     * task_temp reuses ModelContentEntity.ModelContentBean, so sections taken from a loaded
     * template can be stored here without conversion.
     */
    private List<ModelContentEntity.ModelContentBean> task_temp;//保安巡更多个模块(id,内容)

    public List<ImagePathModel> getVideoPathModels() {
        return videoPathModels;
    }

    public void setVideoPathModels(List<ImagePathModel> videoPathModels) {
        this.videoPathModels = videoPathModels;
    }

    public List<ImagePathModel> getImagePathModels() {
        return imagePathModels;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }



    /**
     * The empty defaults let callers append to or compare these two strings without a null check.
     * No other field gets a default.
     */
    public SecuritySubmitEntity() {
        is_event = "";
        task_describe = "";
    }

    public String getIs_event() {
        return is_event;
    }

    public void setIs_event(String is_event) {
        this.is_event = is_event;
    }

    public String getTask_describe() {
        return task_describe;
    }

    public void setTask_describe(String task_describe) {
        this.task_describe = task_describe;
    }

    public String getQr_time() {
        return qr_time;
    }

    public void setQr_time(String qr_time) {
        this.qr_time = qr_time;
    }

    public List<ModelContentEntity.ModelContentBean> getTask_temp() {
        return task_temp;
    }

    public void setTask_temp(List<ModelContentEntity.ModelContentBean> task_temp) {
        this.task_temp = task_temp;
    }

    public void setImagePathModels(List<ImagePathModel> imagePathModels) {
        this.imagePathModels = imagePathModels;
    }

}
