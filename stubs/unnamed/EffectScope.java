// EffectScope is Compose runtime's DisposableEffectScope under the name the merged effect bodies cast their receiver
// to; the stand-in's DisposableEffectScope is one.
package unnamed;

public interface EffectScope {
}
