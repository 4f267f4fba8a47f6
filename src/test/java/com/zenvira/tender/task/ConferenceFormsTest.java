/*
 * Drives the two version-2 conference forms end to end under Robolectric. Each form test opens a
 * seed task and checks the form class. It fills every field through fill, which ticks a range of
 * the 会前准备 list with the local tick. It then submits one tick short to get the minimum-count
 * toast, ticks the missing entry and sends. Last it checks the stored items and the read-only view
 * under 审核中. A third test checks that reopening the list after back, then ticking an entry on and
 * off, leaves only the other entry chosen.
 */
package com.zenvira.tender.task;

import static com.zenvira.tender.task.FormTests.PLACE_STORED;
import static com.zenvira.tender.task.FormTests.last;
import static com.zenvira.tender.task.FormTests.send;
import static com.zenvira.tender.task.FormTests.underReview;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvira.tender.R;
import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** HY-1 / HY-2 主办学术会议, version 2 (seed tasks 1043, 1045): preparation minimums, speaker level, photos, stored, read-only under 审核中. */
@RunWith(RobolectricTestRunner.class)
public class ConferenceFormsTest {
    /**
     * Recreated before every test, so no screen or toast carries over from an earlier test.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = FormTests.start();
    }

    /** Fills the meeting, ticks entries from..to-1 of the 会前准备 list, chooses the given options, adds both photo groups. */
    private void fill(int from, int to, String... options) throws Exception {
        // Each field gets its own id as text, so a stored or shown value names its source; the
        // date 2024-05-06 is what underReview later looks for.
        FormTests.texts(app, "title1Edt", "title2Edt", "title3Edt", "title5Edt");
        FormTests.date(app, "title4Tv", 2024, 5, 6);
        tick(from, to);
        for (String option : options) app.tap(option);
        FormTests.photo(app, "recyclerView");
        FormTests.photo(app, "recyclerView2");
    }

    /**
     * Each call opens the list again and clicks each box once, so it adds to whatever the form
     * already kept: fill(0, 6) ticks entries 0 to 5, six in all, and a later tick(6, 7) adds entry
     * 6 to make seven.
     */
    private void tick(int from, int to) throws Exception {
        app.tap("title6Tv");
        RecyclerView list = (RecyclerView) app.find("popup_window_task_list_view");
        for (int i = from; i < to; i++) {
            // Scrolls and settles before asking for the view holder, because
            // findViewHolderForAdapterPosition returns null for an entry that is not laid out.
            list.scrollToPosition(i);
            app.settle(300);
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cb).performClick();
        }
        app.tap("确定");
    }

    @Test
    public void smallConferenceNeedsSevenPreparations() throws Exception {
        FormTests.open(app, 1043, 2);
        assertTrue(FormTests.form(app) instanceof HostSmallAcademicConferencesFragmentV2);
        fill(0, 6, "rb71", "rb82", "rb93");
        FormTests.submit(app);
        // Six ticks is one under the small form's minimum, so the submit is refused with this
        // toast.
        assertEquals("会前准备最少选择7条", last(app));
        tick(6, 7);
        Map<String, String> stored = send(app, 1043);
        // Stored as letter-prefixed options joined with &, while underReview expects the read-only
        // view to show them one per line.
        assertEquals("A.选项一&B.选项二&C.选项三&D.选项四&E.选项五&F.选项六&G.选项七", stored.get("会前准备"));
        assertTrue(stored.get("主讲嘉宾").startsWith("A.全国范围内"));
        assertTrue(stored.get("会议效果").startsWith("C."));
        assertTrue(stored.get("签到表").contains("/files/"));
        assertEquals(PLACE_STORED, stored.get("位置定位"));
        underReview(app, 1043, "title1Edt", "A.选项一\nB.选项二\nC.选项三\nD.选项四\nE.选项五\nF.选项六\nG.选项七");
    }

    @Test
    public void bigConferenceNeedsTenPreparations() throws Exception {
        FormTests.open(app, 1045, 2);
        assertTrue(FormTests.form(app) instanceof HostBigAcademicConferencesFragmentV2);
        // Nine ticks is one under the ten the big form requires.
        fill(0, 9, "rb72", "rb81", "rb91");
        FormTests.submit(app);
        assertEquals("会前准备最少选择10条", last(app));
        tick(9, 10);
        Map<String, String> stored = send(app, 1045);
        assertTrue(stored.get("会前准备").endsWith("&J.选项十"));
        assertTrue(stored.get("主讲嘉宾").startsWith("B."));
        assertTrue(stored.get("现场照片").contains("/files/"));
        underReview(app, 1045, "title5Edt", "2024-05-06");
    }

    @Test
    public void aPreparationTickedAgainAfterBackThenUntickedIsNotChosen() throws Exception {
        FormTests.open(app, 1045, 2);
        app.tap("title6Tv");
        FormTests.tick(app, "A.选项一");
        // Backing out of the list after ticking A must drop that tick; after reopening, A ticked
        // twice is off again, so only B reaches the field.
        app.tap("ivBack");
        app.tap("title6Tv");
        FormTests.tick(app, "A.选项一");
        FormTests.tick(app, "A.选项一");
        FormTests.tick(app, "B.选项二");
        app.tap("确定");
        assertEquals("B.选项二", FormTests.text(app, "title6Tv"));
    }
}
