/*
 * Declares one source of items, handed back as a raw Set.
 */
package unnamed;

import java.util.Set;

public interface ItemSource {
    Set items();
}
