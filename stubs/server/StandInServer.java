package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's server, which can't be had. The client's resource paths and parameter names are hidden
 * strings, so every API call reaches the server's root with unnamed query parameters; this server tells the calls
 * apart the way it can:
 * - a file under the data folder named by the path (the release's APK, a stream) is served as it is;
 * - POST of a form is the login: a licence server's part, it always refuses (403 with the response shape the app reads);
 * - POST of a multipart form is an error report: kept in {@link #reports} and in reports.log;
 * - GET from the plain client (no JSON accepted) asks for a playlist's content: the first query value is its id,
 *   served from playlists/&lt;id&gt;.json;
 * - any other GET (licence refresh, logout, release check) gets the release description, release.json, which no
 *   licence response can be read from, so the refresh is refused too.
 * Every request is kept in {@link #requests}. Start: {@code java server.StandInServer <port> <data folder>}.
 */
public final class StandInServer {
    public final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();
    public final List<String> reports = new CopyOnWriteArrayList<>();
    private final File data;
    private final HttpServer http;

    public StandInServer(int port, File data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> seen = new java.util.TreeMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> seen.put(name.toLowerCase(), String.join(",", values)));
        seen.put(":method", method);
        seen.put(":path", path);
        seen.put(":query", String.valueOf(query));
        seen.put(":body", new String(body, StandardCharsets.UTF_8));
        requests.add(seen);

        File file = new File(data, path);
        if (!path.equals("/") && file.isFile() && file.getCanonicalPath().startsWith(data.getCanonicalPath())) {
            send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
        } else if (method.equals("POST") && type.startsWith("multipart/form-data")) {
            String report = new String(body, StandardCharsets.UTF_8);
            reports.add(report);
            Files.writeString(new File(data, "reports.log").toPath(), report + "\n", StandardCharsets.UTF_8,
                    java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
            send(exchange, 200, "text/plain", new byte[0]);
        } else if (method.equals("POST")) {
            send(exchange, 403, "application/json",
                    "{\"statusCode\":false,\"responseCode\":403,\"message\":\"This code is not valid.\"}".getBytes(StandardCharsets.UTF_8));
        } else if (!String.valueOf(exchange.getRequestHeaders().getFirst("Accept")).contains("json")) {
            File playlist = new File(data, "playlists/" + firstValue(query) + ".json");
            if (playlist.isFile()) {
                send(exchange, 200, "application/json", Files.readAllBytes(playlist.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } else {
            send(exchange, 200, "application/json", Files.readAllBytes(new File(data, "release.json").toPath()));
        }
    }

    private static String firstValue(String query) {
        if (query == null) {
            return "";
        }
        String first = query.split("&")[0];
        return URLDecoder.decode(first.substring(first.indexOf('=') + 1), StandardCharsets.UTF_8);
    }

    private static String contentType(String name) {
        return name.endsWith(".json") ? "application/json" : name.endsWith(".wav") ? "audio/wav" : "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        new StandInServer(Integer.parseInt(args[0]), new File(args[1])).start();
    }
}
