// Stand-in for AndroidX's FontRequest (the emoji font asked of a fonts provider).
package unnamed;

public class FontQuery {
}
