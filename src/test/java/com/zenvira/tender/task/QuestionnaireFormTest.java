/*
 * Runs the doctor and patient interview forms at versions 1 and 2, one seed task each. Every test
 * checks the fragment class, types numbered text fields, sets the title3Tv date, taps a contact
 * method by its text, adds photos to one or two lists, and submits. It then reads FormTests.stored
 * and calls shownUnderReview, which expects the success toast from that submit. Only the 拜访 cases
 * call location before submitting, and only they assert a stored place.
 */
package com.zenvira.tender.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** SCXX-5..8 医生访谈问卷调研, and SCXX-12 患者访谈问卷调研, each version. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireFormTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = FormTests.start();
    }

    @Test
    public void doctorVersion1ByPhoneNeedsNoPlace() throws Exception {
        FormTests.open(app, 1018, 1);
        assertTrue(FormTests.form(app) instanceof DoctorQuestionnaireInquiryFragment);
        // Each field gets 医 plus its number, so the stored values show which field feeds which
        // label, for example 医1 for 客户名称.
        for (int i : new int[]{1, 2, 5, 6, 7}) app.type("title" + i + "Edt", "医" + i);
        FormTests.date(app, "title3Tv", 2024, 5, 6);
        app.tap("电话");
        // Tapping 电话 retitles the first photo list, and the stored key for that photo follows the
        // same title.
        assertNotNull("the photo title follows the contact method", app.find("通话记录截图"));
        FormTests.photo(app, "recyclerView");
        FormTests.submit(app);
        // One photo is not enough: the second list, for the attachment, is still required.
        assertEquals("请上传附件", FormTests.last(app));
        FormTests.photo(app, "recyclerView2");
        FormTests.submit(app);
        Map<String, String> stored = FormTests.stored(1018);
        assertEquals("医1", stored.get("客户名称"));
        assertEquals("电话", stored.get("访谈方式"));
        assertEquals("2024-05-06", stored.get("访谈日期"));
        assertTrue(stored.get("通话记录截图").contains("/files/"));
        assertTrue(stored.get("附件").contains("/files/"));
        shownUnderReview(1018, "医7");
    }

    @Test
    public void doctorVersion2() throws Exception {
        FormTests.open(app, 1015, 2);
        assertTrue(FormTests.form(app) instanceof DoctorQuestionnaireInquiryFragmentV2);
        for (int i : new int[]{1, 2, 7}) app.type("title" + i + "Edt", "医" + i);
        FormTests.date(app, "title3Tv", 2024, 5, 6);
        app.tap("拜访");
        FormTests.photo(app, "recyclerView");
        FormTests.photo(app, "recyclerView2");
        // For 拜访 the place is located before submitting, and the stored value then matches
        // PLACE_STORED.
        FormTests.location(app);
        FormTests.submit(app);
        Map<String, String> stored = FormTests.stored(1015);
        assertEquals("医1", stored.get("客户名称"));
        assertEquals("示例片", stored.get("相关产品"));
        assertEquals("拜访", stored.get("访谈方式"));
        assertTrue(stored.get("拜访现场照片").contains("/files/"));
        assertEquals(FormTests.PLACE_STORED, stored.get("位置定位"));
        shownUnderReview(1015, "医7");
    }

    @Test
    public void patientVersion1() throws Exception {
        FormTests.open(app, 1020, 1);
        assertTrue(FormTests.form(app) instanceof PatientQuestionnaireSurveyFragment);
        for (int i : new int[]{1, 2, 5, 6, 7}) app.type("title" + i + "Edt", "患" + i);
        FormTests.date(app, "title3Tv", 2024, 5, 6);
        app.tap("拜访");
        FormTests.photo(app, "recyclerView");
        FormTests.photo(app, "recyclerView2");
        FormTests.location(app);
        FormTests.submit(app);
        Map<String, String> stored = FormTests.stored(1020);
        // Version 1 stores title1Edt under 记录内容, whereas version 2 stores it under 客户名称.
        assertEquals("患1", stored.get("记录内容"));
        assertEquals("拜访", stored.get("访谈方式"));
        assertTrue(stored.get("附件").contains("/files/"));
        assertEquals(FormTests.PLACE_STORED, stored.get("位置定位"));
        shownUnderReview(1020, "患7");
    }

    @Test
    public void patientVersion2() throws Exception {
        FormTests.open(app, 1021, 2);
        assertTrue(FormTests.form(app) instanceof PatientQuestionnaireSurveyFragmentV2);
        for (int i : new int[]{1, 2, 7}) app.type("title" + i + "Edt", "患" + i);
        FormTests.date(app, "title3Tv", 2024, 5, 6);
        app.tap("微信");
        FormTests.photo(app, "recyclerView");
        FormTests.photo(app, "recyclerView2");
        FormTests.submit(app);
        Map<String, String> stored = FormTests.stored(1021);
        assertEquals("患1", stored.get("客户名称"));
        assertEquals("微信", stored.get("访谈方式"));
        // The spec is never typed; it comes from the task.
        assertEquals("0.25g×24片", stored.get("产品规格"));
        shownUnderReview(1021, "患7");
    }

    /**
     * Must follow a successful submit directly: it checks the success toast and that app.top() is
     * null, then reopens the task under review and looks for the value.
     */
    private void shownUnderReview(int stsId, String value) throws Exception {
        assertEquals("上传成功！", FormTests.last(app));
        assertNull(app.top());
        FormTests.underReview(app, stsId, value);
    }
}
