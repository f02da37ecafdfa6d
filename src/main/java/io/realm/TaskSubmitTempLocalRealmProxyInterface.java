/*
 * Declares the Realm accessor pairs for a task submission kept locally, holding its text fields
 * and two lists of media paths. Every scalar member is a String, including id, is_event and
 * qr_time.
 */
package io.realm;

import com.briviza.yunxun.bean.task.ImagePathModel;

public interface TaskSubmitTempLocalRealmProxyInterface {

    /**
     * Unlike the int id of the task records, this id is a String.
     */
    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$task_describe();

    public void realmSet$task_describe(String value);

    public String realmGet$task_temp();

    public void realmSet$task_temp(String value);

    public String realmGet$asset_id();

    public void realmSet$asset_id(String value);

    public String realmGet$file_img_id();

    public void realmSet$file_img_id(String value);

    public String realmGet$is_event();

    public void realmSet$is_event(String value);

    public String realmGet$qr_time();

    public void realmSet$qr_time(String value);

    public String realmGet$task_id();

    public void realmSet$task_id(String value);

    /**
     * Images and videos use the same element type, ImagePathModel, in two separate RealmLists, so
     * only the list a path is put in tells which kind it is.
     */
    public RealmList<ImagePathModel> realmGet$imagePathModels();

    public void realmSet$imagePathModels(RealmList<ImagePathModel> value);

    public RealmList<ImagePathModel> realmGet$videoPathModels();

    public void realmSet$videoPathModels(RealmList<ImagePathModel> value);
}
