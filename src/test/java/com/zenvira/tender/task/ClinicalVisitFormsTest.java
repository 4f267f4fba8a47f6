/*
 * Runs the clinical-visit form in versions 6 to 1 through the shared FormTests steps: open the
 * seeded task, fill it, submit it, compare the server's stored items, and check the read-only view
 * under 審核中. Check boxes and radio buttons are tapped by id, and the stored values show how
 * choices are encoded: several ticks are joined with "&" and shown one per line, and the radio
 * choice is stored as its lettered label. Extra tests cover rejection followed by resubmission,
 * including a refusal that sentElsewhere provokes on the server.
 */
package com.zenvira.tender.task;

import static com.zenvira.tender.task.FormTests.PLACE_STORED;
import static com.zenvira.tender.task.FormTests.last;
import static com.zenvira.tender.task.FormTests.send;
import static com.zenvira.tender.task.FormTests.underReview;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;
import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV33;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;
import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;
import com.zenvira.tender.ui.task.v6.ClinicalProfessionalVisitsFragmentV6;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** ZHJS-1 临床专业拜访, versions 6 to 1 (seed tasks 1027 to 1022): fill, submit, stored, read-only under 审核中. */
@RunWith(RobolectricTestRunner.class)
public class ClinicalVisitFormsTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = FormTests.start();
    }

    /**
     * Takes alternating id and text pairs, so an odd-length argument list would index past the
     * end.
     */
    private void texts(String... idsAndTexts) throws Exception {
        for (int i = 0; i < idsAndTexts.length; i += 2) app.type(idsAndTexts[i], idsAndTexts[i + 1]);
    }

    /** The record is sent again elsewhere, so the server refuses the open form's resubmit. */
    private static final String REFUSED = "只有审核未通过的任务可以重新提交";

    private static void sentElsewhere(int stf) throws Exception {
        // Posts an upload for the same record id straight to the server, which then refuses the
        // form's own resubmit with REFUSED.
        FormTests.post("SalesmanTask/UploadPendingTasks", "[{\"ISD_STF_ID\":" + stf + ",\"ISD_ItemName\":\"拜访信息一\",\"ISD_ItemValue\":\"甲\"}]");
    }

    @Test
    public void v6() throws Exception {
        FormTests.open(app, 1027, 6);
        assertTrue(FormTests.form(app) instanceof ClinicalProfessionalVisitsFragmentV6);
        texts("title1Edt", "甲", "title2Edt", "乙", "title3Edt", "丙");
        FormTests.date(app, "title4Tv", 2024, 5, 6);
        // cb51 and cb52 are stored as "A&B" and shown as "A\nB" under review. rb71 gives an effect
        // beginning with "A.".
        for (String box : new String[]{"cb51", "cb52", "cb61", "rb71"}) app.tap(box);
        Map<String, String> stored = send(app, 1027);
        assertEquals("丙", stored.get("拜访信息三"));
        assertEquals("2024-05-06", stored.get("拜访日期"));
        assertEquals("A&B", stored.get("拜访事项"));
        assertTrue(stored.get("拜访效果").startsWith("A.本次拜访完全达到"));
        // The location is stored as the address, latitude and longitude joined by "$", taken from
        // the properties FormTests.start sets.
        assertEquals(PLACE_STORED, stored.get("位置定位"));
        underReview(app, 1027, "甲", "A\nB", FormTests.PLACE);
    }

    @Test
    public void v5PicksTheHospitalFromTheCustomerList() throws Exception {
        FormTests.open(app, 1026, 5);
        assertTrue(FormTests.form(app) instanceof ClinicalProfessionalVisitsFragmentV5);
        app.tap("title1Tv");
        app.tap("示例市第一人民医院");
        texts("title2Edt", "甲", "title3Edt", "乙");
        FormTests.date(app, "title4Tv", 2024, 5, 6);
        // With only cb52 ticked, the visit item is stored as just "B".
        for (String box : new String[]{"cb52", "cb61", "rb72"}) app.tap(box);
        FormTests.submit(app);
        assertEquals("请上传现场照片", last(app));
        FormTests.photo(app, "recyclerView");
        Map<String, String> stored = send(app, 1026);
        assertEquals("示例市第一人民医院", stored.get("医院名称"));
        assertEquals("31", stored.get("CT_ID"));
        // The unit level is never entered; it comes from the hospital picked in the customer list.
        assertEquals("三级", stored.get("单位级别"));
        assertEquals("乙", stored.get("拜访信息二"));
        assertEquals("2024-05-06", stored.get("拜访日期"));
        assertEquals("B", stored.get("拜访事项"));
        assertTrue(stored.get("现场照片").contains("/files/"));
        assertEquals(PLACE_STORED, stored.get("位置定位"));
        underReview(app, 1026, "示例市第一人民医院", "三级", "乙", "B");
    }

    @Test
    public void v4() throws Exception {
        FormTests.open(app, 1025, 4);
        assertTrue(FormTests.form(app) instanceof ClinicalProfessionalVisitsFragmentV4);
        texts("title1Edt", "甲", "title2Edt", "乙", "title3Edt", "丙");
        FormTests.date(app, "title4Tv", 2024, 5, 6);
        // cb62 feeds the drug-effect item as "B", and rb74 gives an effect starting with "D.".
        for (String box : new String[]{"cb51", "cb62", "rb74"}) app.tap(box);
        FormTests.photo(app, "recyclerView");
        Map<String, String> stored = send(app, 1025);
        assertEquals("甲", stored.get("拜访信息一"));
        assertEquals("A", stored.get("拜访事项"));
        assertEquals("B", stored.get("药品治疗作用"));
        assertTrue(stored.get("拜访效果").startsWith("D."));
        assertTrue(stored.get("现场照片").contains("/files/"));
        underReview(app, 1025, "丙", "2024-05-06", "A");
    }

    @Test
    public void version3OpensV33() throws Exception {
        FormTests.open(app, 1024, 3);
        // Version 3 is served by the V33 fragment.
        assertTrue(FormTests.form(app) instanceof ClinicalProfessionalVisitsFragmentV33);
        texts("title1Edt", "甲", "title2Edt", "乙", "title3Edt", "丙");
        FormTests.date(app, "title4Tv", 2024, 5, 6);
        for (String box : new String[]{"cb52", "cb61", "cb62"}) app.tap(box);
        // With no effect radio chosen, submit is refused. Tapping rb73 then gives an effect
        // starting with "C.".
        FormTests.submit(app);
        assertEquals("请选择拜访效果", last(app));
        app.tap("rb73");
        Map<String, String> stored = send(app, 1024);
        assertEquals("B", stored.get("拜访事项"));
        // With cb61 and cb62 ticked, the first option is stored with its full label and the second
        // as a letter, joined by "&".
        assertEquals("A.该医院目标科室使用药品起到的治疗作用&B", stored.get("药品治疗作用"));
        assertTrue(stored.get("拜访效果").startsWith("C."));
        assertEquals(PLACE_STORED, stored.get("位置定位"));
        underReview(app, 1024, "甲", "B", "A.该医院目标科室使用药品起到的治疗作用\nB");
    }

    @Test
    public void v2NeedsTwoPhotosAndTakesAnOtherPlace() throws Exception {
        FormTests.open(app, 1023, 2);
        assertTrue(FormTests.form(app) instanceof ClinicalProfessionalVisitsFragmentV2);
        texts("title1Edt", "甲", "title2Edt", "乙", "title3Edt", "丙", "title5Edt", "丁");
        FormTests.date(app, "title4Tv", 2024, 5, 6);
        // Choosing 其他 makes the typed place (title6Edt) the stored visit place.
        app.tap("其他");
        app.type("title6Edt", "科室");
        app.tap("良好");
        app.type("title8Edt", "戊");
        FormTests.photo(app, "recyclerView");
        // One photo is refused; after a second is added, the stored value splits on commas into
        // two paths.
        FormTests.submit(app);
        assertEquals("请上传2张以上相关照片", last(app));
        FormTests.photo(app, "recyclerView");
        Map<String, String> stored = send(app, 1023);
        assertEquals("丁", stored.get("拜访信息四"));
        assertEquals("科室", stored.get("拜访场所"));
        assertEquals("良好", stored.get("拜访效果"));
        assertEquals(2, stored.get("现场照片").split(",").length);
        underReview(app, 1023, "科室", "良好", "戊");
    }

    @Test
    public void v2RefusedResubmitKeepsTheForm() throws Exception {
        // Reuses the v2 flow to create a submitted record, then rejects it and reopens it from the
        // 待处理 list (type 2).
        v2NeedsTwoPhotosAndTakesAnOtherPlace();
        FormTests.reject(1023, "请补充");
        FormTests.openRow(app, 2, 1023);
        // The record id comes from the reopened fragment's first update item, so sentElsewhere
        // targets exactly the record this form would resubmit.
        sentElsewhere(((ClinicalProfessionalVisitsFragmentV2) FormTests.form(app)).updateInfos.get(0).getISD_STF_ID());
        FormTests.submit(app);
        assertEquals(REFUSED, last(app));
        // After the refusal the form stays open: the error page's text must not be found.
        assertNull("the form stays, not the error page", app.find("哎呀，不小心丢失了"));
    }

    @Test
    public void v2RejectedResubmitKeepsTheFirstChoices() throws Exception {
        FormTests.open(app, 1023, 2);
        texts("title1Edt", "甲", "title2Edt", "乙", "title3Edt", "丙", "title5Edt", "丁", "title8Edt", "戊");
        FormTests.date(app, "title4Tv", 2024, 5, 6);
        app.tap("门诊");
        app.tap("优秀");
        FormTests.photo(app, "recyclerView");
        FormTests.photo(app, "recyclerView");
        send(app, 1023);
        // An untouched resubmit must store the same place and effect as the first submission.
        Map<String, String> stored = FormTests.resubmitted(app, 1023);
        assertEquals("门诊", stored.get("拜访场所"));
        assertEquals("优秀", stored.get("拜访效果"));
    }

    @Test
    public void v1() throws Exception {
        FormTests.open(app, 1022, 1);
        assertTrue(FormTests.form(app) instanceof ClinicalProfessionalVisitsFragment);
        texts("title1Edt", "甲", "title2Edt", "乙", "title3Edt", "丙", "title5Edt", "丁", "title6Edt", "戊", "title8Edt", "己");
        FormTests.date(app, "title4Tv", 2024, 5, 6);
        app.tap("一般");
        Map<String, String> stored = send(app, 1022);
        assertEquals("戊", stored.get("拜访信息五"));
        assertEquals("一般", stored.get("拜访效果"));
        // In version 1, title8Edt feeds the sixth visit item.
        assertEquals("己", stored.get("拜访信息六"));
        assertEquals(PLACE_STORED, stored.get("位置定位"));
        underReview(app, 1022, "己", "一般", "2024-05-06");
    }

    @Test
    public void v1RefusedUpdateIsNotSentAsANewRecord() throws Exception {
        // Builds on the v1 flow, rejects the record and reopens it from the 待处理 list.
        v1();
        FormTests.reject(1022, "请补充");
        FormTests.openRow(app, 2, 1022);
        sentElsewhere(((ClinicalProfessionalVisitsFragment) FormTests.form(app)).detailInfos.get(0).getISD_STF_ID());
        FormTests.submit(app);
        assertEquals(REFUSED, last(app));
        // A second submit gets the same refusal, which shows it was sent again as an update and
        // not as a new record.
        FormTests.submit(app);
        assertEquals("a second tap sends the update again", REFUSED, last(app));
    }
}
