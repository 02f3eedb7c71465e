// Stand-in for the flow of session requests SuspendStateTask kind 8 hands to its session block.
package unnamed

interface SessionFlow
