/*
 * Holds the full detail of one task: ids, a name, three time strings, three description strings,
 * the asset, the template sections and a list of image path records. The sections nest as
 * TaskContentTempBean, each holding a list of ContentBean fields. This mirrors
 * ModelContentEntity's two inner levels, but as separate types in which every scalar value is a
 * String. Nothing here parses or validates; each field is read and written only through its own
 * getter and setter.
 */
package com.briviza.yunxun.bean.task;

import java.util.List;

public class TaskDetailNewEntity {


    private String task_id;
    private String task_name;
    /**
     * task_carry_time, task_out_time and task_over_time are strings here but ints in
     * TaskEntity.DatasBean. Copying between the two needs conversion: Integer.parseInt("120")
     * gives 120, and a null String makes it throw.
     */
    private String task_carry_time;
    private String task_out_time;
    private String task_over_time;
    /**
     * child_task_describe, task_describe and new_task_describe are three independent strings.
     * Nothing here merges them or chooses one over the others.
     */
    private String child_task_describe;
    /**
     * is_file is a String here but an int in TaskEntity.DatasBean.
     */
    private String is_file;
    private String task_describe;
    private String asset_id;
    private String asset_name;
    private List<TaskContentTempBean> task_content_temp;
    /**
     * imagePath is a list of ImagePathModel records, each pairing a file id with a path. It is
     * null until set and is returned by reference.
     */
    private List<ImagePathModel> imagePath;
    private String new_task_describe;//新的任务描述





    public String getNew_task_describe() {
        return new_task_describe;
    }

    public void setNew_task_describe(String new_task_describe) {
        this.new_task_describe = new_task_describe;
    }



    public List<ImagePathModel> getImagePath() {
        return imagePath;
    }

    public void setImagePath(List<ImagePathModel> imagePath) {
        this.imagePath = imagePath;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_carry_time() {
        return task_carry_time;
    }

    public void setTask_carry_time(String task_carry_time) {
        this.task_carry_time = task_carry_time;
    }

    public String getTask_out_time() {
        return task_out_time;
    }

    public void setTask_out_time(String task_out_time) {
        this.task_out_time = task_out_time;
    }

    public String getTask_over_time() {
        return task_over_time;
    }

    public void setTask_over_time(String task_over_time) {
        this.task_over_time = task_over_time;
    }

    public String getIs_file() {
        return is_file;
    }

    public void setIs_file(String is_file) {
        this.is_file = is_file;
    }

    public String getChild_task_describe() {
        return child_task_describe;
    }

    public void setChild_task_describe(String child_task_describe) {
        this.child_task_describe = child_task_describe;
    }

    public String getTask_describe() {
        return task_describe;
    }

    public void setTask_describe(String task_describe) {
        this.task_describe = task_describe;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public List<TaskContentTempBean> getTask_content_temp() {
        return task_content_temp;
    }

    public void setTask_content_temp(List<TaskContentTempBean> task_content_temp) {
        this.task_content_temp = task_content_temp;
    }

    /**
     * is_exception is a String in this bean, while the matching
     * ModelContentEntity.ModelContentBean stores it as an int. A list of one bean type therefore
     * cannot be assigned to a field of the other, and values must be copied field by field.
     */
    public static class TaskContentTempBean {

        private String name;
        private String is_exception;
        private String exception_input;
        /**
         * content is null until set. Its elements are this class's own ContentBean, not the
         * security package's.
         */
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
         * Unlike the security package's ContentBean, this one has setters for every field,
         * limit_leng included, so it can be built up entirely in code.
         */
        public static class ContentBean {

            private String field_id;
            private String name;
            private String type;
            private String user_input;
            private String limit_type;
            /**
             * limit_type and limit_leng are strings, so any length check needs parsing: "50" gives
             * 50, and an empty value makes Integer.parseInt throw.
             */
            private String limit_leng;
            private String is_exception;
            private String is_null;
            /**
             * upload_num is a String, so a caller that limits uploads must parse it before
             * comparing it with a count.
             */
            private String upload_num;
            /**
             * check_content and content are separate lists, both held and returned by reference.
             */
            private List<String> check_content;
            private List<String> content;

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

            public String getLimit_type() {
                return limit_type;
            }

            public void setLimit_type(String limit_type) {
                this.limit_type = limit_type;
            }

            public String getLimit_leng() {
                return limit_leng;
            }

            public void setLimit_leng(String limit_leng) {
                this.limit_leng = limit_leng;
            }

            public String getIs_null() {
                return is_null;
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

            public String getUpload_num() {
                return upload_num;
            }

            public void setUpload_num(String upload_num) {
                this.upload_num = upload_num;
            }

            public String getIs_exception() {
                return is_exception;
            }

            public void setIs_exception(String is_exception) {
                this.is_exception = is_exception;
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
