/*
 * Finds a ResourceEntry by its string name.
 */
package unnamed;

public interface ResourceLookup {
   ResourceEntry find(String name);
}
