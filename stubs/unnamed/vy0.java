// Stand-in for androidx.compose.material3.SheetState / app.
package unnamed;

public class vy0 {
}
