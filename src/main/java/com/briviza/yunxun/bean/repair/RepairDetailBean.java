/*
 * Holds one repair report as read from JSON: header strings, an image list, the materials wrapped
 * in RepairspecBeanX, and the log as a list of RepairslogBean entries. Gson, as used by
 * JsonUtils.getInstanceByJson, maps each JSON key onto the field of the same name, so the field
 * names must stay as they are. Nothing here checks values, and lists stay null when their key is
 * missing.
 */
package com.briviza.yunxun.bean.repair;

import java.util.List;

/**
 * A repair report of getPassetRepairInfo, with its materials and its log.
 */
public class RepairDetailBean {

    /**
     * Kept as text, not a number, so "2" must be compared as a string; an absent key leaves null.
     */
    private String status;//"2" 待查验，"3" 可重新提交，1/2/3 以外为已完成
    private String status_name;
    private String p_user_id;
    private String user_real_name;
    private String repair_sn;
    private String create_time;
    private String organiz_name;
    private String p_asset_name;
    private String title;
    private String content;
    /**
     * Image addresses in the JSON array's order; null, not empty, when the JSON has no img key.
     */
    private List<String> img;
    /**
     * The JSON nests the material array one level down, inside an object whose own repairspec key
     * holds it, hence the wrapper type and the repeated name.
     */
    private RepairspecBeanX repairspec;
    /**
     * Log entries in the order the JSON array gives them; each entry's type tells which step it
     * records.
     */
    private List<RepairslogBean> repairslog;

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

    public String getP_user_id() {
        return p_user_id;
    }

    public void setP_user_id(String p_user_id) {
        this.p_user_id = p_user_id;
    }

    public String getUser_real_name() {
        return user_real_name;
    }

    public void setUser_real_name(String user_real_name) {
        this.user_real_name = user_real_name;
    }

    public String getRepair_sn() {
        return repair_sn;
    }

    public void setRepair_sn(String repair_sn) {
        this.repair_sn = repair_sn;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOrganiz_name() {
        return organiz_name;
    }

    public void setOrganiz_name(String organiz_name) {
        this.organiz_name = organiz_name;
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

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public RepairspecBeanX getRepairspec() {
        return repairspec;
    }

    public void setRepairspec(RepairspecBeanX repairspec) {
        this.repairspec = repairspec;
    }

    public List<RepairslogBean> getRepairslog() {
        return repairslog;
    }

    public void setRepairslog(List<RepairslogBean> repairslog) {
        this.repairslog = repairslog;
    }

    /**
     * Wrapper whose only field is the material array; getRepairspec().getRepairspec() reaches the
     * MaterialEntity list.
     */
    public static class RepairspecBeanX {

        private List<MaterialEntity> repairspec;

        public List<MaterialEntity> getRepairspec() {
            return repairspec;
        }

        public void setRepairspec(List<MaterialEntity> repairspec) {
            this.repairspec = repairspec;
        }
    }

    /**
     * One step of the repair's history, with its author, time, remark and photos.
     */
    public static class RepairslogBean {

        /**
         * An int, unlike the string codes above: Gson accepts a number or numeric text here, and
         * other text makes parsing fail.
         */
        private int type;//2 受理，3 处理，4 验收
        private String type_msg;
        private String create_time;
        private String user_real_name;
        private String remark;
        /**
         * Photo addresses of this step; null when the key is absent.
         */
        private List<String> imgs;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_msg() {
            return type_msg;
        }

        public void setType_msg(String type_msg) {
            this.type_msg = type_msg;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUser_real_name() {
            return user_real_name;
        }

        public void setUser_real_name(String user_real_name) {
            this.user_real_name = user_real_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}
