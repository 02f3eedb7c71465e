// Stand-in for what DispatchFunction3 kinds 19 and 22 turn into a painter (nothing here builds those kinds).
package unnamed;

public interface PainterSource {
    Object painter();
}
