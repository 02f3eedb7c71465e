package unnamed;

/** An EmitItem (EventCollector kind 4). */
public final class StartItem implements EmitItem {
}
