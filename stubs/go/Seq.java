// Stand-in for gomobile's go.Seq, the bridge runtime of the Go core (not served here). It keeps the
// reference table that the binding classes' refnums name; the Go side is the stand-in engine in go/.
package go;

import java.util.HashMap;
import java.util.Map;

public final class Seq {
    /** A Java handle for a Go object: incRefnum hands its refnum to Go with one more reference. */
    public interface Proxy {
        int incRefnum();
    }

    // refnum -> the proxy tracking it and how many references Go holds
    private static final Map<Integer, Object> proxies = new HashMap<>();
    private static final Map<Integer, Integer> goRefs = new HashMap<>();

    private Seq() {}

    // touch is called by the bound packages so the bridge is set up before their first native call
    public static void touch() {}

    public static synchronized void trackGoRef(int refnum, Object proxy) {
        proxies.put(refnum, proxy);
    }

    public static synchronized void incGoRef(int refnum, Object proxy) {
        proxies.put(refnum, proxy);
        goRefs.merge(refnum, 1, Integer::sum);
    }
}
