package unnamed;

/** What takes a screen's UiAction (DispatchFunction2 kinds 9 and 10, which nothing builds here). */
public interface UiActionHandler {
    void handle(UiAction action);
}
