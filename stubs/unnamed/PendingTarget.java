// Stand-in for what a semantics click action of SwitchLambda kind 4 (nothing builds it) acts on.
package unnamed;

public class PendingTarget {
}
