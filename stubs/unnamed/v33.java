// Stand-in for androidx.compose.ui.text.LinkAnnotation.Url.
package unnamed;

public class v33 {
}
