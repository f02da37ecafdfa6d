/*
 * Carries one task row as five strings that are passed through unchanged, and fields that are
 * never set stay null.
 */
package com.briviza.yunxun.bean;

/**
 * A task row for the old list adapter; status_num is the status code as text ("1" done).
 */
public class TaskListBean {

    private String task_name;
    /**
     * begin_time and end_time are text, so any range check or ordering has to parse them first.
     */
    private String begin_time;
    private String end_time;
    /**
     * status_num is a String here but an int in the Realm TaskBean, so code moving data between
     * the two must convert it, and checks here compare text with equals rather than ==.
     */
    private String status_num;
    private String status_type;

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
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
