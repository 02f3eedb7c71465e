// Stand-in for Compose runtime's FloatState: a float state's value.
package unnamed;

public interface FloatValue {
    float getFloat();
}
