// Stand-in for a pointer hit test (SwitchLambda kind 25, which nothing builds): whether a position is in an area.
package unnamed;

public interface HitTester {
    boolean isInside(long position, AreaSpec area);
}
