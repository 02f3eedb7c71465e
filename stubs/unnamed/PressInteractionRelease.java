// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release.
package unnamed;

public class PressInteractionRelease {
}
