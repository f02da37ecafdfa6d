/*
 * Shared settings holder. Config() returns one lazily created instance whose public fields hold
 * storage key names and request endpoints, while the static final fields hold the hosts and
 * further key names. The endpoint strings are joined from HOST when the instance is built, which
 * works because HOST is a compile-time constant that exists before any instance does.
 */
package com.briviza.yunxun.constants;

public class Constant {
    private Constant() {

    }

    public final static Constant Config() {
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final Constant INSTANCE = new Constant();
    }

    /**
     * These instance key names differ from the static ones below. For example, User_Phone holds
     * "Phone" while USER_PHONE holds "user_phone", so the two cannot be swapped.
     */
    public String User_Phone = "Phone";
    public String User = "User";
    public String User_Id = "Id";
    public String User_Pass_Word = "PassWord";
    public String Property_Id = "property_id";
    public String Community_Id = "community_id";
    public String Station_Id = "station_id";
    public String Station_Name = "station_name";
    public String User_Nick = "user_nick";
    public String User_Real_Name = "user_real_name";
    public String User_Head_Img = "user_head_img";
    public String User_Reg_Time = "user_reg_time";
    public String User_Bews = "user_bews";
    public String isMsg = "user_un_msg";
    public String Task="task";
    public String TaskContent="task-content";
    public String FILE_NAME = "hc_cc_estate_yunxun";
    /**
     * This is a Boolean object, not a primitive, shared by every caller through the single
     * instance, and it starts as false.
     */
    public Boolean DIALOGTAG = false;
    public String APKSIZE = "apksize";
    public final static String HOST = "https://api.patrol-service.example";
    /**
     * The instance fields are public and not final, so a reassignment through Config() is seen by
     * every later caller.
     */
    public String TASK_LIST = HOST + "/yunxun/Ptask/userTask";//用户端个人信息页面，个人巡查任务列表
    public String LOGIN = HOST + "/yunxun/Puser/userLogin";//登录
    public String PUSER = HOST + "/yunxun/Ptask/userUpPassword";//修改密码
    public String USERMESSAGEINFO = HOST + "/yunxun/Ptask/userMessageInfo";//个人信息
    public String USERUPLOADHEAD = HOST + "/yunxun/Puser/userHeadImage";//用户上传头像
    public String USERUPHEAD = HOST + "/yunxun/Ptask/userUpHead";//用户绑定头像
    public String TASK_DETAILS_LIST = HOST + "/yunxun/Ptask/oneTaskInfo";//任务列表详情
    public String ADDIDEA = HOST + "/yunxun/Puser/addIdea";//提交意见反馈
    public String TASKSUBMIT = HOST + "/yunxun/Ptask/selNowTask";
    public String UPLOADIMAGE = HOST + "/yunxun/Ptask/uploadTaskImage";
    public String ADDTASKINFO = HOST + "/yunxun/Ptask/addTaskInfo";
    public String UPDATE = HOST + "/yunxun/Pversion/update";
    /**
     * Adding ":92" straight after HOST puts an explicit port on the host. This endpoint and
     * VERSION therefore reach port 92, while the other endpoints use the scheme's default port.
     */
    public String MESSAGELIST = HOST + ":92/yunxun/Property/messageListAn";
    public String MESCHECKREAD = HOST + "/yunxun/Pmsg/msgCheckRead";
    public String VERSION = HOST + ":92/yunxun/Property/appAbout";
    public final static String ABOUT_US = "http://h5.patrol-service.example/Property/Property/appAboutYx";


    public final static String NOTICE_DETAIL = "http://h5.patrol-service.example/Yun/Property/messageInfoNew";


    public final static String H5_HOST = "http://h5.patrol-service.example";


    /**
     * Static keys are read through the class, as in Constant.USER_NAME, without calling Config().
     */
    public final static String USER_NAME = "user_name";
    public final static String USER_TYPE = "user_type";
    public final static String USER_POSITION = "user_position";
    public final static String USER_PROPERTY = "user_property";
    public final static String USER_PHONE = "user_phone";
    public final static String LONGITUDE = "longitude";
    public final static String LANTITUDE = "lantitude";
    public final static String DOWNLOAD_ON_WIFI = "download_with_wifi";
    public final static String CLOSE_AUTO_UPDATE_DOWNLOAD = "close_auto_download_upload";
}
