package unnamed;

/**
 * Declares no members of its own; everything comes from uy1.
 */
public interface PreferenceStore extends uy1 {
}
