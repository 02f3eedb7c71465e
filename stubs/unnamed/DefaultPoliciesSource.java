// Stand-in for the R8-merged interface whose method a(hp4) DeviceLoginHelper answers: the default policies.
package unnamed;

import java.util.Map;

public interface DefaultPoliciesSource {
    Map a(hp4 scope);
}
