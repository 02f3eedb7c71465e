// Stand-in for Compose UI graphics' DrawScope as the merged draw lambdas read it: its draw context.
package unnamed;

public interface DrawingScope {
    DrawContextImpl getDrawContext();
}
