// Stand-in for the value QueryCallback kind 18 hands its target and then finishes (b).
package unnamed;

public class xy2 {
    public boolean finished;

    public void b() {
        finished = true;
    }
}
