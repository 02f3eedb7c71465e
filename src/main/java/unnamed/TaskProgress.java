package unnamed;

/** The other version's task in progress, as SwitchLambda kind 1 checks it (present or not). */
public final class TaskProgress {
}
