package unnamed;

/**
 * The other version's token of an engine run, which its run check (TaskDispatcher kind 9) is handed
 * and only passes on.
 */
public interface RunToken {
}
