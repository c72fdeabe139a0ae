// Stand-in for the app's server (the host ApiUrls names): a small JDK HttpServer on loopback that
// answers the app's requests from its own settings file and keeps what the app reports.
package server;

import com.calbevik.common.net.ApiUrls;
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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Start with {@code StubServer.start()}: it binds 127.0.0.1 at the port of ApiUrls.HOST and
 * reads stubs/server/server-settings.json from the working directory. Replies use the envelope
 * {code, msg, data}; a report whose required field is empty gets code 1 and a msg naming the
 * field.
 */
public final class StubServer {
    public static final String SETTINGS_FILE = "stubs/server/server-settings.json";

    public static HttpServer server;
    // The settings in use; a test may change them while the server runs.
    public static JsonObject settings;

    public static final List<String> requestLog = Collections.synchronizedList(new ArrayList<String>());
    public static final List<JsonObject> deviceReports = Collections.synchronizedList(new ArrayList<JsonObject>());
    public static final List<JsonObject> deviceModeReports = Collections.synchronizedList(new ArrayList<JsonObject>());
    public static final List<JsonObject> adReports = Collections.synchronizedList(new ArrayList<JsonObject>());
    public static final List<JsonObject> feedbacks = Collections.synchronizedList(new ArrayList<JsonObject>());

    private static final Gson GSON = new Gson();

    private StubServer() {
    }

    /**
     * Starts the server once and returns its port; later calls return the same port.
     */
    public static synchronized int start() {
        URI host = URI.create(ApiUrls.HOST);
        if (server != null) {
            return server.getAddress().getPort();
        }
        try {
            settings = loadSettings();
            HttpServer httpServer = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName(host.getHost()), host.getPort()), 0);
            httpServer.createContext("/", StubServer::handle);
            httpServer.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "stub-server");
                thread.setDaemon(true);
                return thread;
            }));
            httpServer.start();
            server = httpServer;
            return host.getPort();
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on " + ApiUrls.HOST, e);
        }
    }

    /**
     * Forgets every kept report and request and reads the settings file again.
     */
    public static synchronized void reset() throws IOException {
        settings = loadSettings();
        requestLog.clear();
        deviceReports.clear();
        deviceModeReports.clear();
        adReports.clear();
        feedbacks.clear();
    }

    public static JsonObject loadSettings() throws IOException {
        File file = new File(SETTINGS_FILE);
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            requestLog.add(exchange.getRequestMethod() + " " + path);
            JsonObject params = readParams(exchange);
            switch (path) {
                case "/api/channel/config":
                case "/api/version/check":
                    if (missing(exchange, params, "channel")) return;
                    sendEnvelope(exchange, 0, "success", switchConfig());
                    break;
                case "/api/ad/config":
                    sendEnvelope(exchange, 0, "success", settings.get("adConfig"));
                    break;
                case "/api/device/mode/config":
                    sendEnvelope(exchange, 0, "success", settings.get("deviceModeConfig"));
                    break;
                case "/api/device/report":
                    keep(exchange, params, deviceReports, "platform", "oaid");
                    break;
                case "/api/device/mode/report":
                    keep(exchange, params, deviceModeReports, "oaid", "channel", "blockType");
                    break;
                case "/api/ad/report":
                    keep(exchange, params, adReports, "platform", "oaid", "aTAdInfo");
                    break;
                case "/api/feedback":
                    keep(exchange, params, feedbacks, "feedbackContent", "tel", "oaid");
                    break;
                case "/agreement":
                    sendAgreement(exchange, params);
                    break;
                default:
                    sendEnvelope(exchange, 404, 404, "not found: " + path, null);
            }
        } catch (RuntimeException e) {
            sendEnvelope(exchange, 500, 500, String.valueOf(e.getMessage()), null);
        } finally {
            exchange.close();
        }
    }

    /**
     * Query parameters, then the body: a JSON object's members or form fields.
     */
    private static JsonObject readParams(HttpExchange exchange) throws IOException {
        JsonObject params = new JsonObject();
        putForm(params, exchange.getRequestURI().getRawQuery());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        String body = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (java.util.Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.add(entry.getKey(), entry.getValue());
            }
        } else {
            putForm(params, body);
        }
        return params;
    }

    private static void putForm(JsonObject params, String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.addProperty(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static boolean isEmpty(JsonElement value) {
        if (value == null || value.isJsonNull()) return true;
        if (value.isJsonArray()) return value.getAsJsonArray().size() == 0;
        if (value.isJsonObject()) return value.getAsJsonObject().size() == 0;
        return value.getAsString().isEmpty();
    }

    /**
     * Answers code 1 naming the first empty field, and says whether it did.
     */
    private static boolean missing(HttpExchange exchange, JsonObject params, String... required) throws IOException {
        for (String field : required) {
            if (isEmpty(params.get(field))) {
                sendEnvelope(exchange, 1, field + "不能为空", null);
                return true;
            }
        }
        return false;
    }

    private static void keep(HttpExchange exchange, JsonObject params, List<JsonObject> store, String... required) throws IOException {
        if (missing(exchange, params, required)) return;
        int id;
        synchronized (store) {
            store.add(params);
            id = store.size();
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        sendEnvelope(exchange, 0, "提交成功", data);
    }

    private static JsonObject switchConfig() {
        JsonObject config = settings.getAsJsonObject("switchConfig").deepCopy();
        // A relative back url is taken as a page of this server.
        if (config.has("bac") && !config.get("bac").getAsString().startsWith("http")) {
            config.addProperty("bac", ApiUrls.HOST + config.get("bac").getAsString());
        }
        if (!config.has("data")) {
            config.add("data", new JsonArray());
        }
        return config;
    }

    private static void sendAgreement(HttpExchange exchange, JsonObject params) throws IOException {
        JsonElement flag = params.get("linkFlag");
        JsonObject agreements = settings.getAsJsonObject("agreements");
        JsonObject page = isEmpty(flag) || agreements == null || !agreements.has(flag.getAsString())
                ? null : agreements.getAsJsonObject(flag.getAsString());
        if (page == null) {
            send(exchange, 404, "text/html; charset=utf-8", "<html><body><p>not found</p></body></html>");
            return;
        }
        String title = escape(page.get("title").getAsString());
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + escape(page.get("content").getAsString()) + "</p></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void sendEnvelope(HttpExchange exchange, int code, String msg, JsonElement data) throws IOException {
        sendEnvelope(exchange, 200, code, msg, data);
    }

    private static void sendEnvelope(HttpExchange exchange, int status, int code, String msg, JsonElement data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data);
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(envelope));
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
