/*
 * Stores one task's heading fields in Realm under the String primary key _id. A second save with
 * the same key through copyToRealmOrUpdate updates that row instead of adding another. Setters on
 * a managed instance write to the database and need an open write transaction.
 */
package com.briviza.yunxun.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The header of a task kept in Realm for offline use, one row per task (_id is the task id).
 */
public class TaskDetailTitleBean extends RealmObject {

    @PrimaryKey
    private String _id;
    /**
     * task_id is kept apart from _id, and the class never copies one into the other, so the code
     * that builds the row must set both.
     */
    private String task_id;
    private String task_name;
    private String task_describe;
    private String time;
    private String end_time;
    private String begin_time;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }
}
