// Stand-in for the R8-merged interface (od0) whose method a(DefaultPoliciesScope) DeviceLoginHelper answers: the default policies.
package unnamed;

import java.util.Map;

public interface od0 {
    Map a(DefaultPoliciesScope scope);
}
