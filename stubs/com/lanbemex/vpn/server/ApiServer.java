// Stands in for the app's backend (the mobile API under /api/mobile/v1/, /api/status and the ads config) and for
// the speed-test (/__down, /__up) and trace (/cdn-cgi/trace) hosts: JDK's HttpsServer on 127.0.0.1 with a
// self-signed certificate made at start, in-memory state, answers computed from the request and the state.
// The app is pointed at it by the system property myway.api.origin (see settings()).
package com.lanbemex.vpn.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiServer {
    public static final String PASSWORD = "myway-test";

    public final HttpsServer server;
    public final String origin;
    public final File trustStore;
    public final ApiState state = new ApiState();
    /** While set the server is out of reach: each exchange is dropped unanswered (a test takes the host down and up). */
    public volatile boolean down;

    private ApiServer(HttpsServer server, File trustStore) {
        this.server = server;
        this.trustStore = trustStore;
        this.origin = "https://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Makes a certificate for 127.0.0.1 in dir (keytool) and serves on an ephemeral port. */
    public static ApiServer start(File dir) throws Exception {
        File keyStore = Certificates.make(dir);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, new SecureRandom());
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.setExecutor(Executors.newFixedThreadPool(4));
        ApiServer api = new ApiServer(https, new File(dir, "truststore.p12"));
        https.createContext("/", api::handle);
        https.start();
        return api;
    }

    /**
     * The setting that points the app at this server: the API origin (also used for the speed-test
     * and trace URLs), the key its origin config is signed with and the JDK trust store that holds
     * this server's certificate.
     */
    public Map<String, String> settings() {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("myway.api.origin", origin);
        settings.put("myway.origin.key", Base64.getEncoder().encodeToString(state.originKey.getPublic().getEncoded()));
        settings.put("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        settings.put("javax.net.ssl.trustStorePassword", PASSWORD);
        settings.put("javax.net.ssl.trustStoreType", "PKCS12");
        return settings;
    }

    /** Sets settings() as system properties of this JVM (tests that run the app in-process). */
    public ApiServer applySettings() {
        settings().forEach(System::setProperty);
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the server alone and prints the -D options that point the app at it. */
    public static void main(String[] args) throws Exception {
        ApiServer api = start(new File(args.length > 0 ? args[0] : "target/api-server"));
        StringBuilder options = new StringBuilder();
        api.settings().forEach((k, v) -> options.append(" -D").append(k).append('=').append(v));
        System.out.println("API server on " + api.origin + "; run the app with" + options);
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (down) {
            exchange.close();
            return;
        }
        Reply reply;
        try {
            byte[] body = readAll(exchange.getRequestBody(), Routes.MAX_BODY + 1);
            String path = exchange.getRequestURI().getRawPath();
            if (path.equals("/__up")) {
                // Upload measurement: the body is drained and counted, up to 256 MiB.
                long received = body.length + drain(exchange.getRequestBody());
                reply = Reply.text(200, "received=" + received + "\n");
            } else if (body.length > Routes.MAX_BODY) {
                reply = Reply.error(413, "PAYLOAD_TOO_LARGE", "request body is too large");
            } else {
                reply = new Routes(state, origin).route(new Call(exchange, body));
            }
        } catch (JSONException | ClassCastException e) {
            reply = Reply.error(400, "INVALID_JSON", String.valueOf(e.getMessage()));
        } catch (Exception e) {
            reply = Reply.error(500, "INTERNAL", String.valueOf(e));
        }
        reply.send(exchange);
    }

    static byte[] readAll(InputStream in, int limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while (out.size() < limit && (n = in.read(buffer, 0, Math.min(buffer.length, limit - out.size()))) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static long drain(InputStream in) throws IOException {
        long total = 0;
        byte[] buffer = new byte[65536];
        int n;
        while (total < (256L << 20) && (n = in.read(buffer)) > 0) {
            total += n;
        }
        return total;
    }

    /** One request: method, path, query, headers and the body read as JSON where there is one. */
    public static final class Call {
        public final HttpExchange exchange;
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final byte[] body;

        Call(HttpExchange exchange, byte[] body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            this.body = body;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String part : raw.split("&")) {
                    int eq = part.indexOf('=');
                    query.put(eq < 0 ? part : part.substring(0, eq), eq < 0 ? "" : part.substring(eq + 1));
                }
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public JSONObject json() throws JSONException {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            return new JSONObject(text.isEmpty() ? "{}" : text);
        }

        public String bearer() {
            String auth = header("Authorization");
            return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        }

        public String remoteIp() {
            return exchange.getRemoteAddress().getAddress().getHostAddress();
        }
    }

    /** One answer: status, headers and body (JSON, text or bytes). */
    public static final class Reply {
        public final int status;
        public final byte[] body;
        public final String contentType;
        public final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        public static Reply json(int status, Object json) {
            return new Reply(status, json.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        public static Reply text(int status, String text) {
            return new Reply(status, text.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        }

        public static Reply empty() {
            return new Reply(204, new byte[0], null);
        }

        /** The error shape the client parses: {"error": {"code", "message"}}. */
        public static Reply error(int status, String code, String message) {
            // Quoted by JSONObject.quote, so no checked JSONException can arise here.
            String body = "{\"error\":{\"code\":" + JSONObject.quote(code) + ",\"message\":" + JSONObject.quote(message) + "}}";
            return new Reply(status, body.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        void send(HttpExchange exchange) throws IOException {
            if (contentType != null) {
                exchange.getResponseHeaders().set("Content-Type", contentType);
            }
            headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
            exchange.getResponseHeaders().set("Cache-Control", "no-store");
            exchange.sendResponseHeaders(status, status == 204 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (status != 204) {
                    out.write(body);
                }
            }
        }
    }

    static String now() {
        return Instant.now().toString();
    }

    static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static List<String> strings(JSONArray array) throws JSONException {
        List<String> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.getString(i));
        }
        return out;
    }
}
