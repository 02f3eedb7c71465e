// Stand-in for an internal value of the Google Mobile Ads SDK (not served here): the key an action callback is told.
package unnamed

class ActionValue(@JvmField val key: Long)
