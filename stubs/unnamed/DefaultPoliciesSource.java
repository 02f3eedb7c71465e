// Stand-in for the R8-merged interface whose method a(DefaultPoliciesScope) DeviceLoginHelper answers: the default policies.
package unnamed;

import java.util.Map;

public interface DefaultPoliciesSource {
    Map a(DefaultPoliciesScope scope);
}
