/*
 * Declares the Realm accessor pairs for a task heading record, holding only ids, name, description
 * and three time values, all as Strings, so any of them can be null.
 */
package io.realm;

public interface TaskDetailTitleBeanRealmProxyInterface {

    public String realmGet$_id();

    public void realmSet$_id(String value);

    public String realmGet$task_id();

    public void realmSet$task_id(String value);

    public String realmGet$task_name();

    public void realmSet$task_name(String value);

    public String realmGet$task_describe();

    public void realmSet$task_describe(String value);

    public String realmGet$time();

    public void realmSet$time(String value);

    public String realmGet$end_time();

    public void realmSet$end_time(String value);

    public String realmGet$begin_time();

    public void realmSet$begin_time(String value);
}
