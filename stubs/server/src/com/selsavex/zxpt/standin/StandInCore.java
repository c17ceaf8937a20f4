/*
 * Serves the app's JSON API from one JSON document that is read from data.json when the object is
 * built and then kept in memory. Each request is matched to a route by its method and path
 * segments and checked against sessions that this server's own login route issued. The answer is
 * wrapped in a status/message/result envelope. Nothing is written back to disk, so every change
 * lasts only as long as the process.
 */
package com.selsavex.zxpt.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** HTTP plumbing, session check, JSON store and helpers of the stand-in server. */
abstract class StandInCore {
    static final int NONE = 0, LOGIN = 1, OPTIONAL = 2;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RND = new SecureRandom();

    interface H { Object run(Q q) throws Exception; }

    static final class Fail extends RuntimeException {
        final int mCode;
        Fail(int code, String msg) { super(msg); mCode = code; }
    }

    /** A non-JSON answer (file, image, page). */
    static final class Raw {
        final String mType; final byte[] mData;
        Raw(String type, byte[] data) { mType = type; mData = data; }
    }

    /** An answer that sends the client on to another address of the stand-in ("@/..."). */
    static final class Redirect {
        final String mTo;
        Redirect(String to) { mTo = to; }
    }

    static final class Route {
        String mMethod; String[] mSegs; int mAuth; H mHandler;
    }

    /** One request: path variables, query, JSON body, multipart files and the logged-in user. */
    static final class Q {
        String mMethod, mToken, mMsg = "成功";
        boolean mBare;
        Map<String, String> mVars = new HashMap<>(), mQuery = new HashMap<>();
        JsonObject mBody = new JsonObject();
        List<Object[]> mParts = new ArrayList<>();
        JsonObject mUser;

        String v(String k) { return mVars.get(k); }

        /** First non-null value of the keys, from the body, then the query. */
        String s(String... keys) {
            for (String k : keys) {
                String r = str(mBody, k);
                if (r == null) r = mQuery.get(k);
                if (r != null) return r;
            }
            return null;
        }

        double d(String... keys) {
            try { return Double.parseDouble(s(keys).trim()); } catch (Exception e) { return 0; }
        }

        int i(String... keys) { return (int) d(keys); }

        JsonArray a(String... keys) {
            for (String k : keys) if (mBody.get(k) instanceof JsonArray) return mBody.getAsJsonArray(k);
            return new JsonArray();
        }
    }

    final List<Route> mRoutes = new ArrayList<>();
    final Map<String, JsonObject> mSessions = new HashMap<>();
    final Map<String, Object[]> mFiles = new HashMap<>();
    final int mPort;
    final Path mDir;
    JsonObject mDb;
    HttpServer mServer;

    StandInCore(int port) {
        mPort = port;
        String p = System.getProperty("standin.dir");
        Path dir = Paths.get(p == null ? "stubs/server" : p);
        for (String c : new String[]{"../stubs/server", "."}) {
            if (p == null && !Files.exists(dir.resolve("data.json"))) dir = Paths.get(c);
        }
        mDir = dir;
        try (InputStreamReader r = new InputStreamReader(Files.newInputStream(dir.resolve("data.json")), StandardCharsets.UTF_8)) {
            mDb = new JsonParser().parse(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("data.json not found; set -Dstandin.dir", e);
        }
    }

    public void start() throws IOException {
        // Binds to the loopback address only, so only clients on the same machine can reach the
        // server.
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), mPort), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public void stop() {
        if (mServer != null) mServer.stop(0);
    }

    void r(String spec, int auth, H h) {
        Route rt = new Route();
        String[] mp = spec.split(" ");
        rt.mMethod = mp[0];
        rt.mSegs = mp[1].split("/");
        rt.mAuth = auth;
        rt.mHandler = h;
        mRoutes.add(rt);
    }

