/*
 * Holds the signed-in user's profile as five plain strings. Each getter returns what its setter
 * last stored, with no checks or conversion, so a value that is never set stays null.
 */
package com.briviza.yunxun.bean;

/**
 * The user's profile from getUserMessageInfo.
 */
public class MineEntity {

    /**
     * All five fields start as null and stay null if they are not filled, so a caller that shows
     * them must be ready for null.
     */
    private String user_head_img;
    private String user_real_name;
    private String station_name;
    private String property_name;
    private String user_phone;

    public String getUser_head_img() {
        return user_head_img;
    }

    public void setUser_head_img(String user_head_img) {
        this.user_head_img = user_head_img;
    }

    public String getUser_real_name() {
        return user_real_name;
    }

    public void setUser_real_name(String user_real_name) {
        this.user_real_name = user_real_name;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public String getProperty_name() {
        return property_name;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }
}
