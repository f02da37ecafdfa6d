/*
 * Represents one node of an organisation tree. Each node carries its own id, its parent's id, a
 * name and a list of child nodes of the same type, so a whole tree nests through son. The choice
 * flag belongs to each node alone, and nothing here passes it to a parent or to children. No
 * method walks the tree.
 */
package com.briviza.yunxun.bean.repair;

import java.util.List;

public class RepairNetEntity {

    /**
     * Set nowhere in the app, so it starts false on every new or parsed node.
     */
    private boolean isChoosed;
    private String organiz_id;
    /**
     * organiz_pid names a parent by id, while the son lists hold the actual nesting. Nothing here
     * checks that the two agree.
     */
    private String organiz_pid;
    private String organiz_name;
    private String is_son;
    /**
     * son is null until it is set and may be null on a leaf, so any recursion over the tree must
     * check for null before it iterates.
     */
    private List<RepairNetEntity> son;


    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public String getOrganiz_id() {
        return organiz_id;
    }

    public void setOrganiz_id(String organiz_id) {
        this.organiz_id = organiz_id;
    }

    public String getOrganiz_pid() {
        return organiz_pid;
    }

    public void setOrganiz_pid(String organiz_pid) {
        this.organiz_pid = organiz_pid;
    }

    public String getOrganiz_name() {
        return organiz_name;
    }

    public void setOrganiz_name(String organiz_name) {
        this.organiz_name = organiz_name;
    }

    public String getIs_son() {
        return is_son;
    }

    public void setIs_son(String is_son) {
        this.is_son = is_son;
    }

    public List<RepairNetEntity> getSon() {
        return son;
    }

    public void setSon(List<RepairNetEntity> son) {
        this.son = son;
    }
}
