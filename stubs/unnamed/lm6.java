// Stand-in for an R8-merged marker interface (lm6) that DeviceLoginHelper carries; nothing is called through it.
package unnamed;

public interface lm6 {
}
