/*
 * Holds one row of a task statistics list: the task's id and name, a display time, and key, which
 * is text even when it holds a number. Gson fills these strings by matching JSON keys to field
 * names.
 */
package com.briviza.yunxun.bean.statistic;

/**
 * A task row of the statistics (userTaskCountInfo, data.datas).
 */
public class StatisticTaskEntity {

    private String task_id;
    private String key;//序号
    private String task_name;
    private String show_time;

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }
}
