package tenderstub;

import com.google.gson.Gson;

import java.io.Reader;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The replacement server's in-memory data: loaded from the seed JSON (field names below are the
 * seed's keys), changed by the API handlers, and turned into the app's bean shapes.
 * Times are kept as ISO strings (yyyy-MM-ddTHH:mm:ss) and formatted per field on the way out.
 */
final class Store {

    static final class Settings { boolean offerUpdate, sessionExpired; int smsMinutes = 5; int defaultUser = 7; }
    static final class AppVersion { String current, newer, content, url; int status; }
    static final class Company { int id; String name; }
    static final class Account {
        int id, ipm, validation, idCard, signing; String phone, name, created, updated;
        boolean relation, expired; String front = "", back = "";
    }
    static final class TaskType { int id, version, ctl = 1; String code, name, price, desc, remarks; }
    static final class Project { int id, ipm; String remarks, product, specs; }
    static final class ProjectTask { int id, project, type; }
    static final class Task { int id, sps, spt, times; boolean claimed; String remark, token, created, coll; }
    static final class Item { int id, sort; String name, value; }
    static final class Submission {
        int id, task, ctl = 1; String start, state, reviewed = "", reason = ""; List<Item> items = new ArrayList<>();
    }
    static final class Message { int id, sps, type; String text, time; boolean read; }
    static final class Terminal { int id, ipm, ctc, nature, level; String name, natureName, levelName, money; }
    static final class Link { int id, sps, ipm, ct; String time; }
    static final class Banner { int id, time, sort, deleted; String image, created; }
    static final class Article { int id, tab; String title, time, cover, body; }

    Settings settings = new Settings();
    AppVersion appVersion;
    List<Company> companies = new ArrayList<>();
    Map<String, String> passwords = new HashMap<>();
    List<Account> accounts = new ArrayList<>();
    List<Project> projects = new ArrayList<>();
    List<TaskType> taskTypes = new ArrayList<>();
    List<ProjectTask> projectTasks = new ArrayList<>();
    List<Task> tasks = new ArrayList<>();
    List<Submission> submissions = new ArrayList<>();
    List<Message> messages = new ArrayList<>();
    List<Terminal> terminals = new ArrayList<>();
    List<Link> links = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<Article> articles = new ArrayList<>();
    Map<String, String> pages = new HashMap<>();
    Map<String, String> files = new HashMap<>();

    // state that only lives while the server runs
    transient Map<String, String[]> smsCodes = new HashMap<>();   // phone -> {code, expiry millis}
    transient List<Map<String, Object>> feedback = new ArrayList<>();
    transient Map<String, Integer> tokens = new HashMap<>();
    transient Integer lastLogin;
    transient int nextId = 100000;

    static Store load(Reader reader) {
        Store s = new Gson().fromJson(reader, Store.class);
        s.smsCodes = new HashMap<>();
        s.feedback = new ArrayList<>();
        s.tokens = new HashMap<>();
        s.nextId = 100000;
        for (Submission sub : s.submissions) for (Item i : sub.items) if (i.id == 0) i.id = s.newId();
        return s;
    }

    int newId() { return ++nextId; }

    // ---- time formats -------------------------------------------------------------------------
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static String now() { return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(ISO); }
    static String fmt(String iso, String pattern) {
        if (iso == null || iso.isEmpty()) return "";
        return LocalDateTime.parse(iso, ISO).format(DateTimeFormatter.ofPattern(pattern));
    }

