/*
 * Holds one meeting record as a plain mutable bean with no logic. The record covers the meeting's
 * identity, its schedule, its sign-in rules, its venue and one member's sign-in state. Each field
 * is read and written only through its own getter and setter pair. Nothing checks or converts any
 * value, so times, flags and coordinates stay as the strings they were stored as. The nested
 * MemberBean is held by reference: getMember returns the same object that was set, so changes made
 * through it show in this entity.
 */
package com.briviza.yunxun.bean.meet;

public class MeetDetailEntity {

    private String meeting_id;
    private String asset_id;
    private String meeting_name;
    private String start_time;
    private String end_time;
    /**
     * is_photo and is_location are strings rather than booleans, so callers must compare text. A
     * null value means the field was never set.
     */
    private String is_photo;
    private String is_location;
    /**
     * distance is a primitive int, so when it is unset it reads 0 and cannot be told apart from an
     * explicit zero.
     */
    private int distance;
    private String meeting_content;
    private String sign_remark;
    private String asset_name;
    private String asset_address;
    /**
     * longitude and latitude are strings, so callers that need numbers must parse them.
     * Double.parseDouble throws on null or non-numeric text.
     */
    private String longitude;
    private String latitude;
    /**
     * member is null until it is set, so getMember().getState() on a fresh entity throws
     * NullPointerException.
     */
    private MemberBean member;

    public String getMeeting_id() {
        return meeting_id;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getMeeting_name() {
        return meeting_name;
    }

    public void setMeeting_name(String meeting_name) {
        this.meeting_name = meeting_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getIs_photo() {
        return is_photo;
    }

    public void setIs_photo(String is_photo) {
        this.is_photo = is_photo;
    }

    public String getIs_location() {
        return is_location;
    }

    public void setIs_location(String is_location) {
        this.is_location = is_location;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getMeeting_content() {
        return meeting_content;
    }

    public void setMeeting_content(String meeting_content) {
        this.meeting_content = meeting_content;
    }

    public String getSign_remark() {
        return sign_remark;
    }

    public void setSign_remark(String sign_remark) {
        this.sign_remark = sign_remark;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public String getAsset_address() {
        return asset_address;
    }

    public void setAsset_address(String asset_address) {
        this.asset_address = asset_address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * The class is static, so a MemberBean can be created and bound without an enclosing
     * MeetDetailEntity.
     */
    public static class MemberBean {

        /**
         * state is an int that defaults to 0, and state_name is a separate string. Nothing here
         * keeps the two in step.
         */
        private int state;
        private String sign_time;
        private String sign_out_time;
        private String state_name;

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public String getSign_out_time() {
            return sign_out_time;
        }

        public void setSign_out_time(String sign_out_time) {
            this.sign_out_time = sign_out_time;
        }

        public String getSign_time() {
            return sign_time;
        }

        public void setSign_time(String sign_time) {
            this.sign_time = sign_time;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
