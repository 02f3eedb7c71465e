// Stand-in for the proxy engine's running service (soldaren's box service, not served here): it
// loads a config, opens the tun through the platform, and measures its outbounds by connecting to
// their servers (TLS first where the outbound has it), the route's own outbound again while it runs;
// the command server serves what it measures and the bytes those connections carried each way.
package soldaren;

import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import go.ConfigCore;
import go.Handshakes;

import org.json.JSONArray;
import org.json.JSONObject;

final class StandInEngine {
    static final int CONNECT_TIMEOUT_MILLIS = 3000;
    // how often the route's outbound is measured again while the engine runs
    static final long RETEST_MILLIS = 10000L;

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
    private final PlatformInterface platform;
    private volatile boolean closed;
    private Thread tester;

    StandInEngine(String content, PlatformInterface platform) throws Exception {
        this.config = ConfigCore.checkConfig(content);
        this.platform = platform;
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
        try {
            while (!closed) {
                Thread.sleep(RETEST_MILLIS);
                urlTest(finalTag);
            }
        } catch (InterruptedException e) {
            // closed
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
        try (Socket socket = new CountingSocket()) {
            String server = outbound.getString("server");
            socket.connect(new InetSocketAddress(resolve(server), outbound.getInt("server_port")), CONNECT_TIMEOUT_MILLIS);
            delay = (int) Math.max(1, (System.nanoTime() - started) / 1000000L);
            Socket channel = socket;
            JSONObject tls = outbound.optJSONObject("tls");
            if (tls != null && tls.optBoolean("enabled")) {
                channel = ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, tls.optString("server_name", server),
                        socket.getPort(), false);
                channel.setSoTimeout(CONNECT_TIMEOUT_MILLIS);
                ((SSLSocket) channel).startHandshake();
            }
            byte[] hello = ("HEAD /generate_204 HTTP/1.1\r\nHost: " + server + "\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII);
            OutputStream out = channel.getOutputStream();
            out.write(hello);
            out.flush();
            channel.setSoTimeout(200);
            try {
                InputStream in = channel.getInputStream();
                byte[] buffer = new byte[4096];
                while (in.read(buffer) > 0) {
                    // counted on the wire
                }
            } catch (java.io.IOException e) {
                // a server that keeps quiet past the read window has still answered the handshake
            }
        } catch (Exception e) {
            delay = -1;
        }
        synchronized (this) {
            delays.put(tag, delay);
        }
        Handshakes.record(tag, delay > 0, tag.equals(finalTag));
    }

    /**
     * A server given by name is looked up through the platform's own resolver when it has one, as
     * the proxy engine does for its outbounds; the name itself is kept when the platform gives none.
     */
    private String resolve(String host) throws Exception {
        if (platform == null || host.matches("[0-9.]+") || host.contains(":")) {
            return host;
        }
        LocalDNSTransport transport = platform.localDNSTransport();
        if (transport == null) {
            return host;
        }
        ExchangeContext context = new ExchangeContext();
        transport.lookup(context, "", host);
        String addresses = context.addresses();
        if (addresses == null || addresses.isEmpty()) {
            throw new java.net.UnknownHostException(host + " (rcode " + context.rcode() + ")");
        }
        return addresses.split("\n")[0];
    }

    /** The config's selector and URL-test groups, each member with its last delay. */
    synchronized OutboundGroupIterator groups() {
        final List<OutboundGroup> groups = new ArrayList<>();
        for (Map.Entry<String, JSONObject> outbound : outbounds.entrySet()) {
            JSONArray members = outbound.getValue().optJSONArray("outbounds");
            if (members == null) {
                continue;
            }
            List<OutboundGroupItem> items = new ArrayList<>();
            for (int i = 0; i < members.length(); i++) {
                String tag = members.optString(i);
                Integer delay = delays.get(tag);
                items.add(new OutboundGroupItem(tag, delay == null ? 0 : delay));
            }
            groups.add(new OutboundGroup(outbound.getKey(), items));
        }
        return new OutboundGroupIterator() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < groups.size();
            }

            @Override
            public OutboundGroup next() {
                return groups.get(next++);
            }
        };
    }

    synchronized Map<String, Integer> delays() {
        return new LinkedHashMap<>(delays);
    }

    /** A connection to an outbound's server that adds the bytes it carries each way to the engine's totals. */
    private final class CountingSocket extends Socket {
        private InputStream input;
        private OutputStream output;

        @Override
        public synchronized InputStream getInputStream() throws IOException {
            if (input == null) {
                input = new FilterInputStream(super.getInputStream()) {
                    @Override
                    public int read() throws IOException {
                        int b = super.read();
                        carried(0, b < 0 ? 0 : 1);
                        return b;
                    }

                    @Override
                    public int read(byte[] b, int off, int len) throws IOException {
                        int n = super.read(b, off, len);
                        carried(0, Math.max(n, 0));
                        return n;
                    }
                };
            }
            return input;
        }

        @Override
        public synchronized OutputStream getOutputStream() throws IOException {
            if (output == null) {
                output = new FilterOutputStream(super.getOutputStream()) {
                    @Override
                    public void write(int b) throws IOException {
                        super.write(b);
                        carried(1, 0);
                    }

                    @Override
                    public void write(byte[] b, int off, int len) throws IOException {
                        this.out.write(b, off, len);
                        carried(len, 0);
                    }
                };
            }
            return output;
        }
    }

    private synchronized void carried(long up, long down) {
        uplinkTotal += up;
        downlinkTotal += down;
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