    private void handle(HttpExchange x) throws IOException {
        Headers in = x.getRequestHeaders();
        String base = "http://" + (in.getFirst("Host") == null ? "127.0.0.1:" + mPort : in.getFirst("Host")) + "/";
        Q q = new Q();
        q.mMethod = x.getRequestMethod().toUpperCase();
        int code = 200;
        Object res;
        try {
            String path = URLDecoder.decode(x.getRequestURI().getRawPath(), "UTF-8");
            String query = x.getRequestURI().getRawQuery();
            int qm = path.indexOf('?');
            if (qm >= 0) {
                query = path.substring(qm + 1) + (query == null ? "" : "&" + query);
                path = path.substring(0, qm);
            }
            parseForm(query, q.mQuery);
            List<String> segs = new ArrayList<>();
            for (String s : path.split("/")) if (!s.isEmpty()) segs.add(s);
            if (!segs.isEmpty() && segs.get(0).equals("mobile-user-service")) segs.remove(0);
            byte[] raw = x.getRequestBody().readAllBytes();
            String ct = String.valueOf(in.getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) {
                q.mParts = multipart(raw, ct);
            } else if (ct.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(raw, StandardCharsets.UTF_8), q.mQuery);
            } else if (raw.length > 0) {
                JsonElement b = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
                if (b.isJsonPrimitive()) b = new JsonParser().parse(b.getAsString());
                if (b.isJsonObject()) q.mBody = b.getAsJsonObject();
            }
            Route rt = match(q, segs);
            if (rt == null) throw new Fail(404, "no such endpoint: " + q.mMethod + " " + path);
            // One lock on the server object guards every handler and the shared document, so
            // requests are handled one at a time.
            synchronized (this) {
                q.mToken = in.getFirst("jia-access-token");
                q.mUser = session(in);
                if (rt.mAuth == LOGIN && q.mUser == null) throw new Fail(401, "登录已失效，请重新登录");
                res = rt.mHandler.run(q);
            }
        } catch (Fail f) {
            code = f.mCode == 0 ? 200 : f.mCode;
            q.mBare = true;
            res = o("status", f.mCode == 404 ? 0 : f.mCode, "message", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            q.mBare = true;
            res = o("status", 0, "message", "服务器错误: " + e);
        }
        if (res instanceof Redirect) {
            x.getResponseHeaders().set("Location", ((Redirect) res).mTo.replace("@/", base));
            x.sendResponseHeaders(302, -1);
            x.close();
            return;
        }
        byte[] out;
        String type;
        if (res instanceof Raw) {
            type = ((Raw) res).mType;
            out = ((Raw) res).mData;
            if (type.startsWith("text/html")) out = new String(out, StandardCharsets.UTF_8).replace("\"@/", "\"" + base).getBytes(StandardCharsets.UTF_8);
        } else {
            JsonElement body = j(res);
            if (!q.mBare) body = o("status", 1, "message", q.mMsg, "result", body);
            type = "application/json;charset=utf-8";
            out = GSON.toJson(body).replace("\"@/", "\"" + base).getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, out.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(out);
        }
    }

