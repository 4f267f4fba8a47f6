/*
 * Holds the LiveData fields that the home screens observe and issues the requests that fill them.
 * Each load method builds a string map of parameters and wraps it with getRequestBody. It then
 * hands the Api call and a callback object to submitRequest. The callback receives the response
 * and sets one field; for example, ArticleListCallback sets articles and CheckAccountCallback sets
 * accountChecked. All paged loads share one pageIndex counter.
 */
package app.home;

import com.zenvira.tender.api.Api;
import com.zenvira.tender.bean.ArticleDetailInfo;
import com.zenvira.tender.bean.ArticleListInfo;
import com.zenvira.tender.bean.BannerDataInfo;
import com.zenvira.tender.bean.InformationInfo;
import com.zenvira.tender.bean.MyTaskDetailInfo;
import com.zenvira.tender.bean.MyTaskInfo;
import com.zenvira.tender.bean.TerminalManagementInfo;
import com.zenvira.tender.bean.UpdateInfo;
import com.zenvira.tender.bean.ValidationInfo;
import com.zenvira.tender.utils.ConsumerViewModel;
import com.zenvira.tender.utils.UserInfoHelper;

import java.util.HashMap;
import java.util.List;

/**
 * One pageIndex serves loadArticles, loadAuditMessages, loadMyTaskDetails, loadMyTasks,
 * loadRelevantCustomers and loadRelevantCustomerManagers. Example: loadArticles with isRefresh
 * true, then loadAuditMessages with isRefresh false, requests audit messages page 2.
 */
public class TenderViewModel extends ConsumerViewModel {

    /**
     * 当前加载页数
     */
    public int pageIndex = 1;
    /**
     * 待处理数量
     */
    public androidx.lifecycle.MutableLiveData<Integer> notReadCount = new androidx.lifecycle.MutableLiveData<>();
    /**
     * 轮播数据
     */
    public androidx.lifecycle.MutableLiveData<List<BannerDataInfo>> banners = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Integer> pendingCount = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData messages = new androidx.lifecycle.MutableLiveData<>();
    /**
     * 审核通知
     */
    public androidx.lifecycle.MutableLiveData<List<InformationInfo>> informations = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData auditResult = new androidx.lifecycle.MutableLiveData<>();
    /**
     * 版本升级
     */
    public androidx.lifecycle.MutableLiveData<UpdateInfo> updateInfo = new androidx.lifecycle.MutableLiveData<>();
    /**
     * 任务结款数据
     */
    public androidx.lifecycle.MutableLiveData<List<MyTaskInfo.DataBean>> myTasks = new androidx.lifecycle.MutableLiveData<>();
    /**
     * 任务结款详情数据
     */
    public androidx.lifecycle.MutableLiveData<List<MyTaskDetailInfo.DataBean>> myTaskDetails = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Double> income = new androidx.lifecycle.MutableLiveData<>();
    /**
     * 终端数据
     */
    public androidx.lifecycle.MutableLiveData<List<TerminalManagementInfo.DataBean>> terminals = new androidx.lifecycle.MutableLiveData<>();
    /**
     * 消息阅读标识
     */
    public androidx.lifecycle.MutableLiveData readSuccess = new androidx.lifecycle.MutableLiveData<>();
    /**
     * 终端管理数据
     */
    public androidx.lifecycle.MutableLiveData<List<TerminalManagementInfo.DataBean>> managerTerminals = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData relatedCustomers = new androidx.lifecycle.MutableLiveData<>();
    /**
     * 账户IPM关联校验结果
     */
    public androidx.lifecycle.MutableLiveData<Boolean> accountChecked = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<ValidationInfo> validationInfo = new androidx.lifecycle.MutableLiveData<>();
    /**
     * 文章列表
     */
    public androidx.lifecycle.MutableLiveData<List<ArticleListInfo.DataBean>> articles = new androidx.lifecycle.MutableLiveData<>();
    /**
     * 文章详情
     */
    public androidx.lifecycle.MutableLiveData<ArticleDetailInfo> articleDetail = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Sends no parameter map, and DoubleCountCallback handles the response.
     */
    public void loadNotReadList() {
        submitRequest(Api.getInstance().getNotReadList(), new DoubleCountCallback(this), false);
    }

    /**
     * 获取文章列表
     *
     * @param isRefresh      是否是刷新
     * @param keyWord        搜索关键字
     * @param tab            类型
     * @param articlePageNum 分页大小
     */
    public void loadArticles(boolean isRefresh, String keyWord, int tab, int articlePageNum) {
        // A refresh restarts at page 1; otherwise the counter advances before the map is built, so
        // the request carries the new page. Example: pageIndex 3 with isRefresh false sends
        // PageIndex "4".
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        HashMap<String, String> params = new HashMap<>();
        // HashMap accepts a null keyWord as a value. tab and articlePageNum become decimal text
        // through concatenation, so tab 2 is sent as "2".
        params.put("Content_SDE_MedicalName", keyWord);
        params.put("SDE_Tab", "" + tab);
        params.put("PageIndex", "" + pageIndex);
        params.put("PageSize", "" + articlePageNum);
        // ArticleListCallback stores only the inner list in articles. ArticleListObserver then
        // compares pageIndex with 1 to choose between replacing and appending rows.
        submitRequest(Api.getInstance().postArticlesList(getRequestBody(params)), new ArticleListCallback(this), false);
    }

