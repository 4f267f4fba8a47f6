package tenderstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend server, for local runs and tests only: it is not the real
 * service. The JDK's HTTP server answers every endpoint of com.zenvira.tender.api.ApiService
 * (under /api/) from an in-memory store loaded from seed.json at start, and serves uploaded files
 * (/files/), plain one-colour placeholder pictures (/img/RRGGBB.png), article pages (/articles/)
 * and the agreement pages (/main/*.html). /admin/* is for tests and the developer: reset the
 * store, switch the update offer or the expired session on, read an issued SMS code, review a
 * submission as the back office would.
 * Start: java tenderstub.StubServer [port] (default 8089); -Dstub.seed=FILE, -Dstub.files=DIR,
 * -Dstub.offerUpdate=true, -Dstub.sessionExpired=true.
 */
public final class StubServer {

    static final Object NO_SUCH = new Object();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** What a handler adds to the HTTP answer besides the envelope. */
    static final class Reply {
        String cookie;
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Path filesDir;
    private final String seedFile;
    private Store store;

    private StubServer(int port, String seedFile, Path filesDir) throws IOException {
        this.seedFile = seedFile;
        this.filesDir = filesDir;
        Files.createDirectories(filesDir);
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer server = start(port, System.getProperty("stub.seed"), System.getProperty("stub.files"));
        System.out.println("Tender stub server on http://localhost:" + server.port() + "/ (files in " + server.filesDir + ")");
    }

    /** Starts a server (port 0 = any free port); seedFile null = the packaged seed.json, filesDir null = a temp folder. */
    public static StubServer start(int port, String seedFile, String filesDir) throws IOException {
        Path dir = filesDir != null ? Path.of(filesDir) : Path.of(System.getProperty("java.io.tmpdir"), "tender-stub-files");
        return new StubServer(port, seedFile, dir);
    }

    private final java.util.concurrent.atomic.AtomicInteger active = new java.util.concurrent.atomic.AtomicInteger();

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Throws the store away and loads the seed again. */
    public synchronized void reset() throws IOException {
        try (Reader in = seedFile != null ? Files.newBufferedReader(Path.of(seedFile), StandardCharsets.UTF_8)
                : new InputStreamReader(StubServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            store = Store.load(in);
        }
        if (System.getProperty("stub.offerUpdate") != null) store.settings.offerUpdate = Boolean.getBoolean("stub.offerUpdate");
        if (System.getProperty("stub.sessionExpired") != null) store.settings.sessionExpired = Boolean.getBoolean("stub.sessionExpired");
        for (Map.Entry<String, String> f : store.files.entrySet()) {
            Path p = filesDir.resolve(f.getKey());
            if (!Files.exists(p)) Files.writeString(p, f.getValue());
        }
    }

    /** True while a request is being answered (tests wait for the app's requests to finish). */
    public boolean busy() {
        return active.get() > 0;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        active.incrementAndGet();
        try {
            Req r = new Req(ex, "http://localhost:" + port());
            if (path.startsWith("/api/")) {
                api(ex, path.substring(5), r);
                return;
            }
            if (path.startsWith("/admin/")) {
                admin(ex, path.substring(7), r);
                return;
            }
            byte[] body;
            String type = "text/html; charset=utf-8";
            if (path.startsWith("/files/")) {
                body = FileApi.read(filesDir, path.substring(7));
                type = FileApi.contentType(path);
            } else if (path.matches("/img/[0-9a-fA-F]{6}\\.png")) {
                body = FileApi.solid(path.substring(5, 11));
                type = "image/png";
            } else {
                String html = page(path, r);
                body = html == null ? null : html.getBytes(StandardCharsets.UTF_8);
            }
            if (body == null) send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, type, body);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            active.decrementAndGet();
        }
    }

    private void api(HttpExchange ex, String name, Req r) throws IOException {
        Reply reply = new Reply();
        int status = 200;
        String message = "Success";
        Object data;
        synchronized (this) {
            Store s = store;
            try {
                boolean login = name.startsWith("SalesmanLogin/GetCheckCodeByPhone") || name.startsWith("SalesmanLogin/SalesmanCodeLogin")
                        || name.equals("SalesmanLogin/SalesmanSecondaryLogin") || name.equals("SalesmanLogin/ForgetResetAccountPass");
                if (!login && (s.settings.sessionExpired || expired(s, r))) throw new ApiError(401, "账号已过期，请重新登录");
                String group = name.contains("/") ? name.substring(0, name.indexOf('/')) : "";
                switch (group) {
                    case "SalesmanLogin":
                    case "SalesAccountPartTimer":
                        data = LoginApi.handle(s, name, r, reply);
                        break;
                    case "SalesmanMyRelevant":
                    case "SalesmanArticle":
                        data = HomeApi.handle(s, name, r);
                        break;
                    case "SalesmanTask":
                        data = TaskApi.handle(s, name, r);
                        break;
                    default:
                        data = name.equals("FileUpload/AppPostFilesUpload") ? FileApi.upload(filesDir, r) : NO_SUCH;
                }
                if (data == NO_SUCH) throw new ApiError(404, "接口不存在：" + name);
            } catch (ApiError e) {
                status = e.status;
                message = e.getMessage();
                data = null;
            }
        }
        System.out.println("[api] " + name + " " + (r.json != null ? r.json : r.params) + " -> " + status + (status == 200 ? "" : " " + message));
        if (reply.cookie != null) ex.getResponseHeaders().add("Set-Cookie", reply.cookie);
        envelope(ex, r, status, message, data);
    }

    private static boolean expired(Store s, Req r) {
        try {
            return s.current(r).expired;
        } catch (ApiError e) {
            return false;
        }
    }

    private void admin(HttpExchange ex, String name, Req r) throws IOException {
        Object data = null;
        int status = 200;
        String message = "Success";
        synchronized (this) {
            Store s = store;
            try {
                switch (name) {
                    case "reset":
                        reset();
                        break;
                    case "set":
                        if (!r.str("offerUpdate").isEmpty()) s.settings.offerUpdate = Boolean.parseBoolean(r.str("offerUpdate"));
                        if (!r.str("sessionExpired").isEmpty()) s.settings.sessionExpired = Boolean.parseBoolean(r.str("sessionExpired"));
                        data = s.settings;
                        break;
                    case "sms": {
                        String[] sent = s.smsCodes.get(r.str("phone"));
                        if (sent == null) throw Store.fail("没有发给该手机号的验证码");
                        data = sent[0];
                        break;
                    }
                    case "review": {
                        Store.Submission sub = s.submission(r.intOr("STF_ID", 0));
                        if (sub == null) throw Store.fail("提交记录不存在");
                        s.review(sub, !r.str("pass").equals("0"), r.str("remark").isEmpty() ? "资料不完整，请补充后重新提交" : r.str("remark"));
                        data = s.items(sub);
                        break;
                    }
                    case "feedback":
                        data = s.feedback;
                        break;
                    default:
                        throw new ApiError(404, "no such admin action: " + name);
                }
            } catch (ApiError e) {
                status = e.status;
                message = e.getMessage();
            }
        }
        envelope(ex, r, status, message, data);
    }

    /** The app's response envelope, in both key spellings (see ResponseEntity). */
    private static void envelope(HttpExchange ex, Req r, int status, String message, Object data) throws IOException {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("Status", status);
        env.put("Message", message);
        env.put("Data", data);
        env.put("status", status);
        env.put("message", message);
        env.put("data", data);
        String json = GSON.toJson(env).replace("{base}", r.base);
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private synchronized String page(String path, Req r) {
        String body = store.pages.get(path);
        if (body != null && path.equals("/main/partnerShip.html")) {
            body += "<p>服务商：" + r.str("servicename") + "</p><p>业务员：" + r.str("salesmanname") + "</p>";
        }
        if (path.matches("/articles/\\d+\\.html")) {
            int id = Integer.parseInt(path.replaceAll("\\D", ""));
            for (Store.Article a : store.articles) if (a.id == id) body = "<h2>" + a.title + "</h2>" + a.body;
        }
        return body == null ? null
                : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                + body + "</body></html>";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
