// Stand-in for the proxy engine's soldaren.TunOptions (gomobile binding, not served here): what the
// engine asks the platform's openTun for, read from the config's tun inbound.
package soldaren;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TunOptions {
    private final int mtu;
    private final boolean autoRoute;
    private final List<String> dnsServerAddresses = new ArrayList<>();
    private final List<RoutePrefix> inet4Address = new ArrayList<>();
    private final List<RoutePrefix> inet6Address = new ArrayList<>();
    private final List<RoutePrefix> inet4RouteAddress = new ArrayList<>();
    private final List<RoutePrefix> inet6RouteAddress = new ArrayList<>();
    private final List<RoutePrefix> inet4RouteExcludeAddress = new ArrayList<>();
    private final List<RoutePrefix> inet6RouteExcludeAddress = new ArrayList<>();

    TunOptions(JSONObject inbound) throws Exception {
        this.mtu = inbound.optInt("mtu", 9000);
        this.autoRoute = inbound.optBoolean("auto_route", false);
        // the engine answers DNS on the address next to the tun's own, as the proxy engine does
        JSONArray addresses = inbound.optJSONArray("address");
        for (int i = 0; addresses != null && i < addresses.length(); i++) {
            String address = addresses.getString(i);
            byte[] bytes = InetAddress.getByName(address.substring(0, address.indexOf('/'))).getAddress();
            if (bytes.length == 4) {
                bytes[3]++;
                dnsServerAddresses.add(InetAddress.getByAddress(bytes).getHostAddress());
            }
        }
        split(addresses, inet4Address, inet6Address);
        split(inbound.optJSONArray("route_address"), inet4RouteAddress, inet6RouteAddress);
        split(inbound.optJSONArray("route_exclude_address"), inet4RouteExcludeAddress, inet6RouteExcludeAddress);
    }

    // "10.0.0.1/30" and "fd00::1/126" go to the list of their family
    private static void split(JSONArray prefixes, List<RoutePrefix> inet4, List<RoutePrefix> inet6) throws Exception {
        for (int i = 0; prefixes != null && i < prefixes.length(); i++) {
            String value = prefixes.getString(i);
            int slash = value.indexOf('/');
            String address = slash < 0 ? value : value.substring(0, slash);
            boolean v6 = address.contains(":");
            int prefix = slash < 0 ? (v6 ? 128 : 32) : Integer.parseInt(value.substring(slash + 1));
            (v6 ? inet6 : inet4).add(new RoutePrefix(address, prefix));
        }
    }

    public int getMTU() {
        return mtu;
    }

    public boolean getAutoRoute() {
        return autoRoute;
    }

    public StringIterator getDNSServerAddress() {
        final List<String> items = new ArrayList<>(dnsServerAddresses);
        return new StringIterator() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < items.size();
            }

            @Override
            public String next() {
                return items.get(next++);
            }
        };
    }

    public RoutePrefixIterator getInet4Address() {
        return iterate(inet4Address);
    }

    public RoutePrefixIterator getInet6Address() {
        return iterate(inet6Address);
    }

    public RoutePrefixIterator getInet4RouteAddress() {
        return iterate(inet4RouteAddress);
    }

    public RoutePrefixIterator getInet6RouteAddress() {
        return iterate(inet6RouteAddress);
    }

    public RoutePrefixIterator getInet4RouteExcludeAddress() {
        return iterate(inet4RouteExcludeAddress);
    }

    public RoutePrefixIterator getInet6RouteExcludeAddress() {
        return iterate(inet6RouteExcludeAddress);
    }

    /** The routes the tun takes: the given ones, or with auto routing the whole family it has an address in. */
    public RoutePrefixIterator getInet4RouteRange() {
        return iterate(range(inet4RouteAddress, inet4Address, "0.0.0.0"));
    }

    public RoutePrefixIterator getInet6RouteRange() {
        return iterate(range(inet6RouteAddress, inet6Address, "::"));
    }

    private List<RoutePrefix> range(List<RoutePrefix> routes, List<RoutePrefix> addresses, String any) {
        if (!routes.isEmpty() || !autoRoute || addresses.isEmpty()) {
            return routes;
        }
        List<RoutePrefix> all = new ArrayList<>();
        all.add(new RoutePrefix(any, 0));
        return all;
    }

    private static RoutePrefixIterator iterate(List<RoutePrefix> prefixes) {
        final List<RoutePrefix> items = new ArrayList<>(prefixes);
        return new RoutePrefixIterator() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < items.size();
            }

            @Override
            public RoutePrefix next() {
                return items.get(next++);
            }
        };
    }
}
