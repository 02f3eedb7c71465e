// Action0 is kotlin.jvm.functions.Function0, the Kotlin function type of no argument, under the name PlatformUtils gives it
// (the Java callers name the real interface).
package unnamed

typealias Action0 = Function0<Any?>
