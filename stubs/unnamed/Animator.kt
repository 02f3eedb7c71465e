// Stand-in for the animated value holder of the merged animation body: the target value to animate to for a key.
package unnamed

fun interface Animator {
    fun targetFor(key: Long): Float
}
