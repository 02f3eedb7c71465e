package unnamed;

/** What coordinates the task TaskRunnable kind 0 launches (the other version's; nothing here builds it). */
public interface TaskCoordinator {
}
