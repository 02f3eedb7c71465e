// Stand-in for the scope the default policies are built in (R8 name hp4); nothing reads it.
package unnamed;

public class DefaultPoliciesScope {
}
