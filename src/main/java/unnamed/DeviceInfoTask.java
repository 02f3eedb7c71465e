/*
 * Report task that fills a DeviceReport with values returned by a reflectively invoked method,
 * plus a device id taken from shared futures. fill first reads the "gs" future, falls back to the
 * "ai" future, and bounds each wait with its own timeout from TimeoutSettings. All values are then
 * written into the ReportBuilder while holding its lock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DeviceInfoTask extends ReportTask {
    public final Context context;
    public final long timeoutMillis;
    public final Map futures;
    public final TargetEnvironment platform;
    public final long secondaryTimeoutMillis;

    public DeviceInfoTask(ReportBuilder reportBuilder, TaskConfig taskConfig, Map map, Context context, TargetEnvironment platform, TimeoutSettings timeoutSettings, StringResolver stringResolver) {
        super("xY3gDYg3ehHtRa/OArDkyuYqE4ANbddC+yAYvnChUVnwqVQ4d5eLbYgJUUNK/LyJ", "Ni/EfqOeHVEZXBaAYj8opGVmmXN/Fcivd07F+tESqqU=", reportBuilder, taskConfig, stringResolver.resolve(113));
        this.context = context;
        this.futures = map;
        this.platform = platform;
        this.timeoutMillis = timeoutSettings.getTimeoutMillis();
        this.secondaryTimeoutMillis = timeoutSettings.getSecondaryTimeoutMillis();
    }

    @Override
    public final void fill(Method method, ReportBuilder reportBuilder) throws IllegalAccessException, InvocationTargetException {
        // "E" stays in place when neither future yields an id
        String str = "E";
        // The invoked method gets the context and the platform's ordinal and returns an array:
        // index 0 a Long, 1 to 3 Strings, 4 a byte array and 5 a Boolean or null, as the casts
        // below require.
        Object[] invoke = (Object[]) method.invoke("", this.context, Integer.valueOf(this.platform.ordinal()));
        int i = 1;
        try {
            ResultFuture resultFuture = (ResultFuture) this.futures.get("gs");
            // From API 31 on, the "gs" future is read only once it is done, so fill does not wait
            // on it there; below that it waits up to timeoutMillis.
            if (resultFuture != null && (Build.VERSION.SDK_INT < 31 || resultFuture.isDone())) {
                // A timeout, failure or wrong type is swallowed by the catch, leaving the
                // placeholder for the fallback to replace.
                DeviceReport deviceReport = (DeviceReport) resultFuture.get(this.timeoutMillis, TimeUnit.MILLISECONDS);
                // An id of one character or less is not taken, so the fallback still runs.
                if (deviceReport != null && deviceReport.getDeviceId().length() > 1) {
                    str = deviceReport.getDeviceId();
                }
            }
        } catch (ClassCastException | InterruptedException | ExecutionException | TimeoutException unused) {
        }
        if (str.equals("E")) {
            try {
                ResultFuture resultFuture2 = (ResultFuture) this.futures.get("ai");
                if (resultFuture2 != null) {
                    String string = (String) resultFuture2.get(this.secondaryTimeoutMillis, TimeUnit.MILLISECONDS);
                    // An empty result from "ai" also keeps the placeholder.
                    if (!TextUtils2.isEmpty(string)) {
                        str = string;
                    }
                }
            } catch (InterruptedException | ExecutionException | ClassCastException | TimeoutException unused2) {
            }
        }
        Boolean state = (Boolean) invoke[5];
        // Holding the builder's lock keeps these writes together against other code that
        // synchronizes on the same builder; begin is called before each setter.
        synchronized (reportBuilder) {
            reportBuilder.begin();
            ((DeviceReport) reportBuilder.report).setTimestamp(((Long) invoke[0]).longValue());
            reportBuilder.begin();
            ((DeviceReport) reportBuilder.report).setBrand((String) invoke[1]);
            reportBuilder.begin();
            ((DeviceReport) reportBuilder.report).setModel((String) invoke[2]);
            reportBuilder.begin();
            ((DeviceReport) reportBuilder.report).setDevice((String) invoke[3]);
            ByteEncoder create = ByteEncoder.INSTANCE.create();
            byte[] bArr = (byte[]) invoke[4];
            // The raw bytes at index 4 are stored in encoded text form rather than as bytes.
            String encode = create.encode(bArr.length, bArr);
            reportBuilder.begin();
            ((DeviceReport) reportBuilder.report).setDeviceHash(encode);
            reportBuilder.begin();
            ((DeviceReport) reportBuilder.report).setResult(str);
            if (state != null) {
                // true maps to state 2 and false to 1; a null Boolean leaves the state unset.
                int value = true == state.booleanValue() ? 2 : i;
                reportBuilder.begin();
                ((DeviceReport) reportBuilder.report).setState(value);
            }
        }
    }
}
