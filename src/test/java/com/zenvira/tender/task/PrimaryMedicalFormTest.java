/*
 * Checks version 2 of the primary-care survey: the institution comes from a server list, and an
 * empty submit is refused until it is picked. Eleven text fields, a yes choice and a date follow,
 * then FormTests.stored reads what the server holds, and underReview checks the reopened record.
 */
package com.zenvira.tender.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** SCXX-3 v2 对基层医疗进行调研和信息收集 (v1 is the generic form: CommonFormTest). */
@RunWith(RobolectricTestRunner.class)
public class PrimaryMedicalFormTest {
    @Test
    public void version2PicksTheInstitutionFromTheServer() throws Exception {
        AppDriver app = FormTests.start();
        FormTests.open(app, 1011, 2);
        assertTrue(FormTests.form(app) instanceof PrimaryMedicalInformationSurveyFragmentV2);
        FormTests.submit(app);
        // Nothing is picked yet, so the refusal names the institution first.
        assertEquals("请选择基层医疗名称", FormTests.last(app));
        app.tap("title1Tv");
        app.tap("示例市中医医院");
        // Each field gets 基 plus its own number, so 备注 storing 基18 ties that label to title18Edt.
        for (int i : new int[]{5, 6, 7, 10, 11, 12, 13, 14, 16, 17, 18}) app.type("title" + i + "Edt", "基" + i);
        app.tap("rbYes");
        assertTrue(((CompoundButton) app.find("rbNo1")).isChecked()); // 是否采集 left as shown
        FormTests.date(app, "title15Tv", 2024, 5, 6);
        FormTests.submit(app);

        assertEquals("上传成功！", FormTests.last(app));
        Map<String, String> stored = FormTests.stored(1011);
        assertEquals("示例市中医医院", stored.get("基层医疗名称"));
        // CT_ID is never typed; it comes with the institution picked from the list.
        assertEquals("32", stored.get("CT_ID"));
        assertEquals("示例片", stored.get("相关产品"));
        // rbYes stores 是 for 是否医保, while the untouched 是否采集 stores its default 否.
        assertEquals("是", stored.get("是否医保"));
        assertEquals("否", stored.get("是否采集"));
        assertEquals("2024-05-06", stored.get("调研日期"));
        assertEquals("基18", stored.get("备注"));
        FormTests.underReview(app, 1011, "基18");
    }
}
