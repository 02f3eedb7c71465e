/*
 * Builds an Item from an integer id and a display name.
 */
package unnamed;

public interface ItemFactory {
    Item create(int id, String displayName);
}
