/*
 * Declares the accessor pairs Realm uses for a persisted task record: one realmGet$ and one
 * realmSet$ method for each stored field. Realm sends reads and writes of a managed task object
 * through these methods, so values come from and go to the database row. Each getter's return type
 * matches its setter's parameter type. Accessors typed int or boolean cannot hold null, while
 * String ones can, so an absent value arrives as 0 or false for the former.
 */
package io.realm;

public interface TaskBeanRealmProxyInterface {

    /**
     * The String _id and the int id are separate stored values, so setting one never updates the
     * other.
     */
    public String realmGet$_id();

    public void realmSet$_id(String value);

    public int realmGet$id();

    public void realmSet$id(int value);

    public String realmGet$plan_id();

    public void realmSet$plan_id(String value);

    public String realmGet$task_id();

    public void realmSet$task_id(String value);

    public String realmGet$community_id();

    public void realmSet$community_id(String value);

    public String realmGet$property_id();

    public void realmSet$property_id(String value);

    public String realmGet$task_name();

    public void realmSet$task_name(String value);

    public String realmGet$task_describe();

    public void realmSet$task_describe(String value);

    public int realmGet$task_type();

    public void realmSet$task_type(int value);

    /**
     * time, end_time and begin_time are Strings, while the other time-like fields from
     * task_carry_time through update_time are ints.
     */
    public String realmGet$time();

    public void realmSet$time(String value);

    public String realmGet$end_time();

    public void realmSet$end_time(String value);

    public String realmGet$begin_time();

    public void realmSet$begin_time(String value);

    public String realmGet$task_content();

    public void realmSet$task_content(String value);

    public String realmGet$is_leader();

    public void realmSet$is_leader(String value);

    public String realmGet$task_carry_type();

    public void realmSet$task_carry_type(String value);

    public String realmGet$task_carry_type_to();

    public void realmSet$task_carry_type_to(String value);

    public String realmGet$task_carry_group_id();

    public void realmSet$task_carry_group_id(String value);

    public String realmGet$task_carry_user_id();

    public void realmSet$task_carry_user_id(String value);

    /**
     * These int time fields default to 0 when unset, so a reader cannot tell a missing time from a
     * stored zero.
     */
    public int realmGet$task_carry_time();

    public void realmSet$task_carry_time(int value);

    public int realmGet$task_out_time();

    public void realmSet$task_out_time(int value);

    public int realmGet$task_over_time();

    public void realmSet$task_over_time(int value);

    public int realmGet$task_get_time();

    public void realmSet$task_get_time(int value);

    public int realmGet$update_time();

    public void realmSet$update_time(int value);

    /**
     * Unlike the other members, this name is camelCase; the accessor name has to match the stored
     * field name exactly.
     */
    public String realmGet$taskCreateTime();

    public void realmSet$taskCreateTime(String value);

    public int realmGet$task_out_success_time();

    public void realmSet$task_out_success_time(int value);

    public int realmGet$task_success_time();

    public void realmSet$task_success_time(int value);

    public int realmGet$status();

    public void realmSet$status(int value);

    public String realmGet$task_content_describe();

    public void realmSet$task_content_describe(String value);

    public String realmGet$task_content_grade();

    public void realmSet$task_content_grade(String value);

    public String realmGet$status_type();

    public void realmSet$status_type(String value);

    public int realmGet$status_num();

    public void realmSet$status_num(int value);

    public String realmGet$num_time();

    public void realmSet$num_time(String value);

    public String realmGet$plan_task_warn_time();

    public void realmSet$plan_task_warn_time(String value);

    public int realmGet$task_grade();

    public void realmSet$task_grade(int value);

    public String realmGet$status_complete_status();

    public void realmSet$status_complete_status(String value);

    /**
     * is_file is an int here, but the local task detail record stores a field of the same name as
     * a String.
     */
    public int realmGet$is_file();

    public void realmSet$is_file(int value);

    /**
     * This is the only boolean member, so an unset value reads as false.
     */
    public boolean realmGet$is_up_load_enabled();

    public void realmSet$is_up_load_enabled(boolean value);
}
