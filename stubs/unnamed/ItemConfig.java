// Stand-in for the item settings DispatchFunction3 kinds 16 and 17 are handed (kind 17 enables the item).
package unnamed;

public class ItemConfig {
    public boolean enabled;
}
