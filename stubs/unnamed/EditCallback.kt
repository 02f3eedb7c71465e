// EditCallback is kotlin.jvm.functions.Function1 as Compose text's gesture handling takes it: the edit command to apply.
package unnamed

typealias EditCallback = Function1<Any?, Any?>
