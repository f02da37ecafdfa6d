/*
 * Declares the Retrofit endpoints the app calls, each returning a Call that the caller runs with
 * execute or enqueue. Most take a Map that Retrofit sends as url-encoded form fields, as
 * MeetingFragment does with its signed page request. Others post a prebuilt RequestBody or
 * multipart parts, and downloadFile fetches an absolute URL. Every reply except the download is
 * read as a String, which needs a String converter registered on the Retrofit instance, and
 * callers then parse that text themselves.
 */
package com.briviza.yunxun.http;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * A path that starts with "/" is resolved against the host of the Retrofit base URL and replaces
 * any path the base URL carries.
 */
public interface ApiInterface {
    //用户登陆
    @POST("/yunxun/Puser/userLogin")
    @FormUrlEncoded
    Call<String> getUserLogin(@FieldMap Map<String, String> map);



    //设备巡检-搜索设备名称
    @POST("/yunxun/Apipasset/getPassetList")
    @FormUrlEncoded
    Call<String> getCheckPot(@FieldMap Map<String, String> map);


    //设备巡检-巡检-获取该单位名称   巡检详情
    @POST("/yunxun/Apiinspect/getAssetInfo")
    @FormUrlEncoded
    Call<String> getAssetName(@FieldMap Map<String, String> map);

    //设备巡检-巡检录入提交
    @POST("/yunxun/Apiinspect/getInspectList")
    @FormUrlEncoded
    Call<String> getInspectList(@FieldMap Map<String, String> map);

    //上传修改头像
    @POST("/yunxun/Ptask/userUpHead")
    @FormUrlEncoded
    Call<String> changeHeaderImg(@FieldMap Map<String, String> map);

    //用户修改密码
    @POST("/yunxun/Ptask/userUpPassword")
    @FormUrlEncoded
    Call<String> changPassword(@FieldMap Map<String, String> map);

    //个人资料
    @POST("/yunxun/Puser/getUserInfoById")
    @FormUrlEncoded
    Call<String> getUserInfoById(@FieldMap Map<String, String> map);



    //个人信息
    @POST("/yunxun/Ptask/userMessageInfo")
    @FormUrlEncoded
    Call<String> getUserMessageInfo(@FieldMap Map<String, String> map);


    /**
     * Each map entry becomes one form field. A null key or value in the map makes Retrofit throw
     * when the request is built, so callers must fill every entry, for example with "" as
     * MeetingFragment does for a missing user id.
     */
    @POST("/yunxun/Banner/apiBannerList")
    @FormUrlEncoded
    Call<String> getBannerList(@FieldMap Map<String, String> map);


    //根据用户id获取相应数据
    @FormUrlEncoded
    @POST("/yunxun/Ptasknew/userTaskUploads")
    Call<String> getAllTaskInfo(@FieldMap Map<String, String> map);

    //单位列表
    @POST("/yunxun/Apitemplate/getTempName")
    @FormUrlEncoded
    Call<String> getModelList(@FieldMap Map<String, String> map);

    //单位详情
    @POST("/yunxun/Apitemplate/getTempInfo")
    @FormUrlEncoded
    Call<String> getModelDetail(@FieldMap Map<String, String> map);

    //返回该人所在单位，方便查看单位的资源和组织情况
    @POST("/yunxun/Pbao/getUserOrganiz")
    @FormUrlEncoded
    Call<String> getRepairNetName(@FieldMap Map<String, String> map);

    //表单数据提交
    @POST("/yunxun/Pbao/baoSubmit")
    Call<String> submitReport(@Body RequestBody body);

    @FormUrlEncoded
    @POST("/property/Puser/addIdea")
    Call<String> addIdea(@FieldMap Map<String, String> map);

    /**
     * 支持多文件上传
     */
    @POST("/yunxun/Puser/userHeadImage")
    @Multipart
    Call<String> uploadHeadImage(@Part List<MultipartBody.Part> parts);

    /**
     * 支持多文件上传
     */
    @POST("/yunxun/Ptask/uploadTaskImage")
    @Multipart
    Call<String> uploadTaskImage(@Part List<MultipartBody.Part> parts);


    //1、获取APP最新版本
    @POST("/yunxun/Version/update")
    @FormUrlEncoded
    Call<String> getAppVersion(@FieldMap Map<String, String> map);

    //1、上传标识图片
    @POST("/yunxun/Ptasknew/taskInfoAddImg")
    Call<String> addTaskPic(@Body RequestBody body);

    //2、提交添加任务
    @POST("/yunxun/Ptasknew/addTaskInfo")
    @FormUrlEncoded
    Call<String> getAddTaskInfo(@FieldMap Map<String, String> map);

    //3、通过父任务获取子任务，并执行任务
    @POST("/yunxun/Ptasknew/getTaskOneInfo")
    @FormUrlEncoded
    Call<String> getChildTaskDetail(@FieldMap Map<String, String> map);

