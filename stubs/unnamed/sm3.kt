// sm3 is kotlinx.coroutines.AbstractCoroutine under its obfuscated name.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package unnamed

typealias sm3 = kotlinx.coroutines.AbstractCoroutine<Any?>
