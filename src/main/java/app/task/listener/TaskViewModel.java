/*
 * Task view model. Each public method builds a string map or a list of multipart parts and passes
 * the matching Api call to the inherited submitRequest with a small callback object. That callback
 * later posts the result into one of the MutableLiveData fields that the activities observe. Three
 * paged loaders share the single pageIndex counter. Each one resets it to 1 on refresh and
 * increments it otherwise, so calling them in turn moves one another's page. The six upload
 * methods differ only in the success and failure pair they pass and in which LiveData gets an
 * empty list when building the parts throws.
 */
package app.task.listener;

import com.tencent.bugly.crashreport.CrashReport;
import com.zenvira.tender.api.Api;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskListInfo;
import com.zenvira.tender.bean.TaskReceiveInfo;
import com.zenvira.tender.bean.WorkTasksListInfo;
import com.zenvira.tender.utils.ConsumerViewModel;
import com.zenvira.tender.utils.UserInfoHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskViewModel extends ConsumerViewModel {

    public androidx.lifecycle.MutableLiveData<List<TaskListInfo.DataBean>> taskListData = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData detailListData = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<TaskReceiveInfo.DataBean>> receiveListData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Raw-typed; SucceedFlagListener posts Boolean.TRUE here after a claim is submitted.
     */
    public androidx.lifecycle.MutableLiveData extraListData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * WorkTasksListener posts the inner data list of a WorkTasksListInfo here after loadTaskList.
     */
    public androidx.lifecycle.MutableLiveData<List<WorkTasksListInfo.DataBean>> workTasksData = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<String>> uploadPathsData = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<String>> pendingUploadData = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<String>> imageUploadData = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<String>> signerData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Has two writers: TaskDataListener posts parsed string lists, and FailDataListener posts a
     * one-element list holding the error message.
     */
    public androidx.lifecycle.MutableLiveData<List<String>> failMessageData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * SalesmanListener posts the parsed string list here after uploadContracts succeeds.
     */
    public androidx.lifecycle.MutableLiveData<List<String>> agentListData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Raw-typed; UploadResultListener posts true here when an upload reply's message is empty or
     * contains success.
     */
    public androidx.lifecycle.MutableLiveData successData = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<List<TaskDetailUpdateInfo>> updateDetailData = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<List<TaskDetailUpdateInfo>> updateDetailListData = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData stateData = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<CustomerTerListInfo> customerTerData = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Page counter shared by loadTaskList, loadUnclaimedTasks and loadUnclaimedDetail, starting at
     * 1. It changes before each request is sent, so a load-more leaves it advanced whatever the
     * reply.
     */
    public int pageIndex = 1;

    /**
     * 获取工作台任务列表
     *
     * @param content   查询内容
     * @param isShow    是否展示loading
     * @param isRefresh 是否刷新
     */
    public void loadTaskList(String content, boolean isShow, boolean isRefresh) {
        // The loading dialog opens only on request, while submitRequest below always receives
        // true.
        if (isShow) showDialog.update(true, "加载中");
        // A refresh restarts at page 1, and otherwise the next page is asked for; for example, a
        // refresh followed by two load-mores sends PageIndex 3.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        HashMap<String, String> params = new HashMap<>();
        // The search text goes into the map as given, null included.
        params.put("KeyWord", content);
        params.put("STS_SPS_ID", UserInfoHelper.getUserId() + "");
        params.put("PageIndex", pageIndex + "");
        // Page size is fixed at 10 rows, as in the other paged loaders.
        params.put("PageSize", "10");

        // WorkTasksListener parses the reply and posts it to workTasksData.
        submitRequest(Api.getInstance().postAllTasksListByKeyWord(getRequestBody(params)), new WorkTasksListener(this), true);
    }

    /**
     * 批量上传图片，结果发布到 uploadPathsData
     */
    public void uploadPhotos(List<String> files) {
        // One multipart part per path, all under the form field name file and typed image/jpg
        // whatever the real format is.
        ArrayList<okhttp3.MultipartBody.Part> parts = new ArrayList<>();
        try {
            okhttp3.MultipartBody.Part part;
            // An empty path list still submits a request that has no parts.
            for (String file : files) {
                File file2 = new File(file);
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpg"), file2);
                part = okhttp3.MultipartBody.Part.createFormData("file", file2.getName(), requestBody);
                parts.add(part);
            }
            // Only the ImageListSuccessHandler and TaskFailHandler pair sets this method apart
            // from the other upload methods.
            submitRequest(Api.getInstance().postFilesUpload(parts), new ImageListSuccessHandler(this), new TaskFailHandler(this), false);
        } catch (Exception e) {
            // Any exception while building the parts or submitting is reported to Bugly, and then
            // an empty list is posted so observers of uploadPathsData still get a value.
            CrashReport.postCatchedException(e);
            uploadPathsData.setValue(new ArrayList<>());
            e.printStackTrace();
        }
    }

    /**
     * 批量上传图片，结果发布到 pendingUploadData
     */
    public void uploadSignatures(List<String> files) {
        ArrayList<okhttp3.MultipartBody.Part> parts = new ArrayList<>();
        try {
            okhttp3.MultipartBody.Part part;
            for (String file : files) {
                File file2 = new File(file);
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpg"), file2);
                part = okhttp3.MultipartBody.Part.createFormData("file", file2.getName(), requestBody);
                parts.add(part);
            }
            // Same flow as uploadPhotos, with the result routed through TaskNoticeSucceedCallback
            // and TaskReceiveErrorHandler.
            submitRequest(Api.getInstance().postFilesUpload(parts), new TaskNoticeSucceedCallback(this), new TaskReceiveErrorHandler(this), false);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            // On exception, pendingUploadData gets an empty list after the Bugly report.
            pendingUploadData.setValue(new ArrayList<>());
            e.printStackTrace();
        }
    }

    /**
     * 批量上传图片，结果发布到 imageUploadData
     */
    public void uploadAttachments(List<String> files) {
        ArrayList<okhttp3.MultipartBody.Part> parts = new ArrayList<>();
        try {
            okhttp3.MultipartBody.Part part;
            for (String file : files) {
                File file2 = new File(file);
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpg"), file2);
                part = okhttp3.MultipartBody.Part.createFormData("file", file2.getName(), requestBody);
                parts.add(part);
            }
            // Same flow, with the reply routed through SearchSucceedHandler and
            // ErrorMessageFailHandler.
            submitRequest(Api.getInstance().postFilesUpload(parts), new SearchSucceedHandler(this), new ErrorMessageFailHandler(this), false);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            // On exception, imageUploadData gets an empty list after the Bugly report.
            imageUploadData.setValue(new ArrayList<>());
            e.printStackTrace();
        }
    }

    /**
     * 批量上传图片，结果发布到 signerData
     */
    public void uploadReceipts(List<String> files) {
        ArrayList<okhttp3.MultipartBody.Part> parts = new ArrayList<>();
        try {
            okhttp3.MultipartBody.Part part;
            for (String file : files) {
                File file2 = new File(file);
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpg"), file2);
                part = okhttp3.MultipartBody.Part.createFormData("file", file2.getName(), requestBody);
                parts.add(part);
            }
            // Same flow, with the reply routed through UploadUrlsSuccessHandler and
            // SearchFailHandler.
            submitRequest(Api.getInstance().postFilesUpload(parts), new UploadUrlsSuccessHandler(this), new SearchFailHandler(this), false);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            // On exception, signerData gets an empty list after the Bugly report.
            signerData.setValue(new ArrayList<>());
            e.printStackTrace();
        }
    }

    /**
     * 批量上传图片，结果发布到 failMessageData
     */
    public void uploadCertificates(List<String> files) {
        ArrayList<okhttp3.MultipartBody.Part> parts = new ArrayList<>();
        try {
            okhttp3.MultipartBody.Part part;
            for (String file : files) {
                File file2 = new File(file);
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpg"), file2);
                part = okhttp3.MultipartBody.Part.createFormData("file", file2.getName(), requestBody);
                parts.add(part);
            }
            // Both outcomes land in failMessageData: TaskDataListener posts the parsed string
            // list, and FailDataListener posts the one-element message list.
            submitRequest(Api.getInstance().postFilesUpload(parts), new TaskDataListener(this), new FailDataListener(this), false);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            // The exception path uses failMessageData as well, posting an empty list, so an
            // observer can see three shapes of value.
            failMessageData.setValue(new ArrayList<>());
            e.printStackTrace();
        }
    }

    /**
     * 批量上传图片，结果发布到 agentListData
     */
    public void uploadContracts(List<String> files) {
        ArrayList<okhttp3.MultipartBody.Part> parts = new ArrayList<>();
        try {
            okhttp3.MultipartBody.Part part;
            for (String file : files) {
                File file2 = new File(file);
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpg"), file2);
                part = okhttp3.MultipartBody.Part.createFormData("file", file2.getName(), requestBody);
                parts.add(part);
            }
            // SalesmanListener posts the parsed strings to agentListData, and failures go to
            // TaskDataFailCallback.
            submitRequest(Api.getInstance().postFilesUpload(parts), new SalesmanListener(this), new TaskDataFailCallback(this), false);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            // On exception, agentListData gets an empty list after the Bugly report.
            agentListData.setValue(new ArrayList<>());
            e.printStackTrace();
        }
    }

    /**
     * 获取salesman绑定的customer和territory
     */
    public void loadCustomerTerritories(int ipmId, int sptId, int ctcId) {
        // All three ids are sent as decimal strings, and no loading dialog is opened.
        HashMap<String, String> params = new HashMap<>();
        params.put("IPM_ID", ipmId + "");
        params.put("SPT_ID", sptId + "");
        params.put("CTC_ID", ctcId + "");

        // CustomerTerSucceedCallback handles the reply.
        submitRequest(Api.getInstance().postSalesmanTaskCustomerTer(getRequestBody(params)), new CustomerTerSucceedCallback(this), false);
    }

    /**
     * 获取任务详情的更新
     */
    public void loadTaskDetailUpdate(int stfId) {
        // No dialog is opened here, and the id is sent as a decimal string.
        HashMap<String, String> params = new HashMap<>();
        params.put("STF_ID", stfId + "");
        // TaskDetailDataCallback handles the reply.
        submitRequest(Api.getInstance().postTaskDetailUpdate(getRequestBody(params)), new TaskDetailDataCallback(this), false);
    }

    /**
     * 上传任务
     *
     * @param isShow 是否展示对话框
     */
    public void uploadTasks(List mapList, boolean isShow) {
        // The same isShow value opens the dialog and is passed to submitRequest, so the two stay
        // in step.
        if (isShow) showDialog.update(true, "任务上传中...");
        // getRequestBodyList turns the raw map list into the request body, and
        // MessageSucceedCallback handles the reply.
        submitRequest(Api.getInstance().postTaskUpload(getRequestBodyList(mapList)), new MessageSucceedCallback(this), isShow);
    }

    /**
     * 分页获取未领取的任务列表
     */
    public void loadUnclaimedTasks(boolean isRefresh) {
        // This uses the shared pageIndex: 1 on refresh, otherwise one more than its last value.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        HashMap<String, String> params = new HashMap<>();
        // The user id goes under SPS_ID here, while the two other paged loaders use STS_SPS_ID.
        params.put("SPS_ID", UserInfoHelper.getUserId() + "");
        // IPM_ID is always the string 0 here, unlike loadUnclaimedDetail, which sends the caller's
        // id.
        params.put("IPM_ID", "0");
        params.put("PageIndex", pageIndex + "");
        params.put("PageSize", "10");

        // TaskListSuccessHandler handles the reply, and no loading dialog is opened.
        submitRequest(Api.getInstance().postUnclaimedTaskListV1(getRequestBody(params)), new TaskListSuccessHandler(this), false);
    }

    /**
     * 根据ipmid查询未领取任务列表
     */
    public void loadUnclaimedDetail(boolean isShow, boolean isRefresh, int ipmId) {
        // The dialog opens only when isShow is set, while submitRequest below always receives
        // true.
        if (isShow) showDialog.update(true, "加载中");
        // A refresh restarts at page 1; otherwise the shared counter moves on by one.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("STS_SPS_ID", UserInfoHelper.getUserId() + "");
        params.put("IPM_ID", ipmId + "");
        params.put("PageIndex", pageIndex + "");
        params.put("PageSize", "10");

        // TaskReceiveSuccessHandler handles the reply.
        submitRequest(Api.getInstance().postUnclaimedTasksListDetail(getRequestBody(params)), new TaskReceiveSuccessHandler(this), true);
    }

    /**
     * 上传待上传任务
     *
     * @param isShow 是否展示对话框
     */
    public void uploadPendingTasks(List mapList, boolean isShow) {
        // Same shape as uploadTasks, with isShow controlling both the dialog and submitRequest.
        if (isShow) showDialog.update(true, "任务上传中...");
        // The reply goes to UploadResultListener, which posts successData or shows the message and
        // schedules RefreshEnableRunnable.
        submitRequest(Api.getInstance().postUploadPendingTasks(getRequestBodyList(mapList)), new UploadResultListener(this), isShow);
    }
}
