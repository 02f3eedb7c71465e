// Releasable stands in for the library's releasable resource: release() frees what it holds.
package unnamed;

public interface Releasable {
    void release();
}
