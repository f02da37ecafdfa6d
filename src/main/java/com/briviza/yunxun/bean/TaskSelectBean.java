/*
 * Wraps the selectable tasks one level deep: the outer object holds data, data holds the task
 * list, and each entry pairs a name with a boolean selection flag.
 */
package com.briviza.yunxun.bean;

import java.util.List;

/**
 * Tasks to pick from: data.task lists them, each with a local checked flag.
 */
public class TaskSelectBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The list is stored as given and is null when nothing was set, so callers must check it
         * before iterating.
         */
        private List<TaskBean> task;

        public List<TaskBean> getTask() {
            return task;
        }

        public void setTask(List<TaskBean> task) {
            this.task = task;
        }

        public static class TaskBean {

            private String task_name;
            private boolean idOnClick;//是否选中，本地使用

            public String getTask_name() {
                return task_name;
            }

            public void setTask_name(String task_name) {
                this.task_name = task_name;
            }

            public boolean isIdOnClick() {
                return idOnClick;
            }

            public void setIdOnClick(boolean idOnClick) {
                this.idOnClick = idOnClick;
            }
        }
    }
}
