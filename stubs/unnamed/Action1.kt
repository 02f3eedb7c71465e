// Action1 is kotlin.jvm.functions.Function1, the Kotlin function type of one argument, under the name PlatformUtils gives
// it (the Java callers name the real interface).
package unnamed

typealias Action1 = Function1<Any?, Any?>
