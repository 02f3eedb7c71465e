package unnamed;

/** Where EventCollector kind 4 forwards items: start and update items to items, a signal as Unit to signals. */
public final class ItemForwarder {
    public final ItemSink items;
    public final ItemSink signals;

    public ItemForwarder(ItemSink items, ItemSink signals) {
        this.items = items;
        this.signals = signals;
    }
}
