/*
 * Runs the three department-meeting form versions against fresh seed tasks. Versions 4 and 3 are
 * dedicated fragments with six photo grids, checked with two helpers. sixPhotoGroups first
 * confirms that a submit with no photos is refused, then fills each grid. sixPhotosStored then
 * asserts that every group holds an uploaded path and that the located place was stored. Version 2
 * opens the common upload fragment, with titled rows and two grids. Every test sends, inspects the
 * stored items and reopens the record read-only under 审核中.
 */
package com.zenvira.tender.task;

import static com.zenvira.tender.task.FormTests.PLACE_STORED;
import static com.zenvira.tender.task.FormTests.last;
import static com.zenvira.tender.task.FormTests.send;
import static com.zenvira.tender.task.FormTests.underReview;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** ZHJS-4 举办科室会议, versions 4, 3 and 2 (seed tasks 1036, 1035, 1034): six photo groups, stored, read-only under 审核中. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentMeetingFormsTest {
    /**
     * Item names that sixPhotosStored expects each to hold an uploaded /files/ path.
     */
    private static final String[] GROUPS = {"现场照片", "签到表", "会议资料", "票据照片", "证明材料", "合同协议"};
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = FormTests.start();
    }

    private void sixPhotoGroups() throws Exception {
        // Submits before any photo, so the form reports the first missing group, the on-site
        // photos.
        FormTests.submit(app);
        assertEquals("请上传现场照片", last(app));
        for (String grid : new String[]{"recyclerView", "recyclerView2", "recyclerView3", "recyclerView4", "recyclerView5", "recyclerView6"}) {
            FormTests.photo(app, grid);
        }
    }

    private static void sixPhotosStored(Map<String, String> stored) {
        // The group name is the assertion message, so a failure says which item lacks a path.
        for (String group : GROUPS) assertTrue(group, stored.get(group).contains("/files/"));
        assertEquals(PLACE_STORED, stored.get("位置定位"));
    }

    @Test
    public void v4PicksTheHospital() throws Exception {
        FormTests.open(app, 1036, 4);
        assertTrue(FormTests.form(app) instanceof OrganizeDepartmentalMeetingsV4);
        app.type("title1Edt", "学术会议");
        // Picking the hospital from the list supplies 医院名称, CT_ID and 单位级别 in the stored record;
        // none of them is typed.
        app.tap("title2Tv");
        app.tap("示例市中医医院");
        app.type("title4Edt", "三楼会议室");
        app.type("title5Edt", "用药规范");
        FormTests.date(app, "title6Tv", 2024, 5, 6);
        sixPhotoGroups();
        Map<String, String> stored = send(app, 1036);
        assertEquals("示例市中医医院", stored.get("医院名称"));
        assertEquals("32", stored.get("CT_ID"));
        assertEquals("二级", stored.get("单位级别"));
        assertEquals("用药规范", stored.get("会议主题"));
        // 产品领域 is not typed in version 4 either, yet the stored record holds 示例片.
        assertEquals("示例片", stored.get("产品领域"));
        sixPhotosStored(stored);
        underReview(app, 1036, "示例市中医医院", "三楼会议室", "2024-05-06");
    }

    @Test
    public void v3() throws Exception {
        FormTests.open(app, 1035, 3);
        assertTrue(FormTests.form(app) instanceof OrganizeDepartmentalMeetingsV3);
        // Each field holds its own id, so 会议名称 stores "title1Edt" and 会议信息 stores "title7Edt".
        FormTests.texts(app, "title1Edt", "title2Edt", "title3Edt", "title5Edt", "title6Edt", "title7Edt");
        FormTests.date(app, "title4Tv", 2024, 5, 6);
        sixPhotoGroups();
        Map<String, String> stored = send(app, 1035);
        assertEquals("title1Edt", stored.get("会议名称"));
        assertEquals("title7Edt", stored.get("会议信息"));
        assertEquals("2024-05-06", stored.get("会议时间"));
        sixPhotosStored(stored);
        underReview(app, 1035, "title6Edt", "2024-05-06");
    }

    @Test
    public void version2IsTheCommonFormWithSamplesAndLocation() throws Exception {
        FormTests.open(app, 1034, 2);
        assertTrue(FormTests.form(app) instanceof CommonUploadTasksFragment);
        for (String row : new String[]{"会议名称", "会议地点", "会议主题", "产品领域", "推广对象"}) FormTests.fill(app, row, row + "1");
        FormTests.date(app, "会议时间", 2024, 5, 6);
        FormTests.photo(app, "recyclerView2");
        FormTests.photo(app, "recyclerView3");
        Map<String, String> stored = send(app, 1034);
        assertEquals("会议地点1", stored.get("会议地点"));
        assertEquals("2024-05-06", stored.get("会议时间"));
        assertTrue(stored.get("现场照片").contains("/files/"));
        assertTrue(stored.get("样品赠品照片").contains("/files/"));
        assertEquals(PLACE_STORED, stored.get("位置定位"));
        // The read-only view shows the located place PLACE, whose stored form is PLACE_STORED.
        underReview(app, 1034, "推广对象1", FormTests.PLACE);
    }
}
