// Stand-in for Compose UI's LookaheadCapablePlaceable as PlatformUtils reads it: its lookahead delegate, if any.
package unnamed;

public interface LookaheadCapable {
    LookaheadNode lookaheadDelegate();
}
