// Stand-in for the CoroutineScope an animation block runs in (the merged animation body receives it).
package unnamed

interface AnimationScope
