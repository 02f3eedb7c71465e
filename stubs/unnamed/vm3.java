// Stand-in for app/compose internal (coroutine start helper).
package unnamed;

public class vm3 {
}
