// IntConstants stands in for the library constant LambdaDispatcher kind 18 reads and does not use.
package unnamed;

public final class IntConstants {
    public static final int defaultValue = 0;

    private IntConstants() {}
}
