// Stands in for Google Mobile Ads' request settings (the SDK is not served): what an ad request was built with.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AdRequestSettings {
    /** Content URL. */
    public String a;
    /** Neighboring content URLs. */
    public List<String> b = new ArrayList<>();
    /** Keywords. */
    public Set<String> c = new HashSet<>();
    /** Network extras, by adapter class name. */
    public Bundle d = new Bundle();
    /** Publisher-provided id. */
    public String e;
    /** Request agent. */
    public String f;
    /** Tag for child-directed treatment; -1 unset. */
    public int g = -1;
    /** Test device ids. */
    public Set<String> h = new HashSet<>();
    /** Custom targeting. */
    public Bundle i = new Bundle();
    /** Category exclusions. */
    public Set<String> j = new HashSet<>();
    /** Designed for families. */
    public boolean k;
    /** HTTP timeout in milliseconds. */
    public int l = 60000;
    /** Request id. */
    public long m;
}