    static Map<String, Object> mapOf(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> page(List<?> all, Req r) {
        int index = Math.max(1, r.intOr("PageIndex", 1)), size = Math.max(1, r.intOr("PageSize", 10));
        int from = Math.min(all.size(), (index - 1) * size), to = Math.min(all.size(), from + size);
        return mapOf("Total", all.size(), "PageIndex", index, "PageSize", size, "Data", new ArrayList<>(all.subList(from, to)));
    }

    static ApiError fail(String message) { return new ApiError(500, message); }

    // ---- accounts -----------------------------------------------------------------------------
    Account account(int id) {
        for (Account a : accounts) if (a.id == id) return a;
        return null;
    }

    Account accountOf(String phone, int ipm) {
        for (Account a : accounts) if (a.phone.equals(phone) && a.ipm == ipm) return a;
        return null;
    }

    /** The caller: a user key in the body, else the login cookie or token, else the last login, else the seed's default. */
    Account current(Req r) {
        for (String k : new String[]{"SPS_ID", "STS_SPS_ID", "CTS_SPS_ID"}) {
            int id = r.intOr(k, 0);
            if (id > 0 && account(id) != null) return account(id);
        }
        Integer id = r.cookie("SPS_ID");
        if (id == null && r.token != null) id = tokens.get(r.token);
        if (id == null) id = lastLogin;
        Account a = account(id != null ? id : settings.defaultUser);
        if (a == null) throw fail("用户不存在");
        return a;
    }

    String companyName(int ipm) {
        for (Company c : companies) if (c.id == ipm) return c.name;
        return "";
    }

    Map<String, Object> loginInfo(Account a) {
        return mapOf("SPS_ID", a.id, "SPS_Name", a.name, "SPS_IPM_ID", a.ipm, "SPS_PhoneNumber", a.phone,
                "SPS_CreatTime", a.created, "SPS_UpdateTime", a.updated != null ? a.updated : a.created,
                "SPS_ISFlag", 1, "IPM_Name", companyName(a.ipm));
    }

    Map<String, Object> userInfo(Account a, String token) {
        return mapOf("SPS_ID", a.id, "SPS_PhoneNumber", a.phone, "SPS_PassWord", passwords.getOrDefault(a.phone, ""),
                "SPS_Name", a.name, "SPS_IDCard", "", "SPS_BankAccount", "", "SPS_BankCard", "", "SPS_Identification", "",
                "SPS_PersonFrontP", a.front, "SPS_PersonbackP", a.back, "SPS_CreatTime", a.created,
                "SPS_UpdateTime", a.updated != null ? a.updated : a.created, "SPS_Resource", "",
                "SPS_IsValidation", a.validation, "SPS_ISFlag", 1, "SPS_IDCardAuthen", a.idCard,
                "Token", token, "SPS_IPM_ID", a.ipm, "SPS_Signing", a.signing);
    }

    // ---- tasks --------------------------------------------------------------------------------
    Task task(int id) {
        for (Task t : tasks) if (t.id == id) return t;
        return null;
    }

    Submission submission(int id) {
        for (Submission s : submissions) if (s.id == id) return s;
        return null;
    }

    ProjectTask spt(int id) {
        for (ProjectTask p : projectTasks) if (p.id == id) return p;
        return null;
    }

    Project project(int id) {
        for (Project p : projects) if (p.id == id) return p;
        return null;
    }

    TaskType type(Task t) {
        int id = spt(t.spt).type;
        for (TaskType ty : taskTypes) if (ty.id == id) return ty;
        throw fail("任务模板不存在");
    }

    Project project(Task t) { return project(spt(t.spt).project); }

    static boolean isPrint(TaskType ty) { return ty.name.contains("打印费"); }

    List<Submission> subs(Task t) {
        List<Submission> list = new ArrayList<>();
        for (Submission s : submissions) if (s.task == t.id) list.add(s);
        list.sort(Comparator.comparingInt(s -> s.id));
        return list;
    }

    /** Runs still open: a printing fee is one submission, whatever its copies. */
    int remaining(Task t) { return Math.max(0, (isPrint(type(t)) ? 1 : t.times) - subs(t).size()); }

    BigDecimal worth(Task t) {
        BigDecimal price = new BigDecimal(type(t).price);
        return isPrint(type(t)) ? price.multiply(BigDecimal.valueOf(t.times)) : price;
    }

    static String desc(TaskType ty) { return ty.desc != null ? ty.desc : ty.name; }

    /** One list row (WorkTasksListInfo / MyTaskDetailInfo shape). */
    Map<String, Object> row(Task t, Submission s, String status, int times, int subCount) {
        TaskType ty = type(t);
        boolean done = s != null && "已审核".equals(s.state);
        return mapOf("STS_ID", t.id, "STS_IPM_ID", project(t).ipm, "STS_SPS_ID", t.sps, "STS_SPT_ID", t.spt,
                "STS_Times", times, "SubCount", subCount, "STS_ISM_Name", ty.name, "SPT_ISM_Description", desc(ty),
                "SPT_ISM_Code", ty.code, "SPT_ISM_Version", ty.version, "SPT_ISM_ID", ty.id, "ISM_Price", ty.price,
                "STS_CreateDateTime", t.created, "STS_Remark", t.remark, "STS_Evidence", "",
                "STS_TaskFlag", t.claimed ? 1 : 0, "STS_ExamineFlag", done ? 1 : 0, "Status", status,
                "STF_ID", s == null ? 0 : s.id, "STF_StartTime", s == null ? "" : fmt(s.start, "yyyy-MM-dd HH:mm:ss"),
                "STE_DateTime", s == null ? "" : fmt(s.reviewed, "yyyy/M/d H:mm:ss"),
                "STE_Remark", s == null ? "" : s.reason, "STE_ExamineFlag", done ? 1 : 0,
                "STS_CollTime", t.coll == null ? "" : t.coll, "STS_SingToken", t.token);
    }

    /** The salesman's rows: 待领取 / 待完成 per task, one per submission, plus one 待完成 for runs left when none is 审核中. */
    List<Map<String, Object>> rows(int sps, Predicate<Task> filter) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Task> mine = new ArrayList<>();
        for (Task t : tasks) if (t.sps == sps && filter.test(t)) mine.add(t);
        mine.sort(Comparator.comparingInt(t -> t.id));
        for (Task t : mine) {
            List<Submission> subs = subs(t);
            if (!t.claimed) { out.add(row(t, null, "待领取", t.times, 0)); continue; }
            if (subs.isEmpty()) { out.add(row(t, null, "待完成", t.times, 0)); continue; }
            // a printing fee is complete with its one submission, so no run is left to pad
            int subCount = isPrint(type(t)) ? t.times : subs.size();
            boolean reviewing = false;
            for (Submission s : subs) {
                out.add(row(t, s, s.state, t.times, subCount));
                reviewing |= "审核中".equals(s.state);
            }
            int left = remaining(t);
            if (left > 0 && !reviewing) out.add(row(t, null, "待完成", left, subs.size()));
        }
        return out;
    }

