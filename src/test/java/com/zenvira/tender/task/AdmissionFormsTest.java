/*
 * Drives each admission form under Robolectric through an AppDriver that setUp builds fresh for
 * every test. A test opens a task id at a form version and fills the fields with the private
 * helpers typed, picked and lists. It then attaches a photo and reads the stored fields back from
 * submitted as a map keyed by item name, finishing with shown on one read-only field. The helpers
 * tap and type by view id or label on the form that is on top, so they only work after
 * FormTests.open.
 */
package com.zenvira.tender.task;

import static com.zenvira.tender.task.FormTests.last;
import static com.zenvira.tender.task.FormTests.shown;
import static com.zenvira.tender.task.FormTests.submitted;
import static com.zenvira.tender.task.FormTests.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.zenvira.tender.launch.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The admission forms of ZHSW-06/07/08/09, the classes the dispatch picks per code and version: open the
 * seed task, fill (date, multi-choice lists, photo), submit, what the server stored, read-only under 审核中.
 */
@RunWith(RobolectricTestRunner.class)
public class AdmissionFormsTest {
    /**
     * Set anew by setUp, so no test sees another test's screens.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = FormTests.start();
    }

    @Test
    public void versionOneAsksForTheNewApp() throws Exception {
        // At version 1 no form fragment is added; the only result is the new-app toast, checked
        // through an empty fragment list.
        FormTests.open(app, 1062, 1);
        assertEquals("该任务须新版本app完成，请下载新版本！", last(app));
        assertTrue(((FragmentActivity) app.top()).getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void thirdLevelHospitalV2() throws Exception {
        FormTests.open(app, 1063, 2);
        typed();
        // title6Tv opens a multi-choice list that 确定 confirms; the two ticks are stored joined by
        // &, giving A.选项一&B.选项二.
        app.tap("title6Tv");
        tick(app, "A.选项一");
        tick(app, "B.选项二");
        app.tap("确定");
        lists(true);
        FormTests.submit(app);
        // With every other field filled, the missing photo is what the form reports.
        assertEquals("请上传现场照片", last(app));
        FormTests.photo(app, "recyclerView");
        // After the failed submit the test only adds a photo, so submitted is what sends the form
        // again.
        Map<String, String> s = submitted(app, 1063);
        assertEquals("示例医院", s.get("医院名称"));
        assertEquals("0.25g", s.get("产品规格"));
        assertEquals("2024-06-18", s.get("拜访日期"));
        assertEquals("A.选项一&B.选项二", s.get("资质证明"));
        assertEquals("C.选项三", s.get("准入事务详情"));
        assertEquals("B.选项二", s.get("遇到的困难与问题"));
        assertTrue(s.get("现场照片").startsWith("http"));
        // The read-only view puts each ticked option on its own line, where the store joined them
        // with &.
        shown(app, 1063, "title6Tv", "A.选项一\nB.选项二");
    }

    @Test
    public void thirdLevelHospitalV4() throws Exception {
        FormTests.open(app, 1065, 4);
        // This version takes the hospital from a list, and 单位级别 and 相关产品 arrive with the picked
        // entry, since no field here is typed with them.
        picked("示例市第一人民医院");
        app.tap("title6Tv");
        tick(app, "A.选项一");
        app.tap("确定");
        lists(true);
        FormTests.photo(app, "recyclerView");
        Map<String, String> s = submitted(app, 1065);
        assertEquals("三级", s.get("单位级别"));
        assertEquals("示例片", s.get("相关产品"));
        assertEquals("A.选项一", s.get("资质证明"));
        shown(app, 1065, "title1Tv", "示例市第一人民医院");
    }

    @Test
    public void secondLevelHospitalV3() throws Exception {
        FormTests.open(app, 1068, 3);
        typed();
        lists(true);
        FormTests.photo(app, "recyclerView");
        Map<String, String> s = submitted(app, 1068);
        assertEquals("C.选项三", s.get("准入事务详情"));
        // Nothing is ticked under title6Tv in this test, and the store holds no 资质证明 key at all.
        assertNull(s.get("资质证明"));
        shown(app, 1068, "title8Tv", "B.选项二");
    }

    @Test
    public void secondLevelHospitalV4() throws Exception {
        FormTests.open(app, 1069, 4);
        picked("示例市中医医院");
        lists(true);
        FormTests.photo(app, "recyclerView");
        Map<String, String> s = submitted(app, 1069);
        assertEquals("二级", s.get("单位级别"));
        assertEquals("B.选项二", s.get("遇到的困难与问题"));
        shown(app, 1069, "title7Tv", "C.选项三");
    }

    @Test
    public void countyHospitalV2() throws Exception {
        FormTests.open(app, 1071, 2);
        typed();
        // Passing false skips title8Tv, so this test asserts nothing about 遇到的困难与问题.
        lists(false);
        FormTests.photo(app, "recyclerView");
        Map<String, String> s = submitted(app, 1071);
        assertEquals("示例片", s.get("相关产品"));
        assertEquals("C.选项三", s.get("准入事务详情"));
        shown(app, 1071, "title2Edt", "信息一");
    }

    @Test
    public void primaryCareCustomerV4() throws Exception {
        FormTests.open(app, 1077, 4);
        picked("示例市中医医院");
        lists(false);
        FormTests.photo(app, "recyclerView");
        Map<String, String> s = submitted(app, 1077);
        assertEquals("示例市中医医院", s.get("医院名称"));
        // The spec comes with the picked hospital; picked types only title2Edt.
        assertEquals("0.25g×24片", s.get("产品规格"));
        shown(app, 1077, "title5Tv", "2024-06-18");
    }

    /**
     * Fills the free-text forms: title1Edt becomes 医院名称, title3Edt 相关产品 and title4Edt 产品规格 in the
     * stored map.
     */
    private void typed() throws Exception {
        app.type("title1Edt", "示例医院");
        app.type("title2Edt", "信息一");
        app.type("title3Edt", "示例片");
        app.type("title4Edt", "0.25g");
    }

    /**
     * Taps title1Tv to open the hospital list, taps the entry by its shown name, then types
     * title2Edt, the one text field these versions still ask for.
     */
    private void picked(String hospital) throws Exception {
        app.tap("title1Tv");
        app.tap(hospital);
        app.type("title2Edt", "信息一");
    }

    /** The visit date, 准入事务详情 and, where the form has it, 遇到的困难与问题. */
    private void lists(boolean difficulty) throws Exception {
        // The date is picked through title5Tv, which primaryCareCustomerV4 later reads back in the
        // read-only view.
        FormTests.date(app, "title5Tv", 2024, 6, 18);
        app.tap("title7Tv");
        tick(app, "C.选项三");
        app.tap("确定");
        // Returns before touching title8Tv, for the forms without the difficulty list.
        if (!difficulty) return;
        app.tap("title8Tv");
        tick(app, "B.选项二");
        app.tap("确定");
    }
}
