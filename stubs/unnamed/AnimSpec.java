// AnimSpec stands in for Compose's AnimationSpec as VpnTaskCoroutine body 9 (nothing here builds it) passes one.
package unnamed;

public interface AnimSpec {}
