// AnimationMode stands in for androidx.compose.foundation.MutatePriority: the priority a drag, fling or animation
// takes the mutex with (a higher one cancels a lower running one).
package unnamed;

public enum AnimationMode {
    Default,
    UserInput,
    PreventUserInput
}
