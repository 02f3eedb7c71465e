// Stand-in for the invalidation callback of a Compose scale gesture (TaggedInvoker's kind 25 constructor).
package unnamed;

public interface InvalidationCallback {
}
