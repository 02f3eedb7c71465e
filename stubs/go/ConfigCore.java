// Stand-in for the config side of the app's Go core (the natives of mobile.Mobile that build, check
// and parse engine configs, share links and subscriptions; not served here). The shadows in this
// package answer the natives through it. Configs are the proxy engine's JSON: inbounds, outbounds,
// route, dns, log.
package go;

import android.util.Base64;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class ConfigCore {
    // outbounds that carry traffic to a server and so need server and server_port
    static final Set<String> PROXY_TYPES = new HashSet<>(Arrays.asList("vless", "vmess", "trojan", "shadowsocks",
            "hysteria2", "tuic", "wireguard", "amneziawg", "naive", "shadowtls", "anytls", "mieru", "snell", "socks", "http"));
    static final Set<String> OTHER_TYPES = new HashSet<>(Arrays.asList("direct", "block", "dns", "selector", "urltest"));
    // protocols the core itself runs as the companion tunnel; the app pins their peer address
    static final Set<String> COMPANION_PROTOCOLS = new HashSet<>(Arrays.asList("vless", "amneziawg", "mieru"));
    // fields of a server entry that are the app's, not outbound options
    private static final List<String> ENTRY_FIELDS = Arrays.asList("key", "name", "protocol", "address", "port", "country", "variant",
            "type", "tag", "server", "server_port");

    public static final String PROBE_GROUP_TAG = "probe";
    public static final String NOT_ENOUGH_PROBES = "at least two probeable servers are required to measure latency";

    private ConfigCore() {}

    public static String defaultOptionsJSON() throws JSONException {
        return new JSONObject()
                .put("log_level", "warn")
                .put("mtu", 9000)
                .put("stack", "mixed")
                .put("dns", "tls://1.1.1.1")
                .put("ipv6", true)
                .put("bypass_lan", true)
                .toString();
    }

    /** A server entry (the app's key/name/protocol/address/port plus outbound options) from a share link. */
    public static JSONObject parseShareLink(String link) throws Exception {
        String source = link.trim();
        int colon = source.indexOf("://");
        if (colon <= 0) {
            throw new Exception("not a share link");
        }
        String scheme = source.substring(0, colon).toLowerCase(Locale.ROOT);
        JSONObject server;
        if (scheme.equals("vmess")) {
            server = vmess(source.substring(colon + 3));
        } else if (scheme.equals("ss")) {
            server = shadowsocks(source);
        } else {
            URI uri = new URI(source);
            String protocol;
            switch (scheme) {
                case "vless": case "trojan": case "tuic": case "anytls": case "mieru": case "snell": case "naive":
                    protocol = scheme;
                    break;
                case "hysteria2": case "hy2":
                    protocol = "hysteria2";
                    break;
                case "socks": case "socks5":
                    protocol = "socks";
                    break;
                default:
                    throw new Exception("unsupported share link scheme: " + scheme);
            }
            server = entry(protocol, uri.getHost(), uri.getPort(), uri.getFragment());
            String user = uri.getRawUserInfo() == null ? "" : decode(uri.getRawUserInfo());
            JSONObject query = query(uri.getRawQuery());
            switch (protocol) {
                case "vless":
                    server.put("uuid", user);
                    if (query.has("flow")) server.put("flow", query.getString("flow"));
                    break;
                case "tuic": {
                    int split = user.indexOf(':');
                    server.put("uuid", split < 0 ? user : user.substring(0, split));
                    if (split >= 0) server.put("password", user.substring(split + 1));
                    if (query.has("congestion_control")) server.put("congestion_control", query.getString("congestion_control"));
                    break;
                }
                case "socks": {
                    int split = user.indexOf(':');
                    if (!user.isEmpty()) {
                        server.put("username", split < 0 ? user : user.substring(0, split));
                        if (split >= 0) server.put("password", user.substring(split + 1));
                    }
                    break;
                }
                default:
                    server.put("password", user);
            }
            if (protocol.equals("hysteria2") && query.has("obfs")) {
                server.put("obfs", new JSONObject().put("type", query.getString("obfs"))
                        .put("password", query.optString("obfs-password")));
            }
            tls(server, protocol, query);
            transport(server, query.optString("type"), query.optString("path"), query.optString("host"), query.optString("serviceName"));
        }
        if (server.optString("address").isEmpty() || server.optInt("port") <= 0 || server.optInt("port") > 65535) {
            throw new Exception("share link names no server");
        }
        server.put("key", digest(source));
        return server;
    }

    /** A subscription body (share links, one a line, or the same base64-encoded) as its servers. */
    public static String parseSubscription(String body) throws Exception {
        String text = body.trim();
        if (!text.contains("://")) {
            // a base64 body carries the links encoded
            try {
                text = new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                throw new Exception("subscription holds no share links");
            }
        }
        JSONArray servers = new JSONArray();
        int skipped = 0;
        for (String line : text.split("\\r?\\n")) {
            String link = line.trim();
            if (link.isEmpty() || link.startsWith("#")) {
                continue;
            }
            try {
                servers.put(parseShareLink(link));
            } catch (Exception e) {
                skipped++;
            }
        }
        if (servers.length() == 0 && skipped == 0) {
            throw new Exception("subscription holds no share links");
        }
        return new JSONObject().put("servers", servers).put("skipped_count", skipped).toString();
    }

    /** The subscription-userinfo header ("upload=1; download=2; total=3; expire=4") as JSON. */
    public static String parseUserInfo(String header) throws Exception {
        JSONObject info = new JSONObject();
        for (String part : header.split(";")) {
            int eq = part.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String name = part.substring(0, eq).trim().toLowerCase(Locale.ROOT);
            String value = part.substring(eq + 1).trim();
            if (name.equals("upload") || name.equals("download") || name.equals("total") || name.equals("expire")) {
                try {
                    info.put(name, Long.parseLong(value));
                } catch (NumberFormatException e) {
                    throw new Exception("bad " + name + " in user info: " + value);
                }
            }
        }
        if (info.length() == 0) {
            throw new Exception("no user info");
        }
        return info.toString();
    }

    /** The server a profile names: a server entry as JSON, or a share link. */
    static JSONObject serverOf(String content) throws Exception {
        String text = content.trim();
        if (text.startsWith("{")) {
            JSONObject server = new JSONObject(text);
            if (!server.has("protocol") && server.has("type")) {
                // an engine outbound (type, server, server_port) names the same server
                server.put("protocol", server.get("type")).put("address", server.optString("server"))
                        .put("port", server.optInt("server_port"));
            }
            if (!server.has("protocol")) {
                throw new Exception("profile names no protocol");
            }
            if (server.optString("address").isEmpty() || server.optInt("port") <= 0) {
                throw new Exception("profile names no server");
            }
            return server;
        }
        return parseShareLink(text);
    }

    static JSONObject outboundOf(JSONObject server, String tag) throws Exception {
        String protocol = server.getString("protocol");
        if (!PROXY_TYPES.contains(protocol)) {
            throw new Exception("unsupported protocol: " + protocol);
        }
        JSONObject outbound = new JSONObject().put("type", protocol).put("tag", tag)
                .put("server", server.getString("address")).put("server_port", server.getInt("port"));
        for (java.util.Iterator<String> it = server.keys(); it.hasNext(); ) {
            String name = it.next();
            if (!ENTRY_FIELDS.contains(name)) {
                outbound.put(name, server.get(name));
            }
        }
        return outbound;
    }

    /** An engine config that sends everything through the profile's server, shaped by the options. */
    public static String buildConfig(String content, String optionsJSON) throws Exception {
        JSONObject server = serverOf(content);
        JSONObject options = optionsJSON == null || optionsJSON.trim().isEmpty() ? new JSONObject() : new JSONObject(optionsJSON);
        JSONArray addresses = new JSONArray().put("172.19.0.1/30");
        if (options.optBoolean("ipv6", true)) {
            addresses.put("fdfe:dcba:9876::1/126");
        }
        JSONObject tun = new JSONObject().put("type", "tun").put("tag", "tun-in")
                .put("mtu", options.optInt("mtu", 9000)).put("address", addresses)
                .put("auto_route", true).put("strict_route", true).put("stack", options.optString("stack", "mixed"));
        JSONArray rules = new JSONArray()
                .put(new JSONObject().put("action", "sniff"))
                .put(new JSONObject().put("protocol", "dns").put("action", "hijack-dns"));
        if (options.optBoolean("bypass_lan", true)) {
            rules.put(new JSONObject().put("ip_is_private", true).put("outbound", "direct"));
        }
        JSONObject config = new JSONObject()
                .put("log", new JSONObject().put("level", options.optString("log_level", "warn")))
                .put("dns", new JSONObject()
                        .put("servers", new JSONArray()
                                .put(new JSONObject().put("tag", "remote").put("address", options.optString("dns", "tls://1.1.1.1")).put("detour", "proxy"))
                                .put(new JSONObject().put("tag", "local").put("address", "local").put("detour", "direct")))
                        .put("final", "remote"))
                .put("inbounds", new JSONArray().put(tun))
                .put("outbounds", new JSONArray().put(outboundOf(server, "proxy")).put(new JSONObject().put("type", "direct").put("tag", "direct")))
                .put("route", new JSONObject().put("rules", rules).put("final", "proxy").put("auto_detect_interface", true));
        String protocol = server.getString("protocol");
        if (COMPANION_PROTOCOLS.contains(protocol)) {
            // the core runs these itself; the app pins the peer named here before the tunnel starts
            config.put("myway_protocol", protocol)
                    .put("server", new JSONObject().put("address", server.getString("address")).put("port", server.getInt("port")));
        }
        return config.toString();
    }

    /**
     * A probe config from a JSON array of servers (server entries or share links): one outbound
     * probe-i per usable item i and a urltest group over them.
     */
    public static String buildProbeConfig(String content) throws Exception {
        Object parsed = new JSONTokener(content.trim()).nextValue();
        if (!(parsed instanceof JSONArray)) {
            throw new Exception("probe servers must be a JSON array");
        }
        JSONArray items = (JSONArray) parsed;
        JSONArray outbounds = new JSONArray();
        JSONArray members = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            Object item = items.get(i);
            try {
                JSONObject server = item instanceof JSONObject ? (JSONObject) item : serverOf(String.valueOf(item));
                outbounds.put(outboundOf(server, probeTag(i)));
                members.put(probeTag(i));
            } catch (Exception e) {
                // an item that names no usable server is left out of the probe
            }
        }
        if (members.length() < 2) {
            throw new Exception(NOT_ENOUGH_PROBES);
        }
        outbounds.put(new JSONObject().put("type", "urltest").put("tag", PROBE_GROUP_TAG).put("outbounds", members)
                .put("url", "https://www.gstatic.com/generate_204"));
        outbounds.put(new JSONObject().put("type", "direct").put("tag", "direct"));
        return new JSONObject()
                .put("log", new JSONObject().put("level", "warn"))
                .put("inbounds", new JSONArray())
                .put("outbounds", outbounds)
                .put("route", new JSONObject().put("rules", new JSONArray()).put("final", PROBE_GROUP_TAG))
                .toString();
    }

    public static String probeTag(long index) {
        return "probe-" + index;
    }

    /** Rejects what the engine could not run. */
    public static JSONObject checkConfig(String content) throws Exception {
        JSONObject config;
        try {
            Object parsed = new JSONTokener(content).nextValue();
            if (!(parsed instanceof JSONObject)) {
                throw new Exception("config must be a JSON object");
            }
            config = (JSONObject) parsed;
        } catch (JSONException e) {
            throw new Exception("config is not JSON: " + e.getMessage());
        }
        JSONArray outbounds = config.optJSONArray("outbounds");
        if (outbounds == null || outbounds.length() == 0) {
            throw new Exception("config has no outbounds");
        }
        Set<String> tags = new HashSet<>();
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.optJSONObject(i);
            if (outbound == null) {
                throw new Exception("outbound " + i + " is not an object");
            }
            String type = outbound.optString("type");
            String tag = outbound.optString("tag");
            if (!PROXY_TYPES.contains(type) && !OTHER_TYPES.contains(type)) {
                throw new Exception("outbound " + i + ": unknown type '" + type + "'");
            }
            if (tag.isEmpty() || !tags.add(tag)) {
                throw new Exception("outbound " + i + ": missing or duplicate tag '" + tag + "'");
            }
            if (PROXY_TYPES.contains(type)) {
                int port = outbound.optInt("server_port", -1);
                if (outbound.optString("server").isEmpty() || port < 1 || port > 65535) {
                    throw new Exception("outbound " + tag + ": missing server or server_port");
                }
            }
        }
        for (int i = 0; i < outbounds.length(); i++) {
            JSONArray members = outbounds.getJSONObject(i).optJSONArray("outbounds");
            for (int j = 0; members != null && j < members.length(); j++) {
                if (!tags.contains(members.optString(j))) {
                    throw new Exception("group " + outbounds.getJSONObject(i).optString("tag") + ": unknown outbound '" + members.optString(j) + "'");
                }
            }
        }
        JSONArray inbounds = config.optJSONArray("inbounds");
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.optJSONObject(i);
            if (inbound == null || inbound.optString("type").isEmpty()) {
                throw new Exception("inbound " + i + " has no type");
            }
        }
        JSONObject route = config.optJSONObject("route");
        if (route != null) {
            if (route.has("final") && !tags.contains(route.optString("final"))) {
                throw new Exception("route final names unknown outbound '" + route.optString("final") + "'");
            }
            JSONArray rules = route.optJSONArray("rules");
            for (int i = 0; rules != null && i < rules.length(); i++) {
                JSONObject rule = rules.optJSONObject(i);
                if (rule != null && rule.has("outbound") && !tags.contains(rule.optString("outbound"))) {
                    throw new Exception("route rule " + i + " names unknown outbound '" + rule.optString("outbound") + "'");
                }
            }
        }
        return config;
    }

    /**
     * The config the tunnel engine runs: the companion's pinned peer goes into its outbound, the
     * core's own fields are dropped and the tun inbound routes everything.
     */
    public static String prepareTunnelConfig(String configJSON) throws Exception {
        JSONObject config = checkConfig(configJSON);
        JSONObject peer = config.optJSONObject("server");
        if (config.has("myway_protocol") && peer != null) {
            JSONArray outbounds = config.getJSONArray("outbounds");
            String finalTag = config.getJSONObject("route").optString("final");
            for (int i = 0; i < outbounds.length(); i++) {
                JSONObject outbound = outbounds.getJSONObject(i);
                if (outbound.optString("tag").equals(finalTag)) {
                    outbound.put("server", peer.getString("address"));
                }
            }
        }
        config.remove("myway_protocol");
        config.remove("server");
        JSONArray inbounds = config.optJSONArray("inbounds");
        boolean tun = false;
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.getJSONObject(i);
            if (inbound.optString("type").equals("tun")) {
                inbound.put("auto_route", true);
                tun = true;
            }
        }
        if (!tun) {
            throw new Exception("config has no tun inbound");
        }
        return config.toString();
    }

    private static JSONObject entry(String protocol, String address, int port, String name) throws JSONException {
        String host = address == null ? "" : address;
        // URI keeps the brackets of an IPv6 literal
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        }
        return new JSONObject().put("protocol", protocol).put("address", host).put("port", port)
                .put("name", name == null || name.isEmpty() ? host + ":" + port : name);
    }

    private static JSONObject vmess(String encoded) throws Exception {
        JSONObject link = new JSONObject(new String(Base64.decode(encoded.trim(), Base64.DEFAULT), StandardCharsets.UTF_8));
        JSONObject server = entry("vmess", link.optString("add"), Integer.parseInt(link.optString("port", "0")), link.optString("ps"));
        server.put("uuid", link.optString("id")).put("alter_id", Integer.parseInt(link.optString("aid", "0")))
                .put("security", link.optString("scy", "auto"));
        if (link.optString("tls").equals("tls")) {
            server.put("tls", new JSONObject().put("enabled", true).put("server_name", link.optString("sni", link.optString("host"))));
        }
        transport(server, link.optString("net"), link.optString("path"), link.optString("host"), link.optString("path"));
        return server;
    }

    private static JSONObject shadowsocks(String source) throws Exception {
        String rest = source.substring("ss://".length());
        String name = null;
        int hash = rest.indexOf('#');
        if (hash >= 0) {
            name = decode(rest.substring(hash + 1));
            rest = rest.substring(0, hash);
        }
        int query = rest.indexOf('?');
        if (query >= 0) {
            rest = rest.substring(0, query);
        }
        int at = rest.lastIndexOf('@');
        String credentials;
        String hostPort;
        if (at >= 0) {
            credentials = decode(rest.substring(0, at));
            if (!credentials.contains(":")) {
                credentials = new String(Base64.decode(credentials, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8);
            }
            hostPort = rest.substring(at + 1);
        } else {
            // the old form encodes method:password@host:port whole
            String whole = new String(Base64.decode(rest, Base64.DEFAULT), StandardCharsets.UTF_8);
            int split = whole.lastIndexOf('@');
            credentials = whole.substring(0, split);
            hostPort = whole.substring(split + 1);
        }
        int portAt = hostPort.lastIndexOf(':');
        int method = credentials.indexOf(':');
        JSONObject server = entry("shadowsocks", hostPort.substring(0, portAt), Integer.parseInt(hostPort.substring(portAt + 1).replace("/", "")), name);
        return server.put("method", credentials.substring(0, method)).put("password", credentials.substring(method + 1));
    }

    private static void tls(JSONObject server, String protocol, JSONObject query) throws JSONException {
        String security = query.optString("security");
        // these protocols always run over TLS
        boolean always = protocol.equals("hysteria2") || protocol.equals("tuic") || protocol.equals("anytls") || protocol.equals("naive");
        if (!always && !security.equals("tls") && !security.equals("reality")) {
            return;
        }
        JSONObject tls = new JSONObject().put("enabled", true);
        String sni = query.optString("sni", query.optString("peer"));
        if (!sni.isEmpty()) tls.put("server_name", sni);
        if (query.optString("insecure").equals("1") || query.optString("allowInsecure").equals("1")) tls.put("insecure", true);
        if (query.has("alpn")) tls.put("alpn", new JSONArray(Arrays.asList(query.getString("alpn").split(","))));
        if (query.has("fp")) tls.put("utls", new JSONObject().put("enabled", true).put("fingerprint", query.getString("fp")));
        if (security.equals("reality")) {
            tls.put("reality", new JSONObject().put("enabled", true).put("public_key", query.optString("pbk")).put("short_id", query.optString("sid")));
        }
        server.put("tls", tls);
    }

    private static void transport(JSONObject server, String type, String path, String host, String serviceName) throws JSONException {
        JSONObject transport;
        switch (type) {
            case "ws":
                transport = new JSONObject().put("type", "ws").put("path", path.isEmpty() ? "/" : path);
                if (!host.isEmpty()) transport.put("headers", new JSONObject().put("Host", host));
                break;
            case "grpc":
                transport = new JSONObject().put("type", "grpc").put("service_name", serviceName);
                break;
            case "http": case "h2":
                transport = new JSONObject().put("type", "http").put("path", path);
                if (!host.isEmpty()) transport.put("host", new JSONArray().put(host));
                break;
            case "httpupgrade":
                transport = new JSONObject().put("type", "httpupgrade").put("path", path).put("host", host);
                break;
            case "xhttp":
                transport = new JSONObject().put("type", "xhttp").put("path", path).put("host", host);
                break;
            default:
                return;
        }
        server.put("transport", transport);
    }

    private static JSONObject query(String raw) throws JSONException {
        JSONObject query = new JSONObject();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return query;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static String digest(String text) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            hex.append(String.format(Locale.ROOT, "%02x", hash[i]));
        }
        return hex.toString();
    }
}
