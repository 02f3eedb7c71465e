// Stand-in for an internal part of the Google Mobile Ads SDK (not served here): routes an event source to a target.
package unnamed

fun interface EventRouter {
    fun route(source: EventSource, target: EventTarget, key: Long)
}
