// Stand-in for the value listener camera-pipe's frame-state emitter implements (StateEmitter): told each value.
package unnamed;

public interface ValueCollector {
    void emit(Object value);
}
