// Stand-in for Compose runtime's MutableFloatState: g() reads the float, h(x) writes it.
package unnamed;

public interface MutableFloatState {
    float g();

    void h(float value);
}
