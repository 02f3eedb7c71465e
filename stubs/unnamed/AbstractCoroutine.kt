// AbstractCoroutine is kotlinx.coroutines.AbstractCoroutine<Any?>.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package unnamed

typealias AbstractCoroutine = kotlinx.coroutines.AbstractCoroutine<Any?>
