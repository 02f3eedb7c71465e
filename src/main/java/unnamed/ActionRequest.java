package unnamed;

/** The request an action provider is given (TaskDispatcher kind 6). */
public class ActionRequest {
}
