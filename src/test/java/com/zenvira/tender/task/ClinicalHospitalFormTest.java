/*
 * Fills and submits each version of the clinical hospital survey, checking that the version number
 * opens its own fragment class. A test then reads the stored item map through FormTests.stored and
 * reopens the record read-only through shownUnderReview. The version 2 test also opens a photo
 * full screen, deletes a photo through its confirm dialog and sets the place on the map. It then
 * checks that the read-only record opens CommonMapActivity with no way to pick a new place.
 * Version 3 takes the hospital from a list, and the stored CT_ID comes with that entry.
 */
package com.zenvira.tender.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.main.check.HackyViewPager;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * SCXX-2 对临床医院调研和信息收集, each version; with v2 also the place (confirmed on CommonMapActivity,
 * and read-only there) and the photos (full screen, and a photo deleted).
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicalHospitalFormTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = FormTests.start();
    }

    @Test
    public void version1() throws Exception {
        FormTests.open(app, 1007, 1);
        assertTrue(FormTests.form(app) instanceof ClinicalHospitalInformationResearchFragment);
        // Each listed title field gets 院 plus its index, so 医院名称 from title1Edt reads 院1 and the
        // read-only check looks for 院18.
        for (int i : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 14, 16, 17, 18}) app.type("title" + i + "Edt", "院" + i);
        // Radio buttons are tapped by id; the labels of rb2 and rb6 come back as 中 and 低 in the
        // asserts below.
        app.tap("rb2");
        app.tap("rb6");
        app.tap("市级标政策");
        app.tap("新药");
        FormTests.date(app, "title15Tv", 2024, 5, 6);
        FormTests.submit(app);
        Map<String, String> stored = FormTests.stored(1007);
        assertEquals("院1", stored.get("医院名称"));
        assertEquals("中", stored.get("医院级别"));
        assertEquals("低", stored.get("合作意向"));
        assertEquals("市级标政策", stored.get("招标政策"));
        assertEquals("新药", stored.get("药品类别"));
        assertEquals("2024-05-06", stored.get("调研日期"));
        shownUnderReview(1007, "院18");
    }

    @Test
    public void version2WithPhotosAndThePlaceFromTheMap() throws Exception {
        FormTests.open(app, 1008, 2);
        assertTrue(FormTests.form(app) instanceof ClinicalHospitalInformationResearchFragmentV2);
        for (int i : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 14, 16, 17}) app.type("title" + i + "Edt", "院" + i);
        FormTests.firstOptions(app, "radioGroup1", "radioGroup2", "radioGroup3", "radioGroup4");
        FormTests.date(app, "title15Tv", 2024, 5, 6);
        FormTests.photo(app, "recyclerView");
        FormTests.submit(app);
        // One photo is not enough; the toast asks for two or more, so two more are added, making
        // three.
        assertEquals("请上传2张以上相关照片", FormTests.last(app));
        FormTests.photo(app, "recyclerView");
        FormTests.photo(app, "recyclerView");

        RecyclerView grid = (RecyclerView) app.find("recyclerView");
        // Clicking the second cell opens the pager on index 1, shown as 2/3 of the three photos.
        FormTests.cell(grid, 1).performClick();
        // The wait lets the pager activity start before app.top() is cast.
        app.settle(2000);
        ImagePagerActivity pager = (ImagePagerActivity) app.top();
        assertEquals("2/3", ((TextView) app.find("indicator")).getText().toString());
        assertTrue(pager.viewPager instanceof HackyViewPager);
        // Item index 2 is the third photo, so the indicator reads 3/3.
        pager.viewPager.setCurrentItem(2);
        assertEquals("3/3", ((TextView) app.find("indicator")).getText().toString());
        app.back();
        Thread.sleep(500);
        // The delete icon inside the third cell asks for confirmation first; 确定 removes the photo.
        FormTests.cell(grid, 2).findViewById(com.zenvira.tender.R.id.deleteImage).performClick();
        app.settle(1000);
        assertNotNull(app.find("是否要删除此照片？"));
        app.tap("确定");
        // Two photos are left, matching the two URLs stored below, while the adapter reports 3
        // items.
        assertEquals(3, grid.getAdapter().getItemCount());

        // After the map step the form is on top again, ready for the submit.
        FormTests.location(app);
        assertTrue(app.top() instanceof com.zenvira.tender.ui.task.TaskUploadActivity);
        FormTests.submit(app);
        Map<String, String> stored = FormTests.stored(1008);
        assertEquals("院1", stored.get("医院名称"));
        assertEquals(2, stored.get("相关照片").split(",").length);
        assertTrue(stored.get("相关照片").contains("/files/"));
        // The stored place and the shown place are separate constants, so the two forms can
        // differ.
        assertEquals(FormTests.PLACE_STORED, stored.get("位置定位"));
        shownUnderReview(1008, "院17");
        app.tap(FormTests.PLACE);
        assertTrue(app.top() instanceof CommonMapActivity);
        // With the record under review, the map has no 选择当前位置 button.
        assertNull("a read-only form's map offers no new place", app.find("选择当前位置"));
    }

    @Test
    public void version3PicksTheHospitalFromTheServer() throws Exception {
        FormTests.open(app, 1009, 3);
        assertTrue(FormTests.form(app) instanceof ClinicalHospitalInformationResearchFragmentV3);
        app.tap("title1Tv");
        app.tap("示例市中医医院");
        for (int i : new int[]{3, 4, 5, 6, 7, 8, 9, 16, 17}) app.type("title" + i + "Edt", "院" + i);
        FormTests.firstOptions(app, "radioGroup1", "radioGroup2", "radioGroup3", "radioGroup4");
        FormTests.date(app, "title15Tv", 2024, 5, 6);
        FormTests.photo(app, "recyclerView");
        FormTests.photo(app, "recyclerView");
        FormTests.location(app);
        FormTests.submit(app);
        Map<String, String> stored = FormTests.stored(1009);
        assertEquals("示例市中医医院", stored.get("医院名称"));
        assertEquals("32", stored.get("CT_ID"));
        assertEquals("示例片", stored.get("调研信息九"));
        assertEquals(FormTests.PLACE_STORED, stored.get("位置定位"));
        shownUnderReview(1009, "示例市中医医院");
        // 院3 was typed into title3Edt; in the read-only view that field is disabled.
        assertFalse(app.find("院3").isEnabled());
    }

    /**
     * Requires the success toast and no activity left on top, so both the form and the screen that
     * opened it have closed before the record is reopened.
     */
    private void shownUnderReview(int stsId, String value) throws Exception {
        assertEquals("上传成功！", FormTests.last(app));
        assertNull(app.top());
        FormTests.underReview(app, stsId, value);
    }
}
