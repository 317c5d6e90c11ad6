/*
 * Stand-in for the app's backend servers, which can't be had here: on 127.0.0.1 at a free port it
 * serves the config, the accounts (kept in memory), the home settings and the chat page.
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendServer {
    /** Paths asked for, in order, without the leading slash. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Password of each account, by email. */
    public final Map<String, String> accounts = new ConcurrentHashMap<>();
    /** This server's address, ending in a slash. */
    public final String url;
    private final HttpServer server;

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        requests.add(path);
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Map<String, Object> reply = new LinkedHashMap<>();
        switch (path) {
            case "config":
                reply.put("status", true);
                reply.put("AdType", "1");
                reply.put("AppOpenId", "ca-app-pub-1000000000000000/1000000001");
                reply.put("InterstitialId", "ca-app-pub-1000000000000000/1000000002");
                reply.put("BannerId", "ca-app-pub-1000000000000000/1000000003");
                reply.put("NativeId", "ca-app-pub-1000000000000000/1000000004");
                reply.put("SiteName", url);
                break;
            case "api/signup":
                boolean created = accounts.putIfAbsent(form.getOrDefault("email", ""), form.getOrDefault("password", "")) == null;
                reply.put("status", created);
                reply.put("message", created ? "Welcome!" : "This account already exists.");
                break;
            case "api/login":
                String password = accounts.get(form.getOrDefault("email", ""));
                boolean known = password != null && password.equals(form.get("password"));
                reply.put("status", known);
                reply.put("message", known ? "Welcome back!" : password == null ? "No such account." : "Wrong password.");
                break;
            case "home":
                reply.put("status", true);
                reply.put("BaseUrl", url);
                reply.put("UrlPath", "chat");
                reply.put("QueryS", "?room=random");
                break;
            case "chat":
                send(exchange, 200, "text/html", "<html><body><h1>Random video chat</h1><p>Waiting for a partner...</p></body></html>");
                return;
            default:
                send(exchange, 404, "text/plain", "Not found");
                return;
        }
        send(exchange, 200, "application/json", new Gson().toJson(reply));
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
