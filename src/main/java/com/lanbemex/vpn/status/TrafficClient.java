/*
 * Publishes the tunnel's uplink and downlink totals as a StateFlow of TrafficSample. connect opens
 * a CommandClient for command 1 with a one-second status interval, and each writeStatus push
 * replaces the published sample. disconnect and a stream disconnect reset the sample to
 * TrafficSample.EMPTY. Each connect creates a fresh generation object shared through
 * handlerGeneration. The client's callbacks pass through a GenerationHandler that drops status
 * pushes and disconnects from a superseded connection, while the old CommandClient is disconnected
 * on a separate thread so the caller does not block.
 */
package com.lanbemex.vpn.status;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import soldaren.CommandClient;
import soldaren.CommandClientHandler;
import soldaren.CommandClientOptions;
import soldaren.ConnectionEvents;
import soldaren.LogIterator;
import soldaren.OutboundGroupItemIterator;
import soldaren.OutboundGroupIterator;
import soldaren.StatusMessage;
import soldaren.StringIterator;

import unnamed.BetaGate;
import unnamed.DefaultMarker;
import unnamed.DisconnectLogger;
import unnamed.DisconnectTask;
import unnamed.MutableFlow;
import unnamed.MutableState;
import unnamed.ServiceLogger;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlows;
import unnamed.StateHolder;
import unnamed.TrafficCompanion;
import unnamed.TrafficSample;
import unnamed.VoidResult;
import kotlin.Unit;

/**
 * Separate CommandClient for pushed traffic totals, requested at a one-second status interval.
 */
public final class TrafficClient implements CommandClientHandler {
  /**
   * The status interval is given in nanoseconds: 1,000,000,000 ns is one second.
   */
  @Deprecated
  public static final long ONE_SECOND_NANOS = 1000000000L;

  private static final TrafficCompanion Companion = new TrafficCompanion();

  private final BetaGate logDisconnected;
  private final MutableFlow mutableTraffic;
  private final StateFlow traffic;
  /**
   * Holds the live CommandClient, or null when disconnected; getAndSet in disconnect hands each
   * client to exactly one teardown.
   */
  private final AtomicReference<CommandClient> client;
  /**
   * Identity token of the current connection, compared by reference, so only the GenerationHandler
   * built with this exact object counts as current.
   */
  private final AtomicReference<Object> handlerGeneration;

  /** Start pushes for the currently active tunnel. */
  public final void connect() {
    // Tearing down first drops any previous client and generation before the new ones are stored.
    disconnect();
    Object generation = new Object();
    // The generation is published before the client connects, so pushes arriving right after
    // connect already pass isCurrent.
    handlerGeneration.set(generation);
    CommandClientOptions options = new CommandClientOptions();
    options.addCommand(1);
    options.setStatusInterval(ONE_SECOND_NANOS);
    CommandClient handler = new CommandClient(new GenerationHandler(generation), options);
    client.set(handler);
    try {
      // A failed connect is only logged; client and generation stay set, so a later disconnect
      // still tears the client down.
      handler.connect();
    } catch (Exception e) {
      ServiceLogger.log(5, "connecting the status client failed", e);
    }
  }

  /** Stop pushes. Safe to call more than once and when no tunnel is running. */
  public final void disconnect() {
    // Clearing the generation first makes callbacks still arriving from the old client fail
    // isCurrent and the compareAndSet in disconnected.
    handlerGeneration.set(null);
    CommandClient old = client.getAndSet(null);
    ((MutableState) mutableTraffic).updateState(null, TrafficSample.EMPTY);
    if (old == null) {
      return;
    }
    // The possibly blocking disconnect of the old client runs on its own named thread.
    new Thread(new DisconnectTask(5, old), "lumen-traffic-disconnect").start();
  }

  private static final void disconnectClient(CommandClient c) {
    try {
      c.disconnect();
    } catch (Exception e) {
      ServiceLogger.log(5, "disconnecting the status client failed", e);
    }
  }

  public static void disconnectInBackground(CommandClient c) {
    disconnectClient(c);
  }

  @Override public void connected() {}

  /**
   * Resets the published totals to EMPTY so observers stop showing stale numbers after the stream
   * ends.
   */
  @Override public void disconnected(String message) {
    logDisconnected.invoke("status client disconnected");
    ((MutableState) mutableTraffic).updateState(null, TrafficSample.EMPTY);
  }

