// Stand-in for the scope the default policies are built in; nothing reads it.
package unnamed;

public class DefaultPoliciesScope {
}
