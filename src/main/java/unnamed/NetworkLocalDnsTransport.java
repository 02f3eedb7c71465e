/*
 * Resolves DNS names for the tunnel on the device's underlying network rather than through the
 * tunnel. raw() returns false, so exchange() is not the path used. lookup() first picks an address
 * predicate from the network argument and normalizes the domain. It then resolves the name with
 * Network.getAllByName and filters and formats the addresses. The result goes back to the
 * ExchangeContext as a newline-joined address list or as an error code.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import com.lanbemex.vpn.tunnel.PlatformInterfaceWrapper;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import soldaren.ExchangeContext;
import soldaren.LocalDNSTransport;

public final class NetworkLocalDnsTransport implements LocalDNSTransport {

    /**
     * Its payload holds the ConnectivityManager, which lookup() casts on each call.
     */
    public final ValueThunk platformInterface;

    public NetworkLocalDnsTransport(ValueThunk platformInterface) {
        this.platformInterface = platformInterface;
    }

    @Override
    public boolean raw() {
        return false;
    }

    @Override
    public void exchange(ExchangeContext exchangeContext, byte[] queryBytes) {
        throw new UnsupportedOperationException("raw() is false, so sing-box must call lookup()");
    }

    @Override
    public void lookup(ExchangeContext exchangeContext, String network, String domain) {
        // A null context leaves nowhere to report a result, so the lookup is dropped.
        if (exchangeContext == null) return;

        Object result;
        // Each failure path stores an Rcode and breaks out of this labelled block, so exactly one
        // result reaches the reporting code below.
        resolve:
        {
            // 1. Determine the address filter based on network type
            Function1 filter;
            // The two comparisons select CloseTaskFactory predicates 12 and 13; any other network
            // value ends with code 2 before any resolution.
            if (Objects2.o(network, "")) {
                filter = new CloseTaskFactory(12);
            } else if (Objects2.o(network, "")) {
                filter = new CloseTaskFactory(13);
            } else {
                result = new Rcode(2);
                break resolve;
            }

            // 2. Normalize the requested domain
            String candidate = null;
            if (domain != null) {
                // A null domain, or an empty result from StringChecks.W0, is treated as unusable
                // and answered with code 2.
                candidate = StringChecks.W0(domain, '.');
            }
            if (candidate == null) candidate = "";

            if (candidate.length() == 0) {
                result = new Rcode(2);
                break resolve;
            }

            // 3. Perform DNS lookup on the underlying network
            InetAddress[] addresses;
            try {
                // Resolving through this Network object sends the query over that network instead
                // of the process default.
                Network underlyingNetwork = PlatformInterfaceWrapper.findUnderlyingNetwork((ConnectivityManager) this.platformInterface.payload);
                if (underlyingNetwork == null) {
                    // This exception lands in the generic catch below, so a missing network also
                    // yields code 2.
                    throw new LookupException("no underlying non-VPN network is available");
                }
                addresses = underlyingNetwork.getAllByName(candidate);
                addresses.getClass();
            } catch (UnknownHostException e) {
                // A name that does not resolve gets code 3, while every other failure gets code 2,
                // so the caller can tell the two apart.
                result = new Rcode(3);
                break resolve;
            } catch (Exception e) {
                result = new Rcode(2);
                break resolve;
            }

            // 4. Apply filter predicate to address list
            ArrayList<InetAddress> passed = new ArrayList<>();
            for (InetAddress address : addresses) {
                if ((Boolean) filter.invoke(address)) {
                    passed.add(address);
                }
            }

            // 5. Convert InetAddress → host address String, skip null host addresses
            ArrayList<String> hostStrings = new ArrayList<>();
            for (InetAddress address : passed) {
                String hostAddr = address.getHostAddress(); // e.g. "fe80::1" or "fe80::1%wlan0"
                if (hostAddr != null) {
                    hostStrings.add(hostAddr);
                }
            }

            // 6. Filter out strings containing '%'
            ArrayList<String> clean = new ArrayList<>();
            for (String s : hostStrings) {
                if (!StringChecks.p0(s, '%')) {
                    clean.add(s);
                }
            }

            // 7. Join with '\n' separator
            result = new LookupSuccess(CollectionFirst.M0(clean, "\n", null, null, null, 62));
        }

        // Success goes through success() with the joined text, and failure goes through
        // errorCode() with the stored code.
        if (result instanceof LookupSuccess) {
            exchangeContext.success(((LookupSuccess) result).value);
        } else if (result instanceof Rcode) {
            exchangeContext.errorCode(((Rcode) result).code);
        } else {
            WhenFallthrough.c();
        }
    }


}
