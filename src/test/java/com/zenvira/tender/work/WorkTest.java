/*
 * Robolectric tests that drive the app through AppDriver by view ids and visible texts, then check
 * the screens, intents and list rows that result. A fresh AppDriver is started before each test,
 * after TestServer.fresh and TestSession.loggedIn. The four tests cover four paths: claiming from
 * the home claimable list, searching and claiming from a search row, opening each workbench status
 * list and the history tabs, and going from a 待完成 row's details to its upload form. The private
 * helpers turn rows into STS_ID lists, find a fragment on the top screen, and read a TextView's
 * text. They also tap a row once it is scrolled into view and pull a list to load its next page.
 */
package com.zenvira.tender.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.TestServer;
import com.zenvira.tender.TestSession;
import com.zenvira.tender.bean.TaskListInfo;
import com.zenvira.tender.bean.WorkTasksListInfo;
import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.ui.task.TaskListActivity;
import com.zenvira.tender.ui.task.TaskReceiveActivity;
import com.zenvira.tender.ui.task.TaskSearchListActivity;
import com.zenvira.tender.ui.task.TaskUploadActivity;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;
import com.zenvira.tender.ui.user.HistoryTasksActivity;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.ui.work.WorkCheckActivity;
import com.zenvira.tender.ui.work.WorkPageFragment;
import com.zenvira.tender.ui.work.WorkTaskListFragment2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.ExamineNotificationsBinding;
import app.databinding.FragmentWorkPageBinding;
import app.databinding.RefreshViewBinding;
import app.databinding.RefreshViewBinding2;

/** Claiming, the workbench, the lists by status, search, a task's details, and the status router. */
@RunWith(RobolectricTestRunner.class)
public class WorkTest {
    private AppDriver app;

    /**
     * Each test gets its own AppDriver, and app.print is switched off before start() is called.
     */
    @Before
    public void start() throws Exception {
        TestServer.fresh();
        TestSession.loggedIn();
        app = new AppDriver();
        app.print = false;
        app.start();
    }

    @Test
    public void claimingFromTheClaimableListMovesTheBatchIntoTheWorkbench() throws Exception {
        app.tap("workImageButton");
        WorkPageFragment work = fragment(WorkPageFragment.class);
        assertEquals("张三", text("nameTv"));
        assertEquals(TestSession.PHONE, text("phoneTv"));
        assertEquals("2", text("target2"));
        int todo = Integer.parseInt(text("target1"));

        app.tap("homeRadioButton");
        app.tap("targetLL1");
        assertTrue(app.top() instanceof TaskListActivity);
        assertNotNull(app.find("临床专业拜访"));
        app.tap("领取");
        assertNotNull(app.find("领取成功！"));
        assertNotNull("the last batch is gone", app.find("任务领取完了，休息一下吧~"));
        // The server's answer is compared as text, so no unclaimed tasks left for STS_SPS_ID 7 is
        // expected as "0".
        assertEquals("0", serverData("api/SalesmanTask/UnclaimedTasks?STS_SPS_ID=7"));
        // Closing the success dialog with 留在当前 must remove its text, and back then leaves the
        // claim list.
        app.tap("留在当前");
        assertNull(app.find("领取成功！"));
        app.back();

        app.tap("workImageButton");
        assertEquals("event 99 reloaded the counts: 2 + 1 + 1 runs", todo + 4, Integer.parseInt(text("target1")));
        NxRefreshView list = ((FragmentWorkPageBinding) work.dataBinding).refreshLayout.refreshView;
        // Pages are loaded until STS_ID 2001 shows up, with at most 14 more pages. If it never
        // appears, find gives -1 and the get below fails with an index error instead of an
        // assertion.
        for (int page = 1; find(work.adapter.getData(), 2001) < 0 && page < 15; page++) loadMore(list);
        assertEquals("待完成", work.adapter.getData().get(find(work.adapter.getData(), 2001)).getStatus());
    }

