// Stand-in for Compose foundation's BringIntoViewSpec (how a scrollable brings a child into view); nothing here reads it.
package unnamed;

public interface ScrollSpec {
}
