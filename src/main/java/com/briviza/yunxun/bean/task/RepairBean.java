/*
 * Holds one page of a paged repair list: the page count and that page's rows. Each ListBean
 * carries a report's id, number, status code and name, organization, asset, title and content as
 * strings. Unlike RepairDetailBean, a row carries repair_id but no images, materials or log.
 */
package com.briviza.yunxun.bean.task;

import java.util.List;

/**
 * One page of repair reports (getPassetRepairPage).
 */
public class RepairBean {

    /**
     * Total number of pages; 0 when the key is missing, since an int field keeps its default.
     */
    private int total_page;
    /**
     * Rows of this page only; null when the key is missing, so check for null before iterating.
     */
    private List<ListBean> list;

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * A row field that RepairDetailBean lacks; that class has repair_sn but no repair_id.
         */
        private String repair_id;
        /**
         * Same text codes as RepairDetailBean.status.
         */
        private String status;//"2" 待查验，"3" 可重新提交，1/2/3 以外为已完成
        private String status_name;
        private String organiz_name;
        private String repair_sn;
        private String p_asset_name;
        private String title;
        private String content;

        public String getRepair_id() {
            return repair_id;
        }

        public void setRepair_id(String repair_id) {
            this.repair_id = repair_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getOrganiz_name() {
            return organiz_name;
        }

        public void setOrganiz_name(String organiz_name) {
            this.organiz_name = organiz_name;
        }

        public String getRepair_sn() {
            return repair_sn;
        }

        public void setRepair_sn(String repair_sn) {
            this.repair_sn = repair_sn;
        }

        public String getP_asset_name() {
            return p_asset_name;
        }

        public void setP_asset_name(String p_asset_name) {
            this.p_asset_name = p_asset_name;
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
    }
}
