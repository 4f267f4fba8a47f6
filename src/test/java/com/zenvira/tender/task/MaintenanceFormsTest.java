/*
 * Drives each upkeep form the way a user would, by typing into, tapping and photographing views
 * named by their ids, then checks the submitted fields by their Chinese labels and what the form
 * shows afterwards. Each test opens a seed task at one version with FormTests.open before touching
 * any view, because every id belongs to the form that call brings up. Private helpers fill the
 * inputs that several versions share. The resubmit tests first run a full passing test, so the
 * record already exists when it is sent again.
 */
package com.zenvira.tender.task;

import static com.zenvira.tender.task.FormTests.last;
import static com.zenvira.tender.task.FormTests.shown;
import static com.zenvira.tender.task.FormTests.submitted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The channel (ZHSW-01), clinical terminal (ZHSW-02) and primary-care (ZHSW-03) upkeep forms at
 * each version: open the seed task, fill, photos, the located place, submit; what the server stored; the
 * record read-only under 审核中.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceFormsTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = FormTests.start();
    }

    @Test
    public void channelV1() throws Exception {
        FormTests.open(app, 1053, 1);
        app.type("title1Edt", "示例商业公司");
        app.type("title2Edt", "示例片");
        FormTests.date(app, "title3Tv", 2024, 6, 18);
        app.tap("rb1");
        app.tap("rb6");
        FormTests.photo(app, "recyclerView");
        FormTests.submit(app);
        // Submitting with rb6 chosen but no list typed is refused with this message, so this check
        // must come before title8Edt is filled.
        assertEquals("请填写拓新名单", last(app));
        app.type("title8Edt", "张三医药");
        // rb1 and rb6 come back below as the labels 拜访 and 拓新.
        Map<String, String> s = submitted(app, 1053);
        assertEquals("拜访", s.get("拜访方式"));
        assertEquals("拓新", s.get("维护事项"));
        // The date is picked as (2024, 6, 18) and expected back as 2024-06-18, so the month
        // argument is the calendar month and single digits are zero-padded.
        assertEquals("2024-06-18", s.get("拜访日期"));
        // Only the prefix is checked, because the uploaded photo's address is not fixed by the
        // test.
        assertTrue(s.get("拜访现场照片").startsWith("http"));
        assertEquals(FormTests.PLACE_STORED, s.get("位置定位"));
        shown(app, 1053, "title8Edt", "张三医药");
    }

    @Test
    public void channelV2() throws Exception {
        FormTests.open(app, 1054, 2);
        app.type("title1Edt", "示例商业公司");
        app.type("title2Edt", "示例片");
        FormTests.date(app, "title3Tv", 2024, 6, 18);
        // V2 picks options by their labels through choose instead of tapping radio ids as V1 does.
        FormTests.choose(app, "拜访方式", "电话");
        FormTests.choose(app, "维护事项", "洽谈");
        app.type("title6Edt", "回款");
        FormTests.photo(app, "recyclerView");
        app.type("title9Edt", "谈了价格");
        Map<String, String> s = submitted(app, 1054);
        assertEquals("电话", s.get("拜访方式"));
        assertEquals("谈了价格", s.get("洽谈内容"));
        // Only one photo is added in this test, so just the presence of the call-screenshot key is
        // asserted, not its value.
        assertTrue(s.containsKey("通话记录截图"));
        shown(app, 1054, "title6Edt", "回款");
    }

    @Test
    public void channelV3() throws Exception {
        FormTests.open(app, 1055, 3);
        channelV3Inputs();
        FormTests.submit(app);
        // The first submit stops at the missing 送货单 photo, which belongs to the second photo list,
        // recyclerView2; adding it there lets the next submit through.
        assertEquals("请上传送货单照片", last(app));
        FormTests.photo(app, "recyclerView2");
        Map<String, String> s = submitted(app, 1055);
        assertEquals("示例医药商业有限公司", s.get("客户名称"));
        // 单位级别 is never entered; it is expected to follow from picking the company in title1Tv.
        assertEquals("一级商业", s.get("单位级别"));
        assertEquals("示例片", s.get("相关产品"));
        assertEquals("送货", s.get("维护事项"));
        assertTrue(s.get("送货单照片").startsWith("http"));
        shown(app, 1055, "title24Tv", "一级商业");
    }

    @Test
    public void channelV3OptionalFormWithoutThePlaceIsSentIncomplete() throws Exception {
        // Clearing this latitude property is how the test runs the form without a located place.
        System.clearProperty("tender.location.lat");
        FormTests.open(app, 1055, 3);
        BusinessChannelMaintenanceFragmentV3 form = (BusinessChannelMaintenanceFragmentV3) FormTests.form(app);
        // controlFlag is set on the live fragment after open and before any input; with it at 2,
        // the record is expected to go out anyway and submitStatus to end at 2.
        form.controlFlag = 2;
        channelV3Inputs();
        FormTests.photo(app, "recyclerView2");
        // The returned map is not used; the call is there to drive the submit.
        submitted(app, 1055);
        assertEquals(2, form.submitStatus);
    }

    @Test
    public void channelV3RejectedResubmitKeepsTheVisitType() throws Exception {
        // Runs the whole channelV3 flow, assertions included, so task 1055 is already submitted
        // before the resubmit.
        channelV3();
        // rb1 was tapped in channelV3Inputs, so 拜访 must survive into the resubmitted record.
        assertEquals("拜访", FormTests.resubmitted(app, 1055).get("拜访方式"));
    }

    @Test
    public void terminalV1() throws Exception {
        FormTests.open(app, 1056, 1);
        terminalInputs();
        // Together, rb1 and rb5 give 维护事项 调研 below, and the 调研报告 value is expected to be an
        // uploaded photo address.
        app.tap("rb1");
        app.tap("rb5");
        FormTests.photo(app, "recyclerView");
        FormTests.photo(app, "recyclerView2");
        Map<String, String> s = submitted(app, 1056);
        assertEquals("示例医院", s.get("临床终端名称"));
        assertEquals("调研", s.get("维护事项"));
        assertTrue(s.get("调研报告").startsWith("http"));
        shown(app, 1056, "title3Edt", "0.25g");
    }

    @Test
    public void terminalV2() throws Exception {
        FormTests.open(app, 1057, 2);
        terminalInputs();
        app.tap("rb1");
        app.tap("rb6");
        // rb9 stores 拜访类别 用药反馈, which the last check expects title7Tv to display.
        app.tap("rb9");
        FormTests.photo(app, "recyclerView");
        app.type("title7Edt", "李四诊所");
        Map<String, String> s = submitted(app, 1057);
        assertEquals("用药反馈", s.get("拜访类别"));
        assertEquals("李四诊所", s.get("拓新名单"));
        shown(app, 1057, "title7Tv", "用药反馈");
    }

    @Test
    public void terminalV3() throws Exception {
        // The helper opens task 1058 itself; rb10 is the 拜访类别 button stored as 市场调研.
        terminalV3Inputs("rb10");
        Map<String, String> s = submitted(app, 1058);
        assertEquals("示例市中医医院", s.get("临床终端名称"));
        // 二级 and the product spec are never typed; they are expected to follow from the hospital
        // picked in terminalV3Inputs.
        assertEquals("二级", s.get("单位级别"));
        assertEquals("0.25g×24片", s.get("产品规格"));
        assertEquals("市场调研", s.get("拜访类别"));
        shown(app, 1058, "title9Tv", "二级");
    }

    @Test
    public void terminalV3RejectedResubmitKeepsTheFirstChoices() throws Exception {
        terminalV3Inputs("rb8");
        // rb8 stores 临床学术, and asserting it on the first submit pins the value the resubmit must
        // keep.
        assertEquals("临床学术", submitted(app, 1058).get("拜访类别"));
        Map<String, String> s = FormTests.resubmitted(app, 1058);
        assertEquals("拜访", s.get("拜访方式"));
        assertEquals("临床学术", s.get("拜访类别"));
    }

    @Test
    public void primaryCareV1() throws Exception {
        // Primary care V1 shares the text inputs of the terminal forms, so terminalInputs fills
        // title1Edt to title4Tv here too.
        FormTests.open(app, 1059, 1);
        terminalInputs();
        // rb4 is read back as 学术活动 for 拜访方式, whereas rb1 gives 拜访 in the other forms.
        app.tap("rb4");
        app.tap("rb5");
        FormTests.photo(app, "recyclerView");
        FormTests.photo(app, "recyclerView2");
        Map<String, String> s = submitted(app, 1059);
        assertEquals("示例医院", s.get("基层医疗名称"));
        assertEquals("学术活动", s.get("拜访方式"));
        shown(app, 1059, "title5Tv", "学术活动");
    }

    @Test
    public void primaryCareV2() throws Exception {
        FormTests.open(app, 1060, 2);
        terminalInputs();
        // rb3 comes back as 微信 for 拜访方式.
        app.tap("rb3");
        app.tap("rb7");
        FormTests.photo(app, "recyclerView");
        app.type("title8Edt", "谈了进院");
        Map<String, String> s = submitted(app, 1060);
        assertEquals("微信", s.get("拜访方式"));
        assertEquals("谈了进院", s.get("洽谈内容"));
        assertTrue(s.get("微信聊天记录截图").startsWith("http"));
        assertNull("a WeChat contact has no location", s.get("位置定位"));
        shown(app, 1060, "title8Edt", "谈了进院");
    }

    @Test
    public void primaryCareV3() throws Exception {
        FormTests.open(app, 1061, 3);
        // The hospital is picked from a list opened by title1Tv, and 单位级别 三级 below follows from
        // that pick without being entered.
        app.tap("title1Tv");
        app.tap("示例市第一人民医院");
        FormTests.date(app, "title4Tv", 2024, 6, 18);
        app.tap("rb1");
        app.tap("rb5");
        FormTests.photo(app, "recyclerView");
        FormTests.photo(app, "recyclerView2");
        Map<String, String> s = submitted(app, 1061);
        assertEquals("示例市第一人民医院", s.get("基层医疗名称"));
        assertEquals("三级", s.get("单位级别"));
        assertTrue(s.get("调研报告").startsWith("http"));
        shown(app, 1061, "title1Tv", "示例市第一人民医院");
    }

    @Test
    public void primaryCareV3RejectedResubmitKeepsTheVisitType() throws Exception {
        primaryCareV3();
        assertEquals("拜访", FormTests.resubmitted(app, 1061).get("拜访方式"));
    }

    @Test
    public void primaryCareV3LocationTapOpensTheMap() throws Exception {
        FormTests.open(app, 1061, 3);
        // Only the opened activity is checked; nothing is filled or submitted.
        app.tap(FormTests.PLACE);
        assertTrue("the located place opens the map", app.top() instanceof CommonMapActivity);
    }

    /**
     * Fills channel V3 up to, but not including, the 送货单 photo in recyclerView2, so each caller
     * decides whether that photo is missing.
     */
    private void channelV3Inputs() throws Exception {
        app.tap("title1Tv");
        app.tap("示例医药商业有限公司");
        FormTests.date(app, "title3Tv", 2024, 6, 18);
        app.tap("rb1");
        app.tap("rb8");
        // The text typed in title6Edt is what comes back as 维护事项.
        app.type("title6Edt", "送货");
        FormTests.photo(app, "recyclerView");
    }

    /**
     * Text inputs and the date shared by terminal V1 and V2 and primary care V1 and V2; radio
     * choices and photos are left to each test.
     */
    private void terminalInputs() throws Exception {
        app.type("title1Edt", "示例医院");
        app.type("title2Edt", "示例片");
        app.type("title3Edt", "0.25g");
        FormTests.date(app, "title4Tv", 2024, 6, 18);
    }

    /** Terminal V3 (task 1058) filled in: hospital, date, 拜访, 调研, this 拜访类别 button and both photos. */
    private void terminalV3Inputs(String category) throws Exception {
        // Opening the task is part of the helper, so callers must not open 1058 first.
        FormTests.open(app, 1058, 3);
        app.tap("title1Tv");
        app.tap("示例市中医医院");
        FormTests.date(app, "title4Tv", 2024, 6, 18);
        app.tap("rb1");
        app.tap("rb5");
        // The caller's button sets 拜访类别: rb10 gives 市场调研 and rb8 gives 临床学术.
        app.tap(category);
        FormTests.photo(app, "recyclerView");
        FormTests.photo(app, "recyclerView2");
    }
}
