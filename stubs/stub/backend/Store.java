/*
 * Stand-in for the shop's backend server: the in-memory store behind BackendServer, seeded from
 * data.json, and the api/*.php methods that read and change it. Replies use the shape of the app's
 * response beans: {"status":1,"msg":"","items":...} on success (sign-in, register, reset and delete
 * say in msg what was done), {"status":0,"msg":"..."} otherwise.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class Store {
    /** The merchant key the WeChat payment request is signed with (the pay stand-in's secret). */
    static final String PAY_KEY = "PAY_KEY_PLACEHOLDER";
    private static final String[] SHOP_FIELDS = {"sale_uuid", "act_uuid", "title", "act_title", "image", "original_price",
            "market_price", "act_price", "mail_fee", "publish_datetime", "dsp", "status", "isact"};
    private static final String[] USER_FIELDS = {"user_uuid", "nickname", "avatar", "user_desc", "gender", "phone", "token"};
    private static final String[] CSGN_FIELDS = {"address", "city", "consignee", "consignee_tele", "csgn_uuid", "province", "user_uuid"};
    private static final String[] ORDER_FIELDS = {"create_datetime", "csgn_uuid", "expressage_comp", "expressage_type",
            "expressage_uuid", "image", "isact", "mail_fee", "order_amout", "order_no", "order_num", "order_status",
            "order_uuid", "sale_uuid", "sku_name", "title", "update_datetime", "csgn"};
    private static final String[] COMMENT_FIELDS = {"comment_uuid", "avatar", "nickname", "sale_uuid", "user_uuid", "content", "comment_type"};

    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Seed lists (tags, sales, banners, nine, topics, comments, barrages) plus users, consignees and orders. */
    private final JsonObject data;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();

    Store(JsonObject seed, String baseUrl) {
        this.baseUrl = baseUrl;
        data = absolute(seed).getAsJsonObject();
        for (String name : new String[]{"users", "consignees", "orders"}) {
            data.add(name, new JsonArray());
        }
    }

    /** Turns each "/files/..." string into an absolute URL and makes the file it names. */
    private JsonElement absolute(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> copy.add(e.getKey(), absolute(e.getValue())));
            return copy;
        } else if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            element.getAsJsonArray().forEach(e -> copy.add(absolute(e)));
            return copy;
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("/files/")) {
            String path = element.getAsString().substring("/files".length());
            if (path.endsWith(".png")) {
                files.put(path, BackendServer.png(path, 160, 160));
            } else if (path.endsWith(".mp3")) {
                files.put(path, BackendServer.silentMp3());
            }
            return new JsonPrimitive(baseUrl + element.getAsString().substring(1));
        }
        return element;
    }

    void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    byte[] getFile(String path) {
        return files.get(path);
    }

    synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    synchronized JsonObject tokenOwner(String token) {
        JsonObject owner = tokens.get(token);
        return owner == null ? null : owner.deepCopy();
    }

    synchronized JsonObject call(String file, String method, Map<String, String> f) {
        switch (file + "/" + method) {
            case "getSale.php/getActSaleOnLine": return ok(page(shops(null), f));
            case "getSale.php/getSaleByTag": return ok(page(shops(arg(f, "tag_uuid")), f));
            case "getSale.php/getSaleInfo": return saleInfo(arg(f, "sale_uuid"));
            case "getActivity.php/banner": return ok(all("banners").deepCopy());
            case "getActivity.php/getBigCu": return ok(all("nine").deepCopy());
            case "getMessage.php/getBarrage": return reply("sale", page(all("barrages"), 0, number(arg(f, "num"), Integer.MAX_VALUE)));
            case "getVersion.php/getVersion": return ok(data.get("version").deepCopy());
            case "getLogin.php/sendCode": return sendCode(arg(f, "phone"));
            case "getLogin.php/reg": return register(f);
            case "getLogin.php/login": return login(f);
            case "getLogin.php/modify": return modify(f);
            case "getLogin.php/login3rd": return login3rd(f);
            case "getRongyun.php/getToken": return token(f);
            case "getRongyun.php/getUserList": return ok(copies(all("users"), USER_FIELDS));
            case "getRongyun.php/addTopic": return addTopic(f);
            case "getRongyun.php/getTopic": return ok(page(newestFirst(all("topics"), "addtime"), f));
            case "getComment.php/addComment": return addComment(f);
            case "getComment.php/getTxtComment": return ok(comments(arg(f, "sale_uuid"), false, Integer.MAX_VALUE));
            case "getComment.php/getVoiceComment": return ok(comments(arg(f, "sale_uuid"), true, Integer.MAX_VALUE));
            case "getComment.php/getTopComment": return ok(comments(null, true, 20));
            case "getUser.php/addUserConsignee": return addConsignee(f);
            case "getUser.php/userConsignee": return ok(copies(where(all("consignees"), "user_uuid", arg(f, "user_uuid"))));
            case "getUser.php/delUserConsignee": return deleteConsignee(arg(f, "csgn_uuid"));
            case "getOrder.php/addOrder": return addOrder(f);
            case "getOrder.php/getUserOrder": return ok(page(copies(where(newestFirst(all("orders"), "create_datetime"),
                    "user_uuid", arg(f, "user_uuid")), ORDER_FIELDS), f));
            case "getOrder.php/getOrderInfo": return orderInfo(arg(f, "order_uuid"));
            case "getOrder.php/getWXOrder": return wxOrder(arg(f, "order_no"), arg(f, "user_uuid"));
            default: return fail("未知的接口: " + file + " " + method);
        }
    }

    // ---- sales ----

    /** The sales on line (tagUuid null) or those with that tag, as HomeSale.Shop objects. */
    private JsonArray shops(String tagUuid) {
        JsonArray list = new JsonArray();
        for (JsonElement element : all("sales")) {
            JsonObject sale = element.getAsJsonObject();
            if (tagUuid == null ? sale.get("online").getAsBoolean() : sale.getAsJsonArray("tags").contains(new JsonPrimitive(tagUuid))) {
                list.add(shop(sale, copy(sale, SHOP_FIELDS)));
            }
        }
        return list;
    }

    private JsonObject shop(JsonObject sale, JsonObject out) {
        int sold = 0;
        for (JsonElement sku : sale.getAsJsonArray("skus")) {
            sold += sku.getAsJsonObject().get("sold_num").getAsInt();
        }
        out.addProperty("sale_total", String.valueOf(sold));
        JsonArray tags = new JsonArray();
        sale.getAsJsonArray("tags").forEach(t -> tags.add(find(all("tags"), "tag_uuid", t.getAsString()).deepCopy()));
        out.add("tag_list", tags);
        return out;
    }

    private JsonObject saleInfo(String saleUuid) {
        JsonObject sale = find(all("sales"), "sale_uuid", saleUuid);
        if (sale == null) {
            return fail("商品不存在");
        }
        JsonObject detail = shop(sale, copy(sale, SHOP_FIELDS));
        detail.add("image", sale.get("images").deepCopy());
        detail.add("detail", sale.get("details").deepCopy());
        JsonArray skus = new JsonArray();
        for (JsonElement element : sale.getAsJsonArray("skus")) {
            JsonObject sku = element.getAsJsonObject();
            skus.add(put(copy(sku, "sku_uuid", "sku_name", "price", "act_price", "sold_num"), "sale_uuid", saleUuid,
                    "total_numl", sku.get("total_num").getAsString(),
                    "remain_num", String.valueOf(sku.get("total_num").getAsInt() - sku.get("sold_num").getAsInt())));
        }
        detail.add("sku", skus);
        return ok(detail);
    }

    // ---- users ----

    private JsonObject sendCode(String phone) {
        if (phone == null || !phone.matches("\\d{5,20}")) {
            return fail("手机号码不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        BackendServer.log("SMS to " + phone + ": 验证码 " + code);
        return ok(null);
    }

    /** Uses up the phone's code if it matches; false otherwise. */
    private boolean takeCode(String phone, String code) {
        return phone != null && code != null && codes.remove(phone, code);
    }

    private JsonObject register(Map<String, String> f) {
        String phone = arg(f, "phone");
        if (phone == null || arg(f, "password") == null) {
            return fail("手机号和密码不能为空");
        } else if (find(all("users"), "phone", phone) != null) {
            return fail("该手机号已注册");
        } else if (!takeCode(phone, arg(f, "code"))) {
            return fail("验证码错误");
        }
        JsonObject user = newUser("用户" + phone.substring(Math.max(0, phone.length() - 4)), null, "", "0");
        return userReply(put(user, "phone", phone, "password", arg(f, "password")), "注册成功");
    }

    private JsonObject login(Map<String, String> f) {
        JsonObject user = find(all("users"), "phone", arg(f, "phone"));
        if (user == null || !user.has("password") || !user.get("password").getAsString().equals(arg(f, "password"))) {
            return fail("手机号或密码错误");
        }
        return userReply(user, "登录成功");
    }

    private JsonObject modify(Map<String, String> f) {
        JsonObject user = find(all("users"), "phone", arg(f, "phone"));
        if (user == null || arg(f, "password") == null) {
            return fail(user == null ? "该手机号未注册" : "密码不能为空");
        } else if (!takeCode(arg(f, "phone"), arg(f, "code"))) {
            return fail("验证码错误");
        }
        return userReply(put(user, "password", arg(f, "password")), "密码修改成功");
    }

    private JsonObject login3rd(Map<String, String> f) {
        String openid = arg(f, "openid");
        if (openid == null) {
            return fail("openid不能为空");
        }
        String account = orElse(arg(f, "platform"), "") + ":" + openid;
        JsonObject user = find(all("users"), "openid", account);
        if (user == null) {
            user = put(newUser(orElse(arg(f, "nickname"), "用户" + openid.substring(Math.max(0, openid.length() - 4))),
                    arg(f, "avatar"), orElse(arg(f, "user_desc"), ""), orElse(arg(f, "gender"), "0")), "openid", account);
        }
        return userReply(user, "登录成功");
    }

    private JsonObject newUser(String nickname, String avatar, String userDesc, String gender) {
        JsonObject user = put(new JsonObject(), "user_uuid", uuid(), "nickname", nickname,
                "avatar", orElse(avatar, data.get("default_avatar").getAsString()), "user_desc", userDesc, "gender", gender,
                "phone", "", "token", "");
        all("users").add(user);
        BackendServer.log("new user " + user.get("user_uuid").getAsString() + " (" + nickname + ")");
        return user;
    }

    private JsonObject userReply(JsonObject user, String msg) {
        JsonArray items = new JsonArray();
        items.add(copy(user, USER_FIELDS));
        return ok(items, msg);
    }

    /** Gives the user a chat token (the same one on later calls) and remembers whose it is. */
    private JsonObject token(Map<String, String> f) {
        String userUuid = arg(f, "uuid");
        if (userUuid == null) {
            return fail("uuid不能为空");
        }
        JsonObject user = find(all("users"), "user_uuid", userUuid);
        String nickname = orElse(arg(f, "name"), user == null ? userUuid : user.get("nickname").getAsString());
        String token = uuid() + uuid();
        for (Map.Entry<String, JsonObject> issued : tokens.entrySet()) {
            if (issued.getValue().get("user_uuid").getAsString().equals(userUuid)) {
                token = issued.getKey();
            }
        }
        tokens.put(token, put(new JsonObject(), "user_uuid", userUuid, "nickname", nickname));
        if (user != null) {
            user.addProperty("token", token);
        }
        BackendServer.log("chat token for " + userUuid + ": " + token);
        return reply("items", new JsonPrimitive(token));
    }

    // ---- topics and comments ----

    private JsonObject addTopic(Map<String, String> f) {
        String userUuid = arg(f, "uuid");
        String title = arg(f, "title");
        if (userUuid == null || title == null || title.trim().isEmpty()) {
            return fail("话题不能为空");
        }
        JsonObject user = find(all("users"), "user_uuid", userUuid);
        JsonObject topic = put(new JsonObject(), "topic_id", uuid(), "topic_title", title, "user_uuid", userUuid,
                "nickname", user == null ? userUuid : user.get("nickname").getAsString(),
                "avatar", (user == null ? data.get("default_avatar") : user.get("avatar")).getAsString(),
                "addtime", now(), "updatetime", now());
        all("topics").add(topic);
        return ok(copy(topic, "topic_id", "topic_title", "user_uuid"));
    }

    private JsonObject addComment(Map<String, String> f) {
        String saleUuid = arg(f, "sale_uuid");
        if (find(all("sales"), "sale_uuid", saleUuid) == null || arg(f, "content") == null) {
            return fail(arg(f, "content") == null ? "评论内容不能为空" : "商品不存在");
        }
        JsonObject comment = put(new JsonObject(), "comment_uuid", uuid(), "sale_uuid", saleUuid,
                "user_uuid", orElse(arg(f, "user_uuid"), ""), "nickname", orElse(arg(f, "nickname"), ""),
                "avatar", orElse(arg(f, "avatar"), data.get("default_avatar").getAsString()), "content", arg(f, "content"),
                "comment_type", "voice".equals(arg(f, "comment_type")) ? "voice" : "text", "addtime", now());
        all("comments").add(comment);
        return ok(copy(comment, COMMENT_FIELDS));
    }

    /** One sale's (or, for saleUuid null, every sale's) text or voice comments, newest first. */
    private JsonArray comments(String saleUuid, boolean voice, int limit) {
        JsonArray list = new JsonArray();
        for (JsonObject comment : newestFirst(all("comments"), "addtime")) {
            if ("voice".equals(comment.get("comment_type").getAsString()) == voice && list.size() < limit
                    && (saleUuid == null || saleUuid.equals(comment.get("sale_uuid").getAsString()))) {
                list.add(copy(comment, COMMENT_FIELDS));
            }
        }
        return list;
    }

    // ---- consignees and orders ----

    private JsonObject addConsignee(Map<String, String> f) {
        if (arg(f, "user_uuid") == null || arg(f, "consignee") == null || arg(f, "consignee_tele") == null || arg(f, "address") == null) {
            return fail("收货人、电话和地址不能为空");
        }
        JsonObject consignee = put(new JsonObject(), "csgn_uuid", uuid(), "user_uuid", arg(f, "user_uuid"));
        for (String key : new String[]{"consignee", "consignee_tele", "province", "city", "district", "address"}) {
            consignee.addProperty(key, orElse(arg(f, key), ""));
        }
        all("consignees").add(consignee);
        return ok(consignee.deepCopy());
    }

    private JsonObject deleteConsignee(String csgnUuid) {
        JsonObject consignee = find(all("consignees"), "csgn_uuid", csgnUuid);
        if (consignee == null) {
            return fail("收货地址不存在");
        }
        all("consignees").remove(consignee);
        return ok(null, "删除成功");
    }

    private JsonObject addOrder(Map<String, String> f) {
        String userUuid = arg(f, "user_uuid");
        JsonObject sale = find(all("sales"), "sale_uuid", arg(f, "sale_uuid"));
        JsonObject sku = sale == null ? null : find(sale.getAsJsonArray("skus"), "sku_uuid", arg(f, "sku_uuid"));
        JsonObject consignee = find(all("consignees"), "csgn_uuid", arg(f, "csgn_uuid"));
        int num = number(arg(f, "order_num"), 1);
        if (userUuid == null) {
            return fail("请先登录");
        } else if (sku == null) {
            return fail("商品或规格不存在");
        } else if (consignee == null || !consignee.get("user_uuid").getAsString().equals(userUuid)) {
            return fail("请选择收货地址");
        } else if (num < 1 || sku.get("total_num").getAsInt() - sku.get("sold_num").getAsInt() < num) {
            return fail(num < 1 ? "购买数量不正确" : "库存不足");
        }
        boolean act = "1".equals(arg(f, "isact")) && sale.get("isact").getAsInt() == 1;
        BigDecimal amount = new BigDecimal(sku.get(act ? "act_price" : "price").getAsString()).multiply(BigDecimal.valueOf(num));
        sku.addProperty("sold_num", String.valueOf(sku.get("sold_num").getAsInt() + num));
        JsonObject order = put(new JsonObject(), "order_uuid", uuid(),
                "order_no", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", all("orders").size() + 1),
                "user_uuid", userUuid, "sale_uuid", sale.get("sale_uuid").getAsString(), "sku_uuid", sku.get("sku_uuid").getAsString(),
                "act_uuid", act ? sale.get("act_uuid").getAsString() : "", "isact", act ? "1" : "0",
                "title", sale.get("title").getAsString(), "image", sale.get("image").getAsString(),
                "sku_name", sku.get("sku_name").getAsString(), "mail_fee", sale.get("mail_fee").getAsString(),
                "order_num", String.valueOf(num), "order_amout", amount.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "order_status", "0", "csgn_uuid", consignee.get("csgn_uuid").getAsString(), "expressage_comp", "",
                "expressage_type", "", "expressage_uuid", "", "create_datetime", now(), "update_datetime", now());
        order.add("csgn", copy(consignee, CSGN_FIELDS));
        order.add("traces", new JsonArray());
        trace(order, "订单已提交，等待付款");
        all("orders").add(order);
        BackendServer.log("order " + order.get("order_no").getAsString() + " amount " + order.get("order_amout").getAsString());
        JsonArray items = new JsonArray();
        items.add(copy(order, "order_no"));
        return ok(items);
    }

    /** The order by its order_uuid (or order_no), with its consignee and tracking steps. */
    private JsonObject orderInfo(String orderUuid) {
        JsonObject order = find(all("orders"), "order_uuid", orderUuid);
        order = order != null ? order : find(all("orders"), "order_no", orderUuid);
        if (order == null) {
            return fail("订单不存在");
        }
        JsonObject detail = copy(order, ORDER_FIELDS);
        detail.remove("order_uuid");
        detail.add("traces", order.get("traces").deepCopy());
        return ok(detail);
    }

    /** A WeChat payment request for the user's unpaid order, signed the way WeChat Pay signs one. */
    private JsonObject wxOrder(String orderNo, String userUuid) {
        JsonObject order = find(all("orders"), "order_no", orderNo);
        if (order == null || !order.get("user_uuid").getAsString().equals(userUuid)) {
            return fail("订单不存在");
        } else if (!"0".equals(order.get("order_status").getAsString())) {
            return fail("订单已支付");
        }
        Map<String, String> pay = new HashMap<>();
        // The app id and merchant id are fixed strings, and the prepay id is made up locally. With
        // WeChat Pay, the ids are the merchant's registered ones and the prepay id is issued by
        // WeChat's unified order API.
        pay.put("appid", "wx-stand-in-app");
        pay.put("partnerid", "stand-in-partner");
        pay.put("prepayid", "wx" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + uuid().substring(0, 12));
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", uuid());
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        JsonObject wx = new JsonObject();
        pay.forEach(wx::addProperty);
        wx.addProperty("sign", BackendServer.sign(pay, PAY_KEY));
        order.addProperty("prepayid", pay.get("prepayid"));
        trace(order, "已发起微信支付，预支付单 " + pay.get("prepayid"));
        return ok(wx);
    }

    private void trace(JsonObject order, String station) {
        order.getAsJsonArray("traces").add(put(new JsonObject(), "AcceptStation", station, "AcceptTime", now()));
        order.addProperty("update_datetime", now());
    }

    // ---- helpers ----

    private JsonArray all(String name) {
        return data.getAsJsonArray(name);
    }

    static JsonObject ok(JsonElement items) {
        return items == null ? reply(null, null) : reply("items", items);
    }

    /** A success answer whose msg says what was done. */
    private static JsonObject ok(JsonElement items, String msg) {
        JsonObject reply = ok(items);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static JsonObject reply(String key, JsonElement value) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.addProperty("msg", "");
        if (key != null) {
            reply.add(key, value);
        }
        return reply;
    }

    static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        reply.addProperty("msg", msg);
        return reply;
    }

    /** Adds string properties given as key, value, key, value, ... */
    static JsonObject put(JsonObject object, String... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    /** A form field, with the client's "null" text (and a missing or empty field) read as null. */
    private static String arg(Map<String, String> f, String key) {
        String value = f.get(key);
        return value == null || value.isEmpty() || "null".equals(value) ? null : value;
    }

    private static String orElse(String value, String fallback) {
        return value == null ? fallback : value;
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The start / page_size window of a list; start is the offset of the first row. */
    private static JsonArray page(Iterable<? extends JsonElement> all, Map<String, String> f) {
        return page(all, Math.max(0, number(arg(f, "start"), 0)), number(arg(f, "page_size"), Integer.MAX_VALUE));
    }

    private static JsonArray page(Iterable<? extends JsonElement> all, int start, int size) {
        JsonArray page = new JsonArray();
        int index = 0;
        for (JsonElement element : all) {
            if (index++ >= start && page.size() < size) {
                page.add(element.deepCopy());
            }
        }
        return page;
    }

    private static List<JsonObject> newestFirst(JsonArray array, String timeKey) {
        List<JsonObject> sorted = new ArrayList<>();
        array.forEach(e -> sorted.add(e.getAsJsonObject()));
        Collections.reverse(sorted);
        sorted.sort((a, b) -> b.get(timeKey).getAsString().compareTo(a.get(timeKey).getAsString()));
        return sorted;
    }

    private static List<JsonObject> where(Iterable<? extends JsonElement> list, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : list) {
            JsonObject object = element.getAsJsonObject();
            if (value != null && object.has(key) && value.equals(object.get(key).getAsString())) {
                found.add(object);
            }
        }
        return found;
    }

    private static JsonObject find(Iterable<? extends JsonElement> list, String key, String value) {
        List<JsonObject> found = where(list, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Copies of the objects, with only the given keys (all keys when none are given). */
    private static JsonArray copies(Iterable<? extends JsonElement> list, String... keys) {
        JsonArray out = new JsonArray();
        list.forEach(e -> out.add(keys.length == 0 ? e.deepCopy() : copy(e.getAsJsonObject(), keys)));
        return out;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key).deepCopy());
            }
        }
        return to;
    }

    private static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
