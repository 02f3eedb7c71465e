// Stand-ins for the values an unidentified library node keeps and compares in AdLoadTracker's third merged class
// (its updateState; a library fragment nothing here builds): target, key, label and state. Nothing reads their
// members; they are compared by identity (target) or equality.
package unnamed

class TrackedTarget

class TrackedKey

class TrackedLabel

class TrackedState
