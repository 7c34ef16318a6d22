package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Stand-in for the merchant server, which can't be had here: serves the API of the app (one
 * case of api() per request) from state kept in memory. At start it creates one shop account
 * with orders in each status and a few vouchers, and prints them; it prints every SMS and image
 * code it "sends". Run: java stubserver.MerchantServer [port] (default 8080, on 127.0.0.1).
 */
public class MerchantServer {
    public static final String SEED_MOBILE = "13800000000";
    public static final String SEED_PASSWORD = "123456";
    private static final String[] COUNT_KEYS = {"wait_jiedan", "wait_pei", "wait_ziti", "cui", "refund", "yuding"};

    static class Shop {
        String mobile, passwd, title, verified = "未认证", yyStatus = "1", isPush = "1", bulletin = "", msg = "1";
        final List<Map<String, String>> orders = new ArrayList<>();
    }

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final Map<String, Shop> shops = new HashMap<>();
    private final Map<String, Shop> tokens = new HashMap<>();
    /** Latest SMS code of each mobile; a mobile in here asks for an image code next time. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Image codes made and not yet used. */
    public final Set<String> imageCodes = new HashSet<>();
    private final Map<String, Map<String, String>> vouchers = new LinkedHashMap<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    public String version = "1.0";
    private int nextOrderId = 1000;

