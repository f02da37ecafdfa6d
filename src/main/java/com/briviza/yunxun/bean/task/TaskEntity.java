/*
 * Wraps a set of task records under a week label and a num_time string. TaskEntity holds those two
 * labels and one TaskBean; TaskBean holds three paging counters (this_page, total_page,
 * total_limit) and the list of DatasBean rows; each DatasBean is a flat task record. All three
 * levels are mutable beans whose getters return stored references, so editing a row taken from
 * getDatas changes the held data. Timing fields in a row are split between ints and strings, and
 * nothing here converts or reconciles them.
 */
package com.briviza.yunxun.bean.task;

import java.util.List;

public class TaskEntity {

    /**
     * No getter or setter, so this is filled only by reflection-based binding and never read.
     */
    private String _id;
    /**
     * week and num_time are kept as raw strings, and nothing here parses them.
     */
    private String week;
    private String num_time;
    /**
     * task is null until set, so getTask().getDatas() on a fresh entity throws
     * NullPointerException. Callers reaching the rows must check task first.
     */
    private TaskBean task;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getNum_time() {
        return num_time;
    }

    public void setNum_time(String num_time) {
        this.num_time = num_time;
    }

    public TaskBean getTask() {
        return task;
    }

    public void setTask(TaskBean task) {
        this.task = task;
    }

    /**
     * The class is static, so a TaskBean can be created and bound without an enclosing TaskEntity.
     */
    public static class TaskBean {

        /**
         * The three counters are ints that read 0 when unset, so a missing value looks the same as
         * zero. Nothing here checks that this_page stays within total_page.
         */
        private int this_page;
        private int total_page;
        private int total_limit;
        /**
         * datas is null until set and may also be an empty list, so callers iterating rows must
         * handle both.
         */
        private List<DatasBean> datas;

        public int getThis_page() {
            return this_page;
        }

