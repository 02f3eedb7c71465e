// Stand-in for Compose foundation's TextFieldSelectionManager as the handle position (TaskAction kind 19) reads it.
package unnamed;

import androidx.compose.runtime.State;

public abstract class SelectionHandle {
    public State modeState;
    public TextLayoutHolder layoutHolder;
    public OffsetMapping offsetMapping;

    public abstract Position anchorPosition();

    public abstract AnnotatedText text();

    public abstract TextSelection selectionRange();
}
