/*
 * Carries one task row of the statistics screen as seven strings, times included. Values are
 * stored exactly as they are set, so any formatting or comparison is left to the caller.
 */
package com.briviza.yunxun.bean;

/**
 * One task of the statistics (userTaskdetail). Every value is shown as text.
 */
public class StatisticTaskDetail {

    private String task_name;
    private String task_type_name;//任务分类
    /**
     * time and the three task_carry_ fields are independent strings, and nothing here ties the
     * carrying group or user to the task.
     */
    private String time;
    private String task_carry_group_name;
    private String task_carry_user_name;
    private String task_carry_time;
    /**
     * A completion check needs both a null test and an empty test: the field is null when it was
     * never set and empty for an unfinished task.
     */
    private String success_time;//"" while the task is not finished

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_type_name() {
        return task_type_name;
    }

    public void setTask_type_name(String task_type_name) {
        this.task_type_name = task_type_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTask_carry_group_name() {
        return task_carry_group_name;
    }

    public void setTask_carry_group_name(String task_carry_group_name) {
        this.task_carry_group_name = task_carry_group_name;
    }

    public String getTask_carry_user_name() {
        return task_carry_user_name;
    }

    public void setTask_carry_user_name(String task_carry_user_name) {
        this.task_carry_user_name = task_carry_user_name;
    }

    public String getTask_carry_time() {
        return task_carry_time;
    }

    public void setTask_carry_time(String task_carry_time) {
        this.task_carry_time = task_carry_time;
    }

    public String getSuccess_time() {
        return success_time;
    }

    public void setSuccess_time(String success_time) {
        this.success_time = success_time;
    }
}
