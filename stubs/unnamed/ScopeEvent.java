// ScopeEvent stands in for the library event LambdaDispatcher kind 18 is given and does not read.
package unnamed;

public final class ScopeEvent {
}
