/*
 * Walks the patient follow-up form from its newest version to its first, checking that each
 * version number opens its own fragment class, that required follow-on fields block the submit,
 * and which labelled values send stores. FormTests.texts fills each named field with text that the
 * assertions expect back as that field's own id, so a stored value such as title7Edt shows which
 * view fed the label. Radio buttons are tapped by id, and across V1 and V2 they come in pairs,
 * rb1/rb2 for 合并用药 through rb7/rb8 for 随访评估三, with odd ids storing 有 or 是. Each test ends by
 * passing underReview values to find on the submitted record.
 */
package com.zenvira.tender.task;

import static com.zenvira.tender.task.FormTests.PLACE_STORED;
import static com.zenvira.tender.task.FormTests.last;
import static com.zenvira.tender.task.FormTests.send;
import static com.zenvira.tender.task.FormTests.underReview;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment;
import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;
import com.zenvira.tender.ui.task.v4.PatientVisitsServiceFragmentV4;
import com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** ZHJS-2 患者随访服务, versions 5 to 1 (seed tasks 1032 to 1028): fill, submit, stored, read-only under 审核中. */
@RunWith(RobolectricTestRunner.class)
public class PatientFollowUpFormsTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = FormTests.start();
    }

    @Test
    public void v5ShowsTheProductAndAsksForTheOtherMedicine() throws Exception {
        FormTests.open(app, 1032, 5);
        assertTrue(FormTests.form(app) instanceof PatientVisitsServiceFragmentV5);
        // The product name is in title2Tv before any input, so it comes from the seed task.
        assertEquals("示例片", FormTests.text(app, "title2Tv"));
        FormTests.texts(app, "title1Edt", "title5Edt");
        FormTests.date(app, "title4Tv", 2024, 5, 6);
        // firstOptions leaves 合并用药 at 有, as stored below, and with 有 the submit is refused until
        // title7Edt names the medicine.
        FormTests.firstOptions(app, "radioGroup8", "radioGroup9", "radioGroup10");
        FormTests.submit(app);
        assertEquals("请填写合并用药名称", last(app));
        app.type("title7Edt", "阿司匹林");
        Map<String, String> stored = send(app, 1032);
        // Each field filled through texts holds its own id, so 随访信息一 came from title1Edt.
        assertEquals("title1Edt", stored.get("随访信息一"));
        // 随访信息三 was never typed; the spec is expected to come from the task itself.
        assertEquals("0.25g×24片", stored.get("随访信息三"));
        assertEquals("2024-05-06", stored.get("随访日期"));
        assertEquals("有", stored.get("合并用药"));
        assertEquals("阿司匹林", stored.get("合并用药名称"));
        assertTrue(stored.get("不良反应").startsWith("A."));
        assertEquals(PLACE_STORED, stored.get("位置定位"));
        underReview(app, 1032, "阿司匹林", "有", "A.患者症状有显著的好转");
    }

    @Test
    public void v5LocationTapOpensTheMap() throws Exception {
        FormTests.open(app, 1032, 5);
        app.tap(FormTests.PLACE);
        assertTrue("the located place opens the map", app.top() instanceof CommonMapActivity);
    }

    @Test
    public void v4WithoutOtherMedicine() throws Exception {
        FormTests.open(app, 1031, 4);
        assertTrue(FormTests.form(app) instanceof PatientVisitsServiceFragmentV4);
        FormTests.texts(app, "title1Edt", "title2Edt", "title3Edt", "title5Edt");
        FormTests.date(app, "title4Tv", 2024, 5, 6);
        // Tapping 无 by its label keeps 合并用药名称 out of the stored map entirely, not just empty.
        app.tap("无");
        // Among their groups, these ids pick the B answer for 服药依从性 and the C answer for 症状改善情况.
        for (String option : new String[]{"rb82", "rb93", "rb101"}) app.tap(option);
        Map<String, String> stored = send(app, 1031);
        assertEquals("无", stored.get("合并用药"));
        assertFalse(stored.containsKey("合并用药名称"));
        assertTrue(stored.get("服药依从性").startsWith("B."));
        assertTrue(stored.get("症状改善情况").startsWith("C."));
        underReview(app, 1031, "无", "title3Edt", "C.患者症状有轻微好转");
    }

    @Test
    public void version3OpensV33() throws Exception {
        FormTests.open(app, 1030, 3);
        assertTrue(FormTests.form(app) instanceof PatientVisitsServiceFragmentV33);
        FormTests.texts(app, "title1Edt", "title2Edt", "title3Edt", "title5Edt");
        FormTests.date(app, "title4Tv", 2024, 5, 6);
        FormTests.firstOptions(app, "radioGroup8", "radioGroup9", "radioGroup10");
        Map<String, String> stored = send(app, 1030);
        assertEquals("有", stored.get("合并用药"));
        // In this version, title5Edt feeds 随访信息四.
        assertEquals("title5Edt", stored.get("随访信息四"));
        assertEquals(PLACE_STORED, stored.get("位置定位"));
        underReview(app, 1030, "有", "title2Edt", "A.患者完全按照医嘱按时服用药品");
    }

    @Test
    public void v2AsksThreeYesNoQuestionsAndTwoPhotos() throws Exception {
        FormTests.open(app, 1029, 2);
        assertTrue(FormTests.form(app) instanceof PatientVisitsServiceFragmentV2);
        FormTests.texts(app, "title1Edt", "title2Edt", "title3Edt", "title5Edt", "title7Edt");
        FormTests.date(app, "title4Tv", 2024, 5, 6);
        // By the pairing, rb1, rb3, rb6 and rb7 store 有, 是, 否 and 是.
        for (String option : new String[]{"rb1", "rb3", "rb6", "rb7"}) app.tap(option);
        FormTests.photo(app, "recyclerView");
        // Both photos go into the same recyclerView, and 现场照片 is expected to hold them as a
        // comma-joined list, hence the split length of 2.
        FormTests.photo(app, "recyclerView");
        Map<String, String> stored = send(app, 1029);
        assertEquals("有", stored.get("合并用药"));
        assertEquals("title7Edt", stored.get("合并用药名称"));
        assertEquals("是", stored.get("随访评估一"));
        assertEquals("否", stored.get("随访评估二"));
        assertEquals("是", stored.get("随访评估三"));
        assertEquals(2, stored.get("现场照片").split(",").length);
        underReview(app, 1029, "title7Edt", "否");
    }

    @Test
    public void v2RejectedResubmitKeepsTheFirstChoices() throws Exception {
        FormTests.open(app, 1029, 2);
        FormTests.texts(app, "title1Edt", "title2Edt", "title3Edt", "title5Edt", "title7Edt");
        FormTests.date(app, "title4Tv", 2024, 5, 6);
        // Here rb5 replaces rb6, which makes all three assessments 是; the resubmitted record must
        // still carry them.
        for (String option : new String[]{"rb1", "rb3", "rb5", "rb7"}) app.tap(option);
        FormTests.photo(app, "recyclerView");
        FormTests.photo(app, "recyclerView");
        // The first send's map is ignored; only the resubmitted values are checked.
        send(app, 1029);
        Map<String, String> stored = FormTests.resubmitted(app, 1029);
        assertEquals("有", stored.get("合并用药"));
        assertEquals("title7Edt", stored.get("合并用药名称"));
        assertEquals("是", stored.get("随访评估一"));
        assertEquals("是", stored.get("随访评估二"));
        assertEquals("是", stored.get("随访评估三"));
    }

    @Test
    public void v1() throws Exception {
        FormTests.open(app, 1028, 1);
        assertTrue(FormTests.form(app) instanceof PatientVisitsServiceFragment);
        FormTests.texts(app, "title1Edt", "title2Edt", "title3Edt", "title5Edt");
        FormTests.date(app, "title4Tv", 2024, 5, 6);
        // rb2, rb4, rb5 and rb8 store 无, 否, 是 and 否, which is the second answer of each pair
        // except for 随访评估二.
        for (String option : new String[]{"rb2", "rb4", "rb5", "rb8"}) app.tap(option);
        Map<String, String> stored = send(app, 1028);
        assertEquals("无", stored.get("合并用药"));
        assertEquals("否", stored.get("随访评估一"));
        assertEquals("是", stored.get("随访评估二"));
        assertEquals("否", stored.get("随访评估三"));
        assertEquals(PLACE_STORED, stored.get("位置定位"));
        underReview(app, 1028, "title5Edt", "无");
    }
}
