// Stand-in for Compose runtime's Composer.Empty under the name the merged screens give it: the value of a slot
// that has nothing remembered yet.
package unnamed;

public final class EmptyStack {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
}
