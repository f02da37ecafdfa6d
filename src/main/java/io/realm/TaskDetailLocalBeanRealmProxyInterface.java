/*
 * Declares the Realm accessor pairs for a locally stored task with its list of child records.
 * Several members share names with the task record but differ in type: task_over_time and is_file
 * are Strings here.
 */
package io.realm;

import com.briviza.yunxun.bean.local.ChildTaskLocalBean;

public interface TaskDetailLocalBeanRealmProxyInterface {

    public String realmGet$task_id();

    public void realmSet$task_id(String value);

    /**
     * A persisted to-many relation must be a RealmList, so the child records are held that way and
     * not as a plain java.util.List.
     */
    public RealmList<ChildTaskLocalBean> realmGet$childList();

    public void realmSet$childList(RealmList<ChildTaskLocalBean> value);

    public String realmGet$task_name();

    public void realmSet$task_name(String value);

    public String realmGet$task_describe();

    public void realmSet$task_describe(String value);

    public int realmGet$status_num();

    public void realmSet$status_num(int value);

    public String realmGet$num_time();

    public void realmSet$num_time(String value);

    public int realmGet$task_type();

    public void realmSet$task_type(int value);

    public String realmGet$end_time();

    public void realmSet$end_time(String value);

    public String realmGet$begin_time();

    public void realmSet$begin_time(String value);

    /**
     * task_over_time is a String here but an int in the task record's accessors, so copying
     * between them needs a conversion.
     */
    public String realmGet$task_over_time();

    public void realmSet$task_over_time(String value);

    public String realmGet$is_leader();

    public void realmSet$is_leader(String value);

    public String realmGet$is_file();

    public void realmSet$is_file(String value);

    public String realmGet$createTime();

    public void realmSet$createTime(String value);

    public int realmGet$task_out_success_time();

    public void realmSet$task_out_success_time(int value);
}
