package unnamed;

/** An action a screen hands its handler (DispatchFunction2 kinds 9 and 10, which nothing builds here). */
public interface UiAction {
}