        public void setThis_page(int this_page) {
            this.this_page = this_page;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public int getTotal_limit() {
            return total_limit;
        }

        public void setTotal_limit(int total_limit) {
            this.total_limit = total_limit;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * The class is static, so rows can be created and bound without an enclosing TaskBean.
         * Each row is flat, with no nested beans.
         */
        public static class DatasBean {

            /**
             * id is an int while task_id and plan_id are strings. An unset id reads 0, which is
             * indistinguishable from a real id of 0.
             */
            private int id;
            private String task_id;
            private String plan_id;
            private int task_type;
            private String task_name;
            /**
             * task_carry_time, task_out_time and task_over_time are ints here but Strings in
             * TaskDetailNewEntity. Copying 3600 across needs String.valueOf(3600), which gives
             * "3600".
             */
            private int task_carry_time;
            private int task_out_time;
            private int task_over_time;
            /**
             * The carry type, target, group id and user id are all strings, stored without checks
             * or parsing.
             */
            private String task_carry_type;
            private String task_carry_type_to;
            private String task_carry_group_id;
            private String task_carry_user_id;
            /**
             * task_describe is typed Object, so it keeps whatever type the binder produced.
             * Callers must check the type before casting, because a String cast on a non-String
             * value throws ClassCastException.
             */
            private Object task_describe;
            /**
             * task_grade is an int, while task_content_grade beside it is a String.
             */
            private int task_grade;
            private String task_content;
            private String task_content_grade;
            private String task_content_describe;
            /**
             * time and update_time are ints, so values above 2147483647 cannot be held. Both read
             * 0 when unset.
             */
            private int time;
            private int update_time;
            /**
             * This row-level num_time is separate from TaskEntity's own num_time, and nothing ties
             * the two together.
             */
            private String num_time;
            /**
             * status is an int, while status_type is a string and status_num an int code; all three
             * are stored apart.
             */
            private int status;
            /**
             * is_file is an int here but a String in TaskDetailNewEntity.
             */
            private int is_file;
            private String community_id;
            private String property_id;
            /**
             * task_get_time and task_success_time are ints that read 0 when unset, so a zero
             * cannot show whether the event happened.
             */
            private int task_get_time;
            private int task_success_time;
            /**
             * plan_task_warn_time, begin_time and end_time are strings, unlike the int time fields
             * above. Comparing the two kinds requires conversion first.
             */
            private String plan_task_warn_time;
            private String begin_time;
            private String end_time;
            private String status_type;
            /**
             * status_num reads 0 when unset, like status, so an unbound row reports code 0 in both
             * fields.
             */
            private int status_num;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTask_id() {
                return task_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public void setPlan_id(String plan_id) {
                this.plan_id = plan_id;
            }

            public int getTask_type() {
                return task_type;
            }

            public void setTask_type(int task_type) {
                this.task_type = task_type;
            }

            public String getTask_name() {
                return task_name;
            }

            public void setTask_name(String task_name) {
                this.task_name = task_name;
            }

            public int getTask_carry_time() {
                return task_carry_time;
            }

            public void setTask_carry_time(int task_carry_time) {
                this.task_carry_time = task_carry_time;
            }

            public int getTask_out_time() {
                return task_out_time;
            }

            public void setTask_out_time(int task_out_time) {
                this.task_out_time = task_out_time;
            }

            public int getTask_over_time() {
                return task_over_time;
            }

            public void setTask_over_time(int task_over_time) {
                this.task_over_time = task_over_time;
            }

            public String getTask_carry_type() {
                return task_carry_type;
            }

            public void setTask_carry_type(String task_carry_type) {
                this.task_carry_type = task_carry_type;
            }

            public String getTask_carry_type_to() {
                return task_carry_type_to;
            }

            public void setTask_carry_type_to(String task_carry_type_to) {
                this.task_carry_type_to = task_carry_type_to;
            }

            public String getTask_carry_group_id() {
                return task_carry_group_id;
            }

            public void setTask_carry_group_id(String task_carry_group_id) {
                this.task_carry_group_id = task_carry_group_id;
            }

            public String getTask_carry_user_id() {
                return task_carry_user_id;
            }

            public void setTask_carry_user_id(String task_carry_user_id) {
                this.task_carry_user_id = task_carry_user_id;
            }

            public Object getTask_describe() {
                return task_describe;
            }

            public void setTask_describe(Object task_describe) {
                this.task_describe = task_describe;
            }

            public int getTask_grade() {
                return task_grade;
            }

            public void setTask_grade(int task_grade) {
                this.task_grade = task_grade;
            }

            public String getTask_content() {
                return task_content;
            }

            public void setTask_content(String task_content) {
                this.task_content = task_content;
            }

            public String getTask_content_grade() {
                return task_content_grade;
            }

            public void setTask_content_grade(String task_content_grade) {
                this.task_content_grade = task_content_grade;
            }

            public String getTask_content_describe() {
                return task_content_describe;
            }

            public void setTask_content_describe(String task_content_describe) {
                this.task_content_describe = task_content_describe;
            }

            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public int getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }

            public String getNum_time() {
                return num_time;
            }

            public void setNum_time(String num_time) {
                this.num_time = num_time;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIs_file() {
                return is_file;
            }

            public void setIs_file(int is_file) {
                this.is_file = is_file;
            }

            public String getCommunity_id() {
                return community_id;
            }

            public void setCommunity_id(String community_id) {
                this.community_id = community_id;
            }

            public String getProperty_id() {
                return property_id;
            }

            public void setProperty_id(String property_id) {
                this.property_id = property_id;
            }

            public int getTask_get_time() {
                return task_get_time;
            }

            public void setTask_get_time(int task_get_time) {
                this.task_get_time = task_get_time;
            }

            public int getTask_success_time() {
                return task_success_time;
            }

            public void setTask_success_time(int task_success_time) {
                this.task_success_time = task_success_time;
            }

            public String getPlan_task_warn_time() {
                return plan_task_warn_time;
            }

            public void setPlan_task_warn_time(String plan_task_warn_time) {
                this.plan_task_warn_time = plan_task_warn_time;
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
        }
    }
}