    @Test
    public void searchFindsTasksByAWordOfTheirNameAndAClaimableRowClaimsItsCompanysBatch() throws Exception {
        app.tap("searchRL");
        app.type("searchEdt", "拜访");
        app.tap("searchIv");
        TaskSearchListActivity search = (TaskSearchListActivity) app.top();
        List<WorkTasksListInfo.DataBean> rows = search.adapter.getData();
        for (WorkTasksListInfo.DataBean row : rows) assertTrue(row.getSTS_ISM_Name().contains("拜访"));
        // Six claimed tasks with three runs each give 18 rows, and the claimable task's two runs
        // bring the total to 20.
        assertEquals("six claimed tasks of three runs each, then the claimable one of two", 20, rows.size());

        // The first row with STS_ID 2001 is the claimable one, and tapping it opens the receive
        // screen for its company's batch.
        tapRow(((RefreshViewBinding2) search.dataBinding).refreshView, find(rows, 2001));
        TaskReceiveActivity batch = (TaskReceiveActivity) app.top();
        List<String> shown = new ArrayList<>();
        // The receive adapter holds untyped rows, so each is cast to UnTaskListBean to read its
        // remark in list order.
        for (Object row : batch.adapter.getData()) shown.add(((TaskListInfo.DataBean.UnTaskListBean) row).getSTS_Remark());
        assertEquals(Arrays.asList("ZHJS-1 v6 六月拜访任务", "TG-3 v2 六月提示物宣传", "HY-1 v2 六月小型学术会议"), shown);
        assertEquals("示例医药科技有限公司", text("name_tv"));
        ((RefreshViewBinding) batch.dataBinding).refreshView.getRecyclerView().scrollToPosition(batch.adapter.getItemCount() - 1);
        // notice_tv is read only after the receive list has been scrolled to its last row and
        // given time to settle.
        app.settle(1000);
        assertEquals("ZHJS-1 v6 六月拜访任务", text("notice_tv"));
        // Submitting closes the receive screen, so the same search activity must be back on top
        // and the company's unclaimed count must be zero.
        app.tap("提交");
        assertTrue(app.toasts.contains("任务领取成功"));
        assertSame(search, app.top());
        assertEquals("0", serverData("api/SalesmanTask/UnclaimedTasks?STS_SPS_ID=7"));

        app.type("searchEdt", "调研");
        // This second search is sent with the keyboard's action on searchEdt instead of the search
        // icon.
        app.ime("searchEdt");
        int firstPage = search.adapter.getData().size();
        loadMore(((RefreshViewBinding2) search.dataBinding).refreshView);
        assertTrue("the next page is added", search.adapter.getData().size() > firstPage);
        // Loading more appends the next page, so the first row is still the first result, 1001.
        assertEquals(1001, (int) search.adapter.getData().get(0).getSTS_ID());
    }

    @Test
    public void eachStatusListShowsTheSeedTasksOfItsStatusAndRoutesItsRows() throws Exception {
        app.tap("workImageButton");
        String[] tiles = {"待完成", "待处理", "审核中", "已审核"};
        // The 待完成 list holds 1001 three times (once per run) and then 1002, while 已审核 holds 2301
        // twice.
        List<List<Integer>> expected = Arrays.asList(Arrays.asList(1001, 1001, 1001, 1002), Arrays.asList(2101, 2102),
                Arrays.asList(2201, 2202), Arrays.asList(2301, 2301, 2302, 2303));
        for (int type = 1; type <= 4; type++) {
            app.tap(tiles[type - 1]);
            WorkCheckActivity check = (WorkCheckActivity) app.top();
            // Tiles are tapped in order, so the tile at index type-1 must open WorkCheckActivity
            // with the extra "type" equal to 1..4.
            assertEquals(type, check.getIntent().getIntExtra("type", 0));
            List<Integer> ids = ids(check.adapter.getData());
            assertEquals(expected.get(type - 1), ids.subList(0, expected.get(type - 1).size()));
            // 待完成 is checked only on its first four rows; the other three lists must hold exactly
            // the expected rows.
            if (type > 1) assertEquals(expected.get(type - 1).size(), ids.size());
            tapRow(((ExamineNotificationsBinding) check.dataBinding).refreshView, 0);
            Intent opened = app.top().getIntent();
            // A 待完成 row opens the task's details, and a row of any other status opens the upload
            // form.
            assertEquals(type == 1 ? TaskDetailActivity.class : TaskUploadActivity.class, app.top().getClass());
            assertEquals("only 待处理 opens the form editable", type == 2, opened.getBooleanExtra("canReset", false));
            if (type == 2) assertEquals("赠送日期填写有误，请核对后重新提交", opened.getStringExtra("STE_Remark"));
            // The form ids follow the status: 待处理 gives 9001, 审核中 9003 and 已审核 9005, picked by
            // index type-2.
            if (type > 1) assertEquals(new int[]{9001, 9003, 9005}[type - 2], opened.getIntExtra("STF_ID", 0));
            // Two backs close the opened screen and then the status list, so the next tile is
            // tapped on the workbench again.
            app.back();
            app.back();
        }

        app.tap("userRadioButton");
        app.tap("历史任务");
        HistoryTasksActivity history = (HistoryTasksActivity) app.top();
        String[] tabs = {"全部", "待完成", "待处理", "已审核"};
        for (int tab = 4; tab >= 1; tab--) {
            app.tap(tabs[tab - 1]);
            WorkTaskListFragment2 list = null;
            for (Fragment f : history.getSupportFragmentManager().getFragments()) {
                // The tab's list is the WorkTaskListFragment2 whose tabType matches. If none
                // matches, list stays null and the loop below fails with a NullPointerException.
                if (f instanceof WorkTaskListFragment2 && ((WorkTaskListFragment2) f).tabType == tab) list = (WorkTaskListFragment2) f;
            }
            List<String> statuses = new ArrayList<>();
            for (WorkTasksListInfo.DataBean row : list.taskAdapter.getData()) statuses.add(row.getStatus());
            if (tab == 3) assertEquals(Arrays.asList(2101, 2102), ids(list.taskAdapter.getData()));
            if (tab == 4) assertEquals(Arrays.asList(2301, 2301, 2302, 2303), ids(list.taskAdapter.getData()));
            // The TreeSet removes duplicates, so the 待完成 tab passes only if every row's status is
            // 待完成.
            if (tab == 2) assertEquals(Arrays.asList("待完成"), new ArrayList<>(new java.util.TreeSet<>(statuses)));
            if (tab == 1) assertFalse("全部 leaves out the claimable tasks", statuses.contains("待领取"));
            assertFalse(statuses.isEmpty());
        }
    }

