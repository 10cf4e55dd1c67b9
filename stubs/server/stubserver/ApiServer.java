// Stands in for the shop's backend API (paths under apps/), which can't be had: a small HTTP server on a free
// loopback port that computes every answer from its seed data (seed.json beside this file) and the request.
// Tokens are made at sign-in and kept in memory, as are the praises and collects it records.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class ApiServer implements HttpHandler {
    private static final int PAGE = 10;
    private static ApiServer shared;
    private final HttpServer server;
    private final JSONObject seed;
    private final Map<String, JSONObject> tokens = new ConcurrentHashMap<>();
    /** What each member did to moments: "praise:<id>" and "collect:<id>:<content>". */
    public final Map<String, Set<String>> records = new ConcurrentHashMap<>();

    public ApiServer() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this);
        server.start();
    }

    /** One server for the whole run. */
    public static synchronized ApiServer shared() throws IOException {
        if (shared == null) {
            shared = new ApiServer();
        }
        return shared;
    }

    /** The base URL the app's setting points at, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> q = params(exchange.getRequestURI().getRawQuery());
        q.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("img/")) {
            body = image(path.substring(4, path.length() - 4));
            type = "image/png";
        } else {
            body = answer(path, q).toJSONString().replace("{base}", url()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(String path, Map<String, String> q) {
        JSONObject member = tokens.get(q.getOrDefault("token", ""));
        int page = q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1;
        JSONObject list = new JSONObject();
        switch (path) {
            case "apps/member/login":
                for (JSONObject m : rowsOf(rows("members"))) {
                    if (m.getString("phone").equals(q.get("phone")) && m.getString("password").equals(q.get("password"))) {
                        String token = UUID.randomUUID().toString();
                        tokens.put(token, m);
                        list.put("token", token);
                        return ok(list);
                    }
                }
                return reply("40001", "手机号或密码错误");
            case "apps/member/index":
                if (member == null) {
                    return reply("40004", "请重新登录");
                }
                copy(member, list, "id", "name", "phone", "company_id");
                return ok(list);
            case "apps/company/productList": {
                JSONObject company = find("companies", "id", q.get("id"));
                if (company == null) {
                    return reply("40010", "店铺不存在");
                }
                JSONObject info = copy(company, new JSONObject(), "name", "logo", "bgimg");
                boolean owner = member != null && member.getString("id").equals(company.getString("owner"));
                info.put("edit_code", owner ? "40012" : "40011");
                list.put("company_info", info);
                list.put("product_list", page(rows("products", "company_id", company.getString("id")), page));
                return ok(list);
            }
            case "apps/order/index": {
                if (member == null) {
                    return reply("40004", "请重新登录");
                }
                JSONArray orders = rows("orders", "member", member.getString("id"));
                String state = q.getOrDefault("state", "0");
                if (!state.equals("0")) {
                    orders = filter(orders, "state", state);
                }
                list.put("order_list", page(orders, page));
                return ok(list);
            }
            case "apps/company/index": {
                JSONArray companies = rows("companies", "cid", q.get("cid"));
                JSONArray found = new JSONArray();
                for (JSONObject c : rowsOf(companies)) {
                    if (c.getString("name").contains(q.getOrDefault("title", ""))) {
                        JSONObject row = copy(c, new JSONObject(), "name", "logo", "address");
                        row.put("company_id", c.get("id"));
                        found.add(row);
                    }
                }
                list.put("company_list", page(found, page));
                return ok(list);
            }
            case "apps/member/couponList": {
                if (member == null) {
                    return reply("40004", "请重新登录");
                }
                JSONArray coupons = filter(rows("coupons", "member", member.getString("id")), "type", q.get("type"));
                int soon = 0;
                JSONArray shown = new JSONArray();
                for (JSONObject c : rowsOf(coupons)) {
                    int days = c.getIntValue("ends_in_days");
                    soon += days <= 7 ? 1 : 0;
                    JSONObject row = copy(c, new JSONObject(), "coupon_id", "title", "money");
                    row.put("end_time", LocalDate.now().plusDays(days).toString());
                    shown.add(row);
                }
                list.put("coupon_list", page(shown, page));
                list.put("will_expire", String.valueOf(soon));
                return ok(list);
            }
            case "apps/dynamic/addPraise":
            case "apps/dynamic/cancelPraise":
            case "apps/dynamic/addCollect":
            case "apps/dynamic/cancelCollect":
                return moment(path.substring("apps/dynamic/".length()), member, q);
            default:
                return reply("40400", "接口不存在: " + path);
        }
    }

    private JSONObject moment(String action, JSONObject member, Map<String, String> q) {
        if (member == null) {
            return reply("40004", "请重新登录");
        }
        String id = q.get("id");
        if (find("moments", "id", id) == null) {
            return reply("40010", "动态不存在");
        }
        Set<String> done = records.computeIfAbsent(member.getString("id"), k -> new LinkedHashSet<>());
        switch (action) {
            case "addPraise":
                done.add("praise:" + id);
                return reply("40000", "点赞成功");
            case "cancelPraise":
                done.remove("praise:" + id);
                return reply("40000", "取消点赞成功");
            case "addCollect":
                done.add("collect:" + id + ":" + q.getOrDefault("content", ""));
                return reply("40000", "收藏成功");
            default:
                done.removeIf(r -> r.startsWith("collect:" + id + ":"));
                return reply("40000", "取消收藏成功");
        }
    }

    /** Puts the named fields of a seed row into a reply object, and returns that object. */
    private static JSONObject copy(JSONObject from, JSONObject to, String... keys) {
        for (String key : keys) {
            to.put(key, from.get(key));
        }
        return to;
    }

    private static JSONObject reply(String code, String hint) {
        JSONObject o = new JSONObject();
        o.put("code", code);
        o.put("hint", hint);
        return o;
    }

    private static JSONObject ok(JSONObject list) {
        JSONObject o = reply("40000", "成功");
        o.put("list", list);
        return o;
    }

    private JSONArray rows(String table) {
        return seed.getJSONArray(table);
    }

    private JSONArray rows(String table, String key, String value) {
        return filter(rows(table), key, value);
    }

    @SuppressWarnings("unchecked")
    private static Iterable<JSONObject> rowsOf(JSONArray rows) {
        return (Iterable<JSONObject>) (Iterable<?>) rows;
    }

    private static JSONArray filter(JSONArray rows, String key, String value) {
        JSONArray out = new JSONArray();
        for (JSONObject row : rowsOf(rows)) {
            if (row.getString(key).equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    private JSONObject find(String table, String key, String value) {
        JSONArray found = rows(table, key, value);
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    private static JSONArray page(JSONArray rows, int page) {
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE; i >= 0 && i < rows.size() && i < page * PAGE; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    out.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A small solid square in the colour the name gives (rrggbb). */
    private static byte[] image(String rgb) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(new Color(Integer.parseInt(rgb, 16)));
        g.fillRect(0, 0, 16, 16);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
