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
}
