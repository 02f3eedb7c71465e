// Stand-in for Compose UI's Owner accessor: a(owner) = the Android view that hosts the composition.
package unnamed;

public class OwnerViewAccessor {
    public static Object a(Object owner) {
        return owner;
    }
}
