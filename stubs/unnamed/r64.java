// Stand-in for androidx.compose.material3 tooltip positionProvider / PopupPositionProvider.
package unnamed;

public class r64 {
}
