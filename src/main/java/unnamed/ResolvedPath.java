package unnamed;

/** The other version's resolved routing path (TaskDispatcher kind 7): whether it has resolved. */
public interface ResolvedPath {
    boolean isResolved();
}
