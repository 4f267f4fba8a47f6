/*
 * Checks the printing fee form: opening a claim shows the total the app works out, submitting
 * sends only the unit price, and reopening shows the same total. The second test reaches a
 * rejected claim through openRow, sees its rejection text and total, and resends it.
 */
package com.zenvira.tender.task;

import static com.zenvira.tender.task.FormTests.shown;
import static com.zenvira.tender.task.FormTests.submitted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zenvira.tender.launch.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The printing fee (DYF-01/02): price × times shown, a new claim, and a rejected one read back and sent again. */
@RunWith(RobolectricTestRunner.class)
public class PrintingCostsFormTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = FormTests.start();
    }

    @Test
    public void newClaimSendsTheUnitPrice() throws Exception {
        FormTests.open(app, 1089, 1);
        // A total of 20.00 with the stored price 0.20 means a count of 100 on this seed task.
        assertNotNull(app.find("打印费合计：20.00元"));
        Map<String, String> s = submitted(app, 1089);
        // The payload has exactly one field, the fee, with no total or count.
        assertEquals(1, s.size());
        assertEquals("0.20", s.get("打印费"));
        shown(app, 1089, "titleCost", "打印费合计：20.00元");
    }

    @Test
    public void rejectedClaimIsReadBackAndSentAgain() throws Exception {
        FormTests.openRow(app, 2, 2102);
        assertNotNull(app.find("驳回内容：打印数量与凭证不符"));
        // The same count of 100 applies here: 0.50 × 100 gives the 50.00 shown.
        assertNotNull(app.find("打印费合计：50.00元"));
        Map<String, String> s = submitted(app, 2102);
        assertEquals("0.50", s.get("打印费"));
        shown(app, 2102, "titleCost", "打印费合计：50.00元");
    }
}
