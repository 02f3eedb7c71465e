/*
 * Holds two shared instances, ViewOptions(23) and Guard(3), created when the class loads.
 */
package unnamed;

public abstract class SharedConstants {
    public static final ViewOptions primary = new ViewOptions(23);
    public static final Guard secondary = new Guard(3);
}
