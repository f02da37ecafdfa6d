// Stand-in for the app's HTTP server, which can't be reached from here: a small working replacement on a free
// loopback port, with in-memory state seeded from the data files stubs/server/*.json. Every answer is HTTP 200 with the
// envelope {"code":…,"message":…,"data":…} unless a test's endpoint throws Http; form and multipart text fields must
// carry the app's `sign`.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Loads the top-level keys of every seed file into one shared JsonObject, db, where a key already
 * present is replaced by a later file's. It then opens an HttpServer on port 0, so the system
 * picks the port, and lets each feature class add its routes before start() begins serving. Each
 * request goes through handle. Paths under /files/ are read from a temp directory. Any other
 * request is parsed by read from the query, then the form or multipart body, or else kept as the
 * raw body. It is checked against sign whenever any field is present, then answered by its
 * Endpoint while holding the server's lock, so endpoints change db without locking it themselves.
 * A Fail becomes the envelope's code and message, an Http becomes a bare status, and any other
 * exception becomes code 500.
 */
public class StubServer {

    /** One request as the endpoints see it. */
    public static class Req {
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, List<String>> files = new LinkedHashMap<>();
        public String body = "";

        public String get(String name) {
            String v = fields.get(name);
            return v == null ? "" : v;
        }
    }

    /** A refusal: answered as its code and message, with data "" or the data given. */
    public static class Fail extends RuntimeException {
        final int code;
        final Object data;

        public Fail(int code, String message) {
            this(code, message, "");
        }

        public Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** A failure under the envelope: answered with this HTTP status and no body, or the connection dropped (0). */
    public static class Http extends RuntimeException {
        final int status;

        public Http(int status) {
            this.status = status;
        }
    }

    public interface Endpoint {
        Object answer(Req req) throws Exception;
    }

    public final JsonObject db;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final HttpServer http;
    private final File fileDir;

    public StubServer() throws IOException {
        db = new JsonObject();
        for (File seed : new File("stubs/server").listFiles((dir, name) -> name.endsWith(".json"))) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                db.add(e.getKey(), e.getValue());
            }
        }
        fileDir = Files.createTempDirectory("stubserver").toFile();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        Accounts.register(this);
        Home.register(this);
        Notices.register(this);
        Tasks.register(this);
        Repairs.register(this);
        Patrols.register(this);
        Meetings.register(this);
    }

    public static StubServer start() throws IOException {
        StubServer server = new StubServer();
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Serves the path with the endpoint; returns the one it served before, if any. */
    public Endpoint route(String path, Endpoint endpoint) {
        return routes.put(path, endpoint);
    }

    public JsonArray table(String name) {
        return db.getAsJsonArray(name);
    }

    /** The first row of a table whose field has the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** The user a request names with p_user_id; an unknown one is refused. */
    public JsonObject user(Req req) {
        JsonObject user = find("users", "p_user_id", req.get("p_user_id"));
        if (user == null) {
            throw new Fail(400, "用户不存在");
        }
        return user;
    }

    /** The URL under which this server serves back a file it has kept. */
    public String fileUrl(String name) {
        return url() + "/files/" + name;
    }

    /** Keeps the bytes as a file served back under fileUrl(name), as seeded files are. */
    public void keep(String name, byte[] bytes) throws IOException {
        Files.write(new File(fileDir, name).toPath(), bytes);
    }

    /** Page `page` (1-based; "" is 1) of the rows, `size` a page: {"total_page":…, listName:[…]}. */
    public static JsonObject paged(List<JsonObject> rows, String page, int size, String listName) {
        int from = (Math.max(1, page.isEmpty() ? 1 : Integer.parseInt(page)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            list.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_page", (rows.size() + size - 1) / size);
        data.add(listName, list);
        return data;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            File f = new File(fileDir, path.substring(7));
            byte[] bytes = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
            ex.sendResponseHeaders(f.isFile() ? 200 : 404, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                ex.getResponseBody().write(bytes);
            }
            ex.close();
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            Req req = read(ex);
            Endpoint endpoint = routes.get(path.replaceAll("/+", "/"));
            if (endpoint == null) {
                throw new Fail(404, "接口不存在");
            }
            if (!req.fields.isEmpty() && !sign(req.fields).equals(req.fields.get("sign"))) {
                throw new Fail(401, "签名错误");
            }
            Object data;
            synchronized (this) {
                data = endpoint.answer(req);
            }
            answer.addProperty("code", 200);
            answer.addProperty("message", "操作成功");
            answer.add("data", data == null ? new JsonObject() : new Gson().toJsonTree(data));
        } catch (Http h) {
            ex.sendResponseHeaders(h.status == 0 ? 200 : h.status, h.status == 0 ? 1 : -1);
            ex.close();
            return;
        } catch (Fail f) {
            answer.addProperty("code", f.code);
            answer.addProperty("message", f.getMessage());
            answer.add("data", new Gson().toJsonTree(f.data));
        } catch (Exception e) {
            answer.addProperty("code", 500);
            answer.addProperty("message", "服务器错误: " + e);
            answer.addProperty("data", "");
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The app's sign: lowercase hex MD5 of the fields but `sign`, sorted by key, as key=value joined by &. */
    static String sign(Map<String, String> fields) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (!e.getKey().equals("sign")) {
                text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ex.getRequestURI().getRawQuery() != null) {
            parseForm(ex.getRequestURI().getRawQuery(), req);
        }
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), req);
        } else {
            req.body = new String(body, StandardCharsets.UTF_8);
        }
        return req;
    }

    private static void parseForm(String form, Req req) throws IOException {
        for (String pair : form.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                req.fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Text parts become fields; file parts are kept in fileDir and listed under their part name. */
    private void parseMultipart(byte[] body, String boundary, Req req) throws IOException {
        byte[] delimiter = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headerStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName == null) {
                req.fields.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String kept = System.nanoTime() + "_" + new File(fileName).getName();
                Files.write(new File(fileDir, kept).toPath(), content);
                req.files.computeIfAbsent(name, k -> new ArrayList<>()).add(kept);
            }
            start = next;
        }
    }

    private static String attribute(String headers, String name) {
        int i = headers.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + name.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server alone until the process is stopped. */
    public static void main(String[] args) throws Exception {
        System.out.println("stand-in server at " + start().url());
    }
}
