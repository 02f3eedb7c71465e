// Stand-in for Compose runtime's MutableFloatState: g() reads the float, h(x) writes it.
package unnamed;

public interface wz3 {
    float g();

    void h(float value);
}
