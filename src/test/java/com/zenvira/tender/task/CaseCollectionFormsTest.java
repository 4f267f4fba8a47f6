/*
 * Runs each version of the case-collection form through the shared FormTests steps: open the
 * seeded task with its version, fill it, submit it, read back the items the server stored, then
 * open the record read-only under 审核中. Because texts types each field's own id into it, a stored
 * value such as "title6Edt" shows which input fed which item name. The test tasks 1039, 1038 and
 * 1037 go with versions 3, 2 and 1.
 */
package com.zenvira.tender.task;

import static com.zenvira.tender.task.FormTests.last;
import static com.zenvira.tender.task.FormTests.send;
import static com.zenvira.tender.task.FormTests.underReview;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;
import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;
import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** ZHJS-6 病例征集服务, versions 3 to 1 (seed tasks 1039 to 1037): fill, submit, stored, read-only under 审核中. */
@RunWith(RobolectricTestRunner.class)
public class CaseCollectionFormsTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server, a logged-in session and a new driver.
        app = FormTests.start();
    }

    @Test
    public void v3PicksTheHospital() throws Exception {
        FormTests.open(app, 1039, 3);
        assertTrue(FormTests.form(app) instanceof CaseCallServiceFragmentV3);
        // Version 3 picks the hospital from a list instead of taking typed text. The stored CT_ID
        // 31 and the level 三级 shown later come from that choice.
        app.tap("title1Tv");
        app.tap("示例市第一人民医院");
        FormTests.texts(app, "title3Edt", "title4Edt", "title5Edt", "title6Edt");
        app.tap("纸质版");
        FormTests.date(app, "title8Tv", 2024, 5, 6);
        // Submitting without the CRF photo is refused with this toast, so the photo is added only
        // after this check.
        FormTests.submit(app);
        assertEquals("请上传CRF报告照片", last(app));
        FormTests.photo(app, "recyclerView");
        Map<String, String> stored = send(app, 1039);
        assertEquals("示例市第一人民医院", stored.get("医院名称"));
        assertEquals("31", stored.get("CT_ID"));
        // The fourth case item is fed by title6Edt, not title4Edt, because the version 3 layout
        // numbers its inputs from title3Edt.
        assertEquals("title6Edt", stored.get("病例信息四"));
        assertEquals("纸质版", stored.get("病例格式"));
        assertEquals("2024-05-06", stored.get("征集日期"));
        // The photo is stored as a server file path, not as image data.
        assertTrue(stored.get("CRF报告照片").contains("/files/"));
        // 三级 was never typed; it shows because it comes with the chosen hospital.
        underReview(app, 1039, "三级", "title3Edt", "纸质版");
    }

    @Test
    public void v3RejectedResubmitKeepsTheElectronicFormat() throws Exception {
        FormTests.open(app, 1039, 3);
        app.tap("title1Tv");
        app.tap("示例市第一人民医院");
        FormTests.texts(app, "title3Edt", "title4Edt", "title5Edt", "title6Edt");
        app.tap("电子版");
        FormTests.date(app, "title8Tv", 2024, 5, 6);
        FormTests.photo(app, "recyclerView");
        assertEquals("电子版", send(app, 1039).get("病例格式"));
        // After a rejection, resubmitting the reopened form without edits must keep 电子版 and not
        // fall back to the other format.
        assertEquals("电子版", FormTests.resubmitted(app, 1039).get("病例格式"));
    }

    @Test
    public void v2() throws Exception {
        FormTests.open(app, 1038, 2);
        assertTrue(FormTests.form(app) instanceof CaseCallServiceFragmentV2);
        FormTests.texts(app, "title1Edt", "title2Edt", "title5Edt", "title6Edt", "title7Edt");
        app.tap("电子版");
        FormTests.date(app, "title9Tv", 2024, 5, 6);
        FormTests.photo(app, "recyclerView");
        Map<String, String> stored = send(app, 1038);
        // In version 2, title7Edt feeds the seventh case item.
        assertEquals("title7Edt", stored.get("病例信息七"));
        assertEquals("电子版", stored.get("病例格式"));
        assertTrue(stored.get("CRF报告照片").contains("/files/"));
        underReview(app, 1038, "title1Edt", "电子版", "2024-05-06");
    }

    @Test
    public void v1() throws Exception {
        FormTests.open(app, 1037, 1);
        assertTrue(FormTests.form(app) instanceof CaseCallServiceFragment);
        FormTests.texts(app, "title1Edt", "title2Edt", "title3Edt", "title4Edt", "title5Edt", "title6Edt", "title7Edt");
        app.tap("纸质版");
        FormTests.date(app, "title9Tv", 2024, 5, 6);
        FormTests.photo(app, "recyclerView");
        Map<String, String> stored = send(app, 1037);
        // In version 1 the input numbers match the item numbers, for example title3Edt for the
        // third item.
        assertEquals("title3Edt", stored.get("病例信息三"));
        assertEquals("纸质版", stored.get("病例格式"));
        assertEquals("2024-05-06", stored.get("征集日期"));
        assertTrue(stored.get("CRF报告照片").contains("/files/"));
        underReview(app, 1037, "title4Edt", "纸质版");
    }
}
