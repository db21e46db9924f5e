/*
 * Stand-in for the shop's backend server (the api/*.php endpoints that ServerApi calls, the file
 * host, the upload endpoint and the chat-token lookup), on the JDK's HTTP server and bound to
 * 127.0.0.1 only. The data lives in memory, seeded from data.json beside this class.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    /** The key that SignParamsFactory appends to the request fields before hashing them. */
    static final String SIGN_KEY = "SIGN_KEY_PLACEHOLDER";
    private static final Pattern PART_NAME = Pattern.compile("(?i)\\bname=\"([^\"]*)\"");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final String baseUrl;
    private final Store store;

    private BackendServer(HttpServer server) {
        this.server = server;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        InputStream in = BackendServer.class.getResourceAsStream("data.json");
        if (in == null) {
            throw new IllegalStateException("stub/backend/data.json is not on the class path");
        }
        this.store = new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject(), baseUrl);
        store.putFile("/app/jingle.apk", apk());
        server.createContext("/api/", guarded(this::api));
        server.createContext("/files/", guarded(this::files));
        server.createContext("/upload/", guarded(this::upload));
        server.createContext("/im/user", guarded(this::imUser));
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port). */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            BackendServer backend = new BackendServer(http);
            http.start();
            log("backend stand-in listening on " + backend.baseUrl);
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        log("backend stand-in stopped");
    }

    /** The last verification code sent to this phone that has not been used yet, or null. */
    public String lastCode(String phone) {
        return store.lastCode(phone);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        log("point the app at it with -Djingle.api=" + backend.getBaseUrl());
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---- /api/<file>.php: form fields in, {"status":..} JSON out ----

    private void api(HttpExchange ex) throws IOException {
        String file = ex.getRequestURI().getPath().substring("/api/".length());
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "application/json", json(Store.fail("POST only")));
            return;
        }
        Map<String, String> form = parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        JsonObject reply;
        String sign = form.get("sign");
        if (sign == null || !sign.equals(sign(form, SIGN_KEY))) {
            reply = Store.fail("签名错误");
        } else {
            reply = store.call(file, form.get("method"), form);
        }
        log("POST /api/" + file + " method=" + form.get("method") + " -> status " + reply.get("status")
                + (reply.has("msg") && !reply.get("msg").getAsString().isEmpty() ? " (" + reply.get("msg").getAsString() + ")" : ""));
        send(ex, 200, "application/json; charset=utf-8", json(reply));
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    /**
     * The app's signature: every field but "sign", keys lower-cased and sorted, joined as
     * k=v&amp;...&amp;key=KEY, then MD5 in upper-case hex.
     */
    static String sign(Map<String, String> fields, String key) {
        List<String> keys = new ArrayList<>();
        Map<String, String> values = new HashMap<>();
        for (String k : fields.keySet()) {
            if (!"sign".equals(k)) {
                keys.add(k.toLowerCase());
                values.put(k.toLowerCase(), fields.get(k));
            }
        }
        Collections.sort(keys);
        StringBuilder text = new StringBuilder();
        for (String k : keys) {
            text.append(k).append('=').append(values.get(k)).append('&');
        }
        text.append("key=").append(key);
        return md5(text.toString()).toUpperCase();
    }

    static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- /files/<path>: the images and files the data names, and uploaded files ----

    private void files(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/files".length());
        byte[] bytes = store.getFile(path);
        if (!"GET".equals(ex.getRequestMethod()) || bytes == null) {
            log(ex.getRequestMethod() + " /files" + path + " -> 404");
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, contentType(path), bytes);
    }

    private static String contentType(String path) {
        String type = path.endsWith(".apk") ? "application/vnd.android.package-archive" : URLConnection.guessContentTypeFromName(path);
        return type == null ? "application/octet-stream" : type;
    }

    /** A solid-colour PNG whose colour follows from the path. */
    static byte[] png(String path, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, path.hashCode() & 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    /** About a second of silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz). */
    static byte[] silentMp3() {
        byte[] frames = new byte[417 * 38];
        for (int i = 0; i < frames.length; i += 417) {
            frames[i] = (byte) 0xFF;
            frames[i + 1] = (byte) 0xFB;
            frames[i + 2] = (byte) 0x90;
            frames[i + 3] = (byte) 0x44;
        }
        return frames;
    }

    /** The download behind getVersion's url: an empty zip archive (an APK is a zip). */
    static byte[] apk() {
        byte[] end = new byte[22];
        System.arraycopy(new byte[]{'P', 'K', 5, 6}, 0, end, 0, 4);
        return end;
    }

    // ---- /upload/<bucket>: multipart form with policy, signature and file ----

    private void upload(HttpExchange ex) throws IOException {
        String bucket = ex.getRequestURI().getPath().substring("/upload/".length());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        String error = null;
        String saveKey = null;
        Map<String, byte[]> parts = "POST".equals(ex.getRequestMethod()) && contentType != null
                && contentType.startsWith("multipart/form-data") ? multipart(body, contentType) : null;
        if (parts == null) {
            error = "multipart/form-data POST expected";
        } else if (!parts.containsKey("policy") || !parts.containsKey("signature") || !parts.containsKey("file")) {
            error = "policy, signature and file are required";
        } else if (parts.get("signature").length == 0) {
            error = "empty signature";
        } else {
            try {
                JsonObject policy = JsonParser.parseString(new String(Base64.getDecoder().decode(
                        new String(parts.get("policy"), StandardCharsets.US_ASCII).trim()), StandardCharsets.UTF_8)).getAsJsonObject();
                saveKey = policy.has("save-key") ? policy.get("save-key").getAsString() : null;
                if (saveKey == null || saveKey.isEmpty()) {
                    error = "policy has no save-key";
                } else if (!policy.has("bucket") || !bucket.equals(policy.get("bucket").getAsString())) {
                    error = "policy bucket does not match " + bucket;
                }
            } catch (RuntimeException e) {
                error = "bad policy: " + e.getMessage();
            }
        }
        if (error != null) {
            log("POST /upload/" + bucket + " -> 400 " + error);
            send(ex, 400, "application/json; charset=utf-8", json(upyunReply(400, error)));
            return;
        }
        if (!saveKey.startsWith("/")) {
            saveKey = "/" + saveKey;
        }
        // The save-key is stored as given. Placeholders such as {filemd5} or {.suffix}, which
        // Upyun expands into the real file path, stay in the stored path literally.
        store.putFile(saveKey, parts.get("file"));
        JsonObject reply = upyunReply(200, "ok");
        reply.addProperty("url", saveKey);
        log("POST /upload/" + bucket + " -> stored " + parts.get("file").length + " bytes at /files" + saveKey);
        send(ex, 200, "application/json; charset=utf-8", json(reply));
    }

    private static JsonObject upyunReply(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    static Map<String, byte[]> multipart(byte[] body, String contentType) {
        Map<String, byte[]> parts = new HashMap<>();
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = contentType.substring(at + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            int headerEnd = indexOf(body, blankLine, start);
            int end = headerEnd < 0 ? -1 : indexOf(body, nextDelimiter, headerEnd + 4);
            if (end < 0) {
                break;
            }
            Matcher name = PART_NAME.matcher(new String(body, start, headerEnd - start, StandardCharsets.UTF_8));
            if (name.find()) {
                parts.put(name.group(1), Arrays.copyOfRange(body, headerEnd + 4, end));
            }
            pos = end + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- /im/user?token=T: whose chat token this is ----

    private void imUser(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String token = query == null ? null : parseForm(query).get("token");
        JsonObject user = token == null ? null : store.tokenOwner(token);
        log("GET /im/user token=" + token + " -> " + (user == null ? 404 : 200));
        if (user == null) {
            send(ex, 404, "application/json; charset=utf-8", json(upyunReply(404, "unknown token")));
        } else {
            send(ex, 200, "application/json; charset=utf-8", json(user));
        }
    }

    // ---- plumbing ----

    /** Logs a handler's failure and answers 500 instead of dropping the connection. */
    private static HttpHandler guarded(HttpHandler handler) {
        return ex -> {
            try {
                handler.handle(ex);
            } catch (RuntimeException e) {
                log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> 500 " + e);
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        };
    }

    private static byte[] json(JsonObject object) {
        return GSON.toJson(object).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            return input.readAllBytes();
        }
    }

    private static void send(HttpExchange ex, int code, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
