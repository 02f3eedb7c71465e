package unnamed;

/** The other version's input of a launched task (TaggedInvoker kind 12, which nothing builds). */
public class TaskInput {
}
