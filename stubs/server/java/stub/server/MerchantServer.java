// Stand-in for the merchant backend that app.api.MerchantApi talks to, and for the object storage
// the apply screen uploads photos to (the credential URL e/upload/auth, and PUT/GET of objects as
// the OSS Android SDK sends them). State starts from the classpath resource /seed.json and grows
// through requests; every answer is computed from that state and the request.
package stub.server;

import com.alibaba.sdk.android.oss.common.utils.CRC64;
import com.google.gson.*;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.security.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Stream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class MerchantServer {
    /** The bucket the app uploads to; an object request without a bucket segment (/<key>) goes to it. */
    public static final String BUCKET = "example-bucket";
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] CERT_FIELDS = {"idno", "applicant", "name", "licenseno", "id1", "id2", "license"};

    /** A refused request, answered as {"code": code, "message": message}. */
    @SuppressWarnings("serial")
    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
        Fail(String message) { this(1, message); }
    }

    private final HttpServer http;
    // Storage speaks raw HTTP: the SDK reads response headers by exact name ("ETag", "x-oss-hash-crc64ecma"),
    // and com.sun.net.httpserver would send them renamed "Etag", "X-oss-hash-crc64ecma".
    private final ServerSocket storage;
    private final String accessKeyId = "STS." + hex(8), accessKeySecret = hex(16), securityToken = hex(24);
    private final List<JsonObject> merchants = new ArrayList<>();
    private final Map<Long, JsonObject> areas = new HashMap<>();       // code -> {code, name, children}
    private final Map<String, String> codes = new HashMap<>();         // phone -> last code sent
    private final Map<String, Integer> sessions = new HashMap<>();     // token -> euid
    private final Map<String, byte[]> objects = new HashMap<>();       // "bucket/key" -> bytes
    private JsonArray provinces, colleges;
    private int nextId;                                                // new euids, eids, courier and order numbers

    private MerchantServer(HttpServer http, ServerSocket storage) { this.http = http; this.storage = storage; }

    /** Starts the API on 127.0.0.1 at the port (0 = any free port), and the storage on a free port. */
    public static MerchantServer start(int port) throws IOException {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        MerchantServer server = new MerchantServer(HttpServer.create(new InetSocketAddress(local, port), 0), new ServerSocket(0, 50, local));
        server.reset();
        server.http.createContext("/", server::handle);
        server.http.start();
        Thread storageThread = new Thread(server::serveStorage, "storage-stand-in");
        storageThread.setDaemon(true);
        storageThread.start();
        return server;
    }

    /** "http://127.0.0.1:<port>/": the API base URL; the storage credential URL is url() + "e/upload/auth". */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** "http://127.0.0.1:<port>": the object storage endpoint for OSSClient. */
    public String storageEndpoint() { return "http://127.0.0.1:" + storage.getLocalPort(); }

    /** Writes the app's settings (the system properties ApiClient and EnterApplyActivity read) so they point here. */
    public void pointAppHere() {
        System.setProperty("merchant.api.url", url());
        System.setProperty("merchant.oss.endpoint", storageEndpoint());
        System.setProperty("merchant.oss.auth", url() + "e/upload/auth");
    }

    public void stop() {
        http.stop(0);
        try { storage.close(); } catch (IOException ignored) { }
    }

    /** Drops all state (sessions, codes and objects too) and reloads the seed. */
    public synchronized void reset() {
        InputStream in = MerchantServer.class.getResourceAsStream("/seed.json");
        if (in == null) throw new IllegalStateException("seed.json is not on the classpath");
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        merchants.clear(); areas.clear(); codes.clear(); sessions.clear(); objects.clear();
        nextId = 1;
        for (JsonElement e : seed.getAsJsonArray("merchants")) {
            JsonObject m = e.getAsJsonObject();
            for (String k : new String[] {"couriers", "orders", "bills"}) if (!m.has(k)) m.add(k, new JsonArray());
            if (!m.has("avatar")) m.addProperty("avatar", "");
            if (!m.has("gender")) m.addProperty("gender", 0);
            all(m, "couriers").forEach(c -> nextId = Math.max(nextId, num(c, "id") + 1));
            all(m, "bills").filter(b -> b.has("daysAgo")).forEach(b -> {   // seed bills are dated relative to today
                b.addProperty("datetime", LocalDate.now().minusDays(num(b, "daysAgo")) + " " + str(b, "time"));
                b.remove("daysAgo");
                b.remove("time");
            });
            nextId = Math.max(nextId, Math.max(num(m, "euid"), num(m, "eid")) + 1);
            merchants.add(m);
        }
        provinces = seed.getAsJsonArray("areas");
        colleges = seed.getAsJsonArray("colleges");
        index(provinces);
    }

    private void index(JsonArray nodes) {
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            if (!node.has("children")) node.add("children", new JsonArray());
            areas.put(node.get("code").getAsLong(), node);
            index(node.getAsJsonArray("children"));
        }
    }

    // ---- calls for tests and the start ----

    /** The last verification code sent to the phone and not used yet, or null. */
    public synchronized String lastCode(String phone) { return codes.get(phone); }

    /** Logs the phone in as e/u/login does but without a code; returns the LoginedInfo JSON. */
    public synchronized JsonObject login(String phone) {
        JsonObject m = find(phone);
        if (m == null) merchants.add(m = obj("euid", nextId++, "phone", phone, "eid", 0, "cert_status", 1, "avatar", "", "gender", 0,
                "nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "couriers", new JsonArray(), "orders", new JsonArray(), "bills", new JsonArray()));
        String token = hex(16);
        sessions.put(token, num(m, "euid"));
        JsonObject info = obj("ename", storeName(m), "etoken", token);
        for (String k : new String[] {"euid", "phone", "nickname", "avatar", "gender", "eid", "cert_status"}) info.add(k, m.get(k));
        return info;
    }

    /** Sets a merchant's cert_status (1 none, 2 in review, 3 certified, 4 failed). */
    public synchronized void setCertStatus(String phone, int status) { requireMerchant(phone).addProperty("cert_status", status); }

    /** Adds an order with the status (1, 2 or 3), created now, to the merchant; returns its number. */
    public synchronized String addOrder(String merchantPhone, int status, String customerName, String customerPhone) {
        int n = nextId++;
        String orderno = "E" + LocalDate.now().toString().replace("-", "") + String.format("%05d", n);
        requireMerchant(merchantPhone).getAsJsonArray("orders").add(obj("orderno", orderno, "status", status,
                "delivery_status", status == 3 ? 5 : status == 2 ? 3 : 1, "pay_status", 1, "name", customerName,
                "phone", customerPhone, "detail", n % 20 + "栋" + n + "室", "pickcode", n % 9 + 1 + "-" + n, "amount", 100,
                "realpay", 100, "package_type", 1, "delivery_type", 1, "created_at", now()));
        return orderno;
    }

    /** Adds a bill: amount in cents, type 1 income / 2 refund / 3 withdraw, datetime "yyyy-MM-dd HH:mm:ss". */
    public synchronized void addBill(String merchantPhone, String orderno, long amountCents, int type, String datetime) {
        LocalDateTime.parse(datetime, DATETIME);
        requireMerchant(merchantPhone).getAsJsonArray("bills").add(obj("orderno", orderno, "amount", amountCents, "type", type, "datetime", datetime));
    }

    /** A copy of the merchant's state (euid, eid, cert_status, store, cert, couriers, orders, bills), or null. */
    public synchronized JsonObject merchant(String phone) { return Optional.ofNullable(find(phone)).map(JsonObject::deepCopy).orElse(null); }

    /** The bytes an upload stored at bucket/key, or null. */
    public synchronized byte[] object(String bucket, String key) { return objects.get(bucket + "/" + key); }

    // ---- the API ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            if (ex.getRequestMethod().equals("POST")) form(new String(ex.getRequestBody().readAllBytes(), UTF_8), p);
            JsonObject reply;
            synchronized (this) {
                if (path.equals("e/upload/auth")) {   // as OSSAuthCredentialsProvider reads it
                    reply = obj("StatusCode", 200, "AccessKeyId", accessKeyId, "AccessKeySecret", accessKeySecret,
                            "SecurityToken", securityToken, "Expiration", "2099-12-31T23:59:59Z");
                } else try {
                    reply = obj("code", 0, "message", "成功", "data", api(path, p, ex.getRequestHeaders()));
                } catch (Fail f) {
                    reply = obj("code", f.code, "message", f.getMessage());
                }
            }
            byte[] out = GSON.toJson(reply).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(num(reply, "code") == 404 ? 404 : 200, out.length);
            ex.getResponseBody().write(out);
        }
    }

    private Object api(String path, Map<String, String> p, Headers h) {
        JsonObject m = path.startsWith("e/") && !path.equals("e/u/login") ? session(h) : null;
        switch (path) {
            case "vc/sendCode": {
                String phone = phone(p, "phone"), code = String.format("%06d", RANDOM.nextInt(1_000_000));
                codes.put(phone, code);
                System.out.println("SMS to " + phone + ": " + code);
                return true;
            }
            case "e/u/login": {
                String phone = phone(p, "phone");
                if (!p.getOrDefault("verifycode", "").equals(codes.get(phone))) throw new Fail("验证码错误");
                codes.remove(phone);
                return login(phone);
            }
            case "province/getDistrictList": {
                String code = p.getOrDefault("code", "").trim();
                JsonArray out = new JsonArray();
                for (JsonElement e : code.isEmpty() ? provinces : area(code).getAsJsonArray("children")) {
                    JsonObject node = e.getAsJsonObject();
                    out.add(obj("code", node.get("code"), "name", node.get("name"), "isLeaf", node.getAsJsonArray("children").size() == 0));
                }
                return out;
            }
            case "college/getCollegeList":
                return colleges;
            case "e/u/logout":
                sessions.remove(h.getFirst("x-etoken"));
                return null;
            case "e/delivery/getDeliveryList":
                return page(all(m, "couriers").sorted(Comparator.comparingInt(c -> -num(c, "id"))), p);
            case "e/delivery/addDelivery": {
                String name = need(p, "name"), phone = phone(p, "phone");
                if (all(m, "couriers").anyMatch(c -> phone.equals(str(c, "phone")))) throw new Fail("该配送员已添加");
                JsonObject c = obj("id", nextId++, "express_delivery_id", nextId++, "name", name, "phone", phone, "avatar", "",
                        "gender", 0, "cert_status", 0, "relation_status", 1, "created_at", now(), "updated_at", now());
                m.getAsJsonArray("couriers").add(c);
                return obj("delivery_id", c.get("id"), "expressDeliveryId", c.get("express_delivery_id"));
            }
            case "e/express/updateExpressDeliveryStatus": {
                int id = intParam(p, "delivery_id", -1), status = intParam(p, "relation_status", -1);
                if (status != 1 && status != 2) throw new Fail("状态错误: " + status);
                JsonObject c = all(m, "couriers").filter(x -> num(x, "id") == id).findFirst().orElseThrow(() -> new Fail("配送员不存在"));
                c.addProperty("relation_status", status);
                c.addProperty("updated_at", now());
                return status;
            }
            case "e/order/getOrderList": {
                int status = intParam(p, "status", 0);
                return page(all(m, "orders").filter(o -> status == 0 || num(o, "status") == status)
                        .sorted(Comparator.comparing((JsonObject o) -> str(o, "created_at")).reversed()).map(o -> orderView(m, o)), p);
            }
            case "e/order/getOrderDetail": {
                String orderno = need(p, "orderno");
                return orderView(m, all(m, "orders").filter(o -> orderno.equals(str(o, "orderno"))).findFirst()
                        .orElseThrow(() -> new Fail("订单不存在")));
            }
            case "e/bill/getExpressBillList": {
                LocalDate from = date(p, "start_date"), to = date(p, "end_date");
                return page(all(m, "bills").filter(b -> (from == null || !day(b).isBefore(from)) && (to == null || !day(b).isAfter(to)))
                        .sorted(Comparator.comparing((JsonObject b) -> str(b, "datetime")).reversed()), p);
            }
            case "e/bill/getExpressRevenue": {   // type 1 adds, 2 (refund) and 3 (withdrawal) subtract
                LocalDate today = LocalDate.now();
                long[] sums = new long[3];   // total, last 30 days up to today, today
                all(m, "bills").forEach(b -> {
                    long signed = (num(b, "type") == 1 ? 1 : -1) * b.get("amount").getAsLong();
                    sums[0] += signed;
                    if (!day(b).isAfter(today) && day(b).isAfter(today.minusDays(30))) sums[1] += signed;
                    if (day(b).equals(today)) sums[2] += signed;
                });
                return obj("totalRevenue", sums[0], "thirtyDaysRevenue", sums[1], "todayRevenue", sums[2]);
            }
            case "e/express/addExpress": {   // a merchant who has a store sends it again from step one: an update
                String name = need(p, "name"), detail = need(p, "detail"), districts = p.getOrDefault("districts", "").trim();
                JsonArray level = provinces;   // each code must be a child of the one before it
                for (String code : districts.isEmpty() ? new String[0] : districts.split(",")) {
                    JsonObject node = area(code);
                    if (!level.contains(node)) throw new Fail("地区不存在: " + code);
                    level = node.getAsJsonArray("children");
                }
                m.add("store", obj("name", name, "parent_id", intParam(p, "parent_id", 0), "districts", districts, "detail", detail, "biztype", intParam(p, "biztype", 1)));
                if (num(m, "eid") == 0) m.addProperty("eid", nextId++);
                return m.get("eid");
            }
            case "e/express/getExpressInfo":
                return obj("cert_status", m.get("cert_status"), "name", storeName(m));
            case "e/express/addExpressCert":
            case "e/express/updateExpressCert": {
                if (num(m, "eid") == 0) throw new Fail("请先创建店铺");
                if (path.endsWith("addExpressCert") && m.has("cert") && (num(m, "cert_status") == 2 || num(m, "cert_status") == 3))
                    throw new Fail("认证已提交");
                if (path.endsWith("updateExpressCert") && !m.has("cert")) throw new Fail("没有认证信息");
                JsonObject cert = new JsonObject();
                for (String k : CERT_FIELDS) cert.addProperty(k, need(p, k));
                if (str(cert, "idno").length() != 18) throw new Fail("身份证号应为18位");
                if (str(cert, "licenseno").length() < 10) throw new Fail("营业执照号不正确");
                m.add("cert", cert);
                m.addProperty("cert_status", 2);
                return 1;
            }
            case "e/express/getExpressCertDetail":
                if (!m.has("cert")) throw new Fail("没有认证信息");
                return m.get("cert");
            default:
                throw new Fail(404, "未知路径: /" + path);
        }
    }

    /** The merchant whose token, euid and eid the headers carry; otherwise code 10000. */
    private JsonObject session(Headers h) {
        Integer euid = sessions.get(String.valueOf(h.getFirst("x-etoken")));
        JsonObject m = merchants.stream().filter(x -> euid != null && num(x, "euid") == euid).findFirst().orElse(null);
        if (m == null || !String.valueOf(euid).equals(h.getFirst("x-euid")) || !String.valueOf(num(m, "eid")).equals(h.getFirst("x-eid")))
            throw new Fail(10000, "登录已过期");
        return m;
    }

    /** The order as OrderModel/OrderModelDetail, with its courier and the store's name and address. */
    private JsonObject orderView(JsonObject m, JsonObject order) {
        JsonObject o = order.deepCopy(), store = m.has("store") ? m.getAsJsonObject("store") : new JsonObject();
        all(m, "couriers").filter(c -> num(c, "id") == num(order, "delivery_id")).forEach(c -> {
            o.add("delivery_name", c.get("name"));
            o.add("delivery_phone", c.get("phone"));
            o.add("delivery_avatar", c.get("avatar"));
        });
        if (o.has("delivery_time")) o.add("orderDeliveryTime", o.get("delivery_time"));
        o.addProperty("e_name", storeName(m));
        o.addProperty("e_detail", str(store, "detail"));
        String[] levels = {"e_province_name", "e_city_name", "e_area_name", "e_town_name"}, parts = String.valueOf(str(store, "districts")).split(",");
        for (int i = 0; i < levels.length && i < parts.length; i++) if (parts[i].matches("\\d{1,18}")) o.add(levels[i], area(parts[i]).get("name"));
        return o;
    }

    private JsonObject area(String code) {
        JsonObject node = code.trim().matches("\\d{1,18}") ? areas.get(Long.parseLong(code.trim())) : null;
        if (node == null) throw new Fail("地区不存在: " + code);
        return node;
    }

    // ---- object storage ----

    private void serveStorage() {
        // Connections are accepted one at a time, and each answers a single request before closing
        // with Connection: close. Real OSS keeps HTTP/1.1 connections alive and serves many at
        // once.
        while (!storage.isClosed()) {
            try (Socket socket = storage.accept()) {
                socket.setSoTimeout(15_000);
                InputStream in = new BufferedInputStream(socket.getInputStream());
                String[] request = line(in).split(" ");
                Map<String, String> h = new TreeMap<>(String.CASE_INSENSITIVE_ORDER), reply = new LinkedHashMap<>();
                for (String l = line(in); !l.isEmpty(); l = line(in)) h.put(l.substring(0, l.indexOf(':')).trim(), l.substring(l.indexOf(':') + 1).trim());
                byte[] body = in.readNBytes(Integer.parseInt(h.getOrDefault("Content-Length", "0")));
                reply.put("x-oss-request-id", hex(12));
                // Only the path is kept: the query string, where real OSS carries subresources
                // such as acl or uploads, is dropped before the object and signature checks.
                synchronized (this) { body = object(request[0], URI.create(request[1]).getPath().replaceFirst("^/+", ""), h, body, reply); }
                StringBuilder head = new StringBuilder("HTTP/1.1 " + reply.remove("status") + "\r\n");
                reply.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
                OutputStream out = socket.getOutputStream();
                out.write((head + "Content-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(UTF_8));
                out.write(body);
                out.flush();
            } catch (IOException | RuntimeException e) {
                if (!storage.isClosed()) e.printStackTrace();
            }
        }
    }

    /** Answers GET or PUT of an object: fills the reply headers (and "status"), returns the reply body. */
    private byte[] object(String method, String path, Map<String, String> h, byte[] body, Map<String, String> reply) {
        String found = objects.containsKey(path) ? path : BUCKET + "/" + path, auth = "" + h.get("Authorization");
        // GET returns any stored object without looking at the signature or token, while real OSS
        // answers an unsigned GET on a private bucket with 403. A missing key gets 404 NoSuchKey,
        // as in real OSS.
        if (method.equals("GET") && objects.containsKey(found)) {
            reply.put("status", "200 OK");
            reply.put("Content-Type", "application/octet-stream");
            return objects.get(found);
        }
        // Only GET and PUT are handled here. HEAD, DELETE and POST, including the multipart upload
        // calls, all get 404 NoSuchKey, although real OSS implements them.
        if (!method.equals("PUT") || path.isEmpty() || path.endsWith("/")) return storageError(reply, "404", "NoSuchKey");
        // The Date header is signed but never compared with the clock. Real OSS refuses a request
        // more than 15 minutes off with RequestTimeTooSkewed.
        if (!securityToken.equals(h.get("x-oss-security-token")) || !auth.startsWith("OSS " + accessKeyId + ":"))
            return storageError(reply, "403", "InvalidAccessKeyId");
        // path-style /<bucket>/<key>, or /<key> as the SDK sends it when it does not take the endpoint for an IP
        // address; the signature, which always covers /<bucket>/<key>, tells which
        String target = path.indexOf('/') > 0 && auth.equals(signature(method, h, path)) ? path
                : auth.equals(signature(method, h, BUCKET + "/" + path)) ? BUCKET + "/" + path : null;
        if (target == null) return storageError(reply, "403", "SignatureDoesNotMatch");
        // Any bucket named in a correctly signed path is written to as if it existed, whereas real
        // OSS answers NoSuchBucket for one that does not.
        objects.put(target, body);
        CRC64 crc = new CRC64();   // the SDK's own checksum, which it compares with x-oss-hash-crc64ecma
        crc.update(body, 0, body.length);
        reply.put("status", "200 OK");
        reply.put("ETag", "\"" + hex(digest("MD5", body)).toUpperCase() + "\"");
        reply.put("x-oss-hash-crc64ecma", Long.toUnsignedString(crc.getValue()));
        System.out.println("stored object /" + target + " (" + body.length + " bytes)");
        return new byte[0];
    }

    /** "OSS <AccessKeyId>:" + HMAC-SHA1 of verb, Content-MD5, Content-Type, Date, x-oss-* headers and /bucket/key. */
    private String signature(String method, Map<String, String> h, String resource) {
        // The signed resource is /bucket/key alone, without the subresources real OSS appends, so
        // a request signed over a subresource fails here with SignatureDoesNotMatch.
        StringBuilder s = new StringBuilder(method).append('\n');
        for (String k : new String[] {"Content-MD5", "Content-Type", "Date"}) s.append(h.getOrDefault(k, "")).append('\n');
        h.keySet().stream().map(String::toLowerCase).filter(k -> k.startsWith("x-oss-")).sorted()
                .forEach(k -> s.append(k).append(':').append(h.get(k)).append('\n'));
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(accessKeySecret.getBytes(UTF_8), "HmacSHA1"));
            return "OSS " + accessKeyId + ":" + Base64.getEncoder().encodeToString(mac.doFinal((s + "/" + resource).getBytes(UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] storageError(Map<String, String> reply, String status, String code) {
        reply.put("status", status + " Error");
        reply.put("Content-Type", "application/xml");
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + code + "</Message><RequestId>"
                + reply.get("x-oss-request-id") + "</RequestId><HostId>127.0.0.1</HostId></Error>").getBytes(UTF_8);
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) throw new EOFException();
            if (c != '\r') b.write(c);
        }
        return b.toString(UTF_8);
    }

    // ---- helpers ----

    /** A JSON object of the key/value pairs. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static void form(String raw, Map<String, String> into) {
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], UTF_8));
        }
    }

    private static String need(Map<String, String> p, String k) {
        String v = p.getOrDefault(k, "").trim();
        if (v.isEmpty()) throw new Fail("缺少参数: " + k);
        return v;
    }

    private static String phone(Map<String, String> p, String k) {
        String v = need(p, k);
        if (!v.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        return v;
    }

    private static int intParam(Map<String, String> p, String k, int def) {
        String v = p.getOrDefault(k, "").trim();
        try { return v.isEmpty() ? def : Integer.parseInt(v); } catch (NumberFormatException e) { throw new Fail("参数错误: " + k); }
    }

    private static LocalDate date(Map<String, String> p, String k) {
        String v = p.getOrDefault(k, "").trim();
        try { return v.isEmpty() ? null : LocalDate.parse(v); } catch (DateTimeException e) { throw new Fail("日期格式错误: " + k); }
    }

    /** One page ("page" from 1, "pageSize" default 10) of the items. */
    private static JsonArray page(Stream<JsonObject> items, Map<String, String> p) {
        int page = intParam(p, "page", 1), size = intParam(p, "pageSize", 10);
        if (page < 1 || size < 1) throw new Fail("分页参数错误");
        JsonArray out = new JsonArray();
        items.skip((long) (page - 1) * size).limit(size).forEach(out::add);
        return out;
    }

    private static Stream<JsonObject> all(JsonObject m, String list) {
        List<JsonObject> out = new ArrayList<>();
        m.getAsJsonArray(list).forEach(e -> out.add(e.getAsJsonObject()));
        return out.stream();
    }

    private JsonObject find(String phone) { return merchants.stream().filter(m -> phone.equals(str(m, "phone"))).findFirst().orElse(null); }

    private JsonObject requireMerchant(String phone) {
        return Optional.ofNullable(find(phone)).orElseThrow(() -> new IllegalArgumentException("no merchant with phone " + phone));
    }

    private static String storeName(JsonObject m) { return m.has("store") ? str(m.getAsJsonObject("store"), "name") : ""; }

    private static LocalDate day(JsonObject bill) { return LocalDateTime.parse(str(bill, "datetime"), DATETIME).toLocalDate(); }

    private static int num(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0; }

    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    private static String now() { return LocalDateTime.now().format(DATETIME); }

    private static byte[] digest(String algorithm, byte[] data) {
        try { return MessageDigest.getInstance(algorithm).digest(data); } catch (GeneralSecurityException e) { throw new IllegalStateException(e); }
    }

    private static String hex(int randomBytes) {
        byte[] b = new byte[randomBytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] b) { return HexFormat.of().formatHex(b); }
}
