// Stand-in for the resolver lambda class of CameraX's Futures.nonCancellationPropagating: its class is the tag a
// completer carries until the resolver names it.
package unnamed;

public final class PropagationTag {
    private PropagationTag() {}
}
