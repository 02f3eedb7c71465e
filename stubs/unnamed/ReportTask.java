// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): a signal task that calls a reflected method and writes what it
// returns into a report (fill / applyValues); the names of the method stay encoded as given and no SDK resolves them.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReportTask {
    public final String className;
    public final String methodName;
    public final ReportBuilder builder;
    public final TaskConfig config;
    public final int eventCode;

    public ReportTask(String className, String methodName, ReportBuilder builder, TaskConfig config, int eventCode) {
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
        this.config = config;
        this.eventCode = eventCode;
    }

    public void fill(Method method, ReportBuilder builder) throws IllegalAccessException, InvocationTargetException {
    }

    public void applyValues(Method method, ReportBuilder builder) throws IllegalAccessException, InvocationTargetException {
    }
}
