/*
 * Pairs a page count with the notice rows of one response. No paging logic lives here, so the
 * caller decides when to stop by comparing its own page number with total_page.
 */
package com.briviza.yunxun.bean.notice;

import java.util.List;

/**
 * One page of notices from getSelMsgInfo.
 */
public class NoticeEntity {

    /**
     * total_page defaults to 0 when it is never set.
     */
    private int total_page;
    /**
     * data stays null if it is never set, and an empty list is stored as it is.
     */
    private List<DataBean> data;

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * info_id and msg_id are two separate string ids, and nothing here relates them.
         */
        private String info_id;
        private String msg_id;
        private String title;
        private String content;
        private String time;
        private int is_read;//0 未读
        private int file_num;//附件数

        public String getInfo_id() {
            return info_id;
        }

        public void setInfo_id(String info_id) {
            this.info_id = info_id;
        }

        public String getMsg_id() {
            return msg_id;
        }

        public void setMsg_id(String msg_id) {
            this.msg_id = msg_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getIs_read() {
            return is_read;
        }

        /**
         * The setter accepts any int. Only 0 has a stated meaning, and other values are not
         * limited to 1.
         */
        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        /**
         * file_num defaults to 0 when unset and is never checked against any list length.
         */
        public int getFile_num() {
            return file_num;
        }

        public void setFile_num(int file_num) {
            this.file_num = file_num;
        }
    }
}
