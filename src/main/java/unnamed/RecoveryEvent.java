package unnamed;

/**
 * A recovery choice a merged block (TaskDispatcher kind 20) delivers to its consumer before clearing
 * the prompt's flags; nothing builds that block in this version.
 */
public interface RecoveryEvent {
}
