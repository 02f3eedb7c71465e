package unnamed

/** The wall clock in milliseconds since the epoch. */
object WallClock : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
