package com.briviza.yunxun.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A task result saved while offline, queued in Realm until TaskFragment uploads it. _id is the
 * task id followed by the asset id, so saving the same asset again replaces the queued result.
 */
public class LocalDataBean extends RealmObject {

    /**
     * Realm primary key: copyToRealm with a key already stored throws, and copyToRealmOrUpdate
     * replaces that row.
     */
    @PrimaryKey
    private String _id;
    private String task_id;
    private String asset_id;
    //本地图片路径，每个路径后跟一个逗号，如 "a.jpg,b.jpg,"
    private String photoPath;
    private String qr_time;
    //任务完成情况描述
    private String content;
    //是否有事件，1是，0否
    private String is_event;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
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

    public String getPhotoPath() {
        return photoPath;
    }

    /**
     * String.split drops trailing empty strings, so "a.jpg,b.jpg,".split(",") gives two paths, not
     * three.
     */
    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getQr_time() {
        return qr_time;
    }

    public void setQr_time(String qr_time) {
        this.qr_time = qr_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIs_event() {
        return is_event;
    }

    /**
     * The flag is a String, so compare it with "1".equals(...), not ==.
     */
    public void setIs_event(String is_event) {
        this.is_event = is_event;
    }
}
