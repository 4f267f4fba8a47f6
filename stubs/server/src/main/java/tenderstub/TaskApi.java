package tenderstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static tenderstub.Store.fail;
import static tenderstub.Store.mapOf;

/** api/SalesmanTask/*: claimable tasks, claiming, the status lists and counts, details, form submissions, statistics. */
final class TaskApi {

    static Object handle(Store s, String name, Req r) {
        switch (name) {
            case "SalesmanTask/UnclaimedTasks": {
                int me = s.current(r).id, n = 0;
                for (Store.Task t : s.tasks) if (t.sps == me && !t.claimed) n++;
                return n;
            }
            case "SalesmanTask/UnclaimedTaskListV1":
            case "SalesmanTask/UnclaimedTasksList":
                return Store.page(batches(s, s.current(r).id, r.intOr("IPM_ID", 0)), r);
            case "SalesmanTask/UnclaimedTasksListDetail": {
                int me = s.current(r).id, ipm = r.intOr("IPM_ID", 0);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Store.Task t : s.tasks) {
                    Store.Project p = s.project(t);
                    if (t.sps != me || t.claimed || (ipm > 0 && p.ipm != ipm)) continue;
                    Store.TaskType ty = s.type(t);
                    rows.add(mapOf("IPM_Name", s.companyName(p.ipm), "SPB_Remarks", p.remarks, "SPT_ISM_Description", Store.desc(ty),
                            "SPT_ISM_ID", ty.id, "SPT_SPB_ID", p.id, "STS_CreateDateTime", t.created, "STS_Evidence", "",
                            "STS_ExamineFlag", 0, "STS_ID", t.id, "STS_IPM_ID", p.ipm, "STS_ISM_Name", ty.name,
                            "STS_Remark", t.remark, "STS_SPS_ID", t.sps, "STS_SPT_ID", t.spt, "STS_TaskFlag", 0, "STS_Times", t.times));
                }
                return Store.page(rows, r);
            }
            case "SalesmanTask/UpdateTaskSales":
            case "SalesmanTask/UpdateTaskSalesV1": {
                int n = s.claim(s.current(r).id, r.intOr("IPM_ID", 0), r.strOr("SignToken", "STS_SingToken"), r.intOr("STS_ID", 0));
                if (n == 0) throw fail("暂无可领取的任务");
                return n;
            }
            case "SalesmanTask/UpdateTasksFlag": {
                Store.Task t = task(s, r);
                if (!s.subs(t).isEmpty()) throw fail("任务已提交，不能释放");
                t.claimed = false;
                t.coll = "";
                return null;
            }
            case "SalesmanTask/AllTasksList":
                return Store.page(s.rows(s.current(r).id, t -> true), r);
            case "SalesmanTask/AllTasksListByKeyWord": {
                String word = r.str("KeyWord");
                return Store.page(s.rows(s.current(r).id, t -> word.isEmpty() || s.type(t).name.contains(word)
                        || Store.desc(s.type(t)).contains(word) || s.type(t).code.contains(word)
                        || s.companyName(s.project(t).ipm).contains(word) || String.valueOf(t.remark).contains(word)), r);
            }
            case "SalesmanTask/IsAllTasksList":
                return Store.page(Store.withStatus(s.rows(s.current(r).id, t -> true), row -> !"待领取".equals(row.get("Status"))), r);
            case "SalesmanTask/IsReviewedTasksList":
                return Store.page(status(s, r, "审核中"), r);
            case "SalesmanTask/PendingTasksList":
                return Store.page(status(s, r, "待处理"), r);
            case "SalesmanTask/IsCompletedTasksList":
                return Store.page(status(s, r, "已审核"), r);
            case "SalesmanTask/UnderReviewTasksList":
                return Store.page(Store.withStatus(s.rows(s.current(r).id, t -> true), row -> "待完成".equals(row.get("Status"))
                        || "审核中".equals(row.get("Status")) && (int) row.get("STS_Times") > (int) row.get("SubCount")), r);
            case "SalesmanTask/CalculateQuantity": {
                int me = s.current(r).id, open = 0, reviewing = 0, pending = 0, done = 0;
                for (Store.Task t : s.tasks) {
                    if (t.sps != me || !t.claimed) continue;
                    open += Store.isPrint(s.type(t)) ? Math.min(1, s.remaining(t)) : s.remaining(t);
                    for (Store.Submission sub : s.subs(t)) {
                        if ("审核中".equals(sub.state)) reviewing++;
                        if ("待处理".equals(sub.state)) pending++;
                        if ("已审核".equals(sub.state)) done++;
                    }
                }
                return mapOf("CompletedCount", done, "IsReviewedCount", reviewing, "IsPending", pending, "toBeCompletedCount", open);
            }
            case "SalesmanTask/TaskDetailV1": {
                Store.Task t = s.task(r.intOr("STS_ID", 0));
                if (t == null) return null;
                Store.TaskType ty = s.type(t);
                Store.Project p = s.project(t);
                return mapOf("STS_TaskFlag", t.claimed ? 1 : 0, "STS_Times", t.times, "STS_ID", t.id, "STS_Evidence", "",
                        "STS_SPT_ID", t.spt, "STS_ISM_Name", ty.name, "STS_Remark", t.remark, "STS_CreateDateTime", t.created,
                        "SPT_ISM_Description", Store.desc(ty), "SPT_ISM_ID", ty.id, "STS_ExamineFlag", 0,
                        "ISM_Remarks", ty.remarks != null ? ty.remarks : "请按要求如实填写，并上传清晰的现场照片",
                        "IPM_Name", s.companyName(p.ipm), "ISM_Price", ty.price, "SPT_SPB_ID", p.id, "SPT_ISM_Code", ty.code,
                        "STF_IDT_SysCateGoryControl", ty.ctl, "STF_ID", 0, "STS_SPS_ID", t.sps, "STS_IPM_ID", p.ipm,
                        "SPB_Remarks", p.remarks);
            }
            case "SalesmanTask/TaskDetailUpdate":
                return s.items(s.submission(r.intOr("STF_ID", 0)));
            case "SalesmanTask/TaskDetailDYF": {
                List<Store.Submission> subs = s.subs(task(s, r));
                return s.items(subs.isEmpty() ? null : subs.get(subs.size() - 1));
            }
            case "SalesmanTask/TaskUpload":
                return upload(s, r);
            case "SalesmanTask/UploadPendingTasks":
                return resubmit(s, r);
            case "SalesmanTask/CustomerTer": {
                int ipm = r.intOr("IPM_ID", 0), ctc = r.intOr("CTC_ID", 1);
                Store.ProjectTask spt = s.spt(r.intOr("SPT_ID", 0));
                Store.Project p = spt != null ? s.project(spt.project) : null;
                if (p == null) for (Store.Project q : s.projects) if (p == null && q.ipm == ipm) p = q;
                int me = s.current(r).id;
                List<Map<String, Object>> linked = new ArrayList<>(), all = new ArrayList<>();
                for (Store.Terminal t : s.terminals) {
                    if (t.ipm != ipm || t.ctc != ctc) continue;
                    Map<String, Object> unit = mapOf("CT_ID", t.id, "CTC_UnitNature", t.natureName, "CTC_UnitLevel", t.levelName,
                            "CTC_MoneyLever", t.money, "CT_UnitNature", t.nature, "CT_UnitLevel", t.level, "CT_Name", t.name);
                    all.add(unit);
                    if (s.link(me, t.id) != null) linked.add(unit);
                }
                return mapOf("ProductName", p == null ? "" : p.product, "ProductSpecs", p == null ? "" : p.specs,
                        "ResearchUnit", linked.isEmpty() ? all : linked);
            }
            case "SalesmanTask/MyTaskByMonthV1":
                return Store.page(months(s, r), r);
            case "SalesmanTask/MyTaskCountMoneyByMonthV1": {
                double sum = 0;
                for (Map<String, Object> row : months(s, r)) sum += (Double) row.get("SumMoney");
                return sum;
            }
            case "SalesmanTask/MyTaskDetailed": {
                String token = r.str("STS_SingToken");
                return Store.page(s.rows(s.current(r).id, t -> token.isEmpty() || token.equals(t.token)), r);
            }
            default:
                return StubServer.NO_SUCH;
        }
    }

    private static Store.Task task(Store s, Req r) {
        Store.Task t = s.task(r.intOr("STS_ID", 0));
        if (t == null) throw fail("任务不存在");
        return t;
    }

    private static List<Map<String, Object>> status(Store s, Req r, String status) {
        return Store.withStatus(s.rows(s.current(r).id, t -> true), row -> status.equals(row.get("Status")));
    }

    /** Unclaimed tasks grouped by their publishing batch (STS_SingToken). */
    private static List<Map<String, Object>> batches(Store s, int sps, int ipm) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Store.Task t : s.tasks) {
            Store.Project p = s.project(t);
            if (t.sps != sps || t.claimed || (ipm > 0 && p.ipm != ipm)) continue;
            Store.TaskType ty = s.type(t);
            BigDecimal sum = new BigDecimal(ty.price).multiply(BigDecimal.valueOf(t.times));
            Map<String, Object> g = groups.computeIfAbsent(t.token, k -> mapOf("Pubdate", t.created, "Remarks", p.remarks,
                    "SignToken", k, "SumMoneys", 0.0, "UnTaskList", new ArrayList<Map<String, Object>>()));
            if (t.created.compareTo((String) g.get("Pubdate")) < 0) g.put("Pubdate", t.created);
            g.put("SumMoneys", (Double) g.get("SumMoneys") + sum.doubleValue());
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) g.get("UnTaskList");
            list.add(mapOf("STS_SPT_ID", t.spt, "STS_SingToken", t.token, "STS_ISM_Name", ty.name, "STS_ExamineFlag", 0,
                    "STS_TaskFlag", 0, "STS_ID", t.id, "STS_CollTime", "", "STS_Remark", t.remark, "STS_Times", t.times,
                    "SumMoney", sum.doubleValue(), "SPT_ISM_Pricce", Double.parseDouble(ty.price), "SPB_Remarks", p.remarks,
                    "STS_Evidence", "", "STS_IPM_ID", p.ipm, "STS_SPS_ID", t.sps, "STS_CreateDateTime", t.created));
        }
        return new ArrayList<>(groups.values());
    }

    /** Claimed batches in the year/month asked ("" = every year, "0" = the whole year), newest first, with approved money. */
    private static List<Map<String, Object>> months(Store s, Req r) {
        int me = s.current(r).id, month = r.intOr("Month", 0);
        String year = r.str("Year");
        Map<String, String> coll = new LinkedHashMap<>();
        Map<String, BigDecimal> money = new LinkedHashMap<>();
        for (Store.Task t : s.tasks) {
            if (t.sps != me || !t.claimed || t.coll == null || t.coll.isEmpty()) continue;
            if (!coll.containsKey(t.token) || t.coll.compareTo(coll.get(t.token)) < 0) coll.put(t.token, t.coll);
            BigDecimal sum = money.getOrDefault(t.token, BigDecimal.ZERO);
            for (Store.Submission sub : s.subs(t)) if ("已审核".equals(sub.state)) sum = sum.add(s.worth(t));
            money.put(t.token, sum);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, String> e : coll.entrySet()) {
            String when = e.getValue();
            if (!year.isEmpty() && !when.startsWith(year + "-")) continue;
            if (month > 0 && Integer.parseInt(when.substring(5, 7)) != month) continue;
            rows.add(mapOf("STS_CollTime", when, "STS_SingToken", e.getKey(), "SumMoney", money.get(e.getKey()).doubleValue()));
        }
        rows.sort((a, b) -> ((String) b.get("STS_CollTime")).compareTo((String) a.get("STS_CollTime")));
        return rows;
    }

    /** A new submission from a form: the TaskItem list of one task. */
    private static Object upload(Store s, Req r) {
        if (r.json == null || !r.json.isJsonArray() || r.json.getAsJsonArray().size() == 0) throw fail("提交内容不能为空");
        JsonObject first = r.json.getAsJsonArray().get(0).getAsJsonObject();
        Store.Task t = s.task(num(first, "STF_STS_ID"));
        if (t == null) throw fail("任务不存在");
        if (!t.claimed) throw fail("请先领取该任务");
        if (s.remaining(t) <= 0) throw fail("该任务已全部完成，不能再提交");
        Store.Submission sub = new Store.Submission();
        sub.id = s.newId();
        sub.task = t.id;
        sub.start = Store.now();
        sub.state = "审核中";
        sub.ctl = num(first, "STF_IDT_SysCateGoryControl") > 0 ? num(first, "STF_IDT_SysCateGoryControl") : 1;
        int n = 0;
        for (JsonElement e : r.json.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "STF_STS_ID") != t.id) throw fail("一次只能提交一个任务");
            n++;
            sub.items.add(s.item(str(o, "STF_ISD_ItemName"), str(o, "STF_ISD_ItemValue"), num(o, "STF_Sort") > 0 ? num(o, "STF_Sort") : n));
        }
        s.submissions.add(sub);
        System.out.println("[upload] task " + t.id + " -> STF_ID " + sub.id + " (" + n + " items)");
        return sub.id;
    }

    /** A rejected submission sent again: its items are replaced and it goes back to review. */
    private static Object resubmit(Store s, Req r) {
        if (r.json == null || !r.json.isJsonArray() || r.json.getAsJsonArray().size() == 0) throw fail("提交内容不能为空");
        Map<Store.Submission, List<Store.Item>> replaced = new LinkedHashMap<>();
        for (JsonElement e : r.json.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Store.Submission sub = s.submission(num(o, "ISD_STF_ID"));
            if (sub == null) throw fail("提交记录不存在");
            if (!"待处理".equals(sub.state)) throw fail("只有审核未通过的任务可以重新提交");
            List<Store.Item> items = replaced.computeIfAbsent(sub, k -> new ArrayList<>());
            items.add(s.item(str(o, "ISD_ItemName"), str(o, "ISD_ItemValue"), num(o, "ISD_Sort") > 0 ? num(o, "ISD_Sort") : items.size() + 1));
            if (items.size() == 1 && num(o, "IDT_SysCateGoryControl") > 0) sub.ctl = num(o, "IDT_SysCateGoryControl");
        }
        for (Map.Entry<Store.Submission, List<Store.Item>> e : replaced.entrySet()) {
            Store.Submission sub = e.getKey();
            sub.items = e.getValue();
            sub.state = "审核中";
            sub.start = Store.now();
            sub.reviewed = "";
            sub.reason = "";
            System.out.println("[resubmit] STF_ID " + sub.id + " (" + sub.items.size() + " items)");
        }
        return null;
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? (int) o.get(key).getAsDouble() : 0;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
