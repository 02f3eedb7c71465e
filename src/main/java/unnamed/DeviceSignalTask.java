/*
 * Report task that calls a reflected method with the context and copies the Object[] it returns
 * into the builder's DeviceReport. Variant 0 reads four integer counters and two nullable flags;
 * every other variant reads two long timings. The constructor chooses its super arguments and
 * resolved string by variant == 1. Variant 1 therefore takes the timing branch with the first set,
 * and variant 0 takes the counter branch with the second set.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DeviceSignalTask extends ReportTask {
    public final int variant;
    public final Context context;

    @Override
    public final void applyValues(Method method, ReportBuilder builder) throws IllegalAccessException, InvocationTargetException {
        switch (variant) {
            case 0:
                // The receiver argument is the empty string. The result must be an array of at
                // least six elements, or the cast or the indexing below throws.
                Object[] invocationResult = (Object[]) method.invoke("", context);
                invocationResult.getClass();
                // Holding the builder's lock keeps this whole group of writes together against
                // other code that synchronizes on the same builder.
                synchronized (builder) {
                    // Elements 0 to 3 must be Integer objects, or the cast throws. Each is widened
                    // to long before it is stored, so 1500 becomes 1500L.
                    long totalBytes = ((Integer) invocationResult[0]).intValue();
                    // prepare() is called before every single write to builder.report, and the
                    // report is cast to DeviceReport each time. Any added field should follow the
                    // same pattern.
                    builder.prepare();
                    ((DeviceReport) builder.report).setTotalBytes(totalBytes);
                    long rxBytes = ((Integer) invocationResult[1]).intValue();
                    builder.prepare();
                    ((DeviceReport) builder.report).setRxBytes(rxBytes);
                    long txBytes = ((Integer) invocationResult[2]).intValue();
                    builder.prepare();
                    ((DeviceReport) builder.report).setTxBytes(txBytes);
                    long connectTime = ((Integer) invocationResult[3]).intValue();
                    builder.prepare();
                    ((DeviceReport) builder.report).setConnectTime(connectTime);
                    Boolean isMetered = (Boolean) invocationResult[4];
                    // Three-way mapping: null gives network type 3, true gives 2 and false gives
                    // 1.
                    if (isMetered == null) {
                        builder.prepare();
                        ((DeviceReport) builder.report).setNetworkType(3);
                    } else {
                        int networkType = true != isMetered.booleanValue() ? 1 : 2;
                        builder.prepare();
                        ((DeviceReport) builder.report).setNetworkType(networkType);
                    }
                    Boolean isEconomyMode = (Boolean) invocationResult[5];
                    if (isEconomyMode == null) {
                        // The mode uses the same three-way encoding: null gives 3, true gives 2
                        // and false gives 1.
                        builder.setMode(3);
                    } else {
                        int mode = true == isEconomyMode.booleanValue() ? 2 : 1;
                        builder.setMode(mode);
                    }
                }
                return;
            default:
                Object[] timingResult = (Object[]) method.invoke("", context);
                timingResult.getClass();
                synchronized (builder) {
                    // Both elements must be Long. A null or an Integer here fails during unboxing
                    // or the cast.
                    long duration = (Long) timingResult[0];
                    builder.prepare();
                    ((DeviceReport) builder.report).setDuration(duration);
                    long uptime = (Long) timingResult[1];
                    builder.prepare();
                    ((DeviceReport) builder.report).setUptime(uptime);
                }
                return;
        }
    }

    public DeviceSignalTask(ReportBuilder builder, TaskConfig config, Context context, StringResolver stringResolver, int variant) {
        // variant 1 uses the first argument set, every other variant the second one
        super(variant == 1 ? "3M3UhsCX904mgMNqBuNkdZnNfpzyG+gyZSwZ0bLvpAGWwKiqhbJpzMhUN7osaI5H"
                        : "oPdLdhb7u3yhL0H4stSlq4J5+zu0hSfWU/8UAjsk/lyj10+V9FvGXbYfhf9vKrdX",
                variant == 1 ? "IGzPM7qLPT4nT5FsUvAD7EHpaGrgx3eqTo88eWb+Mf4="
                        : "5RX+K+L/30Yl3K6xXlprdD5z7VBWrJlQaCLdeoJJHfI=",
                builder, config, stringResolver.resolve(variant == 1 ? 119 : 115));
        this.variant = variant;
        this.context = context;
    }
}
