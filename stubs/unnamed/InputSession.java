// Stand-in for Compose's text field input session as ValueThunk kind 5 (nothing here builds it) reads it: the
// field's state, whose focus and read-only flags say whether input is closed.
package unnamed;

public final class InputSession {
    public final FieldState state;

    public InputSession(FieldState state) {
        this.state = state;
    }
}
