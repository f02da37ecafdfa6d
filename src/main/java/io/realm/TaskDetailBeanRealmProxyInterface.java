/*
 * Declares the Realm accessor pairs for one detail row under a task, covering an asset's identity,
 * type, description and status. Its p_task_id member holds a task id as a String. Timestamps are
 * split by type: qrcode_time is a String and up_time is an int.
 */
package io.realm;

public interface TaskDetailBeanRealmProxyInterface {

    public String realmGet$_id();

    public void realmSet$_id(String value);

    public int realmGet$id();

    public void realmSet$id(int value);

    public String realmGet$p_task_id();

    public void realmSet$p_task_id(String value);

    public int realmGet$status();

    public void realmSet$status(int value);

    public String realmGet$community_id();

    public void realmSet$community_id(String value);

    public String realmGet$property_id();

    public void realmSet$property_id(String value);

    public String realmGet$asset_id();

    public void realmSet$asset_id(String value);

    /**
     * is_patrol is an int, not a boolean, so any whole number can be stored, not only 0 and 1.
     */
    public int realmGet$is_patrol();

    public void realmSet$is_patrol(int value);

    public String realmGet$asset_type_id();

    public void realmSet$asset_type_id(String value);

    public String realmGet$asset_name();

    public void realmSet$asset_name(String value);

    public String realmGet$asset_num();

    public void realmSet$asset_num(String value);

    public String realmGet$asset_user();

    public void realmSet$asset_user(String value);

    public String realmGet$asset_describe();

    public void realmSet$asset_describe(String value);

    public String realmGet$asset_type_name();

    public void realmSet$asset_type_name(String value);

    public int realmGet$asset_type();

    public void realmSet$asset_type(int value);

    public String realmGet$describe();

    public void realmSet$describe(String value);

    public int realmGet$status_num();

    public void realmSet$status_num(int value);

    public String realmGet$status_type();

    public void realmSet$status_type(String value);

    public String realmGet$qrcode_time();

    public void realmSet$qrcode_time(String value);

    public int realmGet$up_time();

    public void realmSet$up_time(int value);

    /**
     * local_state is an int, so an unset row reads as 0.
     */
    public int realmGet$local_state();

    public void realmSet$local_state(int value);
}