    /**
     * 获取审核消息
     */
    public void loadAuditMessages(boolean needLoading, boolean isRefresh) {
        // The dialog appears only when needLoading is true, but the request below always passes
        // true as submitRequest's last argument.
        if (needLoading) {
            showDialog.setValue(true, "加载中");
        }
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("PageIndex", "" + pageIndex);
        // Page size is fixed at 10 here and in the paged loads below, whereas loadArticles takes
        // it as an argument.
        params.put("PageSize", "10");
        submitRequest(Api.getInstance().postAuditMessageList(getRequestBody(params)),
                new InformationListCallback(this), true);
    }

    /**
     * 账户关联IPM检查
     */
    public void checkAccountIpmRelation(int ipmId, int spsId) {
        // Always shows the loading dialog first. CheckAccountCallback puts the Boolean result into
        // accountChecked.
        showDialog.setValue(true, "加载中...");
        HashMap<String, String> params = new HashMap<>();
        params.put("IPM_ID", ipmId + "");
        params.put("SPS_ID", spsId + "");
        submitRequest(Api.getInstance().postCheckAccountIPMRelation(getRequestBody(params)),
                new CheckAccountCallback(this), true);
    }

    /**
     * 获取我的任务详情
     */
    public void loadMyTaskDetails(boolean isRefresh, String sts_SingToken) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("SPS_ID", UserInfoHelper.getUserId() + "");
        // Concatenation turns a null sts_SingToken into the text "null", so this value is never
        // null.
        params.put("STS_SingToken", sts_SingToken + "");
        params.put("PageIndex", "" + pageIndex);
        params.put("PageSize", "10");
        // MyTaskDetailCallback stores only the converted inner list in myTaskDetails.
        submitRequest(Api.getInstance().postMyTasksDetailList(getRequestBody(params)),
                new MyTaskDetailCallback(this), false);
    }

    /**
     * 获取我的任务列表
     */
    public void loadMyTasks(boolean isRefresh, String year, String month) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        HashMap<String, String> params = new HashMap<>();
        // year and month are sent as given, with a null becoming "null". SPS_ID is read from
        // UserInfoHelper at call time.
        params.put("Month", month + "");
        params.put("Year", year + "");
        params.put("SPS_ID", UserInfoHelper.getUserId() + "");
        params.put("PageIndex", "" + pageIndex);
        params.put("PageSize", "10");
        submitRequest(Api.getInstance().postMyTasksList(getRequestBody(params)),
                new TaskInfoCallback(this), false);
    }

    /**
     * 获取我的相关客户
     */
    public void loadRelevantCustomers(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        HashMap<String, String> params = new HashMap<>();
        // Both ids are read from UserInfoHelper at call time. This method and
        // loadRelevantCustomerManagers send the same four parameters and differ only in the Api
        // endpoint and the callback.
        params.put("IPM_ID", UserInfoHelper.getIPMId() + "");
        params.put("SPS_ID", UserInfoHelper.getUserId() + "");
        params.put("PageIndex", "" + pageIndex);
        params.put("PageSize", "10");
        submitRequest(Api.getInstance().postSalesmanMyRelevantCustomerTer(getRequestBody(params)),
                new TerminalInfoCallback(this), false);
    }

    /**
     * 获取我的相关客户（终端管理）
     */
    public void loadRelevantCustomerManagers(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("IPM_ID", UserInfoHelper.getIPMId() + "");
        params.put("SPS_ID", UserInfoHelper.getUserId() + "");
        params.put("PageIndex", "" + pageIndex);
        params.put("PageSize", "10");
        submitRequest(Api.getInstance().postSalesmanMyRelevantCustomerTerMana(getRequestBody(params)),
                new TerminalListCallback(this), false);
    }

    /**
     * 获取待处理任务数量
     */
    public void loadUnclaimedTasks() {
        // Not paged, so it leaves pageIndex untouched and sends only the user id as STS_SPS_ID.
        HashMap<String, String> params = new HashMap<>();
        params.put("STS_SPS_ID", UserInfoHelper.getUserId() + "");
        // UnclaimedCountCallback truncates the numeric reply to an int and posts it to
        // notReadCount.
        submitRequest(Api.getInstance().postUnclaimedTasks(getRequestBody(params)), new UnclaimedCountCallback(this), false);
    }
}
