// Stands in for the app's backend tjt-war/mobile, which can't be had here: a small local server
// with its own state in memory and its content from /server/data.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TjtServer {
    static final String API = "/tjt-war/mobile/";
    static final String CODE_ERROR = "验证码错误";
    static final Charset UTF8 = Charset.forName("UTF-8"), BYTES = Charset.forName("ISO-8859-1");

    public static class Member { public String mid, phone, password, cityCode, jobNo, realName, identity; }

    public static class Order {
        public String id, mid, uid, status, address, amount, buildSquare, buildType, city, period, createTime;
        public List<String> houseCertificate;
    }

    public static class Evaluation { public String orderNo, mid, status, housePrice, assessReason, address, square, createTime; }

    public static class Message { public String messageId, mid, content, createTime, readFlg; }

    /** State, newest first; tests read it. data is the content file (tests may change its version reply). */
    public final List<Member> members = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Evaluation> evaluations = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final JsonObject data;

    private final Map<String, byte[]> files = new HashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer http;
    private Map<String, String> p;
    private String root;
    private int seq = 100000;

    static class Fail extends RuntimeException {
        Fail(String msg) { super(msg); }
    }

    public static TjtServer start(int port) throws IOException {
        return new TjtServer(port);
    }

    private TjtServer(int port) throws IOException {
        data = gson.fromJson(new InputStreamReader(TjtServer.class.getResourceAsStream("/server/data.json"), UTF8), JsonObject.class);
        for (Map.Entry<String, JsonElement> f : data.getAsJsonObject("files").entrySet())
            files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        for (JsonElement e : data.getAsJsonArray("agents")) {
            JsonObject a = e.getAsJsonObject();
            addMember(str(a, "phone"), str(a, "password"), str(a, "cityCode"), str(a, "jobNo"));
        }
        // The server listens on loopback only. Port 0 lets the system choose a free port, which
        // getPort then reports.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        TjtServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("TjtServer: http://127.0.0.1:" + s.getPort() + API);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), host = ex.getRequestHeaders().getFirst("Host");
        String type = "application/json; charset=utf-8";
        int status = 200;
        byte[] out;
        try {
            synchronized (this) {
                root = "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/";
                byte[] in = read(ex.getRequestBody());
                if (path.startsWith("/files/")) {
                    out = files.get(path.substring(7));
                    String t = URLConnection.guessContentTypeFromName(path);
                    type = t != null ? t : "application/octet-stream";
                    if (out == null) throw new Fail("文件不存在");
                } else if (path.startsWith(API + "article/page/")) {
                    out = article(path.substring(API.length() + 13)).getBytes(UTF8);
                    type = "text/html; charset=utf-8";
                } else if (path.equals("/member/savePicture")) {
                    out = gson.toJson(savePicture(ex.getRequestHeaders().getFirst("Content-Type"), in)).getBytes(UTF8);
                } else if (path.startsWith(API)) {
                    p = new HashMap<>();
                    query(ex.getRequestURI().getRawQuery());
                    String body = new String(in, UTF8).trim();
                    if (body.startsWith("{")) {
                        for (Map.Entry<String, JsonElement> e : gson.fromJson(body, JsonObject.class).entrySet())
                            p.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
                    } else query(body);
                    out = gson.toJson(call(path.substring(API.length()))).getBytes(UTF8);
                } else throw new Fail("接口不存在");
            }
        } catch (Fail f) {
            out = gson.toJson(obj("code", "1", "msg", f.getMessage())).getBytes(UTF8);
            type = "application/json; charset=utf-8";
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = e.toString().getBytes(UTF8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private Object call(String endpoint) {
        Member m;
        Order o;
        JsonObject s;
        List<Object> rows = new ArrayList<>();
        switch (endpoint) {
            case "login":
                m = memberByPhone(v("phoneNumber"));
                if (m == null || !m.password.equals(v("loginPassword"))) throw new Fail("手机号或密码错误");
                return one(obj("mid", m.mid, "mobile", m.phone, "city_code", m.cityCode, "city_name", cityName(m.cityCode),
                        "cert_identity", m.realName != null ? "1" : "0", "user_name", name(m), "real_name", m.realName));
            case "customer/login":
                s = salesman("loginName", v("loginName"));
                if (s == null || !str(s, "password").equals(v("password"))) throw new Fail("账号或密码错误");
                return one(obj("uid", str(s, "uid"), "mid", str(s, "uid"), "areaCode", str(s, "cityCode"),
                        "areaName", cityName(str(s, "cityCode")), "uname", str(s, "name")));
            case "regist/sms/send":
                if (!v("phone").matches("1\\d{10}")) throw new Fail("手机号格式不正确");
                if (memberByPhone(v("phone")) != null) throw new Fail("该手机号已注册，请直接登录");
                return sendCode();
            case "findPwd/sms/send":
                if (memberByPhone(v("phone")) == null) throw new Fail("该手机号未注册");
                return sendCode();
            case "member/regist":
                if (memberByPhone(v("phone")) != null) throw new Fail("该手机号已注册，请直接登录");
                if (city(v("cityCode")) == null) throw new Fail("请选择所在城市");
                if (!v("jobNoNew").isEmpty() && salesman("jobNo", v("jobNoNew")) == null) throw new Fail("推荐人工号不存在");
                checkCode(v("verficateCode"));
                m = addMember(v("phone"), v("password"), v("cityCode"), v("jobNoNew").isEmpty() ? null : v("jobNoNew"));
                return one(obj("mid", m.mid, "mobile", m.phone, "cityCode", m.cityCode, "cityName", cityName(m.cityCode)));
            case "account/password":
                m = memberByPhone(v("phone"));
                if (m == null) throw new Fail("该手机号未注册");
                if (v("password").isEmpty()) throw new Fail("请输入新密码");
                checkCode(v("verification_code"));
                m.password = md5(v("password"));
                return ok("密码修改成功");
            case "member/memberInfo": {
                m = member();
                int count = 0, success = 0;
                for (Order x : orders) {
                    if (x.mid.equals(m.mid) && !"0".equals(x.status)) count++;
                    if (x.mid.equals(m.mid) && statusIn(x.status, "7")) success++;
                }
                s = m.jobNo != null ? salesman("jobNo", m.jobNo) : null;
                return one(obj("phone", m.phone, "name", name(m), "customerManager", s != null ? str(s, "name") : null,
                        "identity", m.identity, "amount", String.valueOf(success * data.get("serviceFeePerOrder").getAsInt()),
                        "orderCount", String.valueOf(count), "successCount", String.valueOf(success),
                        "isRealName", m.realName != null ? "1" : "0", "realName", m.realName, "hotLine", str(data, "hotLine")));
            }
            case "member/realnameAuthentication":
                m = member();
                if (v("real_name").isEmpty()) throw new Fail("请输入真实姓名");
                if (!v("identity_card").matches("\\d{17}[\\dXx]|\\d{15}")) throw new Fail("身份证号格式不正确");
                m.realName = v("real_name");
                m.identity = v("identity_card");
                return ok("实名认证成功");
            case "member/saveAgentInfo":
                m = member();
                if (city(v("cityCode")) == null) throw new Fail("城市不存在");
                m.cityCode = v("cityCode");
                return ok("保存成功");
            case "member/confirmCity":
                for (JsonElement c : data.getAsJsonArray("cities"))
                    rows.add(obj("cityCode", str(c.getAsJsonObject(), "cityCode"), "cityName", str(c.getAsJsonObject(), "cityName")));
                return list(rows);
            case "member/queryAreaList":
                s = city(v("cityCode"));
                if (s == null) throw new Fail("城市不存在");
                for (JsonElement a : s.getAsJsonArray("areas"))
                    if (a.getAsJsonObject().getAsJsonObject("places").has(v("type")))
                        rows.add(obj("areacode", str(a.getAsJsonObject(), "areacode"), "areaname", str(a.getAsJsonObject(), "areaname")));
                return list(rows);
            case "member/queryAreaDetail":
                for (JsonElement c : data.getAsJsonArray("cities"))
                    for (JsonElement a : c.getAsJsonObject().getAsJsonArray("areas"))
                        if (v("areacode").equals(str(a.getAsJsonObject(), "areacode"))) {
                            JsonArray places = a.getAsJsonObject().getAsJsonObject("places").getAsJsonArray(v("type"));
                            return obj("code", "0", "msg", "成功", "result", places != null ? places : new JsonArray());
                        }
                throw new Fail("区域不存在");
            case "member/quickEvaluation": {
                m = member();
                s = city(v("cityCode"));
                if (s == null) throw new Fail("请先选择所在城市");
                if (v("address").isEmpty()) throw new Fail("请输入房屋地址");
                Evaluation e = new Evaluation();
                e.orderNo = "PG" + (++seq);
                e.mid = m.mid;
                e.address = v("address");
                e.square = v("square");
                e.createTime = now();
                e.status = "0";
                if (s.has("price")) {
                    JsonObject rule = data.getAsJsonObject("evaluationRule");
                    double sq = v("square").matches("\\d+(\\.\\d+)?") ? Double.parseDouble(v("square")) : -1;
                    if (sq >= rule.get("minSquare").getAsDouble() && sq <= rule.get("maxSquare").getAsDouble()) {
                        e.status = "1";
                        e.housePrice = String.valueOf(Math.round(sq * s.get("price").getAsDouble()));
                    } else {
                        e.status = "2";
                        e.assessReason = str(rule, "rejectReason");
                    }
                }
                evaluations.add(0, e);
                return ok("提交成功");
            }
            case "member/queryEvaluationHistory":
                for (Evaluation e : evaluations)
                    if (e.mid.equals(v("mid")) && (v("type").isEmpty() || v("type").equals(e.status))) rows.add(e);
                return page(rows);
            case "recommend/saveAgentOrderDraft": {
                m = member();
                o = v("oid").isEmpty() ? null : agentOrder();
                if (o != null && !"0".equals(o.status)) throw new Fail("只能修改草稿");
                double amount;
                try {
                    amount = Double.parseDouble(v("amount"));
                } catch (NumberFormatException e) {
                    amount = -1;
                }
                if (!(amount >= 0) || Double.isInfinite(amount)) throw new Fail("金额格式不正确");
                s = null;
                if ("1".equals(v("type"))) {
                    if (m.realName == null) throw new Fail("请先完成实名认证");
                    s = m.jobNo != null ? salesman("jobNo", m.jobNo) : salesman("cityCode", v("city"));
                    if (s == null) throw new Fail("该城市暂无客户经理，无法提交");
                }
                if (o == null) {
                    o = new Order();
                    o.id = String.valueOf(++seq);
                    o.mid = m.mid;
                    o.status = "0";
                    o.createTime = now();
                    orders.add(0, o);
                }
                o.address = v("address");
                o.amount = String.valueOf(Math.round(amount));
                o.buildSquare = v("buildSquare");
                o.buildType = v("buildType");
                o.city = v("city");
                o.period = v("period");
                o.houseCertificate = new ArrayList<>();
                for (String url : v("houseCertificate").split(","))
                    if (!url.trim().isEmpty()) o.houseCertificate.add(url.trim());
                if (s != null) {
                    o.uid = str(s, "uid");
                    setStatus(o, m.jobNo != null ? "3" : "4");
                }
                return one(obj());
            }
            case "recommend/agentOrderDetail": {
                o = agentOrder();
                s = o.uid != null ? salesman("uid", o.uid) : null;
                JsonObject j = gson.toJsonTree(o).getAsJsonObject();
                if (s != null) {
                    j.addProperty("customerManager", str(s, "name"));
                    j.addProperty("phone", str(s, "phone"));
                }
                return one(j);
            }
            case "recommend/queryAgentOrder":
                for (Order x : orders)
                    if (x.mid.equals(v("mid")) && statusIn(x.status, v("status"))) rows.add(x);
                return page(rows);
            case "recommend/removeOrderDraft":
                o = agentOrder();
                if (!"0".equals(o.status)) throw new Fail("只能删除草稿");
                orders.remove(o);
                return one(obj());
            case "recommend/queryAgentOrderDraft":
                return one(agentOrder());
            case "recommend/queryCustomerOrder":
                for (Order x : orders)
                    if (v("uid").equals(x.uid) && statusIn(x.status, v("status")) && (v("mid").isEmpty() || v("mid").equals(x.mid)))
                        rows.add(x);
                return page(rows);
            case "recommend/customerOrderDetail": {
                o = customerOrder();
                m = memberById(o.mid);
                JsonObject j = gson.toJsonTree(o).getAsJsonObject();
                j.addProperty("agentName", name(m));
                j.addProperty("agentPhone", m.phone);
                return one(j);
            }
            case "customer/takeOrder":
                o = customerOrder();
                if (!o.status.equals(v("status")) || !"3".equals(o.status) && !"4".equals(o.status))
                    throw new Fail("订单状态已变化，请刷新");
                setStatus(o, "3".equals(o.status) ? "5" : "6");
                return one(obj());
            case "customer/myAgent":
                s = salesman("uid", v("uid"));
                if (s == null) throw new Fail("客户经理不存在");
                for (Member a : members) {
                    int submitted = 0, accepted = 0;
                    for (Order x : orders)
                        if (x.mid.equals(a.mid) && str(s, "uid").equals(x.uid)) {
                            submitted++;
                            if (statusIn(x.status, "7")) accepted++;
                        }
                    if (submitted > 0 || str(s, "jobNo").equals(a.jobNo))
                        rows.add(obj("mid", a.mid, "name", name(a), "phone", a.phone, "uname", a.phone,
                                "submitOrderCount", String.valueOf(submitted), "acceptOrderCount", String.valueOf(accepted)));
                }
                return list(rows);
            case "account/message":
                for (Message x : messages)
                    if (x.mid.equals(v("mid"))) rows.add(x);
                return page(rows);
            case "read/message":
            case "delete/message": {
                List<String> ids = Arrays.asList(v("msgIds").split(","));
                for (Message x : new ArrayList<>(messages))
                    if (x.mid.equals(v("mid")) && ids.contains(x.messageId)) {
                        if (endpoint.startsWith("read")) x.readFlg = "1";
                        else messages.remove(x);
                    }
                return ok("操作成功");
            }
            case "unread/message": {
                int n = 0;
                for (Message x : messages)
                    if (x.mid.equals(v("mid")) && "0".equals(x.readFlg)) n++;
                return one(obj("count", String.valueOf(n)));
            }
            case "dashboard/banners":
                return obj("code", "0", "msg", "成功", "result", absolute(data.get("banners")));
            case "dashboard/share":
                return one(absolute(data.get("share")));
            case "article/activity":
                if (!data.getAsJsonObject("articles").has(v("type"))) throw new Fail("文章不存在");
                return one(obj("url", root + API.substring(1) + "article/page/" + v("type")));
            case "article/productActivity": {
                JsonArray products = data.getAsJsonObject("products").getAsJsonArray(v("cityCode"));
                if (products != null) for (JsonElement x : products) rows.add(x);
                return page(rows);
            }
            case "dashboard/version":
                return one(absolute(data.get("version")));
            default:
                throw new Fail("接口不存在");
        }
    }

    private Map<String, Object> savePicture(String contentType, byte[] in) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) throw new Fail("请选择图片");
        byte[] sep = ("--" + contentType.substring(b + 9).split(";")[0].replace("\"", "").trim()).getBytes(BYTES);
        String all = new String(in, BYTES), marker = new String(sep, BYTES);
        List<String> urls = new ArrayList<>();
        for (int at = all.indexOf(marker), next; at >= 0 && (next = all.indexOf(marker, at + sep.length)) >= 0; at = next) {
            int head = all.indexOf("\r\n\r\n", at);
            if (head < 0 || head > next) continue;
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(all.substring(at, head));
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(all.substring(at, head));
            String name = f.find() ? f.group(1) : n.find() ? n.group(1) : "file";
            name = (++seq) + "_" + name.substring(name.lastIndexOf('/') + 1).replaceAll("[^\\w.-]", "_");
            // Uploaded parts are kept only in memory and are served back under /files/ by this
            // same server until it stops.
            files.put(name, Arrays.copyOfRange(in, head + 4, next - 2));
            urls.add(root + "files/" + name);
        }
        return obj("code", "0", "msg", "上传成功", "url", urls);
    }

    private String article(String type) {
        JsonObject a = data.getAsJsonObject("articles").getAsJsonObject(type);
        if (a == null) throw new Fail("文章不存在");
        return "<html><head><meta charset=\"utf-8\"><title>" + str(a, "title") + "</title></head><body><h3>"
                + str(a, "title") + "</h3>" + str(a, "html") + "</body></html>";
    }

    private Member addMember(String phone, String password, String cityCode, String jobNo) {
        Member m = new Member();
        m.mid = String.valueOf(++seq);
        m.phone = phone;
        m.password = password;
        m.cityCode = cityCode;
        m.jobNo = jobNo;
        members.add(m);
        return m;
    }

    private void setStatus(Order o, String status) {
        o.status = status;
        JsonObject s = salesman("uid", o.uid);
        Message msg = new Message();
        msg.messageId = String.valueOf(++seq);
        msg.mid = o.mid;
        msg.content = "您推荐的订单（" + o.address + "）" + (statusIn(status, "7") ? "已被客户经理" + str(s, "name") + "接单。"
                : "已提交，等待客户经理" + str(s, "name") + "接单。");
        msg.createTime = now();
        msg.readFlg = "0";
        messages.add(0, msg);
    }

    private Map<String, Object> sendCode() {
        String code = String.format("%06d", new Random().nextInt(1000000));
        smsCodes.put(v("phone"), code);
        // No text message goes out here. The code is only printed to standard output and kept in
        // smsCodes, where tests can read it.
        System.out.println("SMS to " + v("phone") + ": 验证码 " + code);
        return ok("验证码已发送");
    }

    private void checkCode(String code) {
        if (!code.equals(smsCodes.get(v("phone")))) throw new Fail(CODE_ERROR);
        smsCodes.remove(v("phone"));
    }

    /** "8": every order but drafts; "7": accepted (bound or allocated); else that status. */
    private static boolean statusIn(String status, String query) {
        return "8".equals(query) ? !"0".equals(status) : "7".equals(query) ? "5".equals(status) || "6".equals(status) : status.equals(query);
    }

    private Member member() {
        Member m = memberById(v("mid"));
        if (m == null) throw new Fail("用户不存在");
        return m;
    }

    private Member memberById(String mid) {
        for (Member m : members) if (m.mid.equals(mid)) return m;
        return null;
    }

    private Member memberByPhone(String phone) {
        for (Member m : members) if (m.phone.equals(phone)) return m;
        return null;
    }

    private Order agentOrder() {
        for (Order o : orders) if (o.id.equals(v("oid")) && o.mid.equals(v("mid"))) return o;
        throw new Fail("订单不存在");
    }

    private Order customerOrder() {
        for (Order o : orders) if (o.id.equals(v("oid")) && v("uid").equals(o.uid)) return o;
        throw new Fail("订单不存在");
    }

    private JsonObject salesman(String key, String value) {
        for (JsonElement e : data.getAsJsonArray("salesmen"))
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject city(String code) {
        for (JsonElement e : data.getAsJsonArray("cities"))
            if (code.equals(str(e.getAsJsonObject(), "cityCode"))) return e.getAsJsonObject();
        return null;
    }

    private String cityName(String code) {
        JsonObject c = city(code);
        return c != null ? str(c, "cityName") : "";
    }

    private static String name(Member m) {
        return m.realName != null ? m.realName : "";
    }

    /** Copy of the content with server paths ("/...") made absolute. */
    private JsonElement absolute(JsonElement e) {
        JsonElement r = e;
        if (e.isJsonArray()) {
            r = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) r.getAsJsonArray().add(absolute(x));
        } else if (e.isJsonObject()) {
            r = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) r.getAsJsonObject().add(x.getKey(), absolute(x.getValue()));
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("/")) {
            r = new JsonPrimitive(root + e.getAsString().substring(1));
        }
        return r;
    }

    private Map<String, Object> page(List<Object> rows) {
        int no = Math.max(1, num(v("pageNo"), 1)), size = Math.max(1, num(v("pageSize"), rows.size()));
        int from = Math.min(rows.size(), (no - 1) * size);
        return obj("code", "0", "msg", "成功", "list", rows.subList(from, Math.min(rows.size(), from + size)), "count", rows.size());
    }

    private Map<String, Object> list(List<Object> rows) {
        return obj("code", "0", "msg", "成功", "result", rows);
    }

    private Map<String, Object> one(Object result) {
        return obj("code", "0", "msg", "成功", "result", result);
    }

    private Map<String, Object> ok(String msg) {
        return obj("code", "0", "msg", msg);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String v(String key) {
        String s = p.get(key);
        return s == null ? "" : s.trim();
    }

    private static int num(String s, int otherwise) {
        return s.matches("\\d+") ? Integer.parseInt(s) : otherwise;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) ? o.get(key).getAsString() : null;
    }

    private void query(String q) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            String[] kv = pair.split("=", 2);
            p.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(UTF8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
