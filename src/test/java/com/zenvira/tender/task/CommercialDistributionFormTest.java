/*
 * Walks the commercial distribution survey through versions 1 to 6, asserting which fragment class
 * each version opens. Version 6 opens V5. Each test fills text fields by index, taps or ticks the
 * choices, submits, then reads the stored item map. Some tests also compare its size with the
 * number of fields filled. shownUnderReview then requires the success toast, the upload screen
 * gone, and the record readable under review. Version 2 also rejects the record, changes one field
 * and sends it again to show that untouched choices are resent.
 */
package com.zenvira.tender.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.ui.task.TaskUploadActivity;
import com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment;
import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;
import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** SCXX-1 商业配送机构调研, each version: filled, submitted, stored, then shown read-only under 审核中. */
@RunWith(RobolectricTestRunner.class)
public class CommercialDistributionFormTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = FormTests.start();
    }

    @Test
    public void version1() throws Exception {
        FormTests.open(app, 1001, 1);
        assertTrue(FormTests.form(app) instanceof ResearchOnCommercialDistributionInstitutionsFragment);
        // Eight text fields, three labelled choices and the date are filled, which is where the 12
        // stored items below come from.
        for (int i : new int[]{1, 2, 5, 6, 8, 9, 11, 12}) app.type("title" + i + "Edt", "商" + i);
        // Choices are tapped by their visible label, and those labels are what the store keeps.
        app.tap("代理");
        app.tap("B");
        app.tap("中");
        FormTests.date(app, "title4Tv", 2024, 5, 6);
        FormTests.submit(app);
        Map<String, String> stored = FormTests.stored(1001);
        assertEquals("商1", stored.get("商业公司名称"));
        assertEquals("代理", stored.get("经营模式"));
        assertEquals("B", stored.get("综合评级"));
        assertEquals("中", stored.get("合作意向"));
        assertEquals("2024-05-06", stored.get("调研日期"));
        assertEquals(12, stored.size());
        shownUnderReview(1001, "商12");
    }

    @Test
    public void version2() throws Exception {
        FormTests.open(app, 1002, 2);
        assertTrue(FormTests.form(app) instanceof ResearchOnCommercialDistributionInstitutionsFragmentV2);
        for (int i : new int[]{1, 2, 5, 6, 7, 9, 10, 12, 13}) app.type("title" + i + "Edt", "商" + i);
        FormTests.firstOptions(app, "radioGroup1", "radioGroup2", "radioGroup3");
        FormTests.date(app, "title4Tv", 2024, 5, 6);
        FormTests.submit(app);
        Map<String, String> stored = FormTests.stored(1002);
        assertEquals("商13", stored.get("调研信息八"));
        assertEquals("直营", stored.get("经营模式"));
        // Nine text fields, three radio groups and the date make 13.
        assertEquals(13, stored.size());
        shownUnderReview(1002, "商13");

        // The reject reason comes back on the reopened rejected record, prefixed with 驳回内容：.
        FormTests.reject(1002, "请补充调研信息");
        FormTests.openRow(app, 2, 1002);
        assertNotNull(app.find("驳回内容：请补充调研信息"));
        // Only title13Edt changes; the radio choices are left as they were read back.
        app.type("title13Edt", "补充");
        FormTests.submit(app);
        stored = FormTests.stored(1002);
        assertEquals("补充", stored.get("调研信息八"));
        assertEquals("the choices read back are sent again", "直营", stored.get("经营模式"));
        assertEquals("高", stored.get("合作意向"));
        shownUnderReview(1002, "补充");
    }

    @Test
    public void version3NeedsFourDeliveryChoices() throws Exception {
        FormTests.open(app, 1003, 3);
        assertTrue(FormTests.form(app) instanceof ResearchOnCommercialDistributionInstitutionsFragmentV3);
        // Index 2 is skipped because the date is set through title2Tv.
        for (int i = 1; i <= 8; i++) if (i != 2) app.type("title" + i + "Edt", "商" + i);
        FormTests.date(app, "title2Tv", 2024, 5, 6);
        FormTests.firstOptions(app, "radioGroup9", "radioGroup10", "radioGroup12", "radioGroup13", "radioGroup14", "radioGroup15",
                "radioGroup16", "radioGroup17", "radioGroup18", "radioGroup19", "radioGroup20", "radioGroup21");
        // The count ticks that many options from the top: 2 gives A.选项一&B.选项二 for 政府事务协调处理能力.
        FormTests.tick(app, "title11Tv", 2);
        FormTests.tick(app, "title22Tv", 3);
        FormTests.tick(app, "title23Tv", 1);
        FormTests.submit(app);
        // Three ticks under title22Tv fall short of the four this list needs.
        assertEquals("配送效率，政策与科技含量最少选择4条", FormTests.last(app));
        // After the refused three, asking for 4 ends with exactly A to D stored.
        FormTests.tick(app, "title22Tv", 4);
        FormTests.submit(app);
        Map<String, String> stored = FormTests.stored(1003);
        assertEquals("A.选项一&B.选项二", stored.get("政府事务协调处理能力"));
        assertEquals("A.选项一&B.选项二&C.选项三&D.选项四", stored.get("配送效率，政策与科技含量"));
        assertTrue(stored.get("冷链配送能力").startsWith("A."));
        shownUnderReview(1003, "商8");
    }

    @Test
    public void version4PicksTheDistributorFromTheServer() throws Exception {
        FormTests.open(app, 1004, 4);
        assertTrue(FormTests.form(app) instanceof ResearchOnCommercialDistributionInstitutionsFragmentV4);
        // The distributor comes from a list, and CT_ID 35 and 一级商业 arrive with that entry.
        app.tap("title1Tv");
        app.tap("示例医药商业有限公司");
        // Index 1 is the picked distributor and index 2 the date, so only 3 to 8 are typed.
        for (int i = 3; i <= 8; i++) app.type("title" + i + "Edt", "商" + i);
        FormTests.date(app, "title2Tv", 2024, 5, 6);
        FormTests.firstOptions(app, "radioGroup9", "radioGroup10", "radioGroup12", "radioGroup13", "radioGroup14", "radioGroup15",
                "radioGroup16", "radioGroup17", "radioGroup18", "radioGroup19", "radioGroup20", "radioGroup21");
        FormTests.tick(app, "title11Tv", 1);
        FormTests.tick(app, "title22Tv", 4);
        FormTests.tick(app, "title23Tv", 2);
        FormTests.submit(app);
        Map<String, String> stored = FormTests.stored(1004);
        assertEquals("示例医药商业有限公司", stored.get("商业公司名称"));
        assertEquals("35", stored.get("CT_ID"));
        assertEquals("一级商业", stored.get("单位级别"));
        assertEquals("A.选项一&B.选项二", stored.get("特殊药品配送"));
        shownUnderReview(1004, "示例医药商业有限公司");
    }

    @Test
    public void version5AlsoServesVersion6() throws Exception {
        // The task is opened at version 6, yet the class asserted is the V5 fragment.
        FormTests.open(app, 1006, 6);
        assertTrue(FormTests.form(app) instanceof ResearchOnCommercialDistributionInstitutionsFragmentV5);
        app.type("title1Edt", "示例商业");
        FormTests.date(app, "title2Tv", 2024, 5, 6);
        FormTests.firstOptions(app, "radioGroup3", "radioGroup4", "radioGroup5", "radioGroup6", "radioGroup7", "radioGroup9",
                "radioGroup10", "radioGroup11", "radioGroup12", "radioGroup13", "radioGroup14", "radioGroup15", "radioGroup16",
                "radioGroup17", "radioGroup18");
        FormTests.tick(app, "title8Tv", 1);
        FormTests.tick(app, "title19Tv", 4);
        FormTests.tick(app, "title20Tv", 1);
        FormTests.submit(app);
        Map<String, String> stored = FormTests.stored(1006);
        assertEquals("示例商业", stored.get("商业公司名称"));
        assertEquals("A.选项一", stored.get("政府事务协调处理能力"));
        assertEquals("A.选项一&B.选项二&C.选项三&D.选项四", stored.get("配送效率，政策与科技含量"));
        shownUnderReview(1006, "示例商业");
    }

    /**
     * Unlike the helper of the same name in ClinicalHospitalFormTest, this one only requires that
     * the upload activity is no longer on top.
     */
    private void shownUnderReview(int stsId, String value) throws Exception {
        assertEquals("上传成功！", FormTests.last(app));
        assertFalse("the form closes", app.top() instanceof TaskUploadActivity);
        FormTests.underReview(app, stsId, value);
    }
}
