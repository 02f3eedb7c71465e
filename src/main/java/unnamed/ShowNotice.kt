package unnamed

/** Shows a notice: its text, and how long it stays (milliseconds, 0 until dismissed). */
class ShowNotice(@JvmField val text: Any?, @JvmField val durationMillis: Long = 0L) : NoticeCommand
