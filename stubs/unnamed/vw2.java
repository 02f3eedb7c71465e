// Stand-in for app/compose: click modifier element pair.
package unnamed;

public class vw2 {
}
