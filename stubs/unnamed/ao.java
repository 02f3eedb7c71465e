// Stand-in for Compose graphics' Path() factory.
package unnamed;

public final class ao {
    private ao() {}

    public static xn a() {
        return new xn();
    }
}
