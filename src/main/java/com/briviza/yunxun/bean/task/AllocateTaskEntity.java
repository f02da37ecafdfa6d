/*
 * Holds a group's member list as read from JSON. Each MembersBean pairs a user id and real name
 * with a selected flag the app sets while members are picked. The flag starts false unless the
 * JSON has a selected key.
 */
package com.briviza.yunxun.bean.task;

import java.util.List;

/**
 * The members of a task group (getUserGroupMember).
 */
public class AllocateTaskEntity {

    /**
     * Null, not empty, when the JSON has no members key.
     */
    private List<MembersBean> members;

    public List<MembersBean> getMembers() {
        return members;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    public static class MembersBean {

        private String p_user_id;
        private String user_real_name;
        private boolean selected;//本地选中状态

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

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
