// ClientConfig stands in for Compose animation's DecayAnimationSpecImpl as LoginPoller's decay animation reads it:
// the float decay it vectorizes.
package unnamed

class ClientConfig(@JvmField val floatSpec: SplineDecaySpec)