    static List<Map<String, Object>> withStatus(List<Map<String, Object>> rows, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) if (p.test(row)) out.add(row);
        return out;
    }

    List<Map<String, Object>> items(Submission s) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (s == null) return out;
        List<Item> sorted = new ArrayList<>(s.items);
        sorted.sort(Comparator.comparingInt(i -> i.sort));
        int ism = type(task(s.task)).id;
        for (Item i : sorted) {
            out.add(mapOf("IDT_SysCateGoryControl", s.ctl, "ISD_ItemValue", i.value, "ISD_ID", i.id,
                    "ISD_ItemName", i.name, "ISD_Sort", i.sort, "ISD_ISM_ID", ism, "ISD_STF_ID", s.id));
        }
        return out;
    }

    Item item(String name, String value, int sort) {
        Item i = new Item();
        i.id = newId();
        i.name = name == null ? "" : name;
        i.value = value == null ? "" : value;
        i.sort = sort;
        return i;
    }

    /** Claim the caller's unclaimed tasks, narrowed by company, batch or task when those are given. */
    int claim(int sps, int ipm, String token, int stsId) {
        int n = 0;
        for (Task t : tasks) {
            if (t.sps != sps || t.claimed) continue;
            if (ipm > 0 && project(t).ipm != ipm) continue;
            if (!token.isEmpty() && !token.equals(t.token)) continue;
            if (stsId > 0 && t.id != stsId) continue;
            t.claimed = true;
            t.coll = now();
            n++;
        }
        return n;
    }

    /** An outside review (what the back office does): approve or reject a submission and tell the salesman. */
    void review(Submission s, boolean pass, String remark) {
        Task t = task(s.task);
        s.state = pass ? "已审核" : "待处理";
        s.reviewed = now();
        s.reason = pass ? "" : remark;
        Message msg = new Message();
        msg.id = newId();
        msg.sps = t.sps;
        msg.type = pass ? 7 : 8;
        msg.text = "您的任务<" + type(t).name + ">" + (pass ? "审核通过" : "审核未通过：" + remark);
        msg.time = s.reviewed;
        messages.add(msg);
    }

    // ---- terminals ----------------------------------------------------------------------------
    Terminal terminal(int id) {
        for (Terminal t : terminals) if (t.id == id) return t;
        return null;
    }

    Map<String, Object> terminalRow(Link l, Terminal t, int sps, int ipm) {
        return mapOf("CTS_ID", l == null ? 0 : l.id, "CTS_IPM_ID", ipm, "CTS_SPS_ID", sps, "CTS_CT_ID", t.id,
                "CTS_CreateTime", l == null ? "" : l.time, "CTS_Isdelete", 0, "CT_ID", t.id,
                "CT_UnitNature", t.nature, "CT_UnitLevel", t.level, "CTC_UnitNature", t.natureName,
                "CTC_UnitLevel", t.levelName, "CTC_MoneyLever", t.money, "CT_Name", t.name);
    }

    Link link(int sps, int ct) {
        for (Link l : links) if (l.sps == sps && l.ct == ct) return l;
        return null;
    }
}
