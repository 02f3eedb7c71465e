package unnamed;

/** The options an action provider is given (TaskDispatcher kind 6); not Options, which is a layout direction. */
public class ActionOptions {
}
