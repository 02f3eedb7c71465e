package unnamed;

import java.util.List;

/**
 * An AccountLoadModel store's item list (VpnTaskCoroutine body 3 counts its entries).
 */
public final class ItemList {
    public final List entries;

    public ItemList(List entries) {
        this.entries = entries;
    }
}
