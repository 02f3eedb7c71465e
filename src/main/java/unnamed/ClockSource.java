package unnamed;

/** The time source an ExpiringSlot measures its deadline with (nothing here builds a slot). */
public interface ClockSource extends Clock {
}