    private Route match(Q q, List<String> segs) {
        for (Route rt : mRoutes) {
            if (rt.mSegs.length != segs.size() || !(rt.mMethod.equals(q.mMethod) || rt.mMethod.equals("ANY"))) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.size() && ok; i++) {
                String p = rt.mSegs[i];
                if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), segs.get(i));
                else ok = p.equals(segs.get(i));
            }
            if (ok) {
                q.mVars = vars;
                return rt;
            }
        }
        return null;
    }

    /** The user of a valid session: all three identity headers must match what login issued. */
    private JsonObject session(Headers h) {
        String t = h.getFirst("jia-access-token");
        JsonObject s = t == null ? null : mSessions.get(t);
        if (s == null || !str(s, "qopen_sessionid").equals(h.getFirst("qopen-session-id"))
                || !str(s, "user_id").equals(h.getFirst("user-id"))) {
            return null;
        }
        return find("users", "mobile", str(s, "mobile"));
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            into.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8"), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    /** Parts as {name, filename or null, content type, bytes}. */
    static List<Object[]> multipart(byte[] body, String ct) {
        List<Object[]> parts = new ArrayList<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!bm.find()) return parts;
        byte[] b = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int p = indexOf(body, b, 0);
        while (p >= 0) {
            int start = p + b.length + 2;
            int he = indexOf(body, "\r\n\r\n".getBytes(), start);
            int next = he < 0 ? -1 : indexOf(body, b, he + 4);
            if (next < 0) break;
            String head = new String(body, start, he - start, StandardCharsets.UTF_8);
            parts.add(new Object[]{group(head, "name=\"([^\"]*)\""), group(head, "filename=\"([^\"]*)\""),
                    group(head, "(?i)content-type:\\s*(\\S+)"), Arrays.copyOfRange(body, he + 4, next - 2)});
            p = next;
        }
        return parts;
    }

    private static String group(String s, String re) {
        Matcher m = Pattern.compile(re).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int k = 0; k < b.length; k++) if (a[i + k] != b[k]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], j(kv[i + 1]));
        return r;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object e : (Collection<?>) v) a.add(j(e));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        try { return Double.parseDouble(str(o, k)); } catch (Exception e) { return 0; }
    }

    static int in(JsonObject o, String k) { return (int) num(o, k); }

    static boolean bool(JsonObject o, String k) { return "true".equals(str(o, k)) || in(o, k) == 1; }

    static double money(double d) { return Math.round(d * 100) / 100.0; }

    static String fmt(double d) { return String.format("%.2f", d); }

    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }

    static Fail fail(String msg) { return new Fail(0, msg); }

    static <T> T must(T t, String msg) {
        if (t == null) throw fail(msg);
        return t;
    }

    static String now(String pattern) { return new SimpleDateFormat(pattern).format(new Date()); }

    static String today() { return now("yyyy-MM-dd"); }

    static String token() { return Long.toHexString(RND.nextLong()) + Long.toHexString(RND.nextLong()); }

    /** The array member k of o, created when absent. */
    static JsonArray arr(JsonObject o, String k) {
        if (!(o.get(k) instanceof JsonArray)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static JsonObject obj(JsonObject o, String k) {
        if (!(o.get(k) instanceof JsonObject)) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) r.add(e.getAsJsonObject());
        return r;
    }

    static List<JsonObject> where(JsonArray a, Predicate<JsonObject> p) { return where(objs(a), p); }

    static List<JsonObject> where(List<JsonObject> a, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject e : a) if (p.test(e)) r.add(e);
        return r;
    }

    static JsonObject first(JsonArray a, String k, Object v) { return first(objs(a), k, v); }

    static JsonObject first(List<JsonObject> a, String k, Object v) {
        List<JsonObject> r = where(a, e -> String.valueOf(v).equals(str(e, k)));
        return r.isEmpty() ? null : r.get(0);
    }

    static String stamp() { return now("yyyy-MM-dd HH:mm:ss"); }

    static List<String> strings(JsonArray a) {
        List<String> r = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonPrimitive()) r.add(e.getAsString());
            else if (e.isJsonObject()) r.add(str(e.getAsJsonObject(), e.getAsJsonObject().has("url") ? "url" : "photo_url"));
        }
        return r;
    }

    JsonArray list(String k) { return arr(mDb, k); }

    JsonObject find(String k, String f, Object v) { return first(list(k), f, v); }

    synchronized int nextId() {
        int n = in(mDb, "seq") + 1;
        mDb.addProperty("seq", n);
        return n;
    }

    // ---- files, images, pages ----

    Raw file(String name) throws IOException {
        Path p = mDir.resolve(name);
        if (name.contains("..") || !Files.isRegularFile(p)) throw new Fail(404, "no such file");
        String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        return new Raw(type, Files.readAllBytes(p));
    }

    static Raw html(String title, String body) {
        return new Raw("text/html;charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static final int[] DIGITS = {31599, 11415, 29671, 29647, 23497, 31183, 31215, 29330, 31727, 31695};

    /** A PNG of the digits in code on a light background, or a plain tile coloured by the seed when code is null. */
    static byte[] png(String code, int seed) throws IOException {
        int w = code == null ? 64 : 16 * code.length() + 8, h = code == null ? 64 : 28, s = 4;
        int[] px = new int[w * h];
        int bg = code == null ? (seed & 0x7f7f7f) | 0x808080 : 0xeef2f5;
        Arrays.fill(px, bg);
        for (int i = 0; code != null && i < w * h / 12; i++) px[RND.nextInt(w * h)] = 0x9aa5b0;
        for (int c = 0; code != null && c < code.length(); c++) {
            int g = DIGITS[code.charAt(c) - '0'], ox = 6 + c * 16, oy = 4 + RND.nextInt(3);
            for (int b = 0; b < 15; b++) {
                if ((g >> (14 - b) & 1) == 0) continue;
                for (int dy = 0; dy < s; dy++) for (int dx = 0; dx < s; dx++) px[(oy + b / 3 * s + dy) * w + ox + b % 3 * s + dx] = 0x1d3b6a;
            }
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) z.write(new byte[]{(byte) (px[y * w + x] >> 16), (byte) (px[y * w + x] >> 8), (byte) px[y * w + x]});
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream hdr = new ByteArrayOutputStream();
        new DataOutputStream(hdr).writeInt(w);
        new DataOutputStream(hdr).writeInt(h);
        hdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", hdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = (type).getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    static <K> Map<K, List<JsonObject>> group(List<JsonObject> l, java.util.function.Function<JsonObject, K> key) {
        Map<K, List<JsonObject>> m = new LinkedHashMap<>();
        for (JsonObject e : l) m.computeIfAbsent(key.apply(e), k -> new ArrayList<>()).add(e);
        return m;
    }
}
