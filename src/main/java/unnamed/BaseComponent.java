/*
 * Holds eleven components taken from a ComponentBuilder and offers three operations over them.
 * stop passes to the lifecycle component. releaseResources resets the tracker and unregisters this
 * object from the event sink. sendTimedEvents reads timed events from the config and logs them
 * through the event logger when an experiment flag allows it.
 */
package unnamed;

public abstract class BaseComponent implements Component {
    public final MonitorComponent monitor;
    public final ConfigComponent config;
    public final SessionStoreComponent sessionStore;
    public final TrackerComponent tracker;
    public final SamplerComponent sampler;
    public final ReporterComponent reporter;
    public final SchedulerComponent scheduler;
    public final EventSinkComponent eventSink;
    public final LifecycleComponent lifecycle;
    public final NetMonitorComponent netMonitor;
    public final EventLoggerComponent eventLogger;

    @Override
    public final void stop() {
        this.lifecycle.stop();
    }

    /**
     * Each builder field is cast to its component type, so a field of another type throws
     * ClassCastException at construction.
     */
    public BaseComponent(ComponentBuilder builder) {
        this.monitor = (MonitorComponent) builder.monitor;
        this.config = (ConfigComponent) builder.config;
        this.sessionStore = (SessionStoreComponent) builder.sessionStore;
        this.tracker = (TrackerComponent) builder.tracker;
        this.sampler = (SamplerComponent) builder.sampler;
        this.reporter = (ReporterComponent) builder.reporter;
        this.scheduler = (SchedulerComponent) builder.scheduler;
        this.eventSink = (EventSinkComponent) builder.eventSink;
        this.lifecycle = (LifecycleComponent) builder.lifecycle;
        this.netMonitor = (NetMonitorComponent) builder.netMonitor;
        this.eventLogger = (EventLoggerComponent) builder.eventLogger;
    }

    /**
     * Subclasses may override this; the tracker reset happens before unregistering.
     */
    public void releaseResources() {
        TrackerComponent tracker = this.tracker;
        tracker.reset();
        this.eventSink.unregister(this);
    }

    // Logs each timed event that carries the value 1, when the feature flag is on.
    public final void sendTimedEvents() {
        EventLoggerComponent logger;
        TimedEvents timedEvents = this.config.timedEvents;
        // Returns without logging when the config has no timed events or no event logger is set.
        if (timedEvents != null && !timedEvents.isEmpty() && (logger = this.eventLogger) != null) {
            ExperimentFlag flag = FeatureKeys.LOG_TIMED_EVENTS;
            Experiments experiments = MobileAdsSettings.instance.experiments;
            // The flag value is unboxed, so the experiments lookup must yield a non-null Boolean.
            if (((Boolean) experiments.get(flag)).booleanValue() && !timedEvents.isEmpty()) {
                IndexedIterator iterator = timedEvents.listIterator(0);
                while (iterator.hasNext()) {
                    TimestampedIndices entry = (TimestampedIndices) iterator.next();
                    int[] values = entry.values;
                    int index = 0;
                    // Scans an entry's values only until the first 1, so an entry gives at most
                    // one log call: values {0, 1, 1} log once, and {0, 2} log nothing.
                    while (true) {
                        if (index >= values.length) {
                            break;
                        }
                        if (values[index] == 1) {
                            long timestamp = entry.timestamp;
                            AdsRuntime.instance.clock.getClass();
                            // Each call passes 1, the entry's timestamp and the current wall-clock
                            // time in milliseconds.
                            logger.log(1, timestamp, System.currentTimeMillis());
                            break;
                        }
                        index++;
                    }
                }
            }
        }
    }
}
