/*
 * Holds one patrol record as read from JSON: the asset, whether an event occurred, a description,
 * photo and video addresses, and the filled form as sections of items. Each TaskContentTempBean is
 * a named section with its exception flags and a list of ContentBean items. Each item holds a
 * name, its type and what the user entered. All flags and inputs are strings as the JSON gives
 * them, and absent keys leave null.
 */
package com.briviza.yunxun.bean.security;

import java.util.List;

/**
 * A patrol record of getInspectInfo; task_content_temp holds its form sections.
 */
public class PatrolDetailEntity {

    private String asset_name;
    private String is_event;//"0" 无事件
    private String task_describe;
    /**
     * One string, not a list: splitting it on ',' yields the separate addresses.
     */
    private String file_id;//图片地址，逗号分隔
    private String video_url;
    /**
     * Sections in the JSON array's order; null if the key is absent.
     */
    private List<TaskContentTempBean> task_content_temp;

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public String getIs_event() {
        return is_event;
    }

    public void setIs_event(String is_event) {
        this.is_event = is_event;
    }

    public String getTask_describe() {
        return task_describe;
    }

    public void setTask_describe(String task_describe) {
        this.task_describe = task_describe;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public List<TaskContentTempBean> getTask_content_temp() {
        return task_content_temp;
    }

    public void setTask_content_temp(List<TaskContentTempBean> task_content_temp) {
        this.task_content_temp = task_content_temp;
    }

    /**
     * One named section of the form and its items. Its two flags are separate fields and are read
     * independently.
     */
    public static class TaskContentTempBean {

        private String name;
        private String is_exception;//"1" 可填写异常
        private String exception_input;//"1" 有异常
        private List<ContentBean> content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIs_exception() {
            return is_exception;
        }

        public void setIs_exception(String is_exception) {
            this.is_exception = is_exception;
        }

        public String getException_input() {
            return exception_input;
        }

        public void setException_input(String exception_input) {
            this.exception_input = exception_input;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One form item; user_input is the answer as text whatever the item's type, and null when
         * nothing was sent.
         */
        public static class ContentBean {

            private String name;
            private String type;
            private String user_input;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUser_input() {
                return user_input;
            }

            public void setUser_input(String user_input) {
                this.user_input = user_input;
            }
        }
    }
}
