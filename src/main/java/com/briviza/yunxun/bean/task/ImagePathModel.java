/*
 * Pairs a stored file id with an image path and serves as a Realm model. The public getters and
 * setters go through the realmGet$/realmSet$ methods rather than the fields. A Realm-managed proxy
 * overrides those methods to read and write the database, while on an unmanaged instance they only
 * touch the two fields.
 */
package com.briviza.yunxun.bean.task;

import io.realm.ImagePathModelRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class ImagePathModel implements RealmModel, ImagePathModelRealmProxyInterface {
    private String fileId;
    private String imagePath;

    public String getFileId() {
        return realmGet$fileId();
    }

    public void setFileId(String fileId) {
        realmSet$fileId(fileId);
    }

    public String getImagePath() {
        return realmGet$imagePath();
    }

    public void setImagePath(String imagePath) {
        realmSet$imagePath(imagePath);
    }

    @Override
    public String realmGet$fileId() {
        return fileId;
    }

    @Override
    public String realmGet$imagePath() {
        return imagePath;
    }

    @Override
    public void realmSet$fileId(String fileId) {
        this.fileId = fileId;
    }

    @Override
    public void realmSet$imagePath(String imagePath) {
        this.imagePath = imagePath;
    }

}
