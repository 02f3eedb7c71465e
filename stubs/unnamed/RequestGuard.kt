// RequestGuard is kotlin's Function0 (a check read as Boolean) under the name one caller gives it.
package unnamed

typealias RequestGuard = () -> Any?
