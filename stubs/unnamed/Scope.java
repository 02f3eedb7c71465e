// Stand-in for the scope SwitchedCallback kind 26 (which nothing here builds) hands to its combined state;
// no member of it is read.
package unnamed;

public interface Scope {
}
