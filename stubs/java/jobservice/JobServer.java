/*
 * Stand-in for the job service the app talks to (the real service can't be had here): a small
 * HTTP server on 127.0.0.1 that answers the paths of net/Api.java with the same JSON envelope
 * {"code","msg","data"}. Catalogue data (classes, companies, ads, feed, jobs, users, pages) comes
 * from seed.json; devices, SMS codes, logins, profiles, saves, applications, uploads and appeals
 * are kept in memory while it runs. Every api/ request must carry the app's signature headers.
 */
package jobservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class JobServer {
    private static final int PAGE_SIZE = 10;
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern SAFE_NAME = Pattern.compile("[A-Za-z0-9_-][A-Za-z0-9._-]*");

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Path uploadDir;

    // Seed (read only)
    private final JsonObject config;
    private final JsonArray classes, lbClass, ads, feed;
    private final Map<String, JsonObject> companies = new LinkedHashMap<>();
    private final Map<String, JsonObject> jobs = new LinkedHashMap<>();
    private final JsonObject pages;

    // State
    private final Map<String, Device> devices = new HashMap<>();       // by device token
    private final Map<String, Device> devicesByUid = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();     // by phone
    private final Map<String, String> smsCodes = new HashMap<>();      // phone -> last code
    private final Set<String> verifiedPhones = new HashSet<>();        // one-tap verified, once
    private int nextDeviceId = 10001;
    private int nextUserId = 1;

    /** A phone (or emulator) known by the token api/index/info gave it. */
    private static class Device {
        String token, uid;
        User user; // bound by login
    }

    private static class User {
        String id, phone, name = "", sex = "", age = "", school = "", introduce = "", image = "";
        String createTime, updateTime, loginToken;
        boolean frozen;
        String times = "", reason = "", freezeUpdate = "";
        final List<String> saved = new ArrayList<>();   // job ids, newest first
        final List<String> applied = new ArrayList<>(); // job ids, newest first
        final List<JsonObject> appeals = new ArrayList<>();
    }

    /** A parsed request body: plain fields and file parts. */
    private static class Form {
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, FilePart> files = new LinkedHashMap<>();
    }

    private static class FilePart {
        final String filename;
        final byte[] content;

        FilePart(String filename, byte[] content) {
            this.filename = filename;
            this.content = content;
        }
    }

    private JobServer(int port) throws IOException {
        String seedPath = System.getProperty("jobservice.seed", "stubs/java/jobservice/seed.json");
        JsonObject seed;
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(seedPath)), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(r, JsonObject.class);
        }
        config = seed.getAsJsonObject("config");
        classes = seed.getAsJsonArray("classes");
        lbClass = seed.getAsJsonArray("lbClass");
        ads = seed.getAsJsonArray("ads");
        feed = seed.getAsJsonArray("feed");
        pages = seed.getAsJsonObject("pages");
        for (JsonElement e : seed.getAsJsonArray("companies")) {
            companies.put(str(e.getAsJsonObject(), "uid"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("jobs")) {
            jobs.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = str(o, "id");
            u.phone = str(o, "phone");
            u.name = str(o, "name");
            u.sex = str(o, "sex");
            u.age = str(o, "age");
            u.school = str(o, "school");
            u.introduce = str(o, "introduce");
            u.image = str(o, "image");
            u.createTime = u.updateTime = now();
            u.frozen = o.has("frozen") && o.get("frozen").getAsBoolean();
            if (o.has("freeze")) {
                JsonObject f = o.getAsJsonObject("freeze");
                u.times = str(f, "times");
                u.reason = str(f, "reason");
                u.freezeUpdate = str(f, "update_time");
            }
            for (JsonElement j : o.getAsJsonArray("saved")) u.saved.add(j.getAsString());
            for (JsonElement j : o.getAsJsonArray("applied")) u.applied.add(j.getAsString());
            users.put(u.phone, u);
            nextUserId = Math.max(nextUserId, Integer.parseInt(u.id) + 1);
        }
        uploadDir = Paths.get(System.getProperty("jobservice.uploads", "target/jobservice-uploads"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on port (0 = any free port), e.g. from a test. */
    public static JobServer start(int port) throws IOException {
        JobServer s = new JobServer(port);
        s.server.start();
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        JobServer s = start(port);
        System.out.println("Job service stand-in listening on " + s.base() + "/");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String logCode;
        try {
            String lower = path.toLowerCase(Locale.ROOT);
            if (lower.startsWith("/api/agreement/") && pages.has(lower.substring(15))) {
                // Agreements are plain pages a WebView opens (GET or POST), so they carry no signature.
                JsonObject page = pages.getAsJsonObject(lower.substring(15));
                sendHtml(ex, 200, html(str(page, "title"), str(page, "body")));
                logCode = "200";
            } else if (path.startsWith("/api/")) {
                JsonObject answer = api(ex, path.substring(1));
                send(ex, 200, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                logCode = "code " + answer.get("code").getAsInt();
            } else if (path.startsWith("/uploads/") && isSafe(path.substring(9))
                    && Files.isRegularFile(uploadDir.resolve(path.substring(9)))) {
                String name = path.substring(9);
                send(ex, 200, mimeOf(name), Files.readAllBytes(uploadDir.resolve(name)));
                logCode = "200";
            } else if (path.startsWith("/static/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path));
                logCode = "200";
            } else if (path.startsWith("/pages/") && pages.has(path.substring(7))) {
                JsonObject page = pages.getAsJsonObject(path.substring(7));
                sendHtml(ex, 200, html(str(page, "title"), str(page, "body")));
                logCode = "200";
            } else {
                sendHtml(ex, 404, html("404", "<p>页面不存在</p>"));
                logCode = "404";
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8",
                    gson.toJson(envelope(0, "服务器错误", null)).getBytes(StandardCharsets.UTF_8));
            logCode = "500";
        }
        System.out.println(ex.getRequestMethod() + " " + path + " -> " + logCode);
    }

    private void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private void sendHtml(HttpExchange ex, int status, String html) throws IOException {
        send(ex, status, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + title + "</title></head><body style=\"padding:12px;line-height:1.6\">"
                + "<h3>" + title + "</h3>" + body + "</body></html>";
    }

    private Form readForm(HttpExchange ex) throws IOException {
        Form form = new Form();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseUrlEncoded(query, form);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) parseMultipart(body, m.group(1), form);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
        }
        return form;
    }

    private static void parseUrlEncoded(String s, Form form) throws IOException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.fields.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** multipart/form-data: parts with a filename are files, the rest plain fields. */
    private static void parseMultipart(byte[] body, String boundary, Form form) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int he = indexOf(body, headEnd, start);
            if (he >= 0 && he < next) {
                String headers = new String(body, start, he - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, he + 4, Math.max(he + 4, next - 2));
                String name = headerParam(headers, "(?:^|[;\\s])name");
                String filename = headerParam(headers, "filename");
                if (name != null) {
                    if (filename != null) form.files.put(name, new FilePart(filename, content));
                    else form.fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String key) {
        Matcher m = Pattern.compile("(?i)" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** signature = md5 of the sorted fields plus nonce and timestamp, joined as k=v&k=v. */
    private static boolean signatureOk(Headers h, Map<String, String> fields) {
        String nonce = h.getFirst("nonce"), timestamp = h.getFirst("timestamp"), signature = h.getFirst("signature");
        if (isEmpty(nonce) || isEmpty(timestamp) || isEmpty(signature)) return false;
        TreeMap<String, String> sorted = new TreeMap<>(fields);
        sorted.put("nonce", nonce);
        sorted.put("timestamp", timestamp);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return md5(sb.toString()).equalsIgnoreCase(signature);
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- api/

    private JsonObject api(HttpExchange ex, String path) throws IOException {
        String route = path.toLowerCase(Locale.ROOT);
        Form form = readForm(ex);
        Map<String, String> p = form.fields;
        if (!signatureOk(ex.getRequestHeaders(), p)) return fail("签名错误");
        Device device = devices.get(p.get("token"));
        User user = device == null ? null : device.user;
        boolean exempt = route.equals("api/index/info") || route.startsWith("api/login/")
                || route.equals("api/upload/upload") || route.equals("api/user/getappeal")
                || route.equals("api/user/appeal");
        if (user != null && user.frozen && !exempt) return envelope(3, "账号已冻结", null);
        switch (route) {
            case "api/index/info": return startInfo(p);
            case "api/login/sendmsg": return sendCode(p);
            case "api/login/login": return login(p, device);
            case "api/login/verifys": return verify(p);
            case "api/user/config": return ok(configJson());
            case "api/job/joblist": return jobList(p);
            case "api/job/getfx": return feedPage(p);
            case "api/job/jobinfo": return jobInfo(p, user);
            case "api/job/collect": return collect(p, user, true);
            case "api/job/delcollect": return collect(p, user, false);
            case "api/job/collectlist": return user == null ? fail("请先登录") : ok(jobItems(user.saved));
            case "api/job/contactlist": return user == null ? fail("请先登录") : ok(jobItems(user.applied));
            case "api/job/addcontact": return addContact(p, user);
            case "api/user/upuser": return updateUser(p, user);
            case "api/upload/upload": return upload(form);
            case "api/user/getappeal": return getAppeal(p);
            case "api/user/appeal": return appeal(p);
            default: return fail("接口不存在");
        }
    }

    private JsonObject startInfo(Map<String, String> p) {
        Device d = new Device();
        d.token = randomHex(16);
        d.uid = String.valueOf(nextDeviceId++);
        devices.put(d.token, d);
        devicesByUid.put(d.uid, d);
        JsonObject info = new JsonObject();
        info.addProperty("id", Integer.parseInt(d.uid));
        info.addProperty("chan_id", toInt(p.get("chan_id")));
        info.addProperty("chan_click_id", 0);
        info.addProperty("campagin_id", "");
        JsonObject data = new JsonObject();
        data.addProperty("token", d.token);
        data.add("userInfos", info);
        return ok(data);
    }

    private JsonObject sendCode(Map<String, String> p) {
        String phone = p.get("phone");
        if (phone == null || !PHONE.matcher(phone).matches()) return fail("手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        // The code is only printed to this console and no SMS goes out, unlike a real sendmsg
        // service, so a tester reads the code here. After a successful one-tap verify, the fixed
        // code 111111 is also accepted once.
        System.out.println("SMS to " + phone + ": code " + code);
        return envelope(1, "验证码已发送", null);
    }

    private JsonObject login(Map<String, String> p, Device device) {
        String phone = p.get("phone"), code = p.get("code");
        if (phone == null || !PHONE.matcher(phone).matches()) return fail("手机号格式不正确");
        if (device == null) return fail("设备未注册，请重新打开应用");
        if (isEmpty(code)) return fail("请输入验证码");
        if (code.equals(smsCodes.get(phone))) {
            smsCodes.remove(phone);
        } else if (!("111111".equals(code) && verifiedPhones.remove(phone))) {
            return fail("验证码错误");
        }
        User u = users.get(phone);
        if (u == null) {
            u = new User();
            u.id = String.valueOf(nextUserId++);
            u.phone = phone;
            u.name = "用户" + phone.substring(7);
            u.createTime = u.updateTime = now();
            users.put(phone, u);
        }
        u.loginToken = randomHex(16);
        device.user = u;
        JsonObject data = new JsonObject();
        data.addProperty("token", u.loginToken);
        data.add("info", userJson(u));
        return envelope(1, "登录成功", data);
    }

    /** One-tap login: ymtoken is the Base64 of the phone the carrier verified. */
    private JsonObject verify(Map<String, String> p) {
        String phone;
        try {
            // Any Base64 of an 11-digit number starting with 1 passes here, and no carrier is
            // asked. The Umeng one-tap service instead resolves the SDK token to a phone number
            // through the carrier.
            phone = new String(Base64.getDecoder().decode(p.get("ymtoken")), StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            phone = "";
        }
        if (!PHONE.matcher(phone).matches()) return fail("一键登录校验失败，请使用验证码登录");
        verifiedPhones.add(phone);
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        return ok(data);
    }

    private JsonObject configJson() {
        JsonObject c = new JsonObject();
        JsonArray adsense = new JsonArray();
        for (JsonElement e : ads) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("img", abs(str(a, "img")));
            a.addProperty("url", abs(str(a, "url")));
            adsense.add(a);
        }
        c.add("adsense", adsense);
        JsonArray lb = new JsonArray();
        for (JsonElement e : lbClass) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("img", abs(str(l, "img")));
            lb.add(l);
        }
        c.add("lbClass", lb);
        c.add("class", classes.deepCopy());
        JsonArray infos = new JsonArray();
        for (JsonObject co : companies.values()) {
            int num = 0;
            for (JsonObject j : jobs.values()) if (str(j, "uid").equals(str(co, "uid"))) num++;
            JsonObject u = new JsonObject();
            u.addProperty("id", str(co, "uid"));
            u.addProperty("name", str(co, "name"));
            u.addProperty("img", abs(str(co, "img")));
            u.addProperty("bjimg", abs(str(co, "bjimg")));
            u.addProperty("num", String.valueOf(num));
            infos.add(u);
        }
        c.add("userInfos", infos);
        for (String k : new String[]{"is_sh", "is_sh_msg", "share_img", "share_title", "wdbz", "is_tk", "tk_con"}) {
            String v = str(config, k);
            c.addProperty(k, v.startsWith("/") ? abs(v) : v);
        }
        return c;
    }

    /** Filters: class (category title or company name; "首页"/empty = all), lbtclass, fxid, uid, search. */
    private JsonObject jobList(Map<String, String> p) {
        int page = toPage(p.get("page"));
        if (page < 0) return fail("页码错误");
        String cls = value(p.get("class")), lbt = value(p.get("lbtclass")), fxid = value(p.get("fxid"));
        String uid = value(p.get("uid")), search = value(p.get("search"));
        List<String> ids = new ArrayList<>();
        for (JsonObject j : jobs.values()) {
            JsonObject co = companies.get(str(j, "uid"));
            if (!cls.isEmpty() && !cls.equals("首页") && !cls.equals(str(j, "class"))
                    && !(co != null && cls.equals(str(co, "name")))) continue;
            if (!lbt.isEmpty() && !contains(j.getAsJsonArray("lbclass"), lbt)) continue;
            if (!fxid.isEmpty() && !contains(j.getAsJsonArray("fx"), fxid)) continue;
            if (!uid.isEmpty() && !uid.equals(str(j, "uid"))) continue;
            if (!search.isEmpty() && !str(j, "title").contains(search)) continue;
            ids.add(str(j, "id"));
        }
        JsonObject data = new JsonObject();
        data.add("data", jobItems(slice(ids, page)));
        return ok(data);
    }

    private JsonObject feedPage(Map<String, String> p) {
        int page = toPage(p.get("page"));
        if (page < 0) return fail("页码错误");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : feed) all.add(e.getAsJsonObject());
        JsonArray out = new JsonArray();
        for (JsonObject f : slice(all, page)) {
            JsonObject o = f.deepCopy();
            o.addProperty("img", abs(str(o, "img")));
            o.addProperty("url", abs(str(o, "url")));
            out.add(o);
        }
        return ok(out);
    }

    private JsonObject jobInfo(Map<String, String> p, User user) {
        JsonObject job = jobs.get(p.get("job_id"));
        if (job == null) return fail("岗位不存在或已下架");
        JsonObject co = companies.get(str(job, "uid"));
        JsonObject info = new JsonObject();
        for (String k : new String[]{"id", "title", "class", "uid", "money", "money_type", "province", "sex", "content", "contact_type", "hxlxfs"}) {
            info.addProperty(k, str(job, k));
        }
        info.addProperty("contact", contactOf(job));
        info.addProperty("qrcode", abs(str(job, "qrcode")));
        info.addProperty("sc", user != null && user.saved.contains(str(job, "id")) ? "1" : "0");
        JsonObject info2 = new JsonObject();
        info2.addProperty("uid", str(co, "uid"));
        info2.addProperty("name", str(co, "hr"));
        info2.addProperty("gsname", str(co, "gsname"));
        info2.addProperty("img", abs(str(co, "img")));
        info.add("info2", info2);
        // Sign-ups: the users who applied to this job
        JsonArray heads = new JsonArray();
        for (User u : users.values()) {
            if (!u.applied.contains(str(job, "id"))) continue;
            JsonObject h = new JsonObject();
            h.addProperty("uid", u.id);
            h.addProperty("image", abs(u.image));
            heads.add(h);
        }
        JsonObject userbm = new JsonObject();
        userbm.addProperty("counts", String.valueOf(heads.size()));
        userbm.add("image", heads);
        List<String> love = new ArrayList<>();
        for (JsonObject j : jobs.values()) {
            if (love.size() < 5 && str(j, "class").equals(str(job, "class")) && !str(j, "id").equals(str(job, "id"))) {
                love.add(str(j, "id"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("userbm", userbm);
        data.add("love", jobItems(love));
        return ok(data);
    }

    private JsonObject collect(Map<String, String> p, User user, boolean add) {
        if (user == null) return fail("请先登录");
        String id = p.get("job_id");
        if (!jobs.containsKey(id)) return fail("岗位不存在或已下架");
        if (add) {
            if (user.saved.contains(id)) return fail("已收藏过该岗位");
            user.saved.add(0, id);
            return envelope(1, "收藏成功", null);
        }
        if (!user.saved.remove(id)) return fail("未收藏该岗位");
        return envelope(1, "已取消收藏", null);
    }

    /** Records the application (newest first) and answers what the chat shows and copies. */
    private JsonObject addContact(Map<String, String> p, User user) {
        if (user == null) return fail("请先登录");
        String id = p.get("job_id");
        JsonObject job = jobs.get(id);
        if (job == null) return fail("岗位不存在或已下架");
        user.applied.remove(id);
        user.applied.add(0, id);
        String contact = contactOf(job);
        String text;
        switch (str(job, "contact_type")) {
            case "1": text = "招聘方微信：" + contact + "，点击复制并打开微信"; break;
            case "2": text = "招聘方QQ：" + contact + "，点击复制并打开QQ"; break;
            case "3": text = "招聘公众号：" + contact + "，点击复制并打开微信"; break;
            case "4": text = "点击打开报名页面，填写报名信息"; break;
            case "5": text = "招聘方电话：" + contact + "，点击拨打"; break;
            default: text = "长按保存二维码，扫码添加招聘方"; break;
        }
        JsonObject data = new JsonObject();
        data.addProperty("text", text);
        data.addProperty("contact", contact);
        return envelope(1, "报名成功", data);
    }

    private JsonObject updateUser(Map<String, String> p, User user) {
        if (user == null) return fail("请先登录");
        String sex = p.get("sex"), age = p.get("age");
        if (!isEmpty(sex) && !sex.equals("1") && !sex.equals("2")) return fail("性别不正确");
        if (!isEmpty(age) && !age.matches("\\d{1,3}")) return fail("年龄不正确");
        if (p.containsKey("image")) user.image = p.get("image");
        if (p.containsKey("name")) user.name = p.get("name");
        if (sex != null) user.sex = sex;
        if (age != null) user.age = age;
        if (p.containsKey("school")) user.school = p.get("school");
        if (p.containsKey("introduce")) user.introduce = p.get("introduce");
        user.updateTime = now();
        return envelope(1, "修改成功", null);
    }

    /** Flat answer {"code","msg","path"}: the app parses it straight into UploadBean. */
    private JsonObject upload(Form form) throws IOException {
        FilePart file = form.files.get("file");
        if (file == null || file.content.length == 0) return fail("请选择要上传的文件");
        String ext = "";
        int dot = file.filename.lastIndexOf('.');
        if (dot >= 0 && file.filename.substring(dot).matches("\\.[A-Za-z0-9]{1,5}")) {
            ext = file.filename.substring(dot).toLowerCase(Locale.ROOT);
        }
        String name = randomHex(8) + ext;
        Files.createDirectories(uploadDir);
        Files.write(uploadDir.resolve(name), file.content);
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", "上传成功");
        o.addProperty("path", base() + "/uploads/" + name);
        return o;
    }

    /** The device (by uid) acts as its current user. */
    private JsonObject getAppeal(Map<String, String> p) {
        Device d = devicesByUid.get(p.get("uid"));
        if (d == null) return fail("设备未注册，请重新打开应用");
        if (d.user == null) return fail("请先登录");
        if (!d.user.frozen) return fail("账号状态正常，无需申诉");
        JsonObject data = new JsonObject();
        data.addProperty("phone", d.user.phone);
        data.addProperty("times", d.user.times);
        data.addProperty("reason", d.user.reason);
        data.addProperty("update_time", d.user.freezeUpdate);
        return ok(data);
    }

    private JsonObject appeal(Map<String, String> p) {
        Device d = devicesByUid.get(p.get("uid"));
        if (d == null) return fail("设备未注册，请重新打开应用");
        if (d.user == null) return fail("请先登录");
        if (!d.user.frozen) return fail("账号状态正常，无需申诉");
        if (isEmpty(p.get("content"))) return fail("请填写申诉内容");
        JsonObject a = new JsonObject();
        a.addProperty("content", p.get("content"));
        a.addProperty("img", value(p.get("img")));
        a.addProperty("time", now());
        d.user.appeals.add(a);
        System.out.println("Appeal from " + d.user.phone + ": " + gson.toJson(a));
        return envelope(1, "提交成功，我们会在三个工作日内处理", null);
    }

    // ---------------------------------------------------------------- JSON helpers

    private JsonArray jobItems(List<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject j = jobs.get(id);
            if (j == null) continue;
            JsonObject co = companies.get(str(j, "uid"));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "title", "money", "money_type", "province"}) o.addProperty(k, str(j, k));
            o.addProperty("gsname", str(co, "gsname"));
            o.addProperty("gsimg", abs(str(co, "img")));
            out.add(o);
        }
        return out;
    }

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("phone", u.phone);
        o.addProperty("name", u.name);
        o.addProperty("sex", u.sex);
        o.addProperty("age", u.age);
        o.addProperty("school", u.school);
        o.addProperty("introduce", u.introduce);
        o.addProperty("image", abs(u.image));
        o.addProperty("status", u.frozen ? "0" : "1");
        o.addProperty("createTime", u.createTime);
        o.addProperty("updateTime", u.updateTime);
        return o;
    }

    /** The job's contact; a type "6" job is reached by its QR code, a type "4" one by a page. */
    private String contactOf(JsonObject job) {
        if ("6".equals(str(job, "contact_type"))) return abs(str(job, "qrcode"));
        return abs(str(job, "contact"));
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(1, "成功", data);
    }

    private static JsonObject fail(String msg) {
        return envelope(0, msg, null);
    }

    // ---------------------------------------------------------------- small helpers

    private String base() {
        return "http://127.0.0.1:" + getPort();
    }

    /** Seed URLs are server-relative ("/static/..."); the app gets them absolute. */
    private String abs(String url) {
        return url.startsWith("/") ? base() + url : url;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static boolean contains(JsonArray a, String v) {
        if (a != null) for (JsonElement e : a) if (e.getAsString().equals(v)) return true;
        return false;
    }

    private static <T> List<T> slice(List<T> all, int page) {
        int from = page * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** Zero-based page; missing = 0, invalid = -1. */
    private static int toPage(String s) {
        if (isEmpty(s)) return 0;
        return s.matches("\\d{1,6}") ? Integer.parseInt(s) : -1;
    }

    private static int toInt(String s) {
        return s != null && s.matches("\\d{1,9}") ? Integer.parseInt(s) : 0;
    }

    private static String value(String s) {
        return s == null ? "" : s.trim();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static boolean isSafe(String name) {
        return SAFE_NAME.matcher(name).matches();
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String mimeOf(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    /** A small placeholder picture for /static/*.png: a two-tone gradient coloured by the name. */
    private static byte[] png(String name) throws IOException {
        int[] palette = {0x4A90E2, 0x50C878, 0xF5A623, 0xE94B3C, 0x9B59B6, 0x1ABC9C, 0xFF7F50, 0x34495E};
        int rgb = palette[(name.hashCode() & 0x7fffffff) % palette.length];
        int w = 240, h = 160;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < w; x++) {
                int light = (x + y) * 80 / (w + h); // 0..80 lighter toward the bottom right
                for (int shift = 16; shift >= 0; shift -= 8) {
                    int c = (rgb >> shift) & 0xff;
                    raw.write(c + (255 - c) * light / 255);
                }
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            z.write(raw.toByteArray());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(ihdr);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 2, 0, 0, 0}); // 8 bit RGB
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return bytes.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
