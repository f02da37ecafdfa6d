/*
 * Holds the detail of one child task. This covers ids for the task and the user, a name and
 * description, file and video references, several time strings, the filled-in content sections, a
 * status and an asset name. Values are stored as they arrive, with no parsing or checks. is_event
 * and task_content_temp have getters but no setters, so only field-level binding can fill them.
 */
package com.briviza.yunxun.bean.task;

import com.briviza.yunxun.bean.security.PatrolDetailEntity;

import java.util.List;

public class ChildTaskDetailEntity {

    private String id;
    private String task_id;
    private String user_id;
    private String task_name;
    private String task_describe;
    private String add_file_id;
    /**
     * add_file_time, qrcode_time and submit_time are raw strings. Nothing here parses them, so a
     * caller that compares or formats them must parse them first.
     */
    private String add_file_time;
    private String qrcode_time;
    private String submit_time;
    /**
     * now_content and task_content are separate strings, and nothing here keeps them in sync.
     */
    private String now_content;
    private String task_content;
    private String video_val;
    /**
     * file_id and add_file_id are distinct fields, and each has its own setter.
     */
    private String file_id;
    /**
     * Uses PatrolDetailEntity's bean, not TaskDetailNewEntity.TaskContentTempBean, so the two
     * lists cannot be assigned to each other.
     */
    private List<PatrolDetailEntity.TaskContentTempBean> task_content_temp;
    private String is_event;
    /**
     * status is a String here but an int in TaskEntity.DatasBean, so moving a value between them
     * needs String.valueOf or Integer.parseInt.
     */
    private String status;
    private String asset_name;

    public String getIs_event() {
        return is_event;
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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_describe() {
        return task_describe;
    }

    public void setTask_describe(String task_describe) {
        this.task_describe = task_describe;
    }

    public String getTask_content() {
        return task_content;
    }

    public void setTask_content(String task_content) {
        this.task_content = task_content;
    }

    public String getVideo_val() {
        return video_val;
    }

    public void setVideo_val(String video_val) {
        this.video_val = video_val;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getAdd_file_id() {
        return add_file_id;
    }

    public void setAdd_file_id(String add_file_id) {
        this.add_file_id = add_file_id;
    }

    public String getAdd_file_time() {
        return add_file_time;
    }

    public void setAdd_file_time(String add_file_time) {
        this.add_file_time = add_file_time;
    }

    public String getQrcode_time() {
        return qrcode_time;
    }

    public void setQrcode_time(String qrcode_time) {
        this.qrcode_time = qrcode_time;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(String submit_time) {
        this.submit_time = submit_time;
    }

    public String getNow_content() {
        return now_content;
    }

    public void setNow_content(String now_content) {
        this.now_content = now_content;
    }

    /**
     * The list is returned by reference and is null if it was never bound. Because there is no
     * setter, callers that change sections must edit the returned list itself.
     */
    public List<PatrolDetailEntity.TaskContentTempBean> getTask_content_temp() {
        return task_content_temp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public class TaskTemp{


    }

}
