// Stand-in for the proxy engine's running service (soldaren's box service, not served here): it
// loads a config, opens the tun through the platform, and measures its outbounds by connecting to
// their servers; the command server serves what it measures.
package soldaren;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import go.ConfigCore;
import go.Handshakes;

import org.json.JSONArray;
import org.json.JSONObject;

final class StandInEngine {
    static final int CONNECT_TIMEOUT_MILLIS = 3000;

    final JSONObject config;
    final String finalTag;
    // outbound tag -> its JSON, in config order
    final Map<String, JSONObject> outbounds = new LinkedHashMap<>();
    // outbound tag -> last URL-test delay in ms; 0 while untested, -1 when it failed
    final Map<String, Integer> delays = new LinkedHashMap<>();
    final long startedAt = System.currentTimeMillis();
    long uplinkTotal;
    long downlinkTotal;
    int tunFd = -1;
    private volatile boolean closed;
    private Thread tester;

    StandInEngine(String content, PlatformInterface platform) throws Exception {
        this.config = ConfigCore.checkConfig(content);
        JSONObject route = config.optJSONObject("route");
        JSONArray list = config.getJSONArray("outbounds");
        for (int i = 0; i < list.length(); i++) {
            JSONObject outbound = list.getJSONObject(i);
            outbounds.put(outbound.getString("tag"), outbound);
            delays.put(outbound.getString("tag"), 0);
        }
        this.finalTag = route != null && route.has("final") ? route.getString("final") : list.getJSONObject(0).getString("tag");
        JSONArray inbounds = config.optJSONArray("inbounds");
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.getJSONObject(i);
            if (inbound.optString("type").equals("tun") && platform != null) {
                tunFd = platform.openTun(new TunOptions(inbound));
            }
        }
    }

    /** Starts measuring every proxy outbound in the background, the route's final one first. */
    void start() {
        tester = new Thread(this::testAll, "standin-engine-urltest");
        tester.setDaemon(true);
        tester.start();
    }

    private void testAll() {
        List<String> order = new ArrayList<>();
        order.add(finalTag);
        for (String tag : outbounds.keySet()) {
            if (!order.contains(tag)) {
                order.add(tag);
            }
        }
        for (String tag : order) {
            if (closed) {
                return;
            }
            urlTest(tag);
        }
    }

    /** One handshake with the outbound's server: the connect time is its delay. */
    void urlTest(String tag) {
        JSONObject outbound = outbounds.get(tag);
        if (outbound == null || !outbound.has("server")) {
            return;
        }
        int delay;
        long started = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(outbound.getString("server"), outbound.getInt("server_port")), CONNECT_TIMEOUT_MILLIS);
            delay = (int) Math.max(1, (System.nanoTime() - started) / 1000000L);
            byte[] hello = ("HEAD /generate_204 HTTP/1.1\r\nHost: " + outbound.getString("server") + "\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII);
            OutputStream out = socket.getOutputStream();
            out.write(hello);
            out.flush();
            long read = 0;
            socket.setSoTimeout(200);
            try {
                InputStream in = socket.getInputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    read += n;
                }
            } catch (java.io.IOException e) {
                // a server that keeps quiet past the read window has still answered the handshake
            }
            synchronized (this) {
                uplinkTotal += hello.length;
                downlinkTotal += read;
            }
        } catch (Exception e) {
            delay = -1;
        }
        synchronized (this) {
            delays.put(tag, delay);
        }
        Handshakes.record(tag, delay > 0, tag.equals(finalTag));
    }

    synchronized Map<String, Integer> delays() {
        return new LinkedHashMap<>(delays);
    }

    synchronized long[] totals() {
        return new long[] {uplinkTotal, downlinkTotal};
    }

    void close() {
        closed = true;
        if (tester != null) {
            tester.interrupt();
        }
    }
}
