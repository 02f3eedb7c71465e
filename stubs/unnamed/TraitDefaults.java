// Stand-in for the default a trait resolves against (TaskAction kind 2).
package unnamed;

public final class TraitDefaults {
    public static final Object DEFAULT = new Object();

    private TraitDefaults() {}
}
