package unnamed;

/** The other version's task state a launched task reads (TaggedInvoker kind 12, which nothing builds). */
public class TaskState {
}
