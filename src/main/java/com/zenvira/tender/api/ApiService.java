package com.zenvira.tender.api;

import com.azhon.basic.bean.ResponseEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import h.y;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    //Login _{ 获取验证码
    @GET("api/SalesmanLogin/GetCheckCodeByPhone")
    d_2<ResponseEntity> getSMSCode(@Query("phone") String phone);
    //Login _{ 验证码登录
    @POST("api/SalesmanLogin/SalesmanCodeLogin")
    d_2<ResponseEntity> postSalesmanCodeLogin(@Body d0 requestBody);
    //Login _{ 验证码登录 V1
    @POST("api/SalesmanLogin/SalesmanCodeLoginV1")
    d_2<ResponseEntity> postSalesmanCodeLoginV1(@Body d0 requestBody);
    //Login _{ 登录
    @POST("api/SalesmanLogin/SalesmanCodeLoginV2")
    d_2<ResponseEntity> postSalesmanCodeLoginV2(@Body d0 requestBody);
    //Login _{ App版本信息
    @POST("api/SalesmanLogin/SalesmanAppVersion")
    d_2<ResponseEntity> postSalesmanAppVersion(@Body d0 requestBody);
    //Task _{ 代办任务
    @POST("api/SalesmanTask/PendingTasksList")
    d_2<ResponseEntity> postPendingTasksList(@Body d0 requestBody);
    //Task _{ 代办任务提交
    @POST("api/SalesmanTask/UploadPendingTasks")
    d_2<ResponseEntity> postUploadPendingTasks(@Body d0 requestBody);
    //Task _{ 领取任务获取剩余数
    @POST("api/SalesmanTask/CalculateQuantity")
    d_2<ResponseEntity> postCalculateQuantity(@Body d0 requestBody);
    //Task _{ 审核中任务
    @POST("api/SalesmanTask/IsReviewedTasksList")
    d_2<ResponseEntity> postIsReviewedTasksList(@Body d0 requestBody);
    //Task _{ 审核完成任务
    @POST("api/SalesmanTask/IsCompletedTasksList")
    d_2<ResponseEntity> postIsCompletedTasksList(@Body d0 requestBody);
    //Task _{ 领取任务详情
    @POST("api/SalesmanTask/UnclaimedTasksListDetail")
    d_2<ResponseEntity> postUnclaimedTasksListDetail(@Body d0 requestBody);
    //Task _{ 领取任务
    @POST("api/SalesmanTask/UnclaimedTasks")
    d_2<ResponseEntity> postUnclaimedTasks(@Body d0 requestBody);
    //Task _{ 已领取任务
    @POST("api/SalesmanTask/UnderReviewTasksList")
    d_2<ResponseEntity> postUnderReviewTasksList(@Body d0 requestBody);
    //Task _{ 释放
    @POST("api/SalesmanTask/UpdateTasksFlag")
    d_2<ResponseEntity> postUpdateTasksFlag(@Body d0 requestBody);
    //Task _{ 申明
    @POST("api/SalesmanTask/UpdateTaskSales")
    d_2<ResponseEntity> postUpdateTaskSales(@Body d0 requestBody);
    //Task _{ 申明
    @POST("api/SalesmanTask/UpdateTaskSalesV1")
    d_2<ResponseEntity> postUpdateTaskSalesV1(@Body d0 requestBody);
    //Task _{ 任务上传
    @POST("api/SalesmanTask/TaskUpload")
    d_2<ResponseEntity> postTaskUpload(@Body d0 requestBody);
    //Task _{ 全部任务
    @POST("api/SalesmanTask/AllTasksList")
    d_2<ResponseEntity> postAllTasksList(@Body d0 requestBody);
    //Task _{ 可领取任务
    @POST("api/SalesmanTask/UnclaimedTasksList")
    d_2<ResponseEntity> postUnclaimedTasksList(@Body d0 requestBody);
    //Task _{ 带审核任务
    @POST("api/SalesmanTask/IsAllTasksList")
    d_2<ResponseEntity> postIsAllTasksList(@Body d0 requestBody);
    //Task _{ 任务搜索
    @POST("api/SalesmanTask/AllTasksListByKeyWord")
    d_2<ResponseEntity> postAllTasksListByKeyWord(@Body d0 requestBody);
    //Mine _{ 文件上传
    @Multipart
    @POST("api/FileUpload/AppPostFilesUpload")
    d_2<ResponseEntity> postFilesUpload(@Part List<y.b> parts);
    //Mine _{ 客户/上游
    @POST("api/SalesmanTask/CustomerTer")
    d_2<ResponseEntity> postSalesmanTaskCustomerTer(@Body d0 requestBody);
    //Mine _{ 新增客户/上游
    @POST("api/SalesmanMyRelevant/InsertCustomerTer")
    d_2<ResponseEntity> postSalesmanMyRelevantInsertCustomerTer(@Body d0 requestBody);
    //Mine _{ 删除客户/上游
    @POST("api/SalesmanMyRelevant/CustomerTerDelete")
    d_2<ResponseEntity> postSalesmanMyRelevantCustomerTerDelete(@Body d0 requestBody);
    //Mine _{ 我的客户
    @POST("api/SalesmanMyRelevant/CustomerTer")
    d_2<ResponseEntity> postSalesmanMyRelevantCustomerTer(@Body d0 requestBody);
    //Mine _{ 账户管理客户/上游
    @POST("api/SalesmanMyRelevant/CustomerTerMana")
    d_2<ResponseEntity> postSalesmanMyRelevantCustomerTerMana(@Body d0 requestBody);
    //Mine _{ 任务详情
    @POST("api/SalesmanTask/TaskDetailV1")
    d_2<ResponseEntity> postTaskDetail(@Body d0 requestBody);
    //Mine _{ 任务详情 DYF
    @POST("api/SalesmanTask/TaskDetailDYF")
    d_2<ResponseEntity> postTaskDetailDYF(@Body d0 requestBody);
    //Mine _{ 更新任务信息
    @POST("api/SalesmanTask/TaskDetailUpdate")
    d_2<ResponseEntity> postTaskDetailUpdate(@Body d0 requestBody);
    //Mine _{ 绑定/解绑 企业
    @POST("api/SalesmanMyRelevant/SalesManIPM")
    d_2<ResponseEntity> postSalesManIPM(@Body d0 requestBody);
    //Mine _{ 检查账户与企业关系
    @POST("api/SalesmanLogin/CheckAccountIPMRelation")
    d_2<ResponseEntity> postCheckAccountIPMRelation(@Body d0 requestBody);
    //Mine _{ 消息中心列表
    @POST("api/SalesmanMyRelevant/AuditMessageList")
    d_2<ResponseEntity> postAuditMessageList(@Body d0 requestBody);
    //Mine _{ 文章未读列表
    @GET("api/SalesmanMyRelevant/GetNotReadList")
    d_2<ResponseEntity> getNotReadList();
    //Mine _{ 文章消息已读
    @POST("api/SalesmanMyRelevant/MessageMarkRead")
    d_2<ResponseEntity> postMessageMarkRead();
    //Mine _{ 文章消息是否已读
    @GET("api/SalesmanMyRelevant/IsMarkRead")
    d_2<ResponseEntity> getIsMarkRead(@Query("AM_ID") int AM_ID);
    //Mine _{ 意见反馈
    @POST("api/SalesmanMyRelevant/FeedBack")
    d_2<ResponseEntity> postFeedBack(@Body d0 requestBody);
    //Mine _{ 首页Banner
    @POST("api/SalesmanMyRelevant/APPBannerList")
    d_2<ResponseEntity> postAPPBannerList(@Body d0 requestBody);
    //Mine _{ 文章列表
    @POST("api/SalesmanArticle/UnclaimedTasksList")
    d_2<ResponseEntity> postArticlesList(@Body d0 requestBody);
    //Mine _{ 文章详情
    @POST("api/SalesmanArticle/ContentDetail")
    d_2<ResponseEntity> postArticlesContentDetail(@Body d0 requestBody);
    //Mine _{ 忘记密码
    @POST("api/SalesmanLogin/ForgetResetAccountPass")
    d_2<ResponseEntity> postForgetResetAccountPass(@Body d0 requestBody);
    //Mine _{ 账户重置密码
    @POST("api/SalesmanLogin/ResetAccountPass")
    d_2<ResponseEntity> postResetAccountPass(@Body d0 requestBody);
    //Mine _{ 账户关联开户卡
    @POST("api/SalesmanLogin/UploadAccountParkRead")
    d_2<ResponseEntity> postUploadAccountParkRead(@Body d0 requestBody);
    //Mine _{ 次账号登录
    @POST("api/SalesmanLogin/SalesmanSecondaryLogin")
    d_2<ResponseEntity> postSalesmanSecondaryLogin(@Body d0 requestBody);
    //Mine _{ 任务累积金额
    @POST("api/SalesmanTask/MyTaskCountMoneyByMonthV1")
    d_2<ResponseEntity> postMyTaskCountMoneyAll(@Body d0 requestBody);
    //Mine _{ 每月任务
    @POST("api/SalesmanTask/MyTaskByMonthV1")
    d_2<ResponseEntity> postMyTasksList(@Body d0 requestBody);
    //Mine _{ 每月任务详细
    @POST("api/SalesmanTask/MyTaskDetailed")
    d_2<ResponseEntity> postMyTasksDetailList(@Body d0 requestBody);
    //Mine _{ 可领取任务 V1
    @POST("api/SalesmanTask/UnclaimedTaskListV1")
    d_2<ResponseEntity> postUnclaimedTaskListV1(@Body d0 requestBody);
    //Mine _{ 营业执照/身份证/运营商识别
    @POST("api/SalesAccountPartTimer/SalesManAuthtication")
    d_2<ResponseEntity> postSalesManAuthtication(@Body d0 requestBody);
    //Mine _{ 营业执照/身份证/运营商识别 签字
    @POST("api/SalesAccountPartTimer/SalesManAuthticationSign")
    d_2<ResponseEntity> postSalesManAuthticationSign(@Body d0 requestBody);
    //Mine _{ 营业执照/身份证/运营商识别 验证
    @POST("api/SalesAccountPartTimer/SalesManAuthticationVerify")
    d_2<ResponseEntity> postSalesManAuthticationVerify(@Body d0 requestBody);
    //Mine _{ 营业执照校验
    @POST("api/SalesAccountPartTimer/SalesManValidation")
    d_2<ResponseEntity> postSalesManValidation(@Body d0 requestBody);
    //Mine _{ 营业执照校验 签字验证
    @POST("api/SalesAccountPartTimer/SalesManSingVerify")
    d_2<ResponseEntity> postSalesManSingVerify(@Body d0 requestBody);

}
