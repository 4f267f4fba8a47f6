/*
 * Declares the server endpoints as a Retrofit interface, and each method returns an RxJava
 * Observable of ResponseEntity. The paths have no leading slash, so Retrofit resolves them
 * relative to the base URL used by Api. Most calls are POSTs that send a caller-built RequestBody.
 * getSMSCode and getIsMarkRead send a single query parameter, and getNotReadList and
 * postMessageMarkRead send no data at all. postFilesUpload is the only multipart call and sends
 * the list of parts as they are given.
 */
package com.zenvira.tender.api;

import com.azhon.basic.bean.ResponseEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Several method names do not match their paths. postTaskDetail calls TaskDetailV1,
 * postMyTaskCountMoneyAll calls MyTaskCountMoneyByMonthV1, postMyTasksList calls MyTaskByMonthV1,
 * and postArticlesList calls SalesmanArticle/UnclaimedTasksList. Two CustomerTer methods call
 * different controllers, SalesmanTask and SalesmanMyRelevant. Plain, V1 and V2 variants of the
 * same action are declared side by side, for example code login and UpdateTaskSales. When changing
 * a call, check the path and not the method name. With the RxJava adapter, a request runs only
 * when the Observable is subscribed.
 */
public interface ApiService {

    //Login _{ 获取验证码
    @GET("api/SalesmanLogin/GetCheckCodeByPhone")
    Observable<ResponseEntity> getSMSCode(@Query("phone") String phone);
    //Login _{ 验证码登录
    @POST("api/SalesmanLogin/SalesmanCodeLogin")
    Observable<ResponseEntity> postSalesmanCodeLogin(@Body RequestBody requestBody);
    //Login _{ 验证码登录 V1
    @POST("api/SalesmanLogin/SalesmanCodeLoginV1")
    Observable<ResponseEntity> postSalesmanCodeLoginV1(@Body RequestBody requestBody);
    //Login _{ 登录
    @POST("api/SalesmanLogin/SalesmanCodeLoginV2")
    Observable<ResponseEntity> postSalesmanCodeLoginV2(@Body RequestBody requestBody);
    //Login _{ App版本信息
    @POST("api/SalesmanLogin/SalesmanAppVersion")
    Observable<ResponseEntity> postSalesmanAppVersion(@Body RequestBody requestBody);
    //Task _{ 代办任务
    @POST("api/SalesmanTask/PendingTasksList")
    Observable<ResponseEntity> postPendingTasksList(@Body RequestBody requestBody);
    //Task _{ 代办任务提交
    @POST("api/SalesmanTask/UploadPendingTasks")
    Observable<ResponseEntity> postUploadPendingTasks(@Body RequestBody requestBody);
    //Task _{ 领取任务获取剩余数
    @POST("api/SalesmanTask/CalculateQuantity")
    Observable<ResponseEntity> postCalculateQuantity(@Body RequestBody requestBody);
    //Task _{ 审核中任务
    @POST("api/SalesmanTask/IsReviewedTasksList")
    Observable<ResponseEntity> postIsReviewedTasksList(@Body RequestBody requestBody);
    //Task _{ 审核完成任务
    @POST("api/SalesmanTask/IsCompletedTasksList")
    Observable<ResponseEntity> postIsCompletedTasksList(@Body RequestBody requestBody);
    //Task _{ 领取任务详情
    @POST("api/SalesmanTask/UnclaimedTasksListDetail")
    Observable<ResponseEntity> postUnclaimedTasksListDetail(@Body RequestBody requestBody);
    //Task _{ 领取任务
    @POST("api/SalesmanTask/UnclaimedTasks")
    Observable<ResponseEntity> postUnclaimedTasks(@Body RequestBody requestBody);
    //Task _{ 已领取任务
    @POST("api/SalesmanTask/UnderReviewTasksList")
    Observable<ResponseEntity> postUnderReviewTasksList(@Body RequestBody requestBody);
    //Task _{ 释放
    @POST("api/SalesmanTask/UpdateTasksFlag")
    Observable<ResponseEntity> postUpdateTasksFlag(@Body RequestBody requestBody);
    //Task _{ 申明
    @POST("api/SalesmanTask/UpdateTaskSales")
    Observable<ResponseEntity> postUpdateTaskSales(@Body RequestBody requestBody);
    //Task _{ 申明
    @POST("api/SalesmanTask/UpdateTaskSalesV1")
    Observable<ResponseEntity> postUpdateTaskSalesV1(@Body RequestBody requestBody);
    //Task _{ 任务上传
    @POST("api/SalesmanTask/TaskUpload")
    Observable<ResponseEntity> postTaskUpload(@Body RequestBody requestBody);
    //Task _{ 全部任务
    @POST("api/SalesmanTask/AllTasksList")
    Observable<ResponseEntity> postAllTasksList(@Body RequestBody requestBody);
    //Task _{ 可领取任务
    @POST("api/SalesmanTask/UnclaimedTasksList")
    Observable<ResponseEntity> postUnclaimedTasksList(@Body RequestBody requestBody);
    //Task _{ 带审核任务
    @POST("api/SalesmanTask/IsAllTasksList")
    Observable<ResponseEntity> postIsAllTasksList(@Body RequestBody requestBody);
    //Task _{ 任务搜索
    @POST("api/SalesmanTask/AllTasksListByKeyWord")
    Observable<ResponseEntity> postAllTasksListByKeyWord(@Body RequestBody requestBody);
    //Mine _{ 文件上传
    @Multipart
    @POST("api/FileUpload/AppPostFilesUpload")
    Observable<ResponseEntity> postFilesUpload(@Part List<MultipartBody.Part> parts);
    //Mine _{ 客户/上游
    @POST("api/SalesmanTask/CustomerTer")
    Observable<ResponseEntity> postSalesmanTaskCustomerTer(@Body RequestBody requestBody);
    //Mine _{ 新增客户/上游
    @POST("api/SalesmanMyRelevant/InsertCustomerTer")
    Observable<ResponseEntity> postSalesmanMyRelevantInsertCustomerTer(@Body RequestBody requestBody);
    //Mine _{ 删除客户/上游
    @POST("api/SalesmanMyRelevant/CustomerTerDelete")
    Observable<ResponseEntity> postSalesmanMyRelevantCustomerTerDelete(@Body RequestBody requestBody);
    //Mine _{ 我的客户
    @POST("api/SalesmanMyRelevant/CustomerTer")
    Observable<ResponseEntity> postSalesmanMyRelevantCustomerTer(@Body RequestBody requestBody);
    //Mine _{ 账户管理客户/上游
    @POST("api/SalesmanMyRelevant/CustomerTerMana")
    Observable<ResponseEntity> postSalesmanMyRelevantCustomerTerMana(@Body RequestBody requestBody);
    //Mine _{ 任务详情
    @POST("api/SalesmanTask/TaskDetailV1")
    Observable<ResponseEntity> postTaskDetail(@Body RequestBody requestBody);
    //Mine _{ 任务详情 DYF
    @POST("api/SalesmanTask/TaskDetailDYF")
    Observable<ResponseEntity> postTaskDetailDYF(@Body RequestBody requestBody);
    //Mine _{ 更新任务信息
    @POST("api/SalesmanTask/TaskDetailUpdate")
    Observable<ResponseEntity> postTaskDetailUpdate(@Body RequestBody requestBody);
    //Mine _{ 绑定/解绑 企业
    @POST("api/SalesmanMyRelevant/SalesManIPM")
    Observable<ResponseEntity> postSalesManIPM(@Body RequestBody requestBody);
    //Mine _{ 检查账户与企业关系
    @POST("api/SalesmanLogin/CheckAccountIPMRelation")
    Observable<ResponseEntity> postCheckAccountIPMRelation(@Body RequestBody requestBody);
    //Mine _{ 消息中心列表
    @POST("api/SalesmanMyRelevant/AuditMessageList")
    Observable<ResponseEntity> postAuditMessageList(@Body RequestBody requestBody);
    //Mine _{ 文章未读列表
    @GET("api/SalesmanMyRelevant/GetNotReadList")
    Observable<ResponseEntity> getNotReadList();
    //Mine _{ 文章消息已读
    @POST("api/SalesmanMyRelevant/MessageMarkRead")
    Observable<ResponseEntity> postMessageMarkRead();
    //Mine _{ 文章消息是否已读
    @GET("api/SalesmanMyRelevant/IsMarkRead")
    Observable<ResponseEntity> getIsMarkRead(@Query("AM_ID") int AM_ID);
    //Mine _{ 意见反馈
    @POST("api/SalesmanMyRelevant/FeedBack")
    Observable<ResponseEntity> postFeedBack(@Body RequestBody requestBody);
    //Mine _{ 首页Banner
    @POST("api/SalesmanMyRelevant/APPBannerList")
    Observable<ResponseEntity> postAPPBannerList(@Body RequestBody requestBody);
    //Mine _{ 文章列表
    @POST("api/SalesmanArticle/UnclaimedTasksList")
    Observable<ResponseEntity> postArticlesList(@Body RequestBody requestBody);
    //Mine _{ 文章详情
    @POST("api/SalesmanArticle/ContentDetail")
    Observable<ResponseEntity> postArticlesContentDetail(@Body RequestBody requestBody);
    //Mine _{ 忘记密码
    @POST("api/SalesmanLogin/ForgetResetAccountPass")
    Observable<ResponseEntity> postForgetResetAccountPass(@Body RequestBody requestBody);
    //Mine _{ 账户重置密码
    @POST("api/SalesmanLogin/ResetAccountPass")
    Observable<ResponseEntity> postResetAccountPass(@Body RequestBody requestBody);
    //Mine _{ 账户关联开户卡
    @POST("api/SalesmanLogin/UploadAccountParkRead")
    Observable<ResponseEntity> postUploadAccountParkRead(@Body RequestBody requestBody);
    //Mine _{ 次账号登录
    @POST("api/SalesmanLogin/SalesmanSecondaryLogin")
    Observable<ResponseEntity> postSalesmanSecondaryLogin(@Body RequestBody requestBody);
    //Mine _{ 任务累积金额
    @POST("api/SalesmanTask/MyTaskCountMoneyByMonthV1")
    Observable<ResponseEntity> postMyTaskCountMoneyAll(@Body RequestBody requestBody);
    //Mine _{ 每月任务
    @POST("api/SalesmanTask/MyTaskByMonthV1")
    Observable<ResponseEntity> postMyTasksList(@Body RequestBody requestBody);
    //Mine _{ 每月任务详细
    @POST("api/SalesmanTask/MyTaskDetailed")
    Observable<ResponseEntity> postMyTasksDetailList(@Body RequestBody requestBody);
    //Mine _{ 可领取任务 V1
    @POST("api/SalesmanTask/UnclaimedTaskListV1")
    Observable<ResponseEntity> postUnclaimedTaskListV1(@Body RequestBody requestBody);
    //Mine _{ 营业执照/身份证/运营商识别
    @POST("api/SalesAccountPartTimer/SalesManAuthtication")
    Observable<ResponseEntity> postSalesManAuthtication(@Body RequestBody requestBody);
    //Mine _{ 营业执照/身份证/运营商识别 签字
    @POST("api/SalesAccountPartTimer/SalesManAuthticationSign")
    Observable<ResponseEntity> postSalesManAuthticationSign(@Body RequestBody requestBody);
    //Mine _{ 营业执照/身份证/运营商识别 验证
    @POST("api/SalesAccountPartTimer/SalesManAuthticationVerify")
    Observable<ResponseEntity> postSalesManAuthticationVerify(@Body RequestBody requestBody);
    //Mine _{ 营业执照校验
    @POST("api/SalesAccountPartTimer/SalesManValidation")
    Observable<ResponseEntity> postSalesManValidation(@Body RequestBody requestBody);
    //Mine _{ 营业执照校验 签字验证
    @POST("api/SalesAccountPartTimer/SalesManSingVerify")
    Observable<ResponseEntity> postSalesManSingVerify(@Body RequestBody requestBody);

}
