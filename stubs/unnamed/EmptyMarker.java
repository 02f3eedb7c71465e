// Stand-in for Compose runtime's Composer.Empty: what rememberedValue() answers for a slot that
// holds nothing yet.
package unnamed;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