    public MerchantServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        Shop shop = new Shop();
        shop.mobile = SEED_MOBILE;
        shop.passwd = SEED_PASSWORD;
        shop.title = "示例小店";
        shop.verified = "已认证";
        for (int status = 18; status <= 23; status++) {
            for (int i = 0; i <= status % 3; i++) {
                addOrder(shop, status, "顾客" + nextOrderId);
            }
        }
        shops.put(shop.mobile, shop);
        addVoucher("88880001", "双人套餐", "58.00", null);
        addVoucher("88880002", "单人午餐", "25.00", null);
        addVoucher("88880003", "网页团购券", "30.00", "/page/quan");
    }

    public static void main(String[] args) throws IOException {
        MerchantServer server = new MerchantServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Merchant server on 127.0.0.1:" + server.getPort());
    }

    public void start() {
        http.start();
        System.out.println("Shop account: " + SEED_MOBILE + " / " + SEED_PASSWORD);
        System.out.println("Vouchers: " + vouchers.keySet());
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    private void addOrder(Shop shop, int status, String contact) {
        Map<String, String> order = new LinkedHashMap<>();
        order.put("order_id", String.valueOf(nextOrderId++));
        order.put("contact", contact);
        order.put("mobile", "139" + String.format("%08d", nextOrderId));
        order.put("addr", "幸福路" + nextOrderId % 100 + "号");
        order.put("amount", (nextOrderId % 50 + 10) + ".00");
        order.put("status", String.valueOf(status));
        shop.orders.add(order);
    }

    private void addVoucher(String code, String title, String amount, String redirectPath) {
        Map<String, String> voucher = new LinkedHashMap<>();
        voucher.put("code", code);
        voucher.put("title", title);
        voucher.put("amount", amount);
        if (redirectPath != null) {
            voucher.put("redirect_path", redirectPath);
        }
        vouchers.put(code, voucher);
    }

    /** A reply that is a business error: error "1" and a readable message. */
    private static class BizError extends Exception {
        final String error;

        BizError(String error, String message) {
            super(message);
            this.error = error;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        try {
            if (path.startsWith("/page/")) {
                page(exchange, path.substring(6));
            } else if (path.equals("/magic/imgcode")) {
                String code = String.format("%04d", random.nextInt(10000));
                synchronized (this) {
                    imageCodes.add(code);
                }
                System.out.println("Image code: " + code);
                send(exchange, 200, "image/png", png(code));
            } else if (exchange.getRequestMethod().equals("POST")) {
                JsonObject body = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject();
                Map<String, Object> reply = new LinkedHashMap<>();
                try {
                    Object data;
                    synchronized (this) {
                        data = api(path.substring(1), body, exchange.getRequestHeaders().getFirst("token"), host);
                    }
                    reply.put("error", "0");
                    reply.put("message", "success");
                    reply.put("data", data);
                } catch (BizError e) {
                    reply.put("error", e.error);
                    reply.put("message", e.getMessage());
                }
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object api(String url, JsonObject body, String token, String host) throws BizError {
        Map<String, Object> data = new LinkedHashMap<>();
        switch (url) {
            case "magic/sendsms": {
                String mobile = text(body, "mobile");
                if (!mobile.matches("1\\d{10}")) {
                    throw new BizError("1", "手机号格式错误");
                }
                if (smsCodes.containsKey(mobile) && !imageCodes.remove(text(body, "img_code"))) {
                    data.put("sms_code", "1");
                    return data;
                }
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(mobile, code);
                System.out.println("SMS code for " + mobile + ": " + code);
                data.put("sms_code", "0");
                return data;
            }
            case "biz/account/setmobile": {
                String mobile = text(body, "mobile");
                String sms = text(body, "sms");
                if (sms.isEmpty() || !sms.equals(smsCodes.get(mobile))) {
                    throw new BizError("1", "验证码错误");
                }
                Shop shop = shops.get(mobile);
                if (shop == null) {
                    shop = new Shop();
                    shop.mobile = mobile;
                    shop.title = "新店铺" + mobile.substring(7);
                    shops.put(mobile, shop);
                }
                shop.passwd = text(body, "passwd");
                data.put("token", newToken(shop));
                return data;
            }
            case "biz/account/login": {
                Shop shop = shops.get(text(body, "mobile"));
                if (shop == null || !shop.passwd.equals(text(body, "passwd"))) {
                    throw new BizError("1", "手机号或密码错误");
                }
                data.put("token", newToken(shop));
                data.put("mobile", shop.mobile);
                data.put("shop_title", shop.title);
                return data;
            }
            case "magic/protocol":
                data.put("protocol", host + "/page/protocol");
                data.put("privacy_policy", host + "/page/privacy_policy");
                data.put("privacy_protocol", host + "/page/privacy_protocol");
                return data;
            case "magic/version":
                data.put("version", version);
                data.put("download", host + "/download/shbbiz-" + version + ".apk");
                return data;
            case "magic/feedback": {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("content", text(body, "content"));
                item.put("mobile", text(body, "mobile"));
                feedback.add(item);
                return data;
            }
            default:
                break;
        }
        Shop shop = tokens.get(token);
        if (shop == null) {
            throw new BizError("101", "请先登录");
        }
        switch (url) {
            case "biz/account/logout":
                tokens.remove(token);
                return data;
            case "biz/shop/shop/info":
                data.put("shop_title", shop.title);
                data.put("face", host + "/page/face.png");
                data.put("msg", shop.msg);
                data.put("yy_status", shop.yyStatus);
                return data;
            case "biz/shop/shop/close_shop":
                shop.yyStatus = text(body, "yy_status");
                return data;
            case "biz/shop/info/info": {
                data.put("is_push", shop.isPush);
                data.put("url", host + "/page/push");
                data.put("info", shop.bulletin);
                Map<String, String> verify = new LinkedHashMap<>();
                verify.put("identity", shop.verified);
                verify.put("business", shop.verified);
                verify.put("catering", shop.verified);
                data.put("verify", verify);
                return data;
            }
            case "biz/shop/info/bulletin":
                shop.bulletin = text(body, "info");
                return data;
            case "biz/waimai/order/items": {
                String status = text(body, "status");
                List<Map<String, String>> items = new ArrayList<>();
                int[] counts = new int[COUNT_KEYS.length];
                for (Map<String, String> order : shop.orders) {
                    if (order.get("status").equals(status)) {
                        items.add(order);
                    }
                    counts[Integer.parseInt(order.get("status")) - 18]++;
                }
                Map<String, String> count = new LinkedHashMap<>();
                for (int i = 0; i < COUNT_KEYS.length; i++) {
                    count.put(COUNT_KEYS[i], String.valueOf(counts[i]));
                }
                data.put("items", items);
                data.put("count", count);
                return data;
            }
            case "biz/waimai/order/cui_reply":
                for (Map<String, String> order : shop.orders) {
                    if (order.get("order_id").equals(text(body, "order_id"))) {
                        order.put("reply", text(body, "reply"));
                        return data;
                    }
                }
                throw new BizError("1", "订单不存在");
            case "biz/quan/get": {
                Map<String, String> voucher = vouchers.remove(text(body, "code"));
                if (voucher == null) {
                    throw new BizError("1", "券码无效或已使用");
                }
                data.putAll(voucher);
                if (voucher.containsKey("redirect_path")) {
                    data.remove("redirect_path");
                    data.put("redirect_url", host + voucher.get("redirect_path") + "?code=" + voucher.get("code"));
                }
                return data;
            }
            default:
                throw new BizError("1", "未知接口 " + url);
        }
    }

    private String newToken(Shop shop) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, shop);
        return token;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private void page(HttpExchange exchange, String name) throws IOException {
        if (name.endsWith(".png")) {
            send(exchange, 200, "image/png", png(""));
            return;
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                + name + "</h1><p>" + exchange.getRequestURI() + "</p></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Segments of each digit: a top, b upper right, c lower right, d bottom, e lower left, f upper left, g middle. */
    private static final String[] SEGMENTS = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};

    /** A PNG showing the digits as seven-segment figures (no font needed), or a plain tile. */
    private static byte[] png(String digits) throws IOException {
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xFFF3E0));
        g.fillRect(0, 0, 120, 48);
        g.setColor(new Color(0x1E88E5));
        for (int i = 0; i < digits.length(); i++) {
            int x = 10 + i * 27, y = 6;
            for (char s : SEGMENTS[digits.charAt(i) - '0'].toCharArray()) {
                switch (s) {
                    case 'a': g.fillRect(x, y, 18, 3); break;
                    case 'b': g.fillRect(x + 15, y, 3, 18); break;
                    case 'c': g.fillRect(x + 15, y + 18, 3, 18); break;
                    case 'd': g.fillRect(x, y + 33, 18, 3); break;
                    case 'e': g.fillRect(x, y + 18, 3, 18); break;
                    case 'f': g.fillRect(x, y, 3, 18); break;
                    default: g.fillRect(x, y + 17, 18, 3); break;
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
