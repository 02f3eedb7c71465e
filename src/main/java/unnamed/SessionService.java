/*
 * Android Binder interface (IInterface) for a session service. Callers query connection state,
 * status, route, quota, uptime, token and extras, and install callbacks, listeners, handlers,
 * sinks and filters. They tune timeout, profile, options, limits and quota, and drive the
 * lifecycle through start, stop, pause, resume, reset and close. The interface itself sets no call
 * order.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface SessionService extends IInterface {
    ConnectionStateInfo getConnectionState();

    void setCallback(SessionCallback callback);

    void setListener(SessionListener listener);

    void setIdentifier(String identifier);

    boolean isConnected();

    void disconnect();

    boolean isRunning();

    SessionStatus getStatus();

    void setTimeout(long timeout);

    void setProfile(SessionProfile profile);

    void setEnabled(boolean enabled);

    void setRoute(RouteConfig route);

    /**
     * Permission is checked and requested per AdRequestParcel; requestPermission reports back
     * through the given PermissionCallback.
     */
    boolean hasPermission(AdRequestParcel request);

    void requestPermission(AdRequestParcel request, PermissionCallback callback);

    void setHandler(SessionHandler handler);

    RouteInfo getRouteInfo();

    void start();

    void stop();

    long getUptime();

    void reset();

    void setSink(SessionSink sink);

    void pause();

    void setFilter(SessionFilter filter);

    Bundle getExtras();

    void setRouteListener(RouteInfo routeInfo);

    SessionHandler getHandler();

    boolean isActive();

    void close();

    void setOptions(SessionOptions options);

    void flush();

    void onReady();

    void setLimit(SessionLimit limit);

    void setQuota(SessionQuota quota);

    SessionQuota getQuota();

    void refresh();

    void resume();

    String getToken();

    /**
     * getState returns a SessionLimit, the same type setLimit takes.
     */
    SessionLimit getState();

    String getVersion();

    void setObserver(SessionObserver observer);

    void setFlag(boolean flag);

    void setTrafficListener(TrafficListener listener);

    String getName();
}
