// Stand-in for the token a waiting task leaves in a hand-off queue's waiting slot (SuspendStateTask kind 0); it is
// compared by identity only.
package unnamed

class WaitToken
