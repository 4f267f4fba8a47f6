/*
 * Issues the work page's requests through ConsumerViewModel.submitRequest, each with a callback
 * built on this view model that receives the result. All list loads share one pageIndex.
 * Refreshing or paging any list therefore moves the page for every other list that uses the same
 * instance. Every request names the user by UserInfoHelper.getUserId, and only the detail request
 * leaves pageIndex alone.
 */
package app.work.page;

import androidx.lifecycle.MutableLiveData;

import com.zenvira.tender.api.Api;
import com.zenvira.tender.bean.CalculateQuantityInfo;
import com.zenvira.tender.bean.TaskDetailInfo;
import com.zenvira.tender.bean.WorkTasksListInfo;
import com.zenvira.tender.utils.ConsumerViewModel;
import com.zenvira.tender.utils.UserInfoHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 工作台: 任务数量统计、按状态的任务列表和任务详情
 */
public class TaskListViewModel extends ConsumerViewModel {

    public MutableLiveData<CalculateQuantityInfo> calculateQuantityData = new MutableLiveData<>();
    //工作台列表 (全部, 不含待领取)
    public MutableLiveData<List<WorkTasksListInfo.DataBean>> reviewedTasksData = new MutableLiveData<>();
    //按状态的分页列表
    public MutableLiveData<List<WorkTasksListInfo.DataBean>> completedTasksData = new MutableLiveData<>();
    //待完成列表
    public MutableLiveData<List<WorkTasksListInfo.DataBean>> tasksData = new MutableLiveData<>();
    public MutableLiveData<TaskDetailInfo> taskDetailData = new MutableLiveData<>();

    /**
     * 页码从1开始: 刷新时置1, 加载更多时先加1
     */
    public int pageIndex = 1;

    /**
     * Both moves pageIndex and returns it, so it must run exactly once per list request; a second
     * call would skip a page.
     */
    private HashMap<String, String> pageParams(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            // Loading more from page 3 sends PageIndex 4. There is no upper bound; an empty result
            // is handled by the observer.
            pageIndex++;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("STS_SPS_ID", UserInfoHelper.getUserId() + "");
        params.put("PageIndex", pageIndex + "");
        // The page size is fixed at 10 for every list.
        params.put("PageSize", "10");
        return params;
    }

    /**
     * 工作台各状态的任务数量
     */
    public void loadCalculateQuantity() {
        HashMap<String, String> params = new HashMap<>();
        params.put("STS_SPS_ID", UserInfoHelper.getUserId() + "");
        // The last argument is false here and in every load except loadCompletedTasksPreview,
        // which passes true.
        submitRequest(Api.getInstance().postCalculateQuantity(getRequestBody(params)), new CalculateQuantitySucceedCallback(this), false);
    }

    /**
     * 工作台任务列表 (带审核任务)
     */
    public void loadIsAllTasks(boolean isRefresh) {
        submitRequest(Api.getInstance().postIsAllTasksList(getRequestBody(pageParams(isRefresh))), new ReviewedTasksDataListener(this), false);
    }

    /**
     * 全部任务
     */
    public void loadAllTasks(boolean isRefresh) {
        submitRequest(Api.getInstance().postAllTasksList(getRequestBody(pageParams(isRefresh))), new TasksTotalSucceedCallback(this), false);
    }

    /**
     * 审核中任务
     */
    public void loadUnderReviewTasks(boolean isRefresh) {
        submitRequest(Api.getInstance().postIsReviewedTasksList(getRequestBody(pageParams(isRefresh))), new ProcessingTasksSucceedCallback(this), false);
    }

    /**
     * 待处理任务 (审核未通过)
     */
    public void loadPendingTasks(boolean isRefresh) {
        submitRequest(Api.getInstance().postPendingTasksList(getRequestBody(pageParams(isRefresh))), new PendingTasksSucceedCallback(this), false);
    }

    /**
     * 已审核任务
     */
    public void loadReviewedTasks(boolean isRefresh) {
        submitRequest(Api.getInstance().postIsCompletedTasksList(getRequestBody(pageParams(isRefresh))), new CompletedTasksDataListener(this), false);
    }

    /**
     * 待完成任务 (分页, 结果发布到 completedTasksData)
     */
    public void loadCompletedTasksPaged(boolean isRefresh) {
        // Uses the same endpoint as loadCompletedTasks and loadCompletedTasksPreview; only the
        // callback differs, and with it where the result is delivered.
        submitRequest(Api.getInstance().postUnderReviewTasksList(getRequestBody(pageParams(isRefresh))), new CompletedTasksSucceedCallback(this), false);
    }

    /**
     * 待完成任务的第一页 (结果发布到 tasksData)
     */
    public void loadCompletedTasks() {
        // pageParams(true) forces page 1, which also resets paging for every other list on this
        // instance.
        submitRequest(Api.getInstance().postUnderReviewTasksList(getRequestBody(pageParams(true))), new ReviewTasksSucceedCallback(this), false);
    }

    /**
     * 待完成任务 (分页, 结果发布到 tasksData)
     *
     * @param isShow    是否展示loading
     * @param isRefresh 是否刷新
     */
    public void loadCompletedTasksPreview(boolean isShow, boolean isRefresh) {
        // The dialog is requested before the request is submitted; with isShow false, no loading
        // dialog is requested here.
        if (isShow) showDialog.update(true, "加载中");
        submitRequest(Api.getInstance().postUnderReviewTasksList(getRequestBody(pageParams(isRefresh))), new TasksDataListener(this), true);
    }

    /**
     * 任务详情
     */
    public void loadTaskDetail(int stsId) {
        HashMap<String, String> params = new HashMap<>();
        // The ids are sent as text, like every other parameter value here.
        params.put("STS_ID", stsId + "");
        params.put("SPS_ID", UserInfoHelper.getUserId() + "");
        submitRequest(Api.getInstance().postTaskDetail(getRequestBody(params)), new TaskDetailSucceedCallback(this), false);
    }
}
