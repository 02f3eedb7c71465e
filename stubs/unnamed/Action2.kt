// Action2 is kotlin.jvm.functions.Function2, the Kotlin function type of two arguments (a composable body's composer and
// flags, or a compiled suspend lambda's receiver and continuation), under the name PlatformUtils gives it (the Java callers
// name the real interface).
package unnamed

typealias Action2 = Function2<Any?, Any?, Any?>
