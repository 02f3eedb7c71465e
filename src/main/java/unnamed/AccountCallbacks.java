package unnamed;

/** The account screen's callbacks as the plan status card is handed them (it only passes them on to its restart). */
public interface AccountCallbacks {
}
