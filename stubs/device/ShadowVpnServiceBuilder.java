// Stand-in for the device's tun, which the host under Robolectric does not have: a shadow of
// android.net.VpnService.Builder for the calls the VPN service makes. The real builder parses its
// addresses with libcore's InetAddress.parseNumericAddress (absent on the host) and establish()
// asks the system's VPN manager, which gives null here. This one keeps the session, MTU, addresses,
// routes and DNS servers it is given, and establish() opens a real descriptor on a device file (the
// two ends of a pipe, as Robolectric's ParcelFileDescriptor makes one), so the engine reads a real fd.
package device;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {
    // the interfaces established in this process, oldest first
    private static final List<ShadowVpnServiceBuilder> established = new ArrayList<>();
    // the device file behind each tun descriptor handed out, so a dup opens the same device
    private static final Map<FileDescriptor, File> devices = new WeakHashMap<>();

    @RealObject
    private VpnService.Builder realBuilder;

    public String session;
    public int mtu;
    public final List<String> addresses = new ArrayList<>();
    public final List<String> routes = new ArrayList<>();
    public final List<String> dnsServers = new ArrayList<>();
    /** The descriptor establish() gave the service, and the other end of its pipe. */
    public ParcelFileDescriptor tun;
    public ParcelFileDescriptor peer;

    @Implementation
    protected VpnService.Builder setSession(String session) {
        this.session = session;
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder setMtu(int mtu) {
        if (mtu <= 0) {
            throw new IllegalArgumentException("Bad mtu");
        }
        this.mtu = mtu;
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        addresses.add(prefix(address, prefixLength));
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        routes.add(prefix(address, prefixLength));
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        dnsServers.add(numeric(address).getHostAddress());
        return realBuilder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() {
        try {
            File device = File.createTempFile("tun", ".dev");
            device.deleteOnExit();
            peer = ParcelFileDescriptor.open(device, ParcelFileDescriptor.MODE_READ_ONLY);
            tun = ParcelFileDescriptor.open(device, ParcelFileDescriptor.MODE_READ_WRITE);
            remember(tun, device);
        } catch (IOException e) {
            throw new IllegalStateException("tun unavailable", e);
        }
        synchronized (established) {
            established.add(this);
        }
        return tun;
    }

    public static void remember(ParcelFileDescriptor descriptor, File device) {
        synchronized (devices) {
            devices.put(descriptor.getFileDescriptor(), device);
        }
    }

    /** The device file of a tun descriptor this stand-in handed out, or null for any other fd. */
    public static File deviceOf(FileDescriptor descriptor) {
        synchronized (devices) {
            return devices.get(descriptor);
        }
    }

    /** The interfaces established so far, oldest first. */
    public static List<ShadowVpnServiceBuilder> established() {
        synchronized (established) {
            return new ArrayList<>(established);
        }
    }

    @Resetter
    public static void reset() {
        synchronized (established) {
            established.clear();
        }
        synchronized (devices) {
            devices.clear();
        }
    }

    // The real builder takes numeric addresses only and a prefix the family allows.
    private static String prefix(String address, int prefixLength) {
        InetAddress parsed = numeric(address);
        int max = parsed.getAddress().length * 8;
        if (prefixLength < 0 || prefixLength > max) {
            throw new IllegalArgumentException("Bad prefix length " + prefixLength);
        }
        return parsed.getHostAddress() + "/" + prefixLength;
    }

    private static InetAddress numeric(String address) {
        if (address == null || !(address.indexOf(':') >= 0 || address.matches("[0-9.]+"))) {
            throw new IllegalArgumentException("Not a numeric address: " + address);
        }
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException("Not a numeric address: " + address, e);
        }
    }
}
