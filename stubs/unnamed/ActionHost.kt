// Stand-in for an internal part of the Google Mobile Ads SDK (not served here): the host whose action callback is
// told about a queued action.
package unnamed

class ActionHost {
    @JvmField
    var onAction: ((Any?) -> Unit)? = null
}
