// Stand-in for a library consumer a ClientRegistry keeps (DisposeTask kind 8, which nothing builds, removes it when
// the effect leaves).
package unnamed;

public interface ClientConsumer {
}
