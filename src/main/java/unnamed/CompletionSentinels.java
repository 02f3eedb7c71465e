/*
 * Holds five named Sentinel constants, each created once when the class loads and shared as a
 * fixed marker value; all are built with the same second argument, 4.
 */
package unnamed;

public abstract class CompletionSentinels {

    public static final Sentinel stateRegistered = new Sentinel("STATE_REG", 4);

    public static final Sentinel stateCompleted = new Sentinel("STATE_COMPLETED", 4);

    public static final Sentinel stateCancelled = new Sentinel("STATE_CANCELLED", 4);

    public static final Sentinel noResult = new Sentinel("NO_RESULT", 4);

    public static final Sentinel paramClause0 = new Sentinel("PARAM_CLAUSE_0", 4);
}
