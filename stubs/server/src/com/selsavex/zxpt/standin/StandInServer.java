// Stands in for the app's backend (mobile-user-service, mobile-package-app-service, push-notification-service) on one local origin.
// Start: new StandInServer(port).start() / stop(), or run main (port 18080) from the project root; data is read from stubs/server/data.json (-Dstandin.dir to override).
package com.selsavex.zxpt.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StandInServer extends StandInCore {
    private static final Map<String, String> CAPTCHAS = new ConcurrentHashMap<>(), SMS = new ConcurrentHashMap<>();
    private static final Map<String, Long> SMS_TIME = new ConcurrentHashMap<>();
    private static volatile StandInServer sCurrent;
    private static volatile String sLastCaptcha;
    private static final String FORM = "application/x-www-form-urlencoded";

    public static void main(String[] args) throws IOException {
        new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080).start();
        System.out.println("stand-in server on http://127.0.0.1:" + (args.length > 0 ? args[0] : "18080") + "/");
    }

    /** Test hook: the last SMS code sent to the phone. */
    public static String lastSmsCode(String phone) { return SMS.get(phone); }

    /** Test hook: sends an SMS code as v2/send-mobile-code does once its image captcha is passed. */
    public static String sendSmsCode(String phone) {
        String code = String.format("%06d", RND.nextInt(1000000));
        SMS.put(phone, code);
        SMS_TIME.put(phone, System.currentTimeMillis());
        return code;
    }

    /** Test hook: the text of an image captcha. */
    public static String captchaCode(String captchaId) { return CAPTCHAS.get(captchaId); }

    /** Test hook: the text of the image captcha handed out last (what the user reads off the image). */
    public static String lastCaptchaCode() { return sLastCaptcha; }

    /** Test hook: what the stand-in stored under a top-level key of its data (e.g. "app_logs"), as JSON text. */
    public static String stored(String key) {
        synchronized (sCurrent) {
            return String.valueOf(sCurrent.mDb.get(key));
        }
    }

    /** Test hook: the cashier reports the bill as paid. */
    public static void setPaid(String billingId) {
        synchronized (sCurrent) {
            sCurrent.pay(billingId);
        }
    }

    /** Test hook: the insurer accepts the customer's insurance application. */
    public static void approveInsurance(String customerId) {
        synchronized (sCurrent) {
            JsonObject c = first(sCurrent.list("customers"), "customer_id", customerId);
            c.getAsJsonObject("pingan").addProperty("is_completed", 1);
            set(contents(c, null, 9, null), "is_completed", 1, "message", "已投保");
        }
    }

    @Override
    public void start() throws IOException {
        super.start();
        sCurrent = this;
    }

    public StandInServer(int port) {
        super(port);
        auth();
        home();
        requirements();
        construction();
        customer();
        money();
        service();
        other();
    }

    // ---- auth, profile, push, update

    private JsonObject captcha() throws IOException {
        String id = UUID.randomUUID().toString(), code = String.format("%04d", RND.nextInt(10000));
        CAPTCHAS.put(id, code);
        sLastCaptcha = code;
        return o("captcha_id", id, "captcha", Base64.getEncoder().encodeToString(png(code, 0)));
    }

    private JsonObject user(String mobile) {
        JsonObject u = find("users", "mobile", mobile);
        if (u == null) {
            u = obj(mDb, "user_template").deepCopy();
            u.addProperty("mobile", mobile);
            u.addProperty("user_id", 20000 + nextId());
            u.addProperty("qiJia_user_id", "u" + str(u, "user_id"));
            u.addProperty("rong_user_id", "rc_u" + str(u, "user_id"));
            list("users").add(u);
        }
        return u;
    }

    private static JsonObject profile(JsonObject u) {
        return o("user_protrait", u.get("user_protrait"), "nick_name", u.get("nick_name"), "gender", in(u, "gender"),
                "province_code", u.get("province_code"), "city_code", u.get("city_code"), "district_code", u.get("district_code"),
                "mobile", Long.parseLong(str(u, "mobile")));
    }

    private void auth() {
        r("GET refresh-captcha-code", NONE, q -> captcha());
        r("GET v2/send-mobile-code", NONE, q -> {
            String m = q.s("mobileNum"), id = q.s("captcha_id");
            if (m == null || !m.matches("1\\d{10}")) throw fail("手机号码格式不正确");
            String c = empty(id) ? null : CAPTCHAS.remove(id);
            if (c == null) {
                q.mMsg = "请输入图形验证码";
                return captcha();
            }
            if (!c.equals(String.valueOf(q.s("captcha")).trim())) throw fail("图形验证码错误，请重新获取");
            String code = String.format("%06d", RND.nextInt(1000000));
            SMS.put(m, code);
            SMS_TIME.put(m, System.currentTimeMillis());
            // The SMS code is only printed to standard output and kept in memory; no text message
            // is sent to the phone.
            System.out.println("SMS code for " + m + ": " + code);
            q.mMsg = "验证码已发送";
            return o("captcha_id", "", "captcha", "");
        });
        r("POST mobile-login", NONE, q -> {
            String m = q.s("login_name"), c = q.s("check_code");
            if (m == null || c == null || !c.equals(SMS.get(m)) || System.currentTimeMillis() - SMS_TIME.get(m) > 600000) {
                throw fail("验证码错误或已过期");
            }
            SMS.remove(m);
            JsonObject u = user(m);
            JsonObject s = o("mobile", m, "user_id", str(u, "user_id"), "access_token", token(), "authorization_code", token(), "qopen_sessionid", token());
            mSessions.put(str(s, "access_token"), s);
            q.mMsg = "登录成功";
            return o("login_name", m, "authorization_code", s.get("authorization_code"), "access_token", s.get("access_token"),
                    "qopen_sessionid", s.get("qopen_sessionid"), "rong_cloud_token", "rct_" + token(), "qiJia_user_id", u.get("qiJia_user_id"),
                    "rong_user_id", u.get("rong_user_id"), "steward_rong_user_id", obj(mDb, "steward").get("rong_user_id"),
                    "user_id", in(u, "user_id"), "insurance", u.get("insurance"));
        });
        r("POST access-token/refresh", NONE, q -> {
            JsonObject s = mSessions.get(String.valueOf(q.s("access_token")));
            if (s == null || !str(s, "authorization_code").equals(q.s("authorization_code"))) throw new Fail(401, "登录已失效，请重新登录");
            mSessions.remove(str(s, "access_token"));
            s.addProperty("access_token", token());
            mSessions.put(str(s, "access_token"), s);
            return o("access_token", s.get("access_token"));
        });
        r("GET user/logout", LOGIN, q -> {
            mSessions.remove(q.mToken);
            return ok(q, "已退出登录");
        });
        r("GET personal-info", LOGIN, q -> profile(q.mUser));
        r("POST personal-info/save", LOGIN, q -> {
            JsonObject u = q.mUser;
            for (String k : new String[]{"user_protrait", "nick_name"}) if (!empty(q.s(k))) u.addProperty(k, q.s(k));
            // the app sends the uploaded portrait's file id: keep the file's address
            if (mFiles.containsKey(q.s("user_protrait"))) u.addProperty("user_protrait", "@/files/" + q.s("user_protrait"));
            if (q.i("gender") != 0) u.addProperty("gender", q.i("gender"));
            String a = q.s("area_code");
            if (a != null && a.matches("\\d{6}")) {
                u.addProperty("province_code", a.substring(0, 2) + "0000");
                u.addProperty("city_code", a.substring(0, 4) + "00");
                u.addProperty("district_code", a);
            }
            q.mMsg = "保存成功";
            return profile(u);
        });
        H upload = q -> {
            JsonArray r = new JsonArray();
            for (Object[] p : q.mParts) {
                if (p[1] == null) continue;
                String name = (String) p[1], id = "f" + nextId(), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
                mFiles.put(id, p);
                r.add(o("file_id", id, "orginal_name", name, "file_url", "@/files/" + id + ext.replaceAll("[^.\\w]", "")));
            }
            if (r.size() == 0) throw fail("没有收到文件");
            q.mMsg = "上传成功";
            return r;
        };
        r("POST sys/upload-image", LOGIN, upload);
        r("POST upload-image", LOGIN, upload);
        r("GET files/{f}", NONE, q -> {
            Object[] p = must(mFiles.get(q.v("f").replaceAll("\\..*", "")), "no such file");
            return new Raw(p[2] == null ? "application/octet-stream" : (String) p[2], (byte[]) p[3]);
        });
        r("POST mobile-package-app-service/user-app/version-check", NONE, q -> {
            JsonObject best = null;
            for (JsonObject rel : objs(list("releases"))) {
                if (String.valueOf(q.s("platform")).equals(str(rel, "platform")) && String.valueOf(q.s("app_name")).equals(str(rel, "app_name"))
                        && (best == null || in(rel, "version_code") > in(best, "version_code"))) best = rel;
            }
            JsonObject r = must(best, "没有版本信息").deepCopy();
            r.addProperty("total_size", Files.size(mDir.resolve(str(r, "file"))));
            q.mMsg = in(r, "version_code") > q.i("version_code") ? "发现新版本" : "已是最新版本";
            return r;
        });
        r("POST push-notification-service/bind-device", NONE, q -> {
            JsonObject d = find("push_devices", "platform_user_id", must(q.s("platform_user_id"), "缺少设备标识"));
            if (d == null) list("push_devices").add(d = new JsonObject());
            for (Map.Entry<String, JsonElement> e : q.mBody.entrySet()) d.add(e.getKey(), e.getValue());
            return new JsonObject();
        });
        r("POST push-notification-service/bind-user", NONE, q -> {
            JsonObject d = must(find("push_devices", "platform_user_id", q.s("platform_user_id")), "设备未绑定");
            d.addProperty("user_id", q.s("user_id"));
            return new JsonObject();
        });
        r("POST push-notification-service/unbind-user", NONE, q -> {
            JsonObject d = must(find("push_devices", "platform_user_id", q.s("platform_user_id")), "设备未绑定");
            d.remove("user_id");
            return new JsonObject();
        });
    }

    // ---- home, designers, houses, IM

    private JsonObject designer(String id) {
        for (JsonObject d : objs(list("designers"))) {
            if (String.valueOf(id).equals(str(d, "designer_id")) || String.valueOf(id).equals(str(d, "user_id"))
                    || String.valueOf(id).equals(str(d, "rong_user_id"))) return d;
        }
        throw fail("设计师不存在");
    }

    private JsonObject myDesigner(JsonObject u) {
        JsonObject d = find("designers", "designer_id", str(u, "designer_id"));
        return d != null ? d : objs(list("designers")).get(0);
    }

    private static JsonObject card(JsonObject d) {
        return o("rong_user_id", d.get("rong_user_id"), "rong_user_name", d.get("real_name"), "rong_user_portrait", d.get("head_image"),
                "rong_user_type", d.get("rong_user_type"), "user_title", d.get("user_title"));
    }

    /** IM user card of a designer, the steward or an app user. */
    private JsonObject imUser(String rongId) {
        JsonObject st = obj(mDb, "steward");
        if (rongId.equals(str(st, "rong_user_id"))) return o("rong_user_id", rongId, "user_name", st.get("user_name"), "icon", st.get("icon"));
        JsonObject u = find("users", "rong_user_id", rongId);
        if (u != null) return o("rong_user_id", rongId, "user_name", u.get("nick_name"), "icon", u.get("user_protrait"));
        JsonObject d = designer(rongId);
        return o("rong_user_id", rongId, "user_name", d.get("real_name"), "icon", d.get("head_image"));
    }

    private static JsonObject imGroup(JsonObject d) {
        return o("group_id", d.get("rong_group_id"), "group_name", str(d, "real_name") + "的服务群", "icon", d.get("head_image"));
    }

    private JsonObject community(String city, String name) {
        for (JsonObject c : objs(list("communities"))) if (String.valueOf(name).equals(str(c, "name")) && (empty(city) || city.equals(str(c, "city")))) return c;
        return null;
    }

    private JsonObject lead(Q q, String type) {
        JsonObject l = q.mBody.deepCopy();
        l.addProperty("type", type);
        l.addProperty("create_time", stamp());
        if (q.mUser != null) l.addProperty("user_mobile", str(q.mUser, "mobile"));
        list("leads").add(l);
        return new JsonObject();
    }

    private void home() {
        r("GET homepage/start", NONE, q -> mDb.get("splash"));
        r("GET homepage/info", OPTIONAL, q -> {
            JsonObject u = q.mUser;
            JsonArray ds = new JsonArray();
            JsonObject mine = u == null ? null : find("designers", "designer_id", str(u, "designer_id"));
            if (mine != null) ds.add(card(mine));
            JsonArray favors = u == null ? new JsonArray() : arr(u, "favors");
            return o("report_basic_info", favors.size() == 0 ? null : favors.get(favors.size() - 1), "loan", mDb.get("loan"),
                    "house", u == null || u.get("house").isJsonNull() ? o("status", 0) : u.get("house"), "exhibition_list", list("exhibitions"), "designer_list", ds,
                    "has_start", u != null && bool(u, "house_open") ? 1 : 0, "total_count", list("labels").size(),
                    "my_count", u == null ? 0 : where(list("labels"), l -> finished(u, l)).size());
        });
        r("GET read/check", OPTIONAL, q -> {
            JsonObject u = q.mUser;
            if (u == null) return o("quotation", 0, "construction_flag", 0, "apply_designer", 0, "discovery", 0);
            return o("quotation", where(list("quotations"), x -> str(u, "mobile").equals(str(x, "mobile")) && bool(x, "checked") && !bool(x, "read")).size(),
                    "construction_flag", custs(u).isEmpty() ? 0 : 1, "apply_designer", in(u, "apply_designer"), "discovery", bool(u, "house_open") ? 0 : 1);
        });
        r("GET city/list", NONE, q -> list("cities"));
        r("POST report/price", NONE, q -> {
            double area = q.d("area");
            if (area <= 0) throw fail("请输入正确的房屋面积");
            JsonObject city = find("cities", "city_id", q.s("city_id"));
            city = must(city != null ? city : find("cities", "city_name", q.s("city_name")), "暂不支持该城市");
            JsonArray r = new JsonArray();
            for (JsonObject p : objs(list("packages"))) {
                r.add(o("description", p.get("description"), "type", in(p, "type"), "price", fmt(area * num(p, "unit_price") * num(city, "factor")),
                        "area", area, "city", city.get("city_name"), "name", p.get("name")));
            }
            return r;
        });
        r("POST report/price/detail", NONE, q -> {
            JsonObject p = must(find("packages", "type", q.i("type")), "套餐不存在"), city = find("cities", "city_name", q.s("city"));
            double area = q.d("area"), unit = num(p, "unit_price") * (city == null ? 1 : num(city, "factor"));
            JsonArray pk = new JsonArray(), rep = new JsonArray();
            for (JsonObject it : objs(arr(p, "items"))) {
                double u = unit * num(it, "share");
                pk.add(o("package_name", it.get("package_name"), "detail_url", it.get("detail_url")));
                rep.add(o("package_name", it.get("package_name"), "detail_url", it.get("detail_url"), "unit_price", fmt(u),
                        "area", fmt(area), "total_price", fmt(u * area)));
            }
            return o("report_basic_info", o("name", p.get("name"), "city", q.s("city"), "area", (int) area, "type", in(p, "type"), "price", fmt(unit * area)),
                    "package_detail_list", pk, "questions", p.get("questions"), "report_list", rep);
        });
        r("POST report/price/favor", LOGIN, q -> {
            JsonObject p = must(find("packages", "type", q.i("type")), "套餐不存在");
            arr(q.mUser, "favors").add(o("name", p.get("name"), "city", q.s("city"), "area", q.i("area"), "type", q.i("type"), "price", q.s("price")));
            return ok(q, "已保存");
        });
        r("POST exhibition-hall/info", NONE, q -> {
            JsonObject e = find("exhibitions", "exhibition_id", q.s("exhibition_id"));
            return must(e != null ? e : find("exhibitions", "city", q.s("city")), "该城市暂无体验馆");
        });
        r("GET designer-info/{id}", NONE, q -> {
            JsonObject d = designer(q.v("id")).deepCopy();
            JsonArray cases = new JsonArray();
            for (JsonObject c : where(list("cases"), c -> str(d, "designer_id").equals(str(c, "designer_id")))) {
                cases.add(o("case_id", c.get("case_id"), "case_cover", c.get("case_cover")));
            }
            List<JsonObject> rv = where(list("reviews"), x -> str(d, "designer_id").equals(str(x, "designer_id")));
            d.add("case_list", cases);
            d.add("evaluate", o("score", avg(rv, "score"), "count", rv.size()));
            return d;
        });
        r("GET designer-info/cases/{id}", NONE, q -> {
            String id = str(designer(q.v("id")), "designer_id");
            return j(where(list("cases"), c -> id.equals(str(c, "designer_id"))));
        });
        r("GET designer-info/case/detail/{id}", NONE, q -> must(find("cases", "case_id", q.v("id")), "案例不存在"));
        r("GET designer-info/evaluate/{id}/{page}", NONE, q -> {
            String id = str(designer(q.v("id")), "designer_id");
            List<JsonObject> rv = where(list("reviews"), x -> id.equals(str(x, "designer_id")));
            JsonArray groups = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> g : group(rv, x -> str(x, "op_type")).entrySet()) {
                groups.add(o("op_type", g.getKey(), "score", avg(g.getValue(), "score")));
            }
            int from = Math.max(0, Integer.parseInt(q.v("page")) * 2);
            return o("score", avg(rv, "score"), "evaluate_group", groups, "evaluate_list", rv.subList(Math.min(from, rv.size()), Math.min(from + 2, rv.size())));
        });
        r("GET user/call", LOGIN, q -> {
            JsonObject d = designer(q.s("designerId"));
            return o("open", "Y", "customer_phone", q.mUser.get("mobile"), "caller_show_num", d.get("call_num"));
        });
        r("GET house/assistant/contact", NONE, q -> {
            JsonObject d = find("designers", "assistant", 1);
            return card(d != null ? d : objs(list("designers")).get(0));
        });
        r("POST house/assistant", LOGIN, q -> {
            designer(q.s("rong_user_id"));
            if (empty(q.s("city")) || empty(q.s("house_name"))) throw fail("请填写城市和小区");
            q.mUser.add("house", o("house_name", q.s("house_name"), "city", q.s("city"), "status", 1));
            q.mMsg = "已通知设计师，请留意消息";
            return lead(q, "house_assistant");
        });
        r("POST house/search", NONE, q -> {
            String kw = q.s("keyword"), city = q.s("city");
            JsonArray r = new JsonArray();
            for (JsonObject c : objs(list("communities"))) {
                if ((empty(city) || city.equals(str(c, "city"))) && (empty(kw) || str(c, "name").contains(kw.trim()))) {
                    r.add(o("name", c.get("name"), "house_type_img_count", arr(c, "house_types").size()));
                }
            }
            return r;
        });
        r("POST house/list", NONE, q -> {
            JsonObject c = community(q.s("city"), q.s("house_name"));
            return c == null ? new JsonArray() : c.get("house_types");
        });
        r("POST house/upload", LOGIN, q -> {
            if (empty(q.s("house_name")) || empty(q.s("house_diagram"))) throw fail("请填写小区并上传户型图");
            JsonObject c = community(q.s("city"), q.s("house_name"));
            if (c == null) list("communities").add(c = o("city", q.s("city"), "name", q.s("house_name"), "house_types", new JsonArray()));
            String img = mFiles.containsKey(q.s("house_diagram")) ? "@/files/" + q.s("house_diagram") : q.s("house_diagram");
            arr(c, "house_types").add(o("diagram_id", "h" + nextId(), "building_area", q.d("building_area"), "house_type", q.s("house_type"),
                    "house_diagram", img, "uploader", q.mUser.get("mobile")));
            q.mUser.add("house", o("house_name", c.get("name"), "house_diagram", img, "building_area", q.d("building_area"), "status", 2, "city", c.get("city")));
            return ok(q, "上传成功");
        });
        r("POST house/confirm", LOGIN, q -> {
            for (JsonObject c : objs(list("communities"))) {
                JsonObject h = first(arr(c, "house_types"), "diagram_id", q.s("diagram_id"));
                if (h == null) continue;
                q.mUser.add("house", o("house_name", c.get("name"), "house_diagram", h.get("house_diagram"), "building_area", h.get("building_area"),
                        "status", 2, "city", c.get("city")));
                return ok(q, "已确认户型");
            }
            throw fail("户型不存在");
        });
        r("GET rong-cloud/groups", LOGIN, q -> {
            JsonArray users = new JsonArray(), groups = new JsonArray();
            users.add(imUser(str(obj(mDb, "steward"), "rong_user_id")));
            for (JsonObject d : objs(list("designers"))) {
                users.add(imUser(str(d, "rong_user_id")));
                groups.add(imGroup(d));
            }
            return o("user_list", users, "group_list", groups);
        });
        r("GET rong/user/{id}", LOGIN, q -> imUser(q.v("id")));
        r("GET rong/group/{id}", LOGIN, q -> imGroup(must(find("designers", "rong_group_id", q.v("id")), "群组不存在")));
        r("GET rongCloud/group_number/{id}", LOGIN, q -> {
            JsonObject d = must(find("designers", "rong_group_id", q.v("id")), "群组不存在");
            return o("member_list", List.of(imUser(str(d, "rong_user_id")), imUser(str(obj(mDb, "steward"), "rong_user_id")), imUser(str(q.mUser, "rong_user_id"))));
        });
        r("GET rong-cloud/token", LOGIN, q -> o("token", "rct_" + token()));
        r("GET rong-cloud/register_token", NONE, q -> o("token", "rctmp_" + token()));
        r("GET rong-cloud/designer/group/get", LOGIN, q -> o("send_type", "group", "target_id", myDesigner(q.mUser).get("rong_group_id")));
        r("POST rong-cloud/service/message", LOGIN, q -> {
            list("messages").add(o("to", q.s("rong_gj_user_id"), "from", q.s("rong_user_id"), "service_key", q.s("service_key"), "time", stamp()));
            return new JsonObject();
        });
    }

    private static double avg(List<JsonObject> l, String k) {
        double s = 0;
        for (JsonObject e : l) s += num(e, k);
        return l.isEmpty() ? 0 : money(s / l.size());
    }

    // ---- my house and requirements

    private List<JsonObject> myLabels(JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement id : arr(u, "my_label_ids")) {
            JsonObject l = find("labels", "label_id", id.getAsString());
            if (l != null) r.add(l);
        }
        return r;
    }

    private JsonArray answers(JsonObject u, String qid) { return arr(obj(u, "answers"), qid); }

    private boolean finished(JsonObject u, JsonObject l) {
        for (JsonObject qq : objs(arr(l, "questions"))) if (answers(u, str(qq, "question_id")).size() == 0) return false;
        return true;
    }

    private JsonObject labelState(JsonObject u, JsonObject l) {
        String id = str(l, "label_id");
        return o("label_id", in(l, "label_id"), "label_name", l.get("label_name"), "activity", l.has("activity") ? in(l, "activity") : 1,
                "read", arr(u, "read_labels").contains(j(Integer.parseInt(id))) ? 1 : 0, "finish", finished(u, l) ? 1 : 0, "label_url", l.get("label_url"));
    }

    /** The user's answers to one house-info step. */
    private List<String> baseLabels(JsonObject u, JsonObject g) {
        List<String> chosen = new ArrayList<>();
        for (JsonObject a : where(arr(u, "base_answers"), a -> str(g, "id").equals(str(a, "id")))) chosen.add(str(a, "label"));
        return chosen;
    }

    /** {question, its label}. */
    private JsonObject[] question(String qid) {
        for (JsonObject l : objs(list("labels"))) {
            JsonObject qq = first(arr(l, "questions"), "question_id", qid);
            if (qq != null) return new JsonObject[]{qq, l};
        }
        throw fail("问题不存在");
    }

    private JsonObject questionView(JsonObject u, String qid) {
        JsonObject qq = question(qid)[0], d = myDesigner(u);
        return o("rong_user_id", d.get("rong_group_id"), "rong_user_type", "group", "question",
                o("question_id", str(qq, "question_id"), "question_name", qq.get("question_name"), "options", qq.get("options"), "my_options", answers(u, qid)));
    }

    private JsonObject saveAnswer(Q q) {
        JsonObject qq = question(q.s("question_id"))[0];
        JsonArray chosen = new JsonArray();
        for (String s : strings(q.a("my_options"))) if (arr(qq, "options").contains(j(s))) chosen.add(s);
        if (chosen.size() == 0) throw fail("请选择答案");
        obj(q.mUser, "answers").add(str(qq, "question_id"), chosen);
        return ok(q, "已保存");
    }

    private String summary(JsonObject u, JsonObject l) {
        StringBuilder b = new StringBuilder(str(l, "label_name")).append("：");
        for (JsonObject qq : objs(arr(l, "questions"))) {
            b.append(str(qq, "question_name")).append("-").append(String.join("、", strings(answers(u, str(qq, "question_id"))))).append("；");
        }
        return b.toString();
    }

    private void requirements() {
        r("GET my-house/check", LOGIN, q -> o("open", bool(q.mUser, "house_open")));
        r("GET my-house/baseinfo", NONE, q -> list("base_info"));
        r("GET my-house/my-baseinfo", LOGIN, q -> {
            JsonArray r = new JsonArray();
            for (JsonObject g : objs(list("base_info"))) {
                r.add(o("id", in(g, "id"), "title", g.get("title"), "labels", baseLabels(q.mUser, g)));
            }
            return r;
        });
        r("POST my-house/start", OPTIONAL, q -> {
            JsonArray answers = new JsonArray();
            for (JsonObject a : objs(q.a("info_group", "infoGroup"))) {
                String id = str(a, a.has("id") ? "id" : "info_id"), label = str(a, a.has("label") ? "label" : "info_label");
                JsonObject g = must(find("base_info", "id", id), "基础信息不存在");
                for (String one : label.split(";")) {
                    // A multiple-choice step sends its labels joined by ';': each is kept as an answer of its own.
                    if (one.isEmpty()) continue;
                    if (!arr(g, "labels").contains(j(one))) throw fail("选项不存在：" + one);
                    answers.add(o("id", in(g, "id"), "title", g.get("title"), "label", one));
                }
            }
            if (answers.size() == 0) throw fail("请填写房屋信息");
            if (q.mUser == null) {
                // A first install answers the wizard before any login: the answers are kept for the device.
                arr(mDb, "anonymous_house_answers").add(answers);
                return ok(q, "已开通我的家");
            }
            q.mUser.add("base_answers", answers);
            q.mUser.addProperty("house_open", true);
            return ok(q, "已开通我的家");
        });
        r("GET my-house/requirement/group", LOGIN, q -> {
            JsonObject u = q.mUser;
            JsonArray groups = new JsonArray(), unknown = new JsonArray();
            List<JsonObject> mine = myLabels(u);
            for (JsonObject g : objs(list("label_groups"))) {
                JsonArray gl = new JsonArray();
                for (JsonObject l : mine) if (str(g, "group_id").equals(str(l, "group_id"))) gl.add(labelState(u, l));
                if (gl.size() > 0) groups.add(o("group_id", in(g, "group_id"), "group_name", g.get("group_name"), "group_labels", gl));
            }
            for (JsonObject l : mine) {
                for (JsonObject qq : objs(arr(l, "questions"))) {
                    if (answers(u, str(qq, "question_id")).size() == 0) unknown.add(o("question_id", in(qq, "question_id"), "question_name", qq.get("question_name")));
                }
            }
            int done = where(mine, l -> finished(u, l)).size();
            return o("house", u.get("house"), "design_flag", in(u, "apply_designer"), "finish_flag", !mine.isEmpty() && done == mine.size() ? 1 : 0,
                    "unknown_question", o("title", "还有" + unknown.size() + "个问题待确认", "question_list", unknown),
                    "requirement", o("my_count", done, "total_count", list("labels").size(), "my_group_labels", groups));
        });
        r("GET my-house/requirement/label", LOGIN, q -> {
            JsonArray mine = new JsonArray(), rest = new JsonArray();
            for (JsonObject l : myLabels(q.mUser)) mine.add(labelState(q.mUser, l));
            for (JsonObject l : objs(list("labels"))) if (!arr(q.mUser, "my_label_ids").contains(j(in(l, "label_id")))) rest.add(labelState(q.mUser, l));
            return o("requirement", o("my_labels", mine, "rest_labels", rest));
        });
        r("POST my-house/requirement/update", LOGIN, q -> {
            JsonArray ids = new JsonArray();
            for (JsonObject l : objs(q.a("my_labels"))) ids.add(in(must(find("labels", "label_id", str(l, "label_id")), "标签不存在"), "label_id"));
            q.mUser.add("my_label_ids", ids);
            return ok(q, "已保存");
        });
        r("GET my-house/requirement/label/{id}", LOGIN, q -> {
            JsonObject u = q.mUser, l = must(find("labels", "label_id", q.v("id")), "标签不存在");
            if (!arr(u, "read_labels").contains(j(in(l, "label_id")))) arr(u, "read_labels").add(in(l, "label_id"));
            List<JsonObject> order = myLabels(u);
            if (!order.contains(l)) order = objs(list("labels"));
            int i = order.indexOf(l);
            JsonObject next = i >= 0 && i + 1 < order.size() ? order.get(i + 1) : null;
            JsonArray qs = new JsonArray();
            for (JsonObject qq : objs(arr(l, "questions"))) {
                JsonArray opts = new JsonArray();
                for (String op : strings(arr(qq, "options"))) opts.add(o("option", op, "choose", answers(u, str(qq, "question_id")).contains(j(op)) ? 1 : 0));
                qs.add(o("question_id", in(qq, "question_id"), "question_name", qq.get("question_name"), "option_list", opts));
            }
            return o("label_id", in(l, "label_id"), "label_name", l.get("label_name"), "next_label_id", next == null ? 0 : in(next, "label_id"),
                    "next_label_name", next == null ? "" : next.get("label_name"), "questions", qs);
        });
        r("POST my-house/requirement/question/answer", LOGIN, this::saveAnswer);
        r("POST my-house/requirement/question/save", LOGIN, this::saveAnswer);
        r("GET my-house/requirement/cancel/{id}", LOGIN, q -> {
            JsonObject l = must(find("labels", "label_id", q.v("id")), "标签不存在");
            for (JsonObject qq : objs(arr(l, "questions"))) obj(q.mUser, "answers").remove(str(qq, "question_id"));
            return ok(q, "已取消");
        });
        r("POST my-house/requirement/question/feedback", LOGIN, q -> {
            must(find("labels", "label_id", q.s("label_id")), "标签不存在");
            if (empty(q.s("feedback"))) throw fail("请填写反馈内容");
            arr(q.mUser, "feedback").add(o("label_id", q.i("label_id"), "feedback", q.s("feedback"), "time", stamp()));
            return ok(q, "感谢您的反馈");
        });
        r("GET my-house/requirement/question/{id}", LOGIN, q -> questionView(q.mUser, q.v("id")));
        r("GET my-house/question/get/{id}", LOGIN, q -> questionView(q.mUser, q.v("id")));
        r("GET my-house/all-requirement", LOGIN, q -> {
            JsonArray base = new JsonArray(), labels = new JsonArray();
            for (JsonObject g : objs(list("base_info"))) {
                List<String> chosen = baseLabels(q.mUser, g);
                if (!chosen.isEmpty()) base.add(o("info_group", g.get("title"), "info_label", String.join("、", chosen)));
            }
            for (JsonObject l : myLabels(q.mUser)) {
                JsonArray qs = new JsonArray();
                for (JsonObject qq : objs(arr(l, "questions"))) {
                    qs.add(o("question_id", in(qq, "question_id"), "question_name", qq.get("question_name"),
                            "options", String.join("、", strings(answers(q.mUser, str(qq, "question_id"))))));
                }
                labels.add(o("label_id", in(l, "label_id"), "label_name", l.get("label_name"), "tips", l.get("tips"), "label_url", l.get("label_url"), "questions", qs));
            }
            return o("base_info", base, "my_labels", labels);
        });
        r("POST my-house/send/requirement", LOGIN, q -> {
            JsonObject u = q.mUser, d = myDesigner(u);
            JsonArray pics = new JsonArray();
            StringBuilder all = new StringBuilder("我的装修需求：");
            for (JsonObject l : myLabels(u)) {
                if (!finished(u, l)) continue;
                all.append(summary(u, l));
                pics.add(o("content", summary(u, l), "rong_group_id", d.get("rong_group_id"), "img_uri", "@/img/label_" + str(l, "label_id") + ".png",
                        "title", l.get("label_name"), "extra", str(l, "label_id"), "group_url", l.get("label_url")));
            }
            if (pics.size() == 0) throw fail("请先完成至少一项需求");
            JsonObject m = o("content", all.toString(), "picture_message_list", pics);
            list("messages").add(o("to", d.get("rong_group_id"), "from", u.get("rong_user_id"), "message", m, "time", stamp()));
            q.mMsg = "已发送给设计师";
            return m;
        });
        r("POST apply/designer", LOGIN, q -> {
            q.mUser.addProperty("apply_designer", 1);
            q.mMsg = "申请成功，设计师将尽快联系您";
            return lead(q, "apply_designer");
        });
    }

    // ---- construction progress

    private List<JsonObject> mine(String k, JsonObject u) { return where(list(k), c -> str(u, "mobile").equals(str(c, "mobile"))); }

    private List<JsonObject> custs(JsonObject u) { return mine("customers", u); }

    private static JsonObject ok(Q q, String msg) {
        q.mMsg = msg;
        return new JsonObject();
    }

    private JsonObject cust(Q q, String id) {
        for (JsonObject c : custs(q.mUser)) if (str(c, "customer_id").equals(id)) return c;
        throw fail("客户信息不存在");
    }

    private static JsonObject stage(JsonObject c, String sid) { return must(first(arr(c, "stages"), "project_stage_id", sid), "阶段不存在"); }

    /** Content items of a customer's stages (all stages when sid is null) by type and, when given, payable phase. */
    private static List<JsonObject> contents(JsonObject c, String sid, int type, String phase) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject st : objs(arr(c, "stages"))) {
            if (sid != null && !sid.equals(str(st, "project_stage_id"))) continue;
            for (JsonObject it : objs(arr(st, "content_list"))) {
                if (in(it, "content_type") == type && (phase == null || phase.equals(str(it, "payable_phase")))) r.add(it);
            }
        }
        return r;
    }

    private static void set(List<JsonObject> items, Object... kv) {
        for (JsonObject it : items) for (Map.Entry<String, JsonElement> e : o(kv).entrySet()) it.add(e.getKey(), e.getValue());
    }

    /** A process as the app sees it: with the user's follow flag and share edits. */
    private JsonObject proc(JsonObject u, JsonObject c, JsonObject st, JsonObject node, JsonObject p) {
        JsonObject r = p.deepCopy();
        String t = str(p, "project_template_process_id");
        r.addProperty("attention", arr(u, "follows").contains(j(Integer.parseInt(t))) ? 1 : 0);
        r.add("project_node_name", node.get("name"));
        r.add("project_stage", st.get("name"));
        JsonObject ed = obj(obj(c, "share"), "edits").getAsJsonObject(t);
        if (ed != null) for (Map.Entry<String, JsonElement> e : ed.entrySet()) r.add(e.getKey(), e.getValue());
        return r;
    }

    /** {customer, stage, node, process} of a template process id among the user's projects. */
    private JsonObject[] process(JsonObject u, String t) {
        for (JsonObject c : custs(u)) for (JsonObject st : objs(arr(c, "stages"))) for (JsonObject n : objs(arr(st, "project_nodes"))) {
            JsonObject p = first(arr(n, "project_processes"), "project_template_process_id", t);
            if (p != null) return new JsonObject[]{c, st, n, p};
        }
        throw fail("工序不存在");
    }

    private void construction() {
        r("GET projects/stages", LOGIN, q -> {
            String id = q.s("customerId");
            List<JsonObject> cs = where(custs(q.mUser), c -> c.has("project_id") && (empty(id) || id.equals(str(c, "customer_id"))));
            if (cs.isEmpty()) return o("project_id", 0, "current_stage_id", 0, "stages", new JsonArray(), "had_contract", 0, "start_flag", 0);
            JsonObject c = cs.get(0);
            JsonArray stages = new JsonArray();
            for (JsonObject st : objs(arr(c, "stages"))) stages.add(o("project_stage_id", in(st, "project_stage_id"), "name", st.get("name")));
            return o("project_id", in(c, "project_id"), "current_stage_id", in(c, "current_stage_id"), "stages", stages,
                    "had_contract", in(c, "had_contract"), "start_flag", in(c, "start_flag"));
        });
        r("GET projects/{p}/stage/{s}/nodes", LOGIN, q -> {
            JsonObject c = must(first(custs(q.mUser), "project_id", q.v("p")), "项目不存在"), st = stage(c, q.v("s"));
            JsonArray nodes = new JsonArray();
            for (JsonObject n : objs(arr(st, "project_nodes"))) {
                JsonArray ps = new JsonArray();
                for (JsonObject p : objs(arr(n, "project_processes"))) ps.add(proc(q.mUser, c, st, n, p));
                nodes.add(o("project_node_id", in(n, "project_node_id"), "name", n.get("name"), "project_processes", ps));
            }
            return o("supervisor", st.get("supervisor"), "team_group", st.get("team_group"), "stage_start_date", st.get("stage_start_date"),
                    "stage_finish_date", st.get("stage_finish_date"), "project_nodes", nodes);
        });
        r("GET projects/process_attention/{t}/{f}", LOGIN, q -> {
            process(q.mUser, q.v("t"));
            JsonArray f = arr(q.mUser, "follows");
            JsonElement t = j(Integer.parseInt(q.v("t")));
            f.remove(t);
            if ("1".equals(q.v("f"))) f.add(t);
            return ok(q, "1".equals(q.v("f")) ? "已关注" : "已取消关注");
        });
        r("GET projects/process_attention", LOGIN, q -> {
            JsonArray r = new JsonArray();
            for (JsonElement t : arr(q.mUser, "follows")) {
                JsonObject[] p = process(q.mUser, t.getAsString());
                JsonObject x = proc(q.mUser, p[0], p[1], p[2], p[3]);
                x.addProperty("name", "[" + str(p[1], "name") + "]" + str(p[3], "name"));
                r.add(x);
            }
            return r;
        });
        r("GET projects/my/process/{c}", LOGIN, q -> {
            JsonObject c = cust(q, q.v("c")), share = obj(c, "share");
            JsonArray ps = new JsonArray();
            for (JsonObject st : objs(arr(c, "stages"))) for (JsonObject n : objs(arr(st, "project_nodes"))) {
                for (JsonObject p : objs(arr(n, "project_processes"))) if (!empty(str(p, "finish_date"))) ps.add(proc(q.mUser, c, st, n, p));
            }
            return o("house_title", share.has("house_title") ? share.get("house_title") : c.get("house_title"), "house_address", c.get("house_address"),
                    "house_cover", share.has("house_cover") ? share.get("house_cover") : c.get("house_cover"), "project_nodes", ps,
                    "share_url", "@/page/share-" + str(c, "customer_id"));
        });
        r("POST projects/progress/edit", LOGIN, q -> {
            List<String> photos = strings(q.a("photos"));
            if (q.s("project_template_process_id") == null) {
                JsonObject c = must(where(custs(q.mUser), x -> x.has("project_id")).stream().findFirst().orElse(null), "没有施工项目");
                if (!photos.isEmpty()) obj(c, "share").addProperty("house_cover", photos.get(0));
                if (!empty(q.s("comment"))) obj(c, "share").addProperty("house_title", q.s("comment"));
                return ok(q, "已保存");
            }
            JsonObject[] p = process(q.mUser, q.s("project_template_process_id"));
            JsonObject ed = obj(obj(obj(p[0], "share"), "edits"), q.s("project_template_process_id"));
            if (q.s("public_flag") != null) ed.addProperty("public_flag", q.i("public_flag"));
            if (q.s("comment") != null) ed.addProperty("my_comment", q.s("comment"));
            if (!photos.isEmpty() || q.s("comment") != null) {
                JsonArray ph = new JsonArray();
                for (String s : photos) ph.add(o("url", s, "photo_url", s, "share_flag", 1));
                ed.add("photos_with_comment", j(List.of(o("photos", ph, "videos", new JsonArray(), "comment", q.s("comment")))));
            }
            q.mMsg = "已保存";
            return JsonNull.INSTANCE;
        });
    }

    // ---- customer: stages, acceptance, contracts, evaluations

    private static JsonArray photos(JsonArray a) {
        JsonArray r = new JsonArray();
        for (String s : strings(a)) r.add(o("url", s, "photo_url", s, "share_flag", 0));
        return r;
    }

    private JsonObject insuranceBase(Q q, JsonObject c) {
        return o("customer_name", c.get("customer_name"), "phone", q.mUser.get("mobile"), "home_address", c.get("house_address"),
                "insurance_phone", mDb.get("insurance_phone"), "insurance_terms_url", "@/static/agreement.pdf",
                "intro_image_url", "@/img/insurance_intro.png", "insurance_period", "一年", "is_completed", 0);
    }

    private JsonObject evaluation(Q q, String id) {
        for (JsonObject c : custs(q.mUser)) {
            JsonObject e = first(arr(c, "evaluations"), "evaluate_id", id);
            if (e != null) return e;
        }
        throw fail("评价不存在");
    }

    private static JsonArray brief(List<JsonObject> cs) {
        JsonArray r = new JsonArray();
        for (JsonObject c : cs) {
            r.add(o("customer_id", str(c, "customer_id"), "customer_name", c.get("customer_name"), "house_address", c.get("house_address"), "contract_number", c.get("contract_number")));
        }
        return r;
    }

    private void customer() {
        r("GET customer/get-customer-type", LOGIN, q -> {
            List<JsonObject> cs = custs(q.mUser);
            return o("customer_list", brief(cs), "customer_type", cs.isEmpty() ? 0 : in(cs.get(0), "customer_type"));
        });
        r("GET customer/get-simple-customer-list", LOGIN, q -> o("customer_list", brief(custs(q.mUser))));
        r("GET customer/{c}/stages", LOGIN, q -> {
            JsonObject c = cust(q, q.v("c"));
            JsonArray stages = new JsonArray();
            for (JsonObject st : objs(arr(c, "stages"))) stages.add(o("project_stage_id", str(st, "project_stage_id"), "name", st.get("name")));
            return o("stages", stages, "current_stage_id", str(c, "current_stage_id"), "customer_id", str(c, "customer_id"), "construction_type", c.get("construction_type"));
        });
        r("GET customer/{c}/stage/{s}", LOGIN, q -> {
            JsonObject st = stage(cust(q, q.v("c")), q.v("s"));
            JsonArray items = new JsonArray();
            for (JsonObject it : objs(arr(st, "content_list"))) {
                JsonObject x = it.deepCopy();
                x.add("stage_name", st.get("name"));
                items.add(x);
            }
            return o("content_list", items);
        });
        r("GET customer/{c}/acceptance-list", LOGIN, q -> o("acceptance_list", arr(cust(q, q.v("c")), "acceptances")));
        r("GET customer/{c}/stage/{s}/acceptance-report", LOGIN, q -> {
            JsonObject st = stage(cust(q, q.v("c")), q.v("s"));
            JsonArray r = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> g : group(objs(arr(st, "acceptance_report")), x -> str(x, "group_item_name")).entrySet()) {
                r.add(o("group_item_name", g.getKey(), "acceptance_report_data_list", g.getValue()));
            }
            return o("acceptance_report_group_list", r);
        });
        r("GET project/getUnConfirmStageCount/{c}", LOGIN, q -> {
            JsonObject c = cust(q, q.v("c"));
            return o("un_confirm_stage_count", where(contents(c, null, 5, null), x -> in(x, "is_completed") == 0).size());
        });
        r("POST customer/check-stage", LOGIN, q -> {
            JsonObject c = cust(q, q.s("customer_id")), st = stage(c, q.s("stage_id"));
            String op = String.valueOf(q.s("operation")), note = q.s("audit_note"), by = empty(str(q.mUser, "nick_name")) ? str(q.mUser, "mobile") : str(q.mUser, "nick_name");
            boolean pass = "验收通过".equals(op);
            if (!pass && !"验收不通过".equals(op)) throw fail("操作不正确");
            List<JsonObject> items = contents(c, "竣工".equals(str(st, "name")) && pass && bool(q.mBody, "can_confirm_all") ? null : str(st, "project_stage_id"), 5, null);
            items.removeIf(x -> in(x, "is_completed") == 1);
            if (items.isEmpty()) throw fail("该阶段没有待验收的内容");
            set(items, "is_completed", pass ? 1 : 0, "acceptance_by", by, "acceptance_date", today(),
                    "message", pass ? "已验收通过" : "验收不通过：" + (note == null ? "" : note));
            arr(c, "acceptances").add(o("stage_name", st.get("name"), "acceptance_date", today(), "acceptance_by", by, "portrait_url", q.mUser.get("user_protrait"),
                    "role_name", "业主", "comment", empty(note) ? op : note, "photos", photos(q.a("photos")), "videos", new JsonArray()));
            JsonArray stages = arr(c, "stages");
            int i = objs(stages).indexOf(st);
            if (pass && str(st, "project_stage_id").equals(str(c, "current_stage_id")) && i + 1 < stages.size()) {
                c.add("current_stage_id", stages.get(i + 1).getAsJsonObject().get("project_stage_id"));
            }
            return ok(q, pass ? "验收通过" : "已提交验收意见");
        });
        r("GET customer/get-contract-file/{c}", LOGIN, q -> {
            JsonObject c = cust(q, q.v("c"));
            return o("contract_file", c.get("contract_file"), "customer_id", str(c, "customer_id"), "has_checked", bool(c, "has_checked"));
        });
        r("GET jlfw/get-contract-file/{c}", LOGIN, q -> {
            JsonObject c = cust(q, q.v("c"));
            return o("contract_file", obj(c, "jlfw").get("contract_file"), "customer_id", str(c, "customer_id"), "has_checked", bool(obj(c, "jlfw"), "has_checked"));
        });
        r("POST customer/check-contract", LOGIN, q -> {
            JsonObject c = cust(q, q.s("customer_id"));
            c.addProperty("has_checked", true);
            set(contents(c, null, 2, null), "is_completed", 1);
            return ok(q, "已确认协议");
        });
        r("POST jlfw/contract-confirm/{c}", LOGIN, q -> {
            JsonObject c = cust(q, q.v("c"));
            obj(c, "jlfw").addProperty("has_checked", true);
            set(contents(c, null, 10, null), "is_completed", 1);
            return ok(q, "已确认监理服务协议");
        });
        r("GET customer/get-insurance/{c}", LOGIN, q -> {
            JsonObject c = cust(q, q.v("c"));
            return c.has("pingan") ? c.get("pingan") : insuranceBase(q, c);
        });
        r("POST customer/check-insurance", LOGIN, q -> {
            JsonObject c = cust(q, q.s("customer_id"));
            if (empty(q.s("customer_name")) || empty(q.s("phone")) || empty(q.s("house_address"))) throw fail("请完整填写投保信息");
            if (c.has("pingan") && in(c.getAsJsonObject("pingan"), "is_completed") != 0) throw fail("已处理过投保申请");
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_MONTH, 1);
            String start = String.format("%tF", cal);
            cal.add(Calendar.YEAR, 1);
            JsonObject p = insuranceBase(q, c);
            for (String k : new String[]{"customer_name", "phone"}) p.addProperty(k, q.s(k));
            p.addProperty("home_address", q.s("house_address"));
            p.addProperty("id_number", q.s("id_number"));
            // No insurer is contacted: the application keeps is_completed 3 until the
            // approveInsurance hook sets it to 1.
            p.addProperty("insurance_no", "PA" + now("yyyyMMdd") + nextId());
            p.addProperty("effective_date", start);
            p.addProperty("start_date", start);
            p.addProperty("end_date", String.format("%tF", cal));
            p.addProperty("electronic_policy_file_url", "@/static/agreement.pdf");
            p.addProperty("is_completed", 3);
            c.add("pingan", p);
            set(contents(c, null, 9, null), "is_completed", 3, "message", "投保申请已提交，等待保险公司审核");
            return ok(q, "投保申请已提交");
        });
        r("GET customer/reject-insurance/{c}", LOGIN, q -> {
            JsonObject c = cust(q, q.v("c")), p = insuranceBase(q, c);
            p.addProperty("is_completed", 2);
            c.add("pingan", p);
            set(contents(c, null, 9, null), "is_completed", 2, "message", "您已放弃免费投保");
            return ok(q, "已放弃投保");
        });
        r("POST customer/stage-evaluate-role-list", LOGIN, q -> {
            JsonObject roles = obj(mDb, "stage_roles");
            return o("stage_role_list", roles.has(String.valueOf(q.s("stage_name"))) ? roles.get(q.s("stage_name")) : roles.get("default"));
        });
        H params = q -> {
            String role = must(q.s("role_name", "roleName"), "请选择角色"), id = q.s("customer_id", "customerId");
            JsonObject shops = id == null ? new JsonObject() : obj(cust(q, id), "role_shops");
            JsonArray tags = new JsonArray();
            for (String t : strings(obj(mDb, "role_tags").getAsJsonArray(q.i("score") >= 4 || q.i("score") == 0 ? "good" : "bad"))) tags.add(o("tag", t, "checked", false));
            return o("shop_name", shops.get(role), "tag_list", tags, "edit_role_body", o("customer_id", id, "role_name", role, "shop_name", shops.get(role)));
        };
        r("POST stage-role-evaluate/get-params", LOGIN, params);
        r("POST stage-role-evaluate/modify-role-message", LOGIN, q -> {
            JsonObject c = cust(q, q.s("customer_id", "customerId"));
            String role = must(q.s("role_name", "roleName"), "请选择角色");
            if (!empty(q.s("shop_name", "shopName"))) obj(c, "role_shops").addProperty(role, q.s("shop_name", "shopName"));
            obj(c, "role_contacts").add(role, o("employee_name", must(q.s("employee_name"), "请填写姓名"), "employee_phone", must(q.s("employee_phone"), "请填写手机号码")));
            return ok(q, "修改成功");
        });
        r("POST customer/new-stage-evaluate", LOGIN, q -> {
            JsonObject c = cust(q, q.s("customer_id", "customerId")), st = stage(c, q.s("stage_id", "stageId"));
            JsonObject e = first(arr(c, "evaluations"), "stage_id", str(st, "project_stage_id"));
            if (e != null && arr(e, "company_reply").size() > 0) throw fail("评价已回复，不能修改");
            if (e == null) arr(c, "evaluations").add(e = o("evaluate_id", String.valueOf(nextId()), "stage_id", str(st, "project_stage_id"), "company_reply", new JsonArray()));
            e.add("stage_name", st.get("name"));
            e.addProperty("comment", q.s("comment"));
            e.addProperty("general_evaluate", q.s("general_evaluate", "generalEvaluate"));
            e.add("role_score_list", q.a("score_list", "scoreList"));
            e.add("image_list", j(urls(q.a("photos", "image_list"))));
            e.addProperty("create_time", stamp());
            set(contents(c, str(st, "project_stage_id"), 6, null), "is_completed", 1);
            q.mMsg = "评价成功";
            return o("id", e.get("evaluate_id"));
        });
        r("GET customer/{c}/new-stage-evaluate-list", LOGIN, q -> {
            JsonObject c = cust(q, q.v("c"));
            JsonArray r = new JsonArray();
            for (JsonObject st : objs(arr(c, "stages"))) {
                JsonObject e = first(arr(c, "evaluations"), "stage_id", str(st, "project_stage_id"));
                r.add(o("stage_id", str(st, "project_stage_id"), "stage_name", st.get("name"), "evaluated", e != null, "evaluate_id", e == null ? null : e.get("evaluate_id"),
                        "general_evaluate", e == null ? null : e.get("general_evaluate"), "comment", e == null ? null : e.get("comment"),
                        "image_list", e == null ? new JsonArray() : e.get("image_list"),
                        "company_reply_content", e == null ? null : String.join("\n", strings(arr(e, "company_reply")))));
            }
            return o("evaluate_list", r);
        });
        r("GET new-stage-evaluate/{id}", LOGIN, q -> {
            JsonObject e = evaluation(q, q.v("id"));
            return o("comment", e.get("comment"), "company_reply", arr(e, "company_reply"), "general_evaluate", e.get("general_evaluate"),
                    "image_list", arr(e, "image_list"), "role_score_list", arr(e, "role_score_list"), "can_modify", arr(e, "company_reply").size() == 0);
        });
        r("GET personal/new-evaluate", LOGIN, q -> {
            JsonArray r = new JsonArray();
            for (JsonObject c : custs(q.mUser)) for (JsonObject st : objs(arr(c, "stages"))) {
                if (contents(c, str(st, "project_stage_id"), 6, null).isEmpty()) continue;
                JsonObject e = first(arr(c, "evaluations"), "stage_id", str(st, "project_stage_id"));
                r.add(o("status", e == null ? 0 : 1, "comment", e == null ? null : e.get("comment"), "evaluate_id", e == null ? null : e.get("evaluate_id"),
                        "stage_id", str(st, "project_stage_id"), "customer_id", str(c, "customer_id"), "evaluate_process", st.get("name"),
                        "create_time", e == null ? st.get("stage_start_date") : e.get("create_time")));
            }
            return r;
        });
    }

    // ---- money: payables, bills, cashier, wallet

    private static JsonObject payable(JsonObject c, String phase) { return must(first(arr(c, "payables"), "payable_phase", phase), "款项不存在"); }

    private static void recalc(JsonObject c) {
        for (JsonObject p : objs(arr(c, "payables"))) {
            double u = money(num(p, "payable_amount") - num(p, "received_amount"));
            p.addProperty("uncollected_amount", u);
            p.addProperty("is_completed", u <= 0 ? 1 : 0);
            if (u <= 0) set(contents(c, null, 3, str(p, "payable_phase")), "is_completed", 1);
        }
    }

    private static JsonObject pending(JsonObject c, String phase) {
        for (JsonObject b : objs(arr(c, "billings"))) if (!bool(b, "paid") && String.valueOf(phase).equals(str(b, "payable_phase"))) return b;
        return null;
    }

    private JsonObject bill(JsonObject c, String phase, String type, double amount, boolean paid) {
        int id = nextId();
        JsonObject b = o("billing_id", String.valueOf(id), "payable_phase", phase, "billing_type", type, "billing_amount", money(amount),
                "received_amount", paid ? money(amount) : 0, "paid", paid, "pay_date", paid ? stamp() : null,
                "order_id", "OD" + now("yyyyMMdd") + id, "billing_comment", phase + type);
        arr(c, "billings").add(b);
        return b;
    }

    /** The bill of any customer, by its id. */
    private JsonObject anyBill(String id) {
        for (JsonObject c : objs(list("customers"))) {
            JsonObject b = first(arr(c, "billings"), "billing_id", id);
            if (b != null) return b;
        }
        throw new Fail(404, "账单不存在");
    }

    /** Marks a bill paid and books the money on its payable or on the supervision fee. */
    private void pay(String billingId) {
        for (JsonObject c : objs(list("customers"))) {
            JsonObject b = first(arr(c, "billings"), "billing_id", billingId);
            if (b == null) continue;
            if (bool(b, "paid")) return;
            double amt = num(b, "billing_amount");
            b.addProperty("paid", true);
            b.addProperty("received_amount", amt);
            b.addProperty("pay_date", stamp());
            JsonObject jl = obj(c, "jlfw");
            if (bool(b, "jlfw")) {
                jl.addProperty("receive_amount", money(num(jl, "receive_amount") + amt));
                if (num(jl, "receive_amount") >= num(jl, "payable_amount")) set(contents(c, null, 10, null), "jlfw_paid_completed", 1);
            } else {
                JsonObject p = payable(c, str(b, "payable_phase"));
                p.addProperty("received_amount", money(num(p, "received_amount") + amt));
                recalc(c);
            }
            return;
        }
        throw fail("账单不存在");
    }

    private static JsonObject billOf(JsonObject c, String id) { return must(first(arr(c, "billings"), "billing_id", id), "账单不存在"); }

    private void money() {
        r("GET customer/get-payable-list/{c}", LOGIN, q -> {
            JsonObject c = cust(q, q.v("c"));
            recalc(c);
            double rec = 0, unc = 0;
            for (JsonObject p : objs(arr(c, "payables"))) {
                rec += num(p, "received_amount");
                unc += num(p, "uncollected_amount");
            }
            return o("all_received", money(rec), "all_uncollected_amount", money(unc), "payable_list", arr(c, "payables"));
        });
        r("GET customer/get-billing-list/{c}", LOGIN, q -> o("billing_list", where(arr(cust(q, q.v("c")), "billings"), b -> bool(b, "paid"))));
        r("POST customer/billing-init", LOGIN, q -> {
            JsonObject c = cust(q, q.s("customer_id"));
            recalc(c);
            JsonObject p = payable(c, q.s("payable_phase"));
            if (num(p, "uncollected_amount") <= 0) throw fail("该款项已付清");
            JsonObject b = pending(c, q.s("payable_phase"));
            if (b == null) b = bill(c, q.s("payable_phase"), "线上支付", num(p, "uncollected_amount"), false);
            return o("customer_id", str(c, "customer_id"), "payable_phase", p.get("payable_phase"), "payable_phase_comment", str(p, "payable_phase") + "（合同款" + str(p, "percentage") + "%）",
                    "payable_amount", fmt(num(p, "payable_amount")), "received_amount", fmt(num(p, "received_amount")), "uncollected_amount", fmt(num(p, "uncollected_amount")),
                    "billing_amount", fmt(num(b, "billing_amount")), "billing_id", b.get("billing_id"));
        });
        r("POST customer/billing-submit", LOGIN, q -> {
            JsonObject c = cust(q, q.s("customer_id"));
            recalc(c);
            JsonObject p = payable(c, q.s("payable_phase"));
            if (q.s("billing_id") == null) {
                double amt = money(Math.min(num(c, "prepay_balance"), num(p, "uncollected_amount")));
                if (amt <= 0) throw fail("没有可抵扣的预存款");
                c.addProperty("prepay_balance", money(num(c, "prepay_balance") - amt));
                p.addProperty("received_amount", money(num(p, "received_amount") + amt));
                bill(c, str(p, "payable_phase"), "预存款抵扣", amt, true);
                recalc(c);
                return ok(q, "已用预存款抵扣" + fmt(amt) + "元");
            }
            JsonObject b = billOf(c, q.s("billing_id"));
            double amt = q.d("billing_amount");
            if (bool(b, "paid")) throw fail("该账单已支付");
            if (amt <= 0 || amt > num(p, "uncollected_amount")) throw fail("支付金额不正确");
            b.addProperty("billing_amount", money(amt));
            String id = str(b, "billing_id");
            return o("billing_id", Integer.parseInt(id), "billing_type", b.get("billing_type"), "billing_amount", money(amt),
                    "syt_url", "@/cashier/" + id, "syt_body", "billing_id=" + id, "syt_content_type", FORM);
        });
        r("POST customer/billing-check", LOGIN, q -> {
            JsonObject c = cust(q, q.s("customer_id"));
            recalc(c);
            JsonObject p = payable(c, q.s("payable_phase"));
            if (num(p, "uncollected_amount") <= 0) throw fail("该款项已付清");
            if (num(c, "prepay_balance") > 0) {
                return o("go_to_billing_init", false, "tip_prepay_deduction", true, "billing_check_prepay_info", o("payable_phase", p.get("payable_phase"),
                        "prepay_balance", fmt(num(c, "prepay_balance")), "payable_amount", fmt(num(p, "uncollected_amount"))));
            }
            JsonObject b = pending(c, q.s("payable_phase"));
            if (b == null) return o("go_to_billing_init", true, "tip_prepay_deduction", false);
            String id = str(b, "billing_id");
            return o("go_to_billing_init", false, "tip_prepay_deduction", false, "syt_url", "@/cashier/" + id, "syt_method", "POST",
                    "syt_body", "billing_id=" + id, "syt_content_type", FORM);
        });
        r("GET customer/ensure-payable-settle/{c}", LOGIN, q -> {
            JsonObject c = cust(q, q.v("c"));
            List<JsonObject> items = contents(c, null, 11, null);
            items.removeIf(x -> in(x, "is_completed") != 0 || !bool(x, "can_advance_settlement"));
            if (items.isEmpty()) throw fail("暂无可提前支付的担保款");
            for (JsonObject it : items) {
                JsonObject p = payable(c, str(it, "payable_phase"));
                p.addProperty("settlement_status", "已结算");
                p.addProperty("settlement_amount", num(p, "payable_amount"));
            }
            set(items, "is_completed", 1, "can_advance_settlement", false, "advance_settlement_message", "担保款已提前支付");
            q.mMsg = "担保款已提前支付";
            return JsonNull.INSTANCE;
        });
        r("POST customer/freeze-payment", LOGIN, q -> {
            JsonObject c = cust(q, q.s("customer_id")), p = payable(c, q.s("payable_phase"));
            String op = String.valueOf(q.s("operation"));
            if (!op.equals("冻结") && !op.equals("解冻")) throw fail("操作不正确");
            p.addProperty("deposit_pay_status", op.equals("冻结") ? "已冻结" : "正常");
            set(contents(c, null, 7, q.s("payable_phase")), "is_frozen", op.equals("冻结") ? 1 : 0);
            arr(c, "freeze_log").add(o("operation", op, "payable_phase", q.s("payable_phase"), "audit_note", q.s("audit_note"),
                    "photos", photos(q.a("photos")), "time", stamp()));
            return ok(q, op.equals("冻结") ? "已冻结付款" : "已解冻付款");
        });
        r("POST jlfw/money/create-billing/{c}", LOGIN, q -> {
            JsonObject c = cust(q, q.v("c")), jl = obj(c, "jlfw");
            double unpaid = money(num(jl, "payable_amount") - num(jl, "receive_amount"));
            if (unpaid <= 0) throw fail("监理服务费已付清");
            JsonObject b = pending(c, "监理服务费");
            if (b == null) {
                b = bill(c, "监理服务费", "线上支付", unpaid, false);
                b.addProperty("jlfw", true);
            }
            String id = str(b, "billing_id");
            return o("billing_id", id, "billing_type", b.get("billing_type"), "billing_amount", fmt(num(b, "billing_amount")),
                    "todo_url", "@/cashier/" + id, "todo_method", "POST", "todo_param", "billing_id=" + id, "todo_content_type", FORM);
        });
        r("GET jlfw/billing-check/{c}", LOGIN, q -> {
            JsonObject c = cust(q, q.v("c")), jl = obj(c, "jlfw"), b = pending(c, "监理服务费");
            double pay = num(jl, "payable_amount"), rec = num(jl, "receive_amount");
            return o("billing_status", rec >= pay ? "已支付" : b != null ? "待支付" : "未支付", "payable_amount", pay, "receive_amount", rec,
                    "pre_order_amount", b == null ? 0 : num(b, "billing_amount"), "unpaid_amount", money(pay - rec));
        });
        // The cashier is a local HTML page that only shows the bill and charges nothing; a bill
        // becomes paid only through the setPaid hook.
        H cashier = q -> {
            JsonObject b = anyBill(q.v("id"));
            return html("收银台", "<p>订单号：" + str(b, "order_id") + "</p><p>" + str(b, "billing_comment") + "</p><p>金额：￥" + fmt(num(b, "billing_amount"))
                    + "</p><p id=\"status\">" + (bool(b, "paid") ? "已支付" : "未支付") + "</p><a href=\"http://finish.wallet.example\">返回</a>");
        };
        r("GET cashier/{id}", NONE, cashier);
        r("GET pay/{id}", NONE, cashier);
        // The cashier takes the posted bill and sends the page on to it.
        r("POST cashier/{id}", NONE, q -> new Redirect("@/pay/" + str(anyBill(q.s("billing_id")), "billing_id")));
        r("GET user/qijia-wallet/v2/balance", LOGIN, q -> {
            JsonObject w = obj(q.mUser, "wallet").deepCopy();
            w.addProperty("amount", fmt(num(w, "amount")));
            return w;
        });
        r("GET user/qijia-wallet/account", LOGIN, q -> {
            JsonObject w = obj(q.mUser, "wallet").deepCopy();
            w.remove("amount");
            w.remove("can_get_account");
            return w;
        });
        r("POST user/qijia-wallet/transfer-info", LOGIN, q -> {
            if (q.d("tran_amt") <= 0 || empty(q.s("rcv_account_no"))) throw fail("请填写转账信息");
            arr(q.mUser, "transfers").add(o("rcv_acc_no", q.s("rcv_account_no"), "rcv_acc_name", q.s("rcv_account_name"), "rcv_bank", obj(q.mUser, "wallet").get("bank_name"),
                    "tran_amt", fmt(q.d("tran_amt")), "recharge_accout", q.mUser.get("mobile"), "status", "处理中",
                    "create_date", empty(q.s("deal_date")) ? today() : q.s("deal_date")));
            return ok(q, "提交成功，等待银行确认");
        });
        r("GET user/qijia-wallet/account-detail", LOGIN, q -> o("details", arr(q.mUser, "transfers")));
        r("GET user/payment-list", LOGIN, q -> {
            JsonArray r = new JsonArray();
            for (JsonObject c : custs(q.mUser)) for (JsonObject b : where(arr(c, "billings"), b -> bool(b, "paid"))) {
                r.add(o("billingNo", b.get("order_id"), "paymentNo", "PM" + str(b, "billing_id"), "payInstFlowCode", "LS" + str(b, "order_id"),
                        "paymentPhase", b.get("payable_phase"), "paymentType", b.get("billing_type"), "paymentAmount", fmt(num(b, "billing_amount")),
                        "receiveBy", mDb.get("company"), "paymentStatus", "支付成功", "payTime", b.get("pay_date"), "comment", b.get("billing_comment")));
            }
            q.mBare = true;
            return o("mobileUserPaymentDetailInfoList", r);
        });
    }

    // ---- complaints, quotations, service evaluations

    /** Uploaded file ids as the URLs they are served at; other values pass as they are. */
    private List<String> urls(JsonArray a) {
        List<String> r = strings(a);
        r.replaceAll(s -> mFiles.containsKey(s) ? "@/files/" + s : s);
        return r;
    }

    private JsonObject complaint(Q q, String id, String no) {
        for (JsonObject c : objs(list("complaints"))) {
            if (str(q.mUser, "mobile").equals(str(c, "mobile")) && (String.valueOf(id).equals(str(c, "complaint_id")) || String.valueOf(no).equals(str(c, "complaint_no")))) return c;
        }
        throw fail("投诉单不存在");
    }

    private JsonObject quotationQuestion(JsonObject u, String qid) {
        for (JsonObject qt : mine("quotations", u)) {
            JsonObject qq = first(arr(qt, "question_list"), "question_id", qid);
            if (qq != null) return qq;
        }
        throw fail("问题不存在");
    }

    private void service() {
        r("GET complaint/list", LOGIN, q -> {
            String cid = q.mQuery.get("customerId");
            List<JsonObject> l = where(list("complaints"), c -> str(q.mUser, "mobile").equals(str(c, "mobile")) && (empty(cid) || cid.equals(str(c, "customer_id"))));
            l.sort((a, b) -> in(b, "complaint_id") - in(a, "complaint_id"));
            int size = Math.max(1, (int) Double.parseDouble(q.mQuery.getOrDefault("page-size", "10"))), from = (int) Double.parseDouble(q.mQuery.getOrDefault("page-index", "0")) * size;
            return o("complaint_list", l.subList(Math.min(Math.max(from, 0), l.size()), Math.min(Math.max(from, 0) + size, l.size())));
        });
        r("POST complaint", LOGIN, q -> {
            List<JsonObject> cs = custs(q.mUser);
            JsonObject c = empty(q.s("customer_id")) ? must(cs.isEmpty() ? null : cs.get(0), "没有可投诉的项目") : cust(q, q.s("customer_id"));
            if (empty(q.s("content"))) throw fail("请填写投诉内容");
            int id = nextId();
            list("complaints").add(o("complaint_id", id, "complaint_no", "TS" + now("yyyyMMdd") + id, "mobile", q.mUser.get("mobile"),
                    "customer_id", str(c, "customer_id"), "contract_number", c.get("contract_number"), "house_address", c.get("house_address"),
                    "projectProgress_node_id", q.i("projectProgress_node_id"), "projectProgress_node_name", q.s("projectProgress_node_name"), "content", q.s("content"),
                    "complaint_status", "待处理", "createDate", stamp(), "complaint_image_list", urls(q.a("complaint_images")),
                    "evaluate", null, "reply_list", new JsonArray()));
            return ok(q, "投诉已提交");
        });
        r("PATCH complaint", LOGIN, q -> {
            JsonObject c = complaint(q, q.s("complaint_id"), q.s("complaint_no"));
            String st = must(q.s("complaint_status"), "请选择状态");
            if (!List.of("关闭", "已验收").contains(st)) throw fail("不能设置为该状态");
            c.addProperty("complaint_status", st);
            return ok(q, "状态已更新");
        });
        H detail = q -> {
            JsonObject c = complaint(q, q.v("id"), q.v("no")).deepCopy();
            c.add("complaint_detail", c.deepCopy());
            return c;
        };
        r("GET complaint/detail/{id}", LOGIN, detail);
        r("GET complaint/detail-by-complaintNo/{no}", LOGIN, detail);
        r("POST complaint/evaluate", LOGIN, q -> {
            JsonObject c = complaint(q, q.s("complaint_id"), null);
            if (q.i("score") <= 0) throw fail("请评分");
            c.add("evaluate", o("score", q.i("score"), "labels", q.a("labels"), "comment", q.s("comment")));
            return ok(q, "评价成功");
        });
        r("POST complaint/reply", LOGIN, q -> {
            JsonObject c = complaint(q, q.s("complaint_id"), q.s("complaint_no"));
            if (empty(q.s("content")) && q.a("complaint_images").size() == 0) throw fail("请填写内容");
            arr(c, "reply_list").add(o("name", empty(str(q.mUser, "nick_name")) ? q.mUser.get("mobile") : q.mUser.get("nick_name"), "role", "业主",
                    "content", q.s("content"), "date", stamp(), "img_url", urls(q.a("complaint_images"))));
            return ok(q, "提交成功");
        });
        r("GET quotation", LOGIN, q -> j(mine("quotations", q.mUser)));
        r("POST quotation/upload", LOGIN, q -> {
            List<String> urls = urls(q.a("quotation_url"));
            if (urls.isEmpty()) throw fail("请上传报价单图片");
            int id = nextId();
            String name = empty(q.s("quotation_memo")) ? "我的报价单" + id : q.s("quotation_memo");
            list("quotations").add(o("id", id, "mobile", q.mUser.get("mobile"), "name", name, "memo", q.s("quotation_memo"), "image_url_list", urls,
                    "photo_list", urls, "count", 0, "checked", false, "safe", false, "read", false, "title", "报价单审核中", "question_list", new JsonArray()));
            return ok(q, "提交成功，请等待审核");
        });
        r("GET quotation/detail/{id}", LOGIN, q -> {
            JsonObject qt = must(first(mine("quotations", q.mUser), "id", q.v("id")), "报价单不存在");
            qt.addProperty("read", true);
            return o("title", qt.get("title"), "count", arr(qt, "question_list").size(), "photo_list", qt.get("photo_list"), "question_list", qt.get("question_list"));
        });
        r("POST quotation/question/useful", LOGIN, q -> {
            JsonObject qq = quotationQuestion(q.mUser, q.s("question_id"));
            qq.addProperty("useful", in(qq, "useful") + 1);
            return ok(q, "感谢您的反馈");
        });
        r("GET personal/evaluate/{t}", LOGIN, q -> j(where(list("assessments"), a -> str(q.mUser, "mobile").equals(str(a, "mobile")) && q.v("t").equals(str(a, "status")))));
        r("GET personal/evaluate/info/{id}", LOGIN, q -> must(first(mine("assessments", q.mUser),
                "evaluate_id", q.v("id")), "评价不存在"));
        r("POST personal/evaluate/submit", LOGIN, q -> {
            JsonObject a = must(first(mine("assessments", q.mUser),
                    "evaluate_id", q.s("evaluate_id")), "评价不存在");
            if (in(a, "status") == 1) throw fail("已评价过");
            JsonArray items = q.a("evaluate_type_list");
            if (items.size() == 0 || objs(items).stream().anyMatch(x -> x.get("evaluate_score").getAsFloat() <= 0)) throw fail("请评分");
            a.add("evaluate_type_list", items);
            a.add("labels", q.a("labels"));
            a.addProperty("comment", q.s("comment"));
            a.addProperty("score", avg(objs(items), "evaluate_score"));
            a.addProperty("status", 1);
            return ok(q, "评价成功");
        });
        r("GET personal/service", LOGIN, q -> {
            int n = where(list("assessments"), a -> str(q.mUser, "mobile").equals(str(a, "mobile")) && in(a, "status") == 0).size();
            return o("site_list", list("sites"), "evaluate", o("title", "服务评价", "description", n > 0 ? "您有" + n + "项服务待评价" : "感谢您的评价", "red_flag", n > 0 ? 1 : 0));
        });
    }

    // ---- misc, pages, static files

    private void other() {
        r("GET insurance/info", LOGIN, q -> {
            JsonObject i = obj(q.mUser, "insurance");
            if (empty(str(i, "insurance_num"))) throw fail("您还没有权益卡");
            return i;
        });
        r("GET insurance/bind", LOGIN, q -> {
            JsonObject i = obj(q.mUser, "insurance");
            if (empty(str(i, "insurance_num"))) throw fail("您还没有权益卡");
            i.addProperty("bind_status", 1);
            return ok(q, "绑定成功");
        });
        r("POST user/apply-service", OPTIONAL, q -> {
            if (empty(q.s("user_name")) || q.s("mobile") == null || !q.s("mobile").matches("1\\d{10}")) throw fail("请填写姓名和正确的手机号");
            q.mMsg = "提交成功，我们会尽快与您联系";
            return lead(q, "apply_service");
        });
        r("GET get-loan-url", LOGIN, q -> o("loan_url", "@/page/loan"));
        r("POST app-log/save", OPTIONAL, q -> {
            JsonArray logs = list("app_logs");
            logs.add(o("content", q.s("content"), "op_type", q.s("op_type"), "log_type", q.s("log_type"), "time", stamp()));
            while (logs.size() > 500) logs.remove(0);
            return new JsonObject();
        });
        r("GET page/{name}", NONE, q -> {
            JsonObject p = obj(mDb, "pages").getAsJsonObject(q.v("name"));
            // Pages come from the "pages" object of data.json; an unknown name gets a placeholder
            // page titled with that name.
            return p == null ? html(q.v("name"), "<p>" + q.v("name") + "</p>") : html(str(p, "title"), str(p, "body"));
        });
        r("GET static/{f}", NONE, q -> file(q.v("f")));
        // Images under img/ are generated plain PNG tiles whose colour follows the hash of the
        // requested name, not stored pictures.
        r("GET img/{f}", NONE, q -> new Raw("image/png", png(null, q.v("f").hashCode())));
    }
}
