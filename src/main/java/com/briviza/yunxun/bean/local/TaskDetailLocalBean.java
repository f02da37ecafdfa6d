/*
 * Keeps a task's header data in Realm under its task_id, with its child entries linked through a
 * RealmList of ChildTaskLocalBean, so one read of this object reaches the task and all its
 * children. Each field has a plain getter and setter. Most times and flags are held as Strings,
 * while status_num, task_type and task_out_success_time are ints that read 0 when never set.
 */
package com.briviza.yunxun.bean.local;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TaskDetailLocalBean extends RealmObject {
    /**
     * task_id is the primary key here. Storing a second object with the same task_id fails on a
     * plain insert and replaces the first one under insert-or-update.
     */
    @PrimaryKey
    private String task_id;
    private String task_name;
    private String begin_time;
   //计划完成时间
    private String end_time;
    private String task_describe;
    private int status_num;
    private String is_file;
    private String is_leader;
    private String createTime;
    private String num_time;
    private int task_type;
    //规定时间
    private String task_over_time;
    //配置的超出完成时长
    private int task_out_success_time;
    /**
     * childList holds links to ChildTaskLocalBean rows rather than copies, so a child row can be
     * reached from more than one task. Deleting this object leaves the children in their own
     * table.
     */
    private RealmList<ChildTaskLocalBean> childList;

    public String getTask_over_time() {
        return task_over_time;
    }

    public void setTask_over_time(String task_over_time) {
        this.task_over_time = task_over_time;
    }

    public int getTask_out_success_time() {
        return task_out_success_time;
    }

    public void setTask_out_success_time(int task_out_success_time) {
        this.task_out_success_time = task_out_success_time;
    }

    public String getIs_leader() {
        return is_leader;
    }

    public void setIs_leader(String is_leader) {
        this.is_leader = is_leader;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNum_time() {
        return num_time;
    }

    public void setNum_time(String num_time) {
        this.num_time = num_time;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public RealmList<ChildTaskLocalBean> getChildList() {
        return childList;
    }

    /**
     * On a stored object, this replaces the whole linked list at once and must run inside a write
     * transaction. On an unmanaged instance it only swaps the Java reference.
     */
    public void setChildList(RealmList<ChildTaskLocalBean> childList) {
        this.childList = childList;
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

    public String getTask_describe() {
        return task_describe;
    }

    public void setTask_describe(String task_describe) {
        this.task_describe = task_describe;
    }

    public int getStatus_num() {
        return status_num;
    }

    public void setStatus_num(int status_num) {
        this.status_num = status_num;
    }

    public String getIs_file() {
        return is_file;
    }

    public void setIs_file(String is_file) {
        this.is_file = is_file;
    }
}
