// Stand-in for Play services' Feature: a named API feature with its version (and, for the register features,
// the old version and whether it is fully rolled out).
package unnamed;

public final class ApiFeature {
    public final String name;
    public final int oldVersion;
    public final long version;
    public final boolean fullyRolledOut;

    public ApiFeature(String name, long version) {
        this(name, -1, version, false);
    }

    public ApiFeature(String name, int oldVersion, long version, boolean fullyRolledOut) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
        this.fullyRolledOut = fullyRolledOut;
    }

    @Override
    public String toString() {
        return name + "(" + version + ")";
    }
}
