/*
 * Holds one task as a Realm row, and each accessor reads or writes its own field with no
 * conversion. The String _id is the primary key, so Realm keeps at most one row per value:
 * copyToRealmOrUpdate replaces a row with the same key, while copyToRealm rejects the duplicate.
 * Once an object is managed by Realm, its setters write to the database and must run inside a
 * write transaction, or Realm throws.
 */
package com.briviza.yunxun.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A task of one day's list, kept in Realm for offline use. _id is the task id, and
 * taskCreateTime is the day (num_time) the list was loaded for.
 */
public class TaskBean extends RealmObject {

    /**
     * Unlike id and task_id, this is the key that Realm indexes and deduplicates on. Nothing in
     * the class copies task_id into it, so code that builds a TaskBean must set _id itself.
     */
    @PrimaryKey
    private String _id;
    /**
     * id is an int and task_id is a String, and the two are stored separately and never compared
     * or converted here.
     */
    private int id;
    private String plan_id;
    private String task_id;
    private String community_id;
    private String property_id;
    private String task_name;
    private String task_describe;
    /**
     * task_type is an int, so a task saved without it reads 0, because Realm stores primitive int
     * fields as non-null.
     */
    private int task_type;
    /**
     * time, begin_time and end_time are text rather than numbers, so sorting by them in a Realm
     * query orders them lexically.
     */
    private String time;
    private String end_time;
    private String begin_time;
    private String task_content;
    /**
     * is_leader, like the task_carry_ type fields, is a string flag whose values are not checked
     * here.
     */
    private String is_leader;
    private String task_carry_type;
    private String task_carry_type_to;
    private String task_carry_group_id;
    private String task_carry_user_id;
    /**
     * The task_*_time fields and update_time are ints, unlike the text times above, and they
     * default to 0 when not set.
     */
    private int task_carry_time;
    private int task_out_time;
    private int task_over_time;
    private int task_get_time;
    private int update_time;
    /**
     * taskCreateTime is set separately from num_time, and nothing here copies one into the other,
     * so a query by day must use the field that the saving code actually filled.
     */
    private String taskCreateTime;
    private int task_out_success_time;
    private int task_success_time;
    /**
     * status, status_num, status_type and status_complete_status are four separate fields of mixed
     * types. None is derived from another, so updating one leaves the others as they were.
     */
    private int status;
    private String task_content_describe;
    /**
     * task_content_grade is text, while task_grade below is an int, and the two are not linked.
     */
    private String task_content_grade;
    private String status_type;
    private int status_num;
    private String num_time;
    private String plan_task_warn_time;
    private int task_grade;
    private String status_complete_status;
    /**
     * is_file is an int, not a boolean, and it defaults to 0.
     */
    private int is_file;
    /**
     * is_up_load_enabled is the only boolean field. It defaults to false, so a task saved without
     * setting it reads as not enabled.
     */
    private boolean is_up_load_enabled;

    /**
     * Reads the primary key. On a managed object the value comes from the stored row.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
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

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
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

    public String getTask_content() {
        return task_content;
    }

    public void setTask_content(String task_content) {
        this.task_content = task_content;
    }

    public String getIs_leader() {
        return is_leader;
    }

    public void setIs_leader(String is_leader) {
        this.is_leader = is_leader;
    }

    public String getTask_carry_type() {
        return task_carry_type;
    }

    public void setTask_carry_type(String task_carry_type) {
        this.task_carry_type = task_carry_type;
    }

    public String getTask_carry_type_to() {
        return task_carry_type_to;
    }

    public void setTask_carry_type_to(String task_carry_type_to) {
        this.task_carry_type_to = task_carry_type_to;
    }

    public String getTask_carry_group_id() {
        return task_carry_group_id;
    }

    public void setTask_carry_group_id(String task_carry_group_id) {
        this.task_carry_group_id = task_carry_group_id;
    }

    public String getTask_carry_user_id() {
        return task_carry_user_id;
    }

    public void setTask_carry_user_id(String task_carry_user_id) {
        this.task_carry_user_id = task_carry_user_id;
    }

    public int getTask_carry_time() {
        return task_carry_time;
    }

    public void setTask_carry_time(int task_carry_time) {
        this.task_carry_time = task_carry_time;
    }

    public int getTask_out_time() {
        return task_out_time;
    }

    public void setTask_out_time(int task_out_time) {
        this.task_out_time = task_out_time;
    }

    public int getTask_over_time() {
        return task_over_time;
    }

    public void setTask_over_time(int task_over_time) {
        this.task_over_time = task_over_time;
    }

    public int getTask_get_time() {
        return task_get_time;
    }

    public void setTask_get_time(int task_get_time) {
        this.task_get_time = task_get_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public String getTaskCreateTime() {
        return taskCreateTime;
    }

    public void setTaskCreateTime(String taskCreateTime) {
        this.taskCreateTime = taskCreateTime;
    }

    public int getTask_out_success_time() {
        return task_out_success_time;
    }

    public void setTask_out_success_time(int task_out_success_time) {
        this.task_out_success_time = task_out_success_time;
    }

    public int getTask_success_time() {
        return task_success_time;
    }

    public void setTask_success_time(int task_success_time) {
        this.task_success_time = task_success_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTask_content_describe() {
        return task_content_describe;
    }

    public void setTask_content_describe(String task_content_describe) {
        this.task_content_describe = task_content_describe;
    }

    public String getTask_content_grade() {
        return task_content_grade;
    }

    public void setTask_content_grade(String task_content_grade) {
        this.task_content_grade = task_content_grade;
    }

    public String getStatus_type() {
        return status_type;
    }

    public void setStatus_type(String status_type) {
        this.status_type = status_type;
    }

    public int getStatus_num() {
        return status_num;
    }

    public void setStatus_num(int status_num) {
        this.status_num = status_num;
    }

    public String getNum_time() {
        return num_time;
    }

    public void setNum_time(String num_time) {
        this.num_time = num_time;
    }

    public String getPlan_task_warn_time() {
        return plan_task_warn_time;
    }

    public void setPlan_task_warn_time(String plan_task_warn_time) {
        this.plan_task_warn_time = plan_task_warn_time;
    }

    public int getTask_grade() {
        return task_grade;
    }

    public void setTask_grade(int task_grade) {
        this.task_grade = task_grade;
    }

    public String getStatus_complete_status() {
        return status_complete_status;
    }

    public void setStatus_complete_status(String status_complete_status) {
        this.status_complete_status = status_complete_status;
    }

    public int getIs_file() {
        return is_file;
    }

    public void setIs_file(int is_file) {
        this.is_file = is_file;
    }

    /**
     * The getter puts the JavaBeans "is" prefix for booleans in front of the field name, which
     * gives the doubled isIs_.
     */
    public boolean isIs_up_load_enabled() {
        return is_up_load_enabled;
    }

    public void setIs_up_load_enabled(boolean is_up_load_enabled) {
        this.is_up_load_enabled = is_up_load_enabled;
    }
}
