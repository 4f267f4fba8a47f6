/*
 * Answers the home, article, message, terminal and feedback calls by name from the shared Store.
 * Each call returns a value for the response envelope, or throws Store.fail with a message. An
 * unknown name returns StubServer.NO_SUCH. Several lists are filtered and sorted in memory, then
 * paged by Store.page. Several calls act for the account that s.current finds for the request.
 * Terminal links and read flags are changed in place in the Store.
 */
package tenderstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static tenderstub.Store.fail;
import static tenderstub.Store.mapOf;

/** api/SalesmanMyRelevant/* and api/SalesmanArticle/*: company, banners, articles, messages, terminals, feedback. */
final class HomeApi {

    static Object handle(Store s, String name, Req r) {
        switch (name) {
            case "SalesmanMyRelevant/SalesManIPM": {
                Store.Account a = s.account(r.intOr("SPS_ID", 0));
                if (a == null) throw fail("账号不存在");
                return s.userInfo(a, "");
            }
            case "SalesmanMyRelevant/APPBannerList": {
                List<Store.Banner> list = new ArrayList<>();
                for (Store.Banner b : s.banners) if (b.deleted == 0) list.add(b);
                list.sort(Comparator.comparingInt(b -> b.sort));
                List<Map<String, Object>> out = new ArrayList<>();
                for (Store.Banner b : list) {
                    out.add(mapOf("Ban_ID", b.id, "Ban_Image", b.image, "Ban_Time", b.time, "Ban_CreateTime", b.created,
                            "Ban_Sort", b.sort, "Ban_IsDelete", b.deleted));
                }
                return out;
            }
            case "SalesmanArticle/UnclaimedTasksList": {
                int tab = r.intOr("SDE_Tab", 0);
                String word = r.str("Content_SDE_MedicalName");
                List<Store.Article> list = new ArrayList<>();
                for (Store.Article a : s.articles) {
                    if ((tab == 0 || a.tab == tab) && a.title.contains(word)) list.add(a);
                }
                list.sort(Comparator.comparing((Store.Article a) -> a.time).reversed());
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Store.Article a : list) rows.add(article(a, true));
                return Store.page(rows, r);
            }
            case "SalesmanArticle/ContentDetail":
                for (Store.Article a : s.articles) if (a.id == r.intOr("Content_ID", 0)) return article(a, false);
                throw fail("文章不存在");
            case "SalesmanMyRelevant/GetNotReadList": {
                int me = s.current(r).id, n = 0;
                for (Store.Message msg : s.messages) if (msg.sps == me && !msg.read) n++;
                return n;
            }
            case "SalesmanMyRelevant/AuditMessageList": {
                int me = s.current(r).id;
                List<Store.Message> list = new ArrayList<>();
                for (Store.Message msg : s.messages) if (msg.sps == me) list.add(msg);
                list.sort(Comparator.comparing((Store.Message msg) -> msg.time).thenComparingInt(msg -> msg.id).reversed());
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Store.Message msg : list) {
                    rows.add(mapOf("AM_ID", msg.id, "AM_Contents", msg.text, "AM_ContentsType", msg.type,
                            "AM_CreateTime", Store.fmt(msg.time, "yyyy/MM/dd HH:mm:ss"), "AM_IsRead", msg.read));
                }
                return Store.page(rows, r).get("Data");
            }
            case "SalesmanMyRelevant/MessageMarkRead": {
                int me = s.current(r).id;
                for (Store.Message msg : s.messages) if (msg.sps == me) msg.read = true;
                return null;
            }
            case "SalesmanMyRelevant/IsMarkRead":
                for (Store.Message msg : s.messages) {
                    if (msg.id == r.intOr("AM_ID", 0)) {
                        msg.read = true;
                        return null;
                    }
                }
                throw fail("消息不存在");
            case "SalesmanMyRelevant/CustomerTer": {
                Store.Account a = s.current(r);
                int ipm = r.intOr("IPM_ID", 0);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Store.Link l : s.links) {
                    if (l.sps == a.id && (ipm == 0 || l.ipm == ipm)) rows.add(s.terminalRow(l, s.terminal(l.ct), a.id, l.ipm));
                }
                return Store.page(rows, r);
            }
            case "SalesmanMyRelevant/CustomerTerMana": {
                Store.Account a = s.current(r);
                int ipm = r.intOr("IPM_ID", 0) > 0 ? r.intOr("IPM_ID", 0) : a.ipm;
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Store.Terminal t : s.terminals) {
                    if (t.ipm == ipm && s.link(a.id, t.id) == null) rows.add(s.terminalRow(null, t, a.id, ipm));
                }
                return Store.page(rows, r);
            }
            case "SalesmanMyRelevant/InsertCustomerTer": {
                JsonArray ters = r.json != null && r.json.isJsonObject() && r.json.getAsJsonObject().has("Ters")
                        ? r.json.getAsJsonObject().getAsJsonArray("Ters") : null;
                if (ters == null || ters.size() == 0) throw fail("请选择要增加的终端");
                for (JsonElement e : ters) {
                    JsonObject o = e.getAsJsonObject();
                    int sps = num(o, "CTS_SPS_ID") > 0 ? num(o, "CTS_SPS_ID") : s.current(r).id;
                    Store.Terminal t = s.terminal(num(o, "CTS_CT_ID") > 0 ? num(o, "CTS_CT_ID") : num(o, "CT_ID"));
                    if (t == null || s.account(sps) == null) throw fail("终端不存在");
                    if (s.link(sps, t.id) != null) continue;
                    Store.Link l = new Store.Link();
                    l.id = s.newId();
                    l.sps = sps;
                    l.ipm = num(o, "CTS_IPM_ID") > 0 ? num(o, "CTS_IPM_ID") : t.ipm;
                    l.ct = t.id;
                    l.time = Store.now();
                    s.links.add(l);
                }
                return null;
            }
            case "SalesmanMyRelevant/CustomerTerDelete": {
                JsonArray ids = r.json != null && r.json.isJsonObject() && r.json.getAsJsonObject().has("CTS_IDs")
                        ? r.json.getAsJsonObject().getAsJsonArray("CTS_IDs") : null;
                if (ids == null || ids.size() == 0) throw fail("请选择要删除的终端");
                Set<Integer> gone = new HashSet<>();
                for (JsonElement e : ids) gone.add(e.getAsInt());
                s.links.removeIf(l -> gone.contains(l.id));
                return null;
            }
            case "SalesmanMyRelevant/FeedBack": {
                if (r.str("Pro").isEmpty()) throw fail("反馈内容不能为空");
                Map<String, Object> f = mapOf("SPS_ID", s.current(r).id, "Pro", r.str("Pro"), "AppVresion", r.str("AppVresion"),
                        "AppType", r.str("AppType"), "Time", Store.now());
                s.feedback.add(f);
                System.out.println("[feedback] " + f);
                return null;
            }
            default:
                return StubServer.NO_SUCH;
        }
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? (int) o.get(key).getAsDouble() : 0;
    }

    private static Map<String, Object> article(Store.Article a, boolean withTab) {
        String[] tabs = {"", "行业动态", "政策法规", "小技巧", "相关文章"};
        Map<String, Object> map = mapOf("Content_ID", a.id, "Content_CTID", 0, "CName", "", "Content_SDE_Compete", "",
                "Content_PublisherID", 0, "Content_PublisherName", "", "Content_ReceiverID", 0, "Content_ReceiverName", "",
                "Content_IsDelete", 0, "Content_Sort", 0, "SDE_Tab", a.tab, "SDE_CTab", 0,
                "Content_SDE_ReleaseTime", a.time, "Content_SDE_ProNorms", "{base}/articles/" + a.id + ".html",
                "Content_PR_ID", "", "Content_SPD_ID", 0, "Content_SID", 0, "Content_SDE_MedicalName", a.title,
                "Content_SDE_AdPicture", a.cover, "PCName", "");
        if (withTab) map.put("Tab_Name", a.tab >= 1 && a.tab <= 4 ? tabs[a.tab] : "");
        return map;
    }
}
