package unnamed;

/** The receiver of a check whose bound reference always answers false. */
public final class NoopCheck {
}
