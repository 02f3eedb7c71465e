// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): an action put on an action queue.
package unnamed

interface QueuedAction
