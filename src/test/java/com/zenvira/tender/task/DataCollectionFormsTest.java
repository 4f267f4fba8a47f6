/*
 * Exercises the data-collection forms one seed task and version at a time. Forms laid out as
 * titled rows are filled by row title through fill, date and choose; the id-based versions are
 * filled with app.type on view ids. After photos, submitted asserts the success toast and returns
 * the server's stored item map, and shown reopens the record under 审核中 to check one view's text.
 * The inventory helper fills the numeric and date fields the three inventory versions share.
 */
package com.zenvira.tender.task;

import static com.zenvira.tender.task.FormTests.last;
import static com.zenvira.tender.task.FormTests.scrollList;
import static com.zenvira.tender.task.FormTests.shown;
import static com.zenvira.tender.task.FormTests.submitted;
import static com.zenvira.tender.task.FormTests.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvira.tender.launch.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Distributor flow data (ZHSW-12), hospital inventory (ZHSW-13), primary-care drug use (ZHSW-14) and
 * competitor marketing (ZHSW-16), each class the dispatch opens for them: open the seed task, fill, photos,
 * submit, what the server stored, read-only under 审核中.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCollectionFormsTest {
    /**
     * The nine drug-use quantity rows in form order; drugUseV3 relies on this order, mapping index
     * i to title(i+4)Edt with value 10+i, so 患者数量 at index 6 gets title10Edt and 16.
     */
    private static final String[] DRUG_USE = {"采购价格", "本期采购数量", "本期采购总价", "期末库存数量", "下期采购预测", "用药数量",
            "患者数量", "下月计划用药数量", "用药情况说明"};
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = FormTests.start();
    }

    @Test
    public void flowDataTextOnly() throws Exception {
        FormTests.open(app, 1078, 1);
        // Each text row gets its own title plus "1", so a stored value names its row, e.g. 下游客户1.
        for (String row : new String[]{"商业客户", "下游客户", "相关产品", "产品规格", "流向数量", "批号", "电子监管码", "服务方式"}) {
            FormTests.fill(app, row, row + "1");
        }
        FormTests.date(app, "流向日期", 2024, 6, 1);
        FormTests.date(app, "收集日期", 2024, 6, 18);
        // This form has no photo groups, so nothing is uploaded before the submit.
        assertNull("no photos", app.find("ll_picture"));
        Map<String, String> s = submitted(app, 1078);
        // Ten items: the eight typed rows and the two dates.
        assertEquals(10, s.size());
        assertEquals("下游客户1", s.get("下游客户"));
        // FormTests.date answers a time picker that follows the date with 09:30, which is why the
        // stored date carries a time.
        assertEquals("2024-06-01 09:30", s.get("流向日期"));
        shown(app, 1078, "电子监管码1", "电子监管码1");
    }

    @Test
    public void inventoryV1() throws Exception {
        FormTests.open(app, 1079, 1);
        inventory(true);
        FormTests.photo(app, "recyclerView");
        // Only the first grid holds a photo, so the submit is refused with the attachment toast
        // until the second grid is filled.
        FormTests.submit(app);
        assertEquals("请上传附件", last(app));
        FormTests.photo(app, "recyclerView2");
        Map<String, String> s = submitted(app, 1079);
        assertEquals("示例医院", s.get("医院名称"));
        assertEquals("拜访", s.get("服务方式"));
        assertTrue(s.get("拜访现场照片").startsWith("http"));
        assertTrue(s.get("附件").startsWith("http"));
        shown(app, 1079, "title8Edt", "50");
    }

    @Test
    public void inventoryV2() throws Exception {
        FormTests.open(app, 1080, 2);
        inventory(true);
        FormTests.photo(app, "recyclerView");
        FormTests.photo(app, "recyclerView2");
        FormTests.photo(app, "recyclerView3");
        FormTests.submit(app);
        // The third grid has only one photo and needs at least two, so the submit is refused until
        // a second photo is added; the stored 视频 then splits into two comma-separated entries.
        assertEquals("请上传2张以上相关照片", last(app));
        FormTests.photo(app, "recyclerView3");
        Map<String, String> s = submitted(app, 1080);
        assertEquals("拜访", s.get("服务方式"));
        assertEquals(2, s.get("视频").split(",").length);
        shown(app, 1080, "title10Tv", "拜访");
    }

    @Test
    public void inventoryV3() throws Exception {
        FormTests.open(app, 1081, 3);
        // Version 3 takes the hospital from a list instead of typed rows; nothing types the level,
        // so the stored 单位级别 follows from that choice.
        app.tap("title1Tv");
        app.tap("示例市第一人民医院");
        inventory(false);
        FormTests.photo(app, "recyclerView");
        FormTests.photo(app, "recyclerView2");
        FormTests.photo(app, "recyclerView3");
        FormTests.photo(app, "recyclerView3");
        Map<String, String> s = submitted(app, 1081);
        assertEquals("三级", s.get("单位级别"));
        assertEquals("拜访", s.get("服务方式"));
        // inventory types 4*10-30 = 10 into title4Edt, which stores as 库存信息一.
        assertEquals("10", s.get("库存信息一"));
        assertEquals(FormTests.PLACE_STORED, s.get("位置定位"));
        shown(app, 1081, "title11Tv", "三级");
    }

    @Test
    public void drugUseV2() throws Exception {
        FormTests.open(app, 1083, 2);
        // Text rows get their title plus "1"; every quantity row gets 12.
        for (String row : new String[]{"基层医疗名称", "相关产品", "产品规格", "服务方式"}) FormTests.fill(app, row, row + "1");
        for (String row : DRUG_USE) FormTests.fill(app, row, "12");
        FormTests.date(app, "数据日期", 2024, 6, 18);
        FormTests.photo(app, "recyclerView2");
        FormTests.photo(app, "recyclerView2");
        Map<String, String> s = submitted(app, 1083);
        assertEquals("12", s.get("患者数量"));
        assertEquals(2, s.get("相关图片").split(",").length);
        assertEquals(FormTests.PLACE_STORED, s.get("位置定位"));
        shown(app, 1083, "基层医疗名称1", "基层医疗名称1");
    }

    @Test
    public void drugUseV3() throws Exception {
        FormTests.open(app, 1084, 3);
        app.tap("title1Tv");
        app.tap("示例市中医医院");
        // Types 10 to 18 into title4Edt to title12Edt, so 患者数量 (index 6, title10Edt) stores 16 and
        // title12Edt shows 18.
        for (int i = 0; i < DRUG_USE.length; i++) app.type("title" + (i + 4) + "Edt", String.valueOf(10 + i));
        FormTests.date(app, "title13Tv", 2024, 6, 18);
        app.type("title14Edt", "拜访");
        FormTests.photo(app, "recyclerView");
        FormTests.photo(app, "recyclerView");
        Map<String, String> s = submitted(app, 1084);
        assertEquals("二级", s.get("单位级别"));
        assertEquals("16", s.get("患者数量"));
        assertEquals("2024-06-18", s.get("数据日期"));
        shown(app, 1084, "title12Edt", "18");
    }

    @Test
    public void competitorV1() throws Exception {
        FormTests.open(app, 1085, 1);
        for (String row : new String[]{"竞争品种", "品种规格", "生产厂家", "覆盖终端", "营销策略", "中标价格", "本期销售数据", "销售金额",
                "区域销售占比", "用药反馈", "同类药物竞品销售占比", "主要科室"}) {
            FormTests.fill(app, row, "1");
        }
        // Clicks the radio button labelled 代理 inside the 营销模式 row.
        FormTests.choose(app, "营销模式", "代理");
        FormTests.date(app, "收集日期", 2024, 6, 18);
        FormTests.photo(app, "recyclerView2");
        FormTests.photo(app, "recyclerView3");
        Map<String, String> s = submitted(app, 1085);
        assertEquals("代理", s.get("营销模式"));
        // 满意度 is never tapped here, so this is the value the form submits untouched.
        assertEquals("满意", s.get("满意度"));
        assertTrue(s.get("药房照片").startsWith("http"));
        shown(app, 1085, "代理", "代理");
    }

    @Test
    public void competitorV3() throws Exception {
        FormTests.open(app, 1087, 3);
        // Types i into title1Edt to title11Edt but skips 5, because title5 is the 营销模式 choice set
        // by the 直营 tap.
        for (int i = 1; i <= 11; i++) if (i != 5) app.type("title" + i + "Edt", String.valueOf(i));
        app.tap("直营");
        FormTests.date(app, "title12Tv", 2024, 6, 18);
        app.tap("title13Tv");
        // Six strengths, A to F, is one short of the seven required, so the next submit is
        // refused.
        for (String o : new String[]{"A.对市场前景分析明确", "B.对自身产品定位准确", "C.了解自己产品的优势与劣势", "D.先进的技术支持",
                "E.灵活的价格策略", "F.广阔的流通渠道"}) {
            tick(app, o);
        }
        app.tap("确定");
        FormTests.submit(app);
        assertEquals("营销策略优势最少选择7条", last(app));
        app.tap("title13Tv");
        // Scrolls to position 9 so entry J is laid out before it is ticked; the six earlier ticks
        // stay, giving seven.
        scrollList(app, 9);
        tick(app, "J.良好的管理制度");
        app.tap("确定");
        // Taps one option by id in each remaining single-choice group before the photos.
        for (String rb : new String[]{"rb142", "rb151", "rb163", "rb171", "rb182"}) app.tap(rb);
        FormTests.photo(app, "recyclerView");
        FormTests.photo(app, "recyclerView2");
        Map<String, String> s = submitted(app, 1087);
        assertEquals("直营", s.get("营销模式"));
        assertTrue(s.get("营销策略优势").endsWith("F.广阔的流通渠道&J.良好的管理制度"));
        assertEquals("C.产品价格昂贵，难以承担", s.get("性价比"));
        assertEquals("B.如果有更好的产品，愿意变更产品", s.get("用药忠诚度"));
        shown(app, 1087, "title5Tv", "直营");
    }

    /**
     * typed is false for version 3, whose first rows come from the hospital picked beforehand
     * rather than from text fields.
     */
    private void inventory(boolean typed) throws Exception {
        if (typed) {
            app.type("title1Edt", "示例医院");
            app.type("title2Edt", "示例片");
            app.type("title3Edt", "0.25g");
        }
        // Types i*10-30 into title4Edt to title8Edt, giving 10, 20, 30, 40 and 50, so title8Edt
        // shows 50 in inventoryV1.
        for (int i = 4; i <= 8; i++) app.type("title" + i + "Edt", String.valueOf(i * 10 - 30));
        FormTests.date(app, "title9Tv", 2024, 6, 18); // 服务方式 left at 拜访, as the form shows it
    }
}
