// Stand-in for the Mobile Ads request configuration: tag for child-directed treatment (a), under-age tag (b), max ad
// content rating (c), test device ids (d) and publisher privacy settings (e).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    public int a = -1;
    public int b = -1;
    public String c;
    public List<String> d = new ArrayList<>();
    public int e;
}
