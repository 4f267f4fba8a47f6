/*
 * Exercises CommonUploadTasksFragment, the generic form that builds its rows from labels, for the
 * shared steps of every task. The tests cover a first submit, a record reopened read-only from row
 * 3 and a rejected record reopened from row 2, changed and sent again. They also cover a rotation
 * that must not add a second form and an upload the server refuses while the form stays open. Rows
 * are filled, chosen and dated by their label through FormTests, and stored values are read back
 * keyed by that label.
 */
package com.zenvira.tender.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvira.tender.R;
import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The shared task-form flow, through the generic form CommonUploadTasksFragment (SCXX-3 v1, TG-1 v1):
 * a new record, its read-only view under 审核中, a rejected record read back and sent again, the form's
 * own checks, and an upload the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonFormTest {
    /**
     * The fifteen free-text rows of the SCXX-3 form, in the order the form checks them. With the
     * two yes/no rows and the date they make the 18 stored items.
     */
    private static final String[] SCXX3_TEXT = {"基层医疗名称", "基层医疗类型", "相关产品", "产品规格", "采购性质", "床位数",
            "日门诊量", "年度用药量", "竞争度", "招标采购政策", "临床用药政策", "我司机会", "地址", "电话", "备注"};
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = FormTests.start();
    }

    @Test
    public void newRecordIsStoredThenShownReadOnlyUnderReview() throws Exception {
        FormTests.open(app, 1010, 1);
        assertTrue(FormTests.form(app) instanceof CommonUploadTasksFragment);
        FormTests.fill(app, "基层医疗名称", "示例卫生院");
        FormTests.submit(app);
        // Only the name was filled, so the first empty row is 基层医疗类型, second in SCXX3_TEXT.
        assertEquals("the form's own check names the first empty field", "请填写基层医疗类型", FormTests.last(app));
        // The name row is skipped because it already holds 示例卫生院.
        for (String row : SCXX3_TEXT) if (!row.equals("基层医疗名称")) FormTests.fill(app, row, row + "1");
        FormTests.choose(app, "是否医保", "是");
        FormTests.date(app, "调研日期", 2024, 5, 6);
        FormTests.submit(app);

        assertEquals("上传成功！", FormTests.last(app));
        assertNull("the form and the task detail close", app.top());
        Map<String, String> stored = FormTests.stored(1010);
        assertEquals(18, stored.size());
        assertEquals("示例卫生院", stored.get("基层医疗名称"));
        assertEquals("是", stored.get("是否医保"));
        // 是否采集 was never chosen and is still stored, as 否.
        assertEquals("否", stored.get("是否采集"));
        // Only a day was picked, yet the stored value carries a time as well.
        assertEquals("2024-05-06 09:30", stored.get("调研日期"));
        assertEquals("备注1", stored.get("备注"));

        // Row 3 holds records under review; they open without a submit button.
        FormTests.openRow(app, 3, 1010);
        assertNull("read-only: no submit button", app.find("提交"));
        TextView name = (TextView) app.find("示例卫生院");
        assertFalse("read-only: inputs are disabled", name.isEnabled());
        assertNotNull(app.find("2024-05-06 09:30"));
        assertNotNull("a yes/no answer shows as text", app.find("是"));
    }

    @Test
    public void rejectedRecordShowsTheReasonReadsBackAndIsSentAgain() throws Exception {
        // Record 2101 is already rejected when the test starts; row 2 lists rejected records.
        FormTests.openRow(app, 2, 2101);
        assertNotNull(app.find("驳回内容：赠送日期填写有误，请核对后重新提交"));
        assertNotNull("the stored record is read back", app.find("示例片试用装"));
        assertNotNull(app.find("2024-05-21"));
        FormTests.date(app, "赠送日期", 2024, 5, 23);
        FormTests.photo(app, "recyclerView2");
        FormTests.submit(app);

        assertEquals("上传成功！", FormTests.last(app));
        Map<String, String> stored = FormTests.stored(2101);
        assertEquals("2024-05-23 09:30", stored.get("赠送日期"));
        assertEquals("示例片试用装", stored.get("样品赠品名称"));
        String[] photos = stored.get("现场照片").split(",");
        // The photo the record already had comes first and the new upload second.
        assertEquals("the kept photo and the new upload", 2, photos.length);
        assertTrue(photos[1].contains("/files/"));
        // The untouched photo row keeps the URL it was stored with.
        assertTrue(stored.get("样品赠品照片").endsWith("/img/9ca3af.png"));
        FormTests.openRow(app, 3, 2101);
        assertNotNull("sent again, it is under review", app.find("2024-05-23 09:30"));
    }

    @Test
    public void aTurnedScreenShowsTheFormOnce() throws Exception {
        FormTests.open(app, 1010, 1);
        // Recreating the activity stands for turning the screen; fragments placed in
        // container_task are then counted.
        app.top().recreate();
        app.settle(5000);
        int forms = 0;
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container_task) forms++;
        }
        assertEquals(1, forms);
        assertTrue(FormTests.form(app) instanceof CommonUploadTasksFragment);
    }

    @Test
    public void photosAreRequiredAndARefusedUploadKeepsTheFormOpen() throws Exception {
        FormTests.open(app, 1048, 1);
        // Every text row is filled, so each submit below stops only at a missing photo.
        for (String row : new String[]{"样品赠品名称", "赠送目的", "赠送数量（份）", "赠送单位（份）", "赠送患者（份）"}) FormTests.fill(app, row, "1");
        FormTests.date(app, "赠送日期", 2024, 5, 6);
        FormTests.submit(app);
        assertEquals("请上传现场照片", FormTests.last(app));
        FormTests.photo(app, "recyclerView2");
        FormTests.submit(app);
        assertEquals("请上传样品赠品照片", FormTests.last(app));
        FormTests.photo(app, "recyclerView3");

        // Changing the task's flag on the server before the final submit is what makes this upload
        // come back refused.
        FormTests.post("SalesmanTask/UpdateTasksFlag", "STS_ID=1048");
        FormTests.submit(app);
        assertEquals("the server's refusal is shown", "请先领取该任务", FormTests.last(app));
        assertNotNull("the form stays open", FormTests.form(app));
        // The refused upload leaves nothing stored for 1048.
        assertTrue(FormTests.stored(1048).isEmpty());
    }
}
