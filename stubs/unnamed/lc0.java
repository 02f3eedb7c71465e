// Stand-in for androidx.compose.foundation border draw lambda.
package unnamed;

public class lc0 {
}