    //公共安防-2执行任务
    @POST("/yunxun/Ptasknew/oneTaskInfoNew")
    @FormUrlEncoded
    Call<String> getOneTaskInfoNew(@FieldMap Map<String, String> map);

    //统计
    @POST("/yunxun/Ptaskapi/userTaskCountInfo")
    @FormUrlEncoded
    Call<String> getStatistic(@FieldMap Map<String, String> map);

    //统计-任务详情
    @POST("/yunxun/Ptaskapi/userTaskdetail")
    @FormUrlEncoded
    Call<String> statisticTaskDetail(@FieldMap Map<String, String> map);

    //公共安防--根据用户id获取相应数据 我的任务详情
    @POST("/yunxun/Ptasknew/userTaskNew")
    @FormUrlEncoded
    Call<String> getNewTask(@FieldMap Map<String, String> map);

    //公共安防- 获取通知附件列表
    @POST("/yunxun/Pmsg/msgFileList")
    @FormUrlEncoded
    Call<String> getMsgFileList(@FieldMap Map<String, String> map);

    //公共安防- 通知消息验证
    @POST("/yunxun/Pmsg/msgCheckRead")
    @FormUrlEncoded
    Call<String> msgCheckRead(@FieldMap Map<String, String> map);

    //公共安防- 通知列表
    @POST("/yunxun/Pmsg/selMsgInfo")
    @FormUrlEncoded
    Call<String> getSelMsgInfo(@FieldMap Map<String, String> map);

    //公共安防- 部件扫描获取资产名称
    @POST("/yunxun/Apipasset/getPassetQrcodeInfo")
    @FormUrlEncoded
    Call<String> getAssetInfo(@FieldMap Map<String, String> map);

    //公共安防- 获取子任务数量
    @POST("/yunxun/Ptasknew/getTaskToAssetInfo")
    @FormUrlEncoded
    Call<String> getTaskToAssetInfo(@FieldMap Map<String, String> map);

    //公共安防- 巡检展示
    @POST("/yunxun/Apiinspect/getInspectInfo")
    @FormUrlEncoded
    Call<String> getPatrolDetail(@FieldMap Map<String, String> map);

    //公共安防- 获取扫描执行任务条件
    @POST("/yunxun/Ptasknew/getTaskToAssetInfoNew")
    @FormUrlEncoded
    Call<String> getTaskDetail(@FieldMap Map<String, String> map);

    //公共安防- 获取组成员
    @POST("/yunxun/Ptasknew/getUserGroupMember")
    @FormUrlEncoded
    Call<String> getUserGroupMember(@FieldMap Map<String, String> map);

    //公共安防- 任务派发
    @POST("/yunxun/Ptasknew/appointTaskToUser")
    @FormUrlEncoded
    Call<String> getAppointTaskToUser(@FieldMap Map<String, String> map);

    //公共安防- 报修信息数据
    @POST("/yunxun/Pbao/baoPage")
    @FormUrlEncoded
    Call<String> getRepairInfo(@FieldMap Map<String, String> map);

    //公共安防- tab图标状态获取
    @POST("/yunxun/Icon/showIcon")
    @FormUrlEncoded
    Call<String> getIconState(@FieldMap Map<String, String> map);

    //资产维修
    @POST("/yunxun/Apipassetrepair/getPassetRepairInfo")
    @FormUrlEncoded
    Call<String> getPassetRepairInfo(@FieldMap Map<String, String> map);
    //设备维修
    @POST("/yunxun/Apipassetrepair/getPassetRepairPage")
    @FormUrlEncoded
    Call<String> getPassetRepairPage(@FieldMap Map<String, String> map);

    //会议展示
    @POST("/yunxun/Apimeeting/getMeetingList")
    @FormUrlEncoded
    Call<String> getMeetingList(@FieldMap Map<String, String> map);

    //会议签到
    @POST("/yunxun/Apimeeting/checkSignIn")
    @FormUrlEncoded
    Call<String> getCheckSignIn(@FieldMap Map<String, String> map);

    //会议签到
    @POST("/yunxun/Apimeeting/signIn")
    Call<String> getSignIn(@Body RequestBody map);


    //会议详情
    @POST("/yunxun/Apimeeting/getMeetingDetail")
    @FormUrlEncoded
    Call<String> getMeetingDetail(@FieldMap Map<String, String> map);

    //已提交维修界面
    @POST("/yunxun/Pbao/successSubmit")
    Call<String> submitRepairCheck(@Body RequestBody body);

    //巡更点新增提交
    @POST("yunxun/Ptasknew/addOneNoModelTow")
    Call<String> submitSecurity(@Body RequestBody body);

    //任务新增提交
    @POST("/yunxun/Ptasknew/addTaskAllInfoNew")
    Call<String> submitTasksNew(@Body RequestBody body);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

}
