/*
 * Holds one log tag, built once by Logger3.forTag when the class loads.
 */
package unnamed;

public abstract class StorageTrackerTags {
    public static final String TAG = Logger3.forTag("StorageNotLowTracker");
}
