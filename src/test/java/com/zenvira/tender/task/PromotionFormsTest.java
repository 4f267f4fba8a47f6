/*
 * Checks version 2 of two promotion forms that share fillAndSend. That helper picks a unit from
 * the customer list, fills four text fields and a date, sees the missing-photo refusal, adds one
 * photo, sends, and checks the fields both forms store. Each test first checks the fragment class,
 * then the fields only its form has, then underReview on the reopened task with values that
 * fillAndSend put in.
 */
package com.zenvira.tender.task;

import static com.zenvira.tender.task.FormTests.send;
import static com.zenvira.tender.task.FormTests.underReview;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;
import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** TG-2 临床学术资料宣传 and TG-3 产品及品牌提示物宣传活动, version 2 (seed tasks 1050, 1052). */
@RunWith(RobolectricTestRunner.class)
public class PromotionFormsTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = FormTests.start();
    }

    /** Picks the unit from the customer list and fills the other rows; the product comes from the task. */
    private Map<String, String> fillAndSend(int stsId, String unit) throws Exception {
        app.tap("title2Tv");
        app.tap(unit);
        FormTests.texts(app, "title1Edt", "title3Edt", "title4Edt", "title7Edt");
        FormTests.date(app, "title6Tv", 2024, 5, 6);
        FormTests.submit(app);
        // No photo yet, so the refusal must start with 请上传; only that prefix is checked, since the
        // two forms name their photo differently.
        assertTrue(app.toasts.get(app.toasts.size() - 1).startsWith("请上传"));
        FormTests.photo(app, "recyclerView");
        Map<String, String> stored = send(app, stsId);
        assertEquals(unit, stored.get("投送单位"));
        assertEquals("示例片", stored.get("相关产品"));
        assertEquals("2024-05-06", stored.get("投送日期"));
        // texts makes each field store its own id, so 接收人员 holding title7Edt ties that label to
        // that field.
        assertEquals("title7Edt", stored.get("接收人员"));
        return stored;
    }

    @Test
    public void academicMaterials() throws Exception {
        FormTests.open(app, 1050, 2);
        assertTrue(FormTests.form(app) instanceof PromotionOfClinicalAcademicMaterialsFragmentV2);
        Map<String, String> stored = fillAndSend(1050, "示例市第一人民医院");
        // CT_ID comes with the picked unit: 31 for this one, 32 for the unit in brandReminders.
        assertEquals("31", stored.get("CT_ID"));
        assertEquals("title4Edt", stored.get("投送数量（份）"));
        // The photo is stored as a server path, so only the /files/ segment is checked.
        assertTrue(stored.get("资料照片").contains("/files/"));
        underReview(app, 1050, "示例市第一人民医院", "title1Edt");
    }

    @Test
    public void brandReminders() throws Exception {
        FormTests.open(app, 1052, 2);
        assertTrue(FormTests.form(app) instanceof ProductAndBrandReminderPromotionalActivitiesFragmentV2);
        Map<String, String> stored = fillAndSend(1052, "示例市中医医院");
        assertEquals("32", stored.get("CT_ID"));
        // The same title4Edt feeds a different label on this form than on academicMaterials.
        assertEquals("title4Edt", stored.get("提示物类型"));
        assertTrue(stored.get("提示物照片").contains("/files/"));
        underReview(app, 1052, "示例市中医医院", "title3Edt");
    }
}
