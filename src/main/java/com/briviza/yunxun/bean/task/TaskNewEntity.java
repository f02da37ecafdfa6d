/*
 * Mutable data holder for one task and the tree beneath it. The outer object carries task-level
 * fields and a list of ChildInfo items, each ChildInfo carries a list of TaskContentTempArrBean
 * groups, and each group carries a list of ContentBean entries. Every member is a private field
 * whose getter and setter store or return the reference as given, with no checks, so nulls and
 * empty strings pass straight through. The nested classes are inner, not static, so each level can
 * only be created through an instance of the level that encloses it.
 */
package com.briviza.yunxun.bean.task;

import java.util.List;

/**
 * Unset fields keep Java defaults: String and List fields stay null, the int fields read 0 and the
 * boolean reads false. Callers should null-check the lists before iterating.
 */
public class TaskNewEntity {
    private String begin_time;
    private String end_time;
    private String task_describe;
    /**
     * Because this is an int, it reads 0 until set, and that cannot be told apart from a real 0.
     */
    private int status_num;
    private String task_name;
    private String task_id;
    private String is_file;
    private String is_leader;
    private int task_type;
    /**
     * Unlike the snake_case fields, this flag is exposed through isUploadEnable() and
     * setUploadEnable(), so JavaBeans introspection sees it as the property uploadEnable rather
     * than isUploadEnable.
     */
    private boolean isUploadEnable;
    /**
     * The children of this task. The list object is stored and returned by reference, so edits
     * made through getTask_child_info() change this task directly.
     */
    private List<ChildInfo> task_child_info;


    private String num_time;
    private String task_over_time;
    /**
     * The only int among the four fields here. It also reads 0 until set, while the three Strings
     * read null.
     */
    private int task_out_success_time;
    private String task_carry_group_id;

    public String getTask_over_time() {
        return task_over_time;
    }

    public void setTask_over_time(String task_over_time) {
        this.task_over_time = task_over_time;
    }

    public int getTask_out_success_time() {
        return task_out_success_time;
    }

    public void setTask_out_success_time(int task_out_success_time) {
        this.task_out_success_time = task_out_success_time;
    }

    public String getNum_time() {
        return num_time;
    }

    public void setNum_time(String num_time) {
        this.num_time = num_time;
    }

    public String getTask_carry_group_id() {
        return task_carry_group_id;
    }

    public List<ChildInfo> getTask_child_info() {
        return task_child_info;
    }

    public void setTask_child_info(List<ChildInfo> task_child_info) {
        this.task_child_info = task_child_info;
    }

    public void setTask_carry_group_id(String task_carry_group_id) {
        this.task_carry_group_id = task_carry_group_id;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public boolean isUploadEnable() {
        return isUploadEnable;
    }

    public void setUploadEnable(boolean uploadEnable) {
        isUploadEnable = uploadEnable;
    }

    public String getIs_leader() {
        return is_leader;
    }

    public void setIs_leader(String is_leader) {
        this.is_leader = is_leader;
    }
    public int getTask_type() {
        return task_type;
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

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getTask_describe() {
        return task_describe;
    }

    public void setTask_describe(String task_describe) {
        this.task_describe = task_describe;
    }

    public int getStatus_num() {
        return status_num;
    }

    public void setStatus_num(int status_num) {
        this.status_num = status_num;
    }

    public String getIs_file() {
        return is_file;
    }

    public void setIs_file(String is_file) {
        this.is_file = is_file;
    }
    /**
     * This is an inner (non-static) class, so creating one needs an enclosing task, as in task.new
     * ChildInfo(), and each instance keeps a hidden reference to that task. Its status_num is
     * separate from the task-level field of the same name.
     */
    public class ChildInfo {
        private String asset_id;
        private String asset_name;
        private String status_type;
        private int status_num;
        private String child_task_describe;
        private List<TaskContentTempArrBean> task_content_temp_arr;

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

        public String getStatus_type() {
            return status_type;
        }

        public void setStatus_type(String status_type) {
            this.status_type = status_type;
        }

        public int getStatus_num() {
            return status_num;
        }

        public void setStatus_num(int status_num) {
            this.status_num = status_num;
        }

        public String getChild_task_describe() {
            return child_task_describe;
        }

        public void setChild_task_describe(String child_task_describe) {
            this.child_task_describe = child_task_describe;
        }

        public List<TaskContentTempArrBean> getTask_content_temp_arr() {
            return task_content_temp_arr;
        }

        public void setTask_content_temp_arr(List<TaskContentTempArrBean> task_content_temp_arr) {
            this.task_content_temp_arr = task_content_temp_arr;
        }

        /**
         * Also an inner class, so it can only be constructed through a ChildInfo instance. Each
         * group pairs a name and its exception fields with a list of ContentBean entries.
         */
        public class TaskContentTempArrBean {
            private String name;
            private String is_exception;
            private String exception_input;
            /**
             * Stored as given, so a null list and an empty list both reach callers unchanged.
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
             * The innermost inner class, creatable only through a TaskContentTempArrBean instance.
             * Every descriptor here, including limit_leng and upload_num, is kept as a String, so
             * any numeric use needs parsing by the caller, which must handle null or non-numeric
             * text.
             */
            public class ContentBean {
                private String name;
                private String type;
                private String limit_type;
                private String limit_leng;
                private String is_null;
                private String field_id;
                private String user_input;//异常处理必填
                private String upload_num;
                private List<String> content;//异常处理
                private List<String> check_content;//异常处理

                public String getUpload_num() {
                    return upload_num;
                }

                public void setUpload_num(String upload_num) {
                    this.upload_num = upload_num;
                }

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

                public String getUser_input() {
                    return user_input;
                }

                public void setUser_input(String user_input) {
                    this.user_input = user_input;
                }

                /**
                 * The getter widens the stored List<String> to List<?>, so a caller that wants
                 * String elements must cast. The setter still accepts only List<String>.
                 */
                public List<?> getContent() {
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
}
