// StyledText stands in for Compose's AnnotatedString as CoroutineLambda kind 7 hands it on (nothing here builds that kind).
package unnamed

class StyledText(@JvmField val text: String)
