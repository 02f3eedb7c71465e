// ActionBlock is a compiled suspend lambda of one argument (kotlin.jvm.functions.Function2 of the argument and the
// continuation) under the name PlatformUtils gives it.
package unnamed

typealias ActionBlock = Function2<Any?, Any?, Any?>