    @Test
    public void aTodoRowOpensItsDetailsWhoseButtonOpensTheFormOfItsCodeAndVersion() throws Exception {
        app.tap("workImageButton");
        WorkPageFragment work = fragment(WorkPageFragment.class);
        app.waitFor(600);
        // The tapped row is the first one with STS_ID 1003 on the workbench list.
        tapRow(((FragmentWorkPageBinding) work.dataBinding).refreshLayout.refreshView, find(work.adapter.getData(), 1003));
        assertTrue(app.top() instanceof TaskDetailActivity);
        assertEquals("商业配送机构调研", text("taskNameTv"));
        assertEquals("示例医药科技有限公司", text("companyTv"));
        app.waitFor(600);
        app.tap("提交");
        Activity form = app.top();
        assertTrue(form instanceof TaskUploadActivity);
        assertEquals("SCXX-1", form.getIntent().getStringExtra("SPT_ISM_Code"));
        assertEquals(3, form.getIntent().getIntExtra("SPT_ISM_Version", 0));
        assertEquals(1003, form.getIntent().getIntExtra("STS_ID", 0));
        // getIntExtra gives 0 when the extra is missing, so a new form passes whether STF_ID is
        // absent or 0.
        assertEquals(0, form.getIntent().getIntExtra("STF_ID", 0));
        // For code SCXX-1 at version 3, the form's container_task must hold the V3
        // commercial-distribution research fragment.
        Fragment shown = ((FragmentActivity) form).getSupportFragmentManager().findFragmentById(com.zenvira.tender.R.id.container_task);
        assertTrue(shown instanceof ResearchOnCommercialDistributionInstitutionsFragmentV3);
    }

    /**
     * Only the fragments that the top activity's own manager lists are searched, not their child
     * fragments, and the first instance found is returned. It throws a ClassCastException if the
     * top screen is not a FragmentActivity, and an AssertionError if no fragment matches.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private String text(String id) {
        // The view found by this id is cast to TextView, so an id of any other view kind fails
        // with a ClassCastException.
        return ((TextView) app.find(id)).getText().toString();
    }

    private static List<Integer> ids(List<WorkTasksListInfo.DataBean> rows) {
        // Order and duplicates are kept, so a task with several runs appears once per run.
        List<Integer> ids = new ArrayList<>();
        for (WorkTasksListInfo.DataBean row : rows) ids.add(row.getSTS_ID());
        return ids;
    }

    private static int find(List<WorkTasksListInfo.DataBean> rows, int stsId) {
        // Gives the first row with this STS_ID, or -1 when there is none.
        return ids(rows).indexOf(stsId);
    }

    /** Taps the list row at this position, as a finger would once it is scrolled into view. */
    private void tapRow(NxRefreshView list, int position) throws Exception {
        RecyclerView recycler = list.getRecyclerView();
        // The scroll plus the settle and wait let the row be laid out, because
        // findViewHolderForAdapterPosition returns null for a row that has no holder yet, and the
        // click would then fail.
        recycler.scrollToPosition(position);
        app.settle(1000);
        app.waitFor(600);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The long settle gives the screen opened by the click time to load before the caller
        // checks app.top().
        app.settle(5000);
    }

    /** Pulls up at the end of the list. */
    private void loadMore(NxRefreshView list) throws Exception {
        // autoLoadMore starts the refresh layout's load-more as a pull-up would, and the settle
        // lets the next page arrive.
        list.refreshLayout.autoLoadMore();
        app.settle(5000);
    }

    private String serverData(String path) throws Exception {
        return TestServer.call(path).get("Data").getAsString();
    }
}
