// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): a target ad events are routed to.
package unnamed

interface EventTarget
