/*
 * Holds one banner picture's address, filled from the JSON key img_url.
 */
package com.briviza.yunxun.bean.task;

/**
 * A home banner image.
 */
public class BannerEntity {

    private String img_url;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