  public final StateFlow getTraffic() {
    return traffic;
  }

  @Override
  public void writeStatus(StatusMessage status) {
    // A null status is ignored and the previous sample stays published.
    if (status == null) {
      return;
    }
    ((MutableState) mutableTraffic).updateState(null, new TrafficSample(status.getUplinkTotal(), status.getDownlinkTotal()));
  }

  @Override public void clearLogs() {}

  @Override
  public void writeLogs(LogIterator messages) {
    while (messages != null && messages.hasNext()) {
      messages.next();
    }
  }

  @Override
  public void writeOutbounds(OutboundGroupItemIterator items) {
    while (items != null && items.hasNext()) {
      items.next();
    }
  }

  @Override
  public void writeGroups(OutboundGroupIterator groups) {
    while (groups != null && groups.hasNext()) {
      groups.next();
    }
  }

  @Override
  public void initializeClashMode(StringIterator modes, String current) {
    while (modes != null && modes.hasNext()) {
      modes.next();
    }
  }

  @Override public void updateClashMode(String mode) {}

  @Override public void writeConnectionEvents(ConnectionEvents events) {}

  @Override public void setDefaultLogLevel(int level) {}

  /** Forwards callbacks to the client only while its generation is the current one. */
  public final class GenerationHandler implements CommandClientHandler {
    private final Object generation;

    public GenerationHandler(Object generation) {
      this.generation = generation;
    }

    private final boolean isCurrent() {
      return handlerGeneration.get() == generation;
    }

    @Override public void connected() {}

    @Override
    public void disconnected(String message) {
      // The compareAndSet is retried only while this handler's generation is still current, so a
      // generation forwards at most one disconnected call. Once connect or disconnect has replaced
      // it, the callback is dropped.
      do {
        if (handlerGeneration.compareAndSet(generation, null)) {
          TrafficClient.this.disconnected(message);
          return;
        }
      } while (handlerGeneration.get() == generation);
    }

    @Override public void clearLogs() {}

    @Override
    public void writeStatus(StatusMessage status) {
      // Status from a superseded connection is dropped so it cannot overwrite the current
      // connection's totals.
      if (isCurrent()) {
        TrafficClient.this.writeStatus(status);
      }
    }

    @Override
    public void writeLogs(LogIterator messages) {
      // These callbacks only drain their iterators, so they are forwarded without the generation
      // check.
      TrafficClient.this.writeLogs(messages);
    }

    @Override
    public void writeOutbounds(OutboundGroupItemIterator items) {
      TrafficClient.this.writeOutbounds(items);
    }

    @Override
    public void writeGroups(OutboundGroupIterator groups) {
      TrafficClient.this.writeGroups(groups);
    }

    @Override
    public void initializeClashMode(StringIterator modes, String current) {
      TrafficClient.this.initializeClashMode(modes, current);
    }

    @Override public void updateClashMode(String mode) {}

    @Override public void writeConnectionEvents(ConnectionEvents events) {}

    @Override public void setDefaultLogLevel(int level) {}
  }

  public TrafficClient(BetaGate logDisconnected) {
    this.logDisconnected = logDisconnected;
    this.mutableTraffic = StateFlows.create(TrafficSample.EMPTY);
    this.traffic = new StateHolder(mutableTraffic);
    this.client = new AtomicReference<>(null);
    this.handlerGeneration = new AtomicReference<>(null);
  }

  public TrafficClient() {
    // Mask 1 selects the DisconnectLogger default for the disconnect log callback.
    this(null, 1, null);
  }

  public TrafficClient(BetaGate logDisconnected, int mask, DefaultMarker marker) {
    this((mask & 1) != 0 ? new DisconnectLogger(8) : logDisconnected);
  }

  /**
   * Installs a new current generation without a client, so callbacks on the returned handler pass
   * the generation check.
   */
  public final CommandClientHandler replaceHandlerGenerationForTest$app() {
    Object generation = new Object();
    handlerGeneration.set(generation);
    return new GenerationHandler(generation);
  }

  /** Sets the published traffic sample directly. */
  public final void publishExternal$app(TrafficSample sample) {
    ((MutableState) mutableTraffic).updateState(null, sample);
  }

  private static final Unit logMessage(String it) {
    Log.d("Lumen", it);
    return VoidResult.INSTANCE;
  }

  public static Unit defaultLogDisconnected(String message) {
    return logMessage(message);
  }
}
