/*
 * Carries one meeting as five strings. The getters and setters pass values through unchanged and
 * check nothing, so a field that is never set reads null.
 */
package com.briviza.yunxun.bean.meet;

/**
 * A meeting of getMeetingList. The sign-in screen also uses it as a photo tile, with only path set.
 */
public class MeetEntity {

    private String meeting_id;
    private String meeting_name;
    /**
     * start_time and end_time are text, so any comparison against the current time needs parsing
     * outside this class.
     */
    private String start_time;
    private String end_time;
    private String path;//本地照片路径，null 为添加按钮

    public String getMeeting_id() {
        return meeting_id;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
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

    public String getPath() {
        return path;
    }

    /**
     * The setter stores any string without checking that the file exists.
     */
    public void setPath(String path) {
        this.path = path;
    }
}
