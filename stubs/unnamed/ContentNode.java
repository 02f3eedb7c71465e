// Stand-in for a Compose node computing a value lazily (ValueThunk kind 15; nothing here builds it).
package unnamed;

public interface ContentNode {
    Object computeValue();
}
