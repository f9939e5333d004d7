// Stands in for the app's REST server and the shop site beside it (captcha images, files, payment page, about page, vendor panel), on the JDK's HTTP server.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Tests start it in-process: {@code StandInServer server = StandInServer.start(0)} (0 = a free port), point the
 * app's base-URL setting at {@link #baseUrl()}, and {@link #stop()} it at the end.
 */
public class StandInServer {
    /** Where catalog.json and files/ live, relative to the project's root (the working directory of Maven). */
    static final Path DIR = Paths.get("stubs", "server");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final Store store;
    private final Api api;
    private final Pages pages;
    private final Map<String, Integer> failing = new HashMap<>();
    private final Map<String, CountDownLatch> held = new HashMap<>();

    private StandInServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(port), 0);
        baseUrl = "http://localhost:" + http.getAddress().getPort() + "/";
        store = new Store(DIR.resolve("catalog.json"), baseUrl);
        api = new Api(store, baseUrl);
        pages = new Pages(store);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on the port (0 = any free port) with the catalogue freshly read. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The URL the app's base-URL setting should hold, ending in "/". */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The in-memory state: users, orders, tickets, messages, wishlists, follows. */
    public Store store() {
        return store;
    }

    /** The text drawn on the captcha image for this rand_code, or null if none was drawn. */
    public synchronized String captchaText(String randCode) {
        return store.captchas.get(randCode);
    }

    /** The last SMS code sent to this mobile (in any of its forms), or null. */
    public synchronized String lastSmsCode(String mobile) {
        return store.lastSms.get(Api.mobile(mobile));
    }

    /** Makes the update that home_page offers forced (or not). */
    public synchronized void setForceUpdate(boolean force) {
        api.forceUpdate = force;
    }

    /**
     * For tests: requests whose path ends in this (e.g. "home_page") are answered with this HTTP status and a plain
     * text body, as a failing web server answers, until it is set to 0.
     */
    public synchronized void failWith(String pathEnd, int status) {
        if (status == 0) failing.remove(pathEnd);
        else failing.put(pathEnd, status);
    }

    /** For tests: replies to requests whose path ends in this wait until {@link #release(String)}. */
    public synchronized void hold(String pathEnd) {
        held.put(pathEnd, new CountDownLatch(1));
    }

    public synchronized void release(String pathEnd) {
        CountDownLatch latch = held.remove(pathEnd);
        if (latch != null) latch.countDown();
    }

    private synchronized <T> T matching(Map<String, T> map, String path) {
        for (Map.Entry<String, T> e : map.entrySet()) if (path.endsWith(e.getKey())) return e.getValue();
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            CountDownLatch latch = matching(held, path);
            if (latch != null) latch.await();
            Integer status = matching(failing, path);
            if (status != null) {
                send(ex, status, "text/plain; charset=utf-8", ("HTTP " + status).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.isEmpty() && "getCaptcha".equals(q.get("func"))) {
                send(ex, 200, "image/png", captcha(q.get("rand_code")));
            } else if (path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
            } else if (path.equals("pay")) {
                String html;
                synchronized (this) {
                    html = pages.payment(Api.num(q.get("order_id")));
                }
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("about_us_raw")) {
                send(ex, 200, "text/html; charset=utf-8", pages.about().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("vendor_panel")) {
                String html;
                synchronized (this) {
                    html = pages.vendorPanel(q.get("mobile"), q.get("api_key"), ex.getRequestHeaders().getFirst("Content-Type"), body);
                }
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject reply;
                synchronized (this) {
                    reply = api.handle(path, q, json(body));
                }
                sendJson(ex, reply);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, Api.fail("خطای سرور: " + e, null));
        } catch (InterruptedException stopped) {
            Thread.currentThread().interrupt();
        } finally {
            ex.close();
        }
    }

    private static JsonObject json(byte[] body) {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException notAnObject) {
            return new JsonObject();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The envelope with "data": null kept (Gson would drop it), while null fields inside data stay left out. */
    private static void sendJson(HttpExchange ex, JsonObject reply) throws IOException {
        JsonElement data = reply.remove("data");
        String json = GSON.toJson(reply);
        json = json.substring(0, json.length() - 1) + ",\"data\":" + (data == null || data.isJsonNull() ? "null" : GSON.toJson(data)) + "}";
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void serveFile(HttpExchange ex, String name) throws IOException {
        Path file = DIR.resolve("files").resolve(name);
        if (!name.matches("[A-Za-z0-9_-]+\\.[a-z]+") || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=utf-8", "پرونده پیدا نشد".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".glb") ? "model/gltf-binary" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    /** A PNG of the text kept for this rand_code; a new random text is drawn the first time a rand_code is asked for. */
    private byte[] captcha(String randCode) throws IOException {
        String text;
        synchronized (this) {
            text = store.captchas.computeIfAbsent(randCode == null ? "" : randCode, k -> String.valueOf(10000 + Api.RANDOM.nextInt(90000)));
        }
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(245, 245, 235));
        g.fillRect(0, 0, 120, 40);
        g.setColor(new Color(170, 170, 200));
        g.setStroke(new BasicStroke(2));
        g.drawLine(0, 10 + Api.RANDOM.nextInt(20), 120, 10 + Api.RANDOM.nextInt(20));
        g.setColor(new Color(40, 40, 90));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(text, 16, 29);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Serves on the port given as the first argument, 8080 by default, until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StandInServer serving at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
