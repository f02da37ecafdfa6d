/*
 * Describes an inspection template in three nested levels: the template itself (id and name), its
 * sections (ModelContentBean) and each section's fields (ContentBean). Every level is a plain
 * mutable bean whose getters return the stored lists, not copies. A filled-in section list can be
 * placed straight into SecuritySubmitEntity's task_temp, because that field uses this same
 * ModelContentBean type.
 */
package com.briviza.yunxun.bean.security;

import java.util.List;

public class ModelContentEntity {

    private String model_id;
    private String model_name;
    /**
     * model_content is returned by reference, so editing a section obtained from getModel_content
     * changes this template object.
     */
    private List<ModelContentBean> model_content;

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public List<ModelContentBean> getModel_content() {
        return model_content;
    }

    public void setModel_content(List<ModelContentBean> model_content) {
        this.model_content = model_content;
    }

    /**
     * The class is static, so sections can be built and bound without an enclosing template.
     */
    public static class ModelContentBean {

        private String name;
        /**
         * is_exception is an int here, but it is a String in ContentBean and in
         * TaskDetailNewEntity.TaskContentTempBean. Copying between them needs conversion:
         * Integer.parseInt("1") gives 1, and a null String makes parseInt throw.
         */
        private int is_exception;
        /**
         * exception_input is free text and stays null until it is set.
         */
        private String exception_input;
        private List<ContentBean> content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIs_exception() {
            return is_exception;
        }

        public void setIs_exception(int is_exception) {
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
         * Describes a single field within a section. Every attribute except limit_leng has both a
         * getter and a setter here.
         */
        public static class ContentBean {

            private String field_id;
            private String name;
            private String user_input;
            /**
             * type, upload_num, limit_type, is_null and limit_leng are all strings. Any numeric
             * use needs parsing: upload_num "3" gives 3, while an empty or null value makes
             * Integer.parseInt throw.
             */
            private String type;
            private String upload_num;
            private String limit_type;
            private String is_null;
            private String is_exception;
            /**
             * limit_leng has a getter but no setter, so it can only be filled by field-level
             * binding such as reflection.
             */
            private String limit_leng;
            private List<String> content;
            /**
             * content and check_content are two separate string lists. Nothing here keeps
             * check_content a subset of content or in step with it.
             */
            private List<String> check_content;

            public String getType() {
                return type;
            }

            public String getUpload_num() {
                return upload_num;
            }

            public String getIs_null() {
                return is_null;
            }

            public String getIs_exception() {
                return is_exception;
            }

            public void setIs_exception(String is_exception) {
                this.is_exception = is_exception;
            }

            public String getLimit_type() {
                return limit_type;
            }

            public void setLimit_type(String limit_type) {
                this.limit_type = limit_type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUpload_num(String upload_num) {
                this.upload_num = upload_num;
            }

            public String getLimit_leng() {
                return limit_leng;
            }

            public void setIs_null(String is_null) {
                this.is_null = is_null;
            }

            public String getField_id() {
                return field_id;
            }

            public void setField_id(String field_id) {
                this.field_id = field_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUser_input() {
                return user_input;
            }

            public void setUser_input(String user_input) {
                this.user_input = user_input;
            }

            public List<String> getContent() {
                return content;
            }

            public void setContent(List<String> content) {
                this.content = content;
            }

            public List<String> getCheck_content() {
                return check_content;
            }

            public void setCheck_content(List<String> check_content) {
                this.check_content = check_content;
            }
        }
    }
}
