package unnamed;

/**
 * A stage of the account's setup that may be run again (the other version's device-conflict card offers to
 * continue only at such a stage).
 */
public interface RetryableStage {
}
