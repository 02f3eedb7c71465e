// Stand-in for Compose UI's HapticFeedback: nothing to feel under the stand-in.
package unnamed;

public class rc2 {
}
