// Stand-in for Compose UI's ImageVector: an icon known by its name (nothing is drawn here).
package unnamed;

public final class VectorImage {
    public final String name;

    public VectorImage(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
