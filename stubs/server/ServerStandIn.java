// Stand-in for the app's HTTP API: a small HTTP server on 127.0.0.1 at a free port, answering the
// service interfaces' endpoints from an in-memory store seeded from seed.json beside it. One
// dispatcher with a table of path -> handler; every request it gets is kept for the tests to read.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServerStandIn {

    /** System property naming the seed file; the default is read from the working directory. */
    public static final String SEED_PROPERTY = "server.seed";
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    private static ServerStandIn running;

    private final HttpServer http;
    private final Store store;
    private final String baseUrl;
    private final List<Route> routes = new ArrayList<>();
    private final List<Request> received = Collections.synchronizedList(new ArrayList<Request>());

    private ServerStandIn(String seed) throws IOException {
        store = new Store(Paths.get(seed));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", new Dispatcher(this));
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        new UserApi(store).register(this);
        new CommonApi(store).register(this);
        new MainApi(store).register(this);
        new CourseApi(store).register(this);
        new OrderApi(store).register(this);
        new CommunityApi(store).register(this);
        new PublicApi(store).register(this);
        new BooksApi(store).register(this);
        new LibraryApi(store).register(this);
        new TeacherApi(store).register(this);
        new FavoritesApi(store).register(this);
        new DistributionApi(store).register(this);
        new UpdateApi(store).register(this);
        new DownApi(store).register(this);
        http.start();
    }

    /**
     * Starts a fresh server (a new store from the seed, no requests received) and returns its base
     * URL, "http://127.0.0.1:<port>/". A server already running is stopped first.
     */
    public static synchronized String start() {
        stop();
        try {
            running = new ServerStandIn(System.getProperty(SEED_PROPERTY, DEFAULT_SEED));
        } catch (IOException e) {
            throw new IllegalStateException("server stand-in did not start", e);
        }
        return running.baseUrl;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public static synchronized boolean isRunning() {
        return running != null;
    }

    /** The base URL of the running server. */
    public static synchronized String baseUrl() {
        return current().baseUrl;
    }

    /** The running server's store, to read or arrange its records. */
    public static synchronized Store store() {
        return current().store;
    }

    /** Every request received since the start (or the last clear), oldest first. */
    public static List<Request> received() {
        ServerStandIn s = current();
        synchronized (s.received) {
            return new ArrayList<>(s.received);
        }
    }

    /** The last request received at the path (e.g. "api/app/collect"), or null. */
    public static Request lastRequest(String path) {
        List<Request> all = received();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path().equals(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    /** The form fields of the last request at the path; empty when there was none. */
    public static Map<String, String> lastForm(String path) {
        Request r = lastRequest(path);
        return r == null ? Collections.<String, String>emptyMap() : r.form();
    }

    /** The query values of the last request at the path; empty when there was none. */
    public static Map<String, String> lastQuery(String path) {
        Request r = lastRequest(path);
        return r == null ? Collections.<String, String>emptyMap() : r.query();
    }

    public static void clearReceived() {
        current().received.clear();
    }

    /** The SMS code last sent to the mobile (what the user would read on the phone), or null. */
    public static String smsCode(String mobile) {
        return store().lastSmsCode(mobile);
    }

    private static synchronized ServerStandIn current() {
        if (running == null) {
            throw new IllegalStateException("server stand-in is not running");
        }
        return running;
    }

    /**
     * Adds a route: method "GET" or "POST", the path as the service interface writes it (with
     * {placeholders}), and the handler: a public method of the object taking a Request and
     * returning the JSON body.
     */
    public void route(String method, String pattern, Object handlers, String name) {
        try {
            routes.add(new Route(method, pattern, handlers, handlers.getClass().getMethod(name, Request.class)));
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("no handler " + name, e);
        }
    }

    JsonElement answer(Request request) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.regex.matcher(request.path());
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(request.method())) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                request.putParam(route.names.get(i), m.group(i + 1));
            }
            try {
                return absolute((JsonElement) route.handler.invoke(route.target, request));
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof ApiError) {
                    ApiError error = (ApiError) e.getCause();
                    return Reply.error(error.getCode(), error.getMessage());
                }
                return Reply.error(Reply.SERVER_ERROR, String.valueOf(e.getCause()));
            } catch (IllegalAccessException e) {
                return Reply.error(Reply.SERVER_ERROR, String.valueOf(e));
            }
        }
        if (pathKnown) {
            return Reply.error(Reply.NOT_ALLOWED, "不支持的请求方式: " + request.method());
        }
        return Reply.error(Reply.NOT_FOUND, "接口不存在: " + request.path());
    }

    /** A copy of the answer where each "static/..." file path is a full URL on this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                o.add(entry.getKey(), absolute(entry.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                a.add(absolute(item));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()
                && e.getAsString().startsWith(StaticFiles.PREFIX)) {
            return new JsonPrimitive(baseUrl + e.getAsString());
        }
        return e;
    }

    void record(Request request) {
        received.add(request);
    }

    private static final class Route {
        final String method;
        final Pattern regex;
        final List<String> names = new ArrayList<>();
        final Object target;
        final Method handler;

        Route(String method, String pattern, Object target, Method handler) {
            this.method = method;
            this.target = target;
            this.handler = handler;
            StringBuilder re = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(pattern);
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]*)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(pattern.substring(last)));
            this.regex = Pattern.compile(re.toString());
        }
    }

    private static final class Dispatcher implements HttpHandler {
        private final ServerStandIn server;

        Dispatcher(ServerStandIn server) {
            this.server = server;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                String path = exchange.getRequestURI().getPath();
                while (path.startsWith("/")) {
                    path = path.substring(1);
                }
                Map<String, String> headers = new LinkedHashMap<>();
                for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                    if (!h.getValue().isEmpty()) {
                        headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
                    }
                }
                String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
                Map<String, String> form = new LinkedHashMap<>();
                String type = headers.get("content-type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    form = decode(body);
                }
                Request request = new Request(exchange.getRequestMethod().toUpperCase(), path,
                        decode(exchange.getRequestURI().getRawQuery()), form, headers, server.store);
                server.record(request);
                if (path.startsWith(StaticFiles.PREFIX) && "GET".equals(request.method())) {
                    byte[] bytes = StaticFiles.bytes(path);
                    exchange.getResponseHeaders().set("Content-Type", StaticFiles.contentType(path));
                    String range = headers.get("range");   // "bytes=a-" or "bytes=a-b": a download resuming or split
                    int status = 200;
                    if (range != null && range.startsWith("bytes=")) {
                        String[] ends = range.substring(6).split("-", -1);
                        int from = Integer.parseInt(ends[0]);
                        int to = ends[1].isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(ends[1]), bytes.length - 1);
                        exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
                        bytes = Arrays.copyOfRange(bytes, from, to + 1);
                        status = 206;
                    }
                    // Android's HTTP client reads header names in any case, the JDK's header map
                    // only as sent; HttpServer would spell this one "Content-length" alone.
                    rawHeaders(exchange).put("Content-Length", Collections.singletonList(String.valueOf(bytes.length)));
                    send(exchange, status, bytes);
                    return;
                }
                JsonElement answer;
                synchronized (server.store) {
                    answer = server.answer(request);
                }
                // A handler answering a whole page (a string starting "<!DOCTYPE html") sends it as such.
                boolean page = answer.isJsonPrimitive() && answer.getAsString().startsWith("<!DOCTYPE html");
                exchange.getResponseHeaders().set("Content-Type", page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
                send(exchange, (page ? answer.getAsString() : answer.toString()).getBytes(StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                send(exchange, Reply.error(Reply.SERVER_ERROR, String.valueOf(e)).toString()
                        .getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        }

        @SuppressWarnings("unchecked")
        private static Map<String, List<String>> rawHeaders(HttpExchange exchange) {
            try {
                Field map = Headers.class.getDeclaredField("map");
                map.setAccessible(true);
                return (Map<String, List<String>>) map.get(exchange.getResponseHeaders());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void send(HttpExchange exchange, byte[] bytes) throws IOException {
            send(exchange, 200, bytes);
        }

        private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        private static Map<String, String> decode(String encoded) {
            Map<String, String> map = new LinkedHashMap<>();
            if (encoded == null || encoded.isEmpty()) {
                return map;
            }
            for (String pair : encoded.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                try {
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    map.put(key, value);
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            return map;
        }
    }
}
