package com.lanbemex.vpn.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Network;
import android.os.Looper;
import android.os.PowerManager;

import com.lanbemex.vpn.MyWayApplication;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import device.ShadowVpnServiceBuilder;
import mobile.Mobile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.ServerConnection;
import unnamed.ServerConnectionLease;
import unnamed.TrafficSample;
import unnamed.TunnelStatus;

// Job 1 from the service side: the START the app sends brings the engine and the tun up under the
// foreground notification, the status stream follows, and STOP takes it all down again.
@RunWith(RobolectricTestRunner.class)
public class LanbeMexServiceTest {
    private ServerSocket server;
    private Thread serving;

    // The profile's server: it answers the engine's handshake so the traffic totals move.
    @Before
    public void startServer() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        serving = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    OutputStream out = socket.getOutputStream();
                    out.write("HTTP/1.1 204 No Content\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                } catch (Exception e) {
                    // closed
                }
            }
        });
        serving.setDaemon(true);
        serving.start();
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void startBringsTheTunnelUpAndStopTakesItDown() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        MyWayApplication app = (MyWayApplication) application;
        String profile = "{\"protocol\":\"vless\",\"address\":\"127.0.0.1\",\"port\":" + server.getLocalPort()
                + ",\"uuid\":\"00000000-0000-0000-0000-000000000001\"}";
        String config = Mobile.buildConfig(profile, Mobile.defaultOptionsJSON());
        // The user has given the system's VPN consent (MainActivity asks for it before the start).
        ShadowVpnService.setPrepareResult(null);

        Intent start = new Intent(application, LanbeMexService.class)
                .setAction("com.lanbemex.vpn.START")
                .putExtra(LanbeMexService.EXTRA_CONFIG, config);
        ServiceController<LanbeMexService> controller = Robolectric.buildService(LanbeMexService.class, start).create();
        LanbeMexService service = controller.get();
        controller.startCommand(0, 1);

        await("the tunnel is started", () -> TunnelStatus.getState().getValue() == TunnelStatus.Started);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull("the service runs in the foreground", notification);
        assertEquals("vpn-service-no-badge-v2", notification.getChannelId());

        List<ShadowVpnServiceBuilder> tuns = ShadowVpnServiceBuilder.established();
        assertFalse("the tun was established", tuns.isEmpty());
        ShadowVpnServiceBuilder tun = tuns.get(tuns.size() - 1);
        assertTrue(tun.tun.getFd() >= 0);
        assertTrue(tun.addresses.toString(), tun.addresses.contains("172.19.0.1/30"));
        assertTrue(tun.routes.toString(), tun.routes.contains("0.0.0.0/0"));

        // The notification started the traffic stream: the engine's totals reach the app.
        await("traffic totals arrive", () -> {
            TrafficSample sample = (TrafficSample) app.getContainer().trafficClient.getTraffic().getValue();
            return sample.uplinkTotal > 0 && sample.downlinkTotal > 0;
        });

        controller.withIntent(new Intent(application, LanbeMexService.class).setAction(LanbeMexService.ACTION_STOP))
                .startCommand(0, 2);
        await("the tunnel is stopped", () -> TunnelStatus.getState().getValue() == TunnelStatus.Disconnected.INSTANCE);
        await("the service stopped itself", () -> shadowOf(service).isStoppedBySelf());
        assertEquals(TrafficSample.EMPTY, app.getContainer().trafficClient.getTraffic().getValue());
    }

    // Job 8 (and 11 on the way): the Stop the foreground notification offers stops the tunnel; while up, the
    // physical network the service follows becomes the tunnel's underlying network.
    @Test
    public void theNotificationsStopTakesTheTunnelDown() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        String profile = "{\"protocol\":\"vless\",\"address\":\"127.0.0.1\",\"port\":" + server.getLocalPort()
                + ",\"uuid\":\"00000000-0000-0000-0000-000000000001\"}";
        ShadowVpnService.setPrepareResult(null);
        Intent start = new Intent(application, LanbeMexService.class)
                .setAction("com.lanbemex.vpn.START")
                .putExtra(LanbeMexService.EXTRA_CONFIG, Mobile.buildConfig(profile, Mobile.defaultOptionsJSON()));
        ServiceController<LanbeMexService> controller = Robolectric.buildService(LanbeMexService.class, start).create();
        LanbeMexService service = controller.get();
        controller.startCommand(0, 1);
        await("the tunnel is started", () -> TunnelStatus.getState().getValue() == TunnelStatus.Started);

        Network wifi = ShadowNetwork.newInstance(42);
        service.getPhysicalNetworkCallback().onAvailable(wifi);
        assertEquals("the physical network is followed", wifi, service.getPhysicalNetwork().getCurrent().get());

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(1, notification.actions.length);
        assertEquals(application.getString(com.lanbemex.vpn.R.string.action_stop), notification.actions[0].title.toString());
        PendingIntent stop = notification.actions[0].actionIntent;
        Intent sent = shadowOf(stop).getSavedIntent();
        assertTrue(shadowOf(stop).isServiceIntent());
        controller.withIntent(sent).startCommand(0, 2);
        await("the tunnel is stopped", () -> TunnelStatus.getState().getValue() == TunnelStatus.Disconnected.INSTANCE);
        await("the service stopped itself", () -> shadowOf(service).isStoppedBySelf());
    }

    // Jobs 9 and 10: in lockdown the system restarts the service with no intent; with no tunnel to resume it
    // raises the blocking interface so nothing leaks, and the notification's stop releases it.
    @Test
    public void aLockdownRestartHoldsTrafficUntilStopped() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        android.provider.Settings.Secure.putInt(application.getContentResolver(), "always_on_vpn_lockdown", 1);
        ShadowVpnService.setPrepareResult(null);
        int before = ShadowVpnServiceBuilder.established().size();
        ServiceController<LanbeMexService> controller = Robolectric.buildService(LanbeMexService.class).create();
        LanbeMexService service = controller.get();
        assertEquals(android.app.Service.START_STICKY, service.onStartCommand(null, 0, 1));

        await("the blocking interface is up", () -> ShadowVpnServiceBuilder.established().size() > before);
        ShadowVpnServiceBuilder blocking = ShadowVpnServiceBuilder.established().get(ShadowVpnServiceBuilder.established().size() - 1);
        assertTrue(blocking.routes.toString(), blocking.routes.contains("0.0.0.0/0"));
        assertFalse("no tunnel runs", TunnelStatus.getState().getValue() == TunnelStatus.Started);

        Notification notification = shadowOf(service).getLastForegroundNotification();
        Intent sent = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals("com.lanbemex.vpn.STOP_CONNECTION", sent.getAction());
        assertNotNull(sent.getStringExtra("notification_target"));
        controller.withIntent(sent).startCommand(0, 2);
        await("the service stopped itself", () -> shadowOf(service).isStoppedBySelf());
    }

    // Job 7: a server connection the app registers is served on PREPARE_CONNECTION under its own notification,
    // whose Stop (STOP_SERVER_CONNECTION) ends it and completes the app's request.
    @Test
    public void aServerConnectionIsServedUntilItsStop() throws Exception {
        MyWayApplication app = (MyWayApplication) RuntimeEnvironment.getApplication();
        Object owner = new Object();
        ServerConnectionLease.Runner runner = new ServerConnectionLease.Runner();
        runner.setOwner(owner);
        ServerConnectionLease request = new ServerConnectionLease(new ServerConnection("conn-7"), new ServerConnectionLease.Gate(runner, owner));
        app.getConnectionController().getActiveSession().set(request);
        unnamed.PendingServerConnections registry = app.getContainer().pendingServerConnections.getValue();
        synchronized (registry.getLock()) {
            registry.getEntries().put("conn-7", request);
        }

        Intent prepare = new Intent(app, LanbeMexService.class)
                .setAction("com.lanbemex.vpn.PREPARE_CONNECTION")
                .putExtra("server_connection", "conn-7");
        ServiceController<LanbeMexService> controller = Robolectric.buildService(LanbeMexService.class, prepare).create();
        LanbeMexService service = controller.get();
        controller.startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the request was taken", registry.getEntries().isEmpty());

        Intent stop = shadowOf(shadowOf(service).getLastForegroundNotification().actions[0].actionIntent).getSavedIntent();
        assertEquals("com.lanbemex.vpn.STOP_SERVER_CONNECTION", stop.getAction());
        assertFalse(request.result.getOutcome().isCompleted());
        controller.withIntent(stop).startCommand(0, 2);
        await("the connection ended", () -> request.result.getOutcome().isCompleted());
        assertTrue(request.connection.getClosed().getValue());
        await("the service stopped itself", () -> shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void dozePausesTheEngineAndUnlockWakesIt() throws Exception {
        // Job 11: while the tunnel runs, the device entering doze pauses the engine and the user's unlock wakes it.
        Application application = RuntimeEnvironment.getApplication();
        String profile = "{\"protocol\":\"vless\",\"address\":\"127.0.0.1\",\"port\":" + server.getLocalPort()
                + ",\"uuid\":\"00000000-0000-0000-0000-000000000001\"}";
        ShadowVpnService.setPrepareResult(null);
        Intent start = new Intent(application, LanbeMexService.class)
                .setAction("com.lanbemex.vpn.START")
                .putExtra(LanbeMexService.EXTRA_CONFIG, Mobile.buildConfig(profile, Mobile.defaultOptionsJSON()));
        ServiceController<LanbeMexService> controller = Robolectric.buildService(LanbeMexService.class, start).create();
        LanbeMexService service = controller.get();
        controller.startCommand(0, 1);
        await("the tunnel is started", () -> TunnelStatus.getState().getValue() == TunnelStatus.Started);
        assertFalse(enginePaused());

        shadowOf(application.getSystemService(PowerManager.class)).setIsDeviceIdleMode(true);
        application.sendBroadcast(new Intent(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED));
        await("the engine is paused", LanbeMexServiceTest::enginePaused);
        shadowOf(application.getSystemService(PowerManager.class)).setIsDeviceIdleMode(false);
        application.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        await("the engine woke", () -> !enginePaused());

        controller.withIntent(new Intent(application, LanbeMexService.class).setAction(LanbeMexService.ACTION_STOP))
                .startCommand(0, 2);
        await("the service stopped itself", () -> shadowOf(service).isStoppedBySelf());
    }

    // Whether the engine holding the command socket was paused: the engine stand-in keeps only that flag.
    private static boolean enginePaused() {
        try {
            java.lang.reflect.Method listening = soldaren.CommandServer.class.getDeclaredMethod("listening");
            listening.setAccessible(true);
            Object engine = listening.invoke(null);
            java.lang.reflect.Field paused = soldaren.CommandServer.class.getDeclaredField("paused");
            paused.setAccessible(true);
            return engine != null && paused.getBoolean(engine);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // The service works on the main looper and on the engine's threads: both run until the state holds.
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting: " + what + " (status " + TunnelStatus.getState().getValue() + ")");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
