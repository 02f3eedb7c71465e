package unnamed;

/** The configuration a FunctionDispatcher may be made with; it carries nothing the dispatcher reads. */
public final class ModeConfig {
}
