/*
 * One shared r0a built from w1a.STRING, w1a.MESSAGE and d79.Q().
 */
package unnamed;

public abstract class MapEntryDefaults {
   public static final r0a DEFAULT_ENTRY = new r0a(w1a.STRING, w1a.MESSAGE, d79.Q());
}
