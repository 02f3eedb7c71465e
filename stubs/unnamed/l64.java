// Stand-in for androidx.compose popup / app.
package unnamed;

public class l64 {
}
