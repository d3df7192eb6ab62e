/*
 * Stand-in servers for the app's hosts, on loopback: one HTTP server that answers for every host
 * the app calls, picked by the request's Host header (StandInHosts sends the app's requests here
 * with their own host in it). Answers are computed from the request over a folder of images it is
 * given: each subfolder is a collection (a nekos.best category, a search term, ...), each image in
 * it one picture. Requests are answered at once, each on its own thread. Used by the tests and by
 * the README's start; the app never calls it.
 */
package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    /** One request as a host sees it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String param(String name, String fallback) {
            String value = query.get(name);
            return value == null ? fallback : value;
        }
    }

    /** An answer: status, content type and bytes. */
    public static final class Response {
        public final int status;
        public final String type;
        public final byte[] body;

        public Response(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Response json(int status, String json) {
            return new Response(status, "application/json", json.getBytes(StandardCharsets.UTF_8));
        }

        public static Response notFound() {
            return json(404, "{\"error\":\"not found\"}");
        }
    }

    /** What one host answers. */
    public interface Host {
        Response answer(Request request) throws IOException;
    }

    public final File images;
    private final Map<String, Host> hosts = new ConcurrentHashMap<>();
    /** Every request served, oldest first, as "host path?query". */
    public final List<String> log = java.util.Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private ExecutorService threads;

    public StandInServer(File images) {
        this.images = images;
    }

    public StandInServer host(String name, Host host) {
        hosts.put(name, host);
        return this;
    }

    /** Every host the app calls, with the stand-in that answers it; Wallhaven takes wallhavenKey. */
    public StandInServer allHosts(String wallhavenKey) {
        host("nekos.best", new NekosBestStandIn(this));
        WallhavenStandIn wallhaven = new WallhavenStandIn(this, wallhavenKey);
        for (String name : new String[]{"wallhaven.cc", "w.wallhaven.cc", "th.wallhaven.cc"}) {
            host(name, wallhaven);
        }
        UnsplashStandIn unsplash = new UnsplashStandIn(this);
        host("unsplash.com", unsplash).host("images.unsplash.com", unsplash);
        PandoraStandIn pandora = new PandoraStandIn(this);
        host("w.pandora.xiaomi.com", pandora).host("i.pandora.xiaomi.com", pandora);
        return this;
    }

    /** Starts on a free loopback port and answers the address the app's setting takes. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        threads = Executors.newCachedThreadPool();
        server.setExecutor(threads);
        server.start();
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        threads.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        String raw = exchange.getRequestURI().getRawQuery();
        log.add(host + " " + exchange.getRequestURI().getPath() + (raw == null ? "" : "?" + raw));
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
                query.put(key, equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Host handler = hosts.get(host);
        Response response;
        try {
            response = handler == null ? Response.notFound()
                    : handler.answer(new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), query, headers, body));
        } catch (RuntimeException e) {
            response = Response.json(500, "{\"error\":\"" + e + "\"}");
        }
        exchange.getResponseHeaders().set("Content-Type", response.type);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    /** The collections: the subfolders of the image folder, sorted by name. */
    public List<String> collections() {
        String[] names = images.list((dir, name) -> new File(dir, name).isDirectory());
        List<String> list = new ArrayList<>(Arrays.asList(names == null ? new String[0] : names));
        list.sort(null);
        return list;
    }

    /** The images of a collection, sorted by name; empty for an unknown one. */
    public List<File> images(String collection) {
        File[] files = new File(images, collection).listFiles(File::isFile);
        List<File> list = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
        list.sort(null);
        return list;
    }

    /** Serves one image file of a collection, or 404. */
    public Response file(String collection, String name) throws IOException {
        File file = new File(new File(images, collection), name);
        if (name.contains("/") || !file.isFile()) {
            return Response.notFound();
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".webp") ? "image/webp" : "image/jpeg";
        return new Response(200, type, Files.readAllBytes(file.toPath()));
    }

    public static String quote(String text) {
        if (text == null) {
            return "null";
        }
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
