/*
 * Converts PreferencesState to and from an encoded form through a 17-element descriptor built at
 * class load, with every element registered with true. deserialize fills locals in whatever order
 * the decoder returns elements and sets bit n of a mask for each element n read. It passes that
 * mask first to the PreferencesState constructor. serialize skips any element equal to its skip
 * value unless output.d(descriptor) is true, so a skipped element's mask bit stays clear when the
 * output is read back. Element indices, child serializers, the switch cases and the write order
 * must all stay aligned.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStateSerializer implements GeneratedSerializerBase {
   public static final PreferencesStateSerializer INSTANCE = new PreferencesStateSerializer();
   private static final SerialDescriptorBase descriptor;

   static {
      // Indices 0 to 16 follow this order, and deserialize's cases, serialize's writes and
      // childSerializers' array all use the same numbering.
      PluginGeneratedSerialDescriptorBase builder = new PluginGeneratedSerialDescriptorBase("com.lanbemex.vpn.data.model.PreferencesState", INSTANCE, 17);
      builder.k("schema_version", true);
      builder.k("favourite_keys", true);
      builder.k("selected_server_key", true);
      builder.k("variant_filter", true);
      builder.k("selected_protocol_override", true);
      builder.k("subscription_url", true);
      builder.k("auto_refresh_interval_hours", true);
      builder.k("last_refresh_attempt_at", true);
      builder.k("last_refresh_success_at", true);
      builder.k("last_refresh_error", true);
      builder.k("last_refresh_skipped_count", true);
      builder.k("automatic_connection_selection", true);
      builder.k("recommendation_cache", true);
      builder.k("last_connection_success", true);
      builder.k("last_connection_route", true);
      builder.k("connection_route_history", true);
      builder.k("connection_attempt_failures", true);
      descriptor = builder;
   }

   @Override
   public final KSerializerBase[] childSerializers() {
      // Slots 1, 15 and 16 (the set, the list and the map) come from PreferencesState's lazy
      // array. The rest are created in a new array on each call.
      Lazy[] lazySerializers = PreferencesState.childSerializers;
      StringSerializerAdapter stringSerializer = StringSerializerAdapter.a;
      // The entries wrapped by CardDividerHelpers.a0 are the ones deserialize reads with v and
      // serialize writes with y: 2, 3, 4, 9, 11, 12, 13 and 14.
      return new KSerializerBase[]{
         IntSerializerAdapter.a,
         (KSerializerBase)lazySerializers[1].getValue(),
         CardDividerHelpers.a0(stringSerializer),
         CardDividerHelpers.a0(stringSerializer),
         CardDividerHelpers.a0(stringSerializer),
         stringSerializer,
         IntSerializerAdapter.a,
         LongSerializerAdapter.a,
         LongSerializerAdapter.a,
         CardDividerHelpers.a0(stringSerializer),
         IntSerializerAdapter.a,
         CardDividerHelpers.a0(CandidateSerializer.INSTANCE),
         CardDividerHelpers.a0(RecommendationCacheSerializer.INSTANCE),
         CardDividerHelpers.a0(ConnectionSuccessSerializer.INSTANCE),
         CardDividerHelpers.a0(ConnectionRouteSerializer.INSTANCE),
         (KSerializerBase)lazySerializers[15].getValue(),
         (KSerializerBase)lazySerializers[16].getValue()
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptorBase serialDescriptor = descriptor;
      CompositeDecoderBase input = decoder.b(serialDescriptor);
      Lazy[] lazySerializers = PreferencesState.childSerializers;
      // Every local starts at 0, 0L or null. An element missing from the input keeps that value,
      // and its mask bit stays clear.
      int schemaVersion = 0;
      int lastRefreshSkippedCount = 0;
      long lastRefreshAttemptAt = 0L;
      long lastRefreshSuccessAt = 0L;
      List connectionRouteHistory = null;
      ConnectionRoute lastConnectionRoute = null;
      ConnectionSuccess lastConnectionSuccess = null;
      RecommendationCache recommendationCache = null;
      RouteSelection automaticConnectionSelection = null;
      Map connectionAttemptFailures = null;
      String lastRefreshError = null;
      String subscriptionUrl = null;
      String selectedProtocolOverride = null;
      String variantFilter = null;
      Set favouriteKeys = null;
      String selectedServerKey = null;
      int autoRefreshIntervalHours = 0;
      // For example, input with only schema_version and subscription_url gives mask 1 | 32 = 33.
      int mask = 0;
      boolean running = true;

      while(running) {
         // g returns the next element index, and -1 ends the loop. A repeated element is read
         // again and replaces the local.
         int index = input.g(serialDescriptor);
         switch(index) {
         case -1:
            running = false;
            break;
         case 0:
            schemaVersion = input.q(serialDescriptor, 0);
            mask |= 1;
            break;
         case 1:
            // p reads a non-null element with its lazily resolved serializer, passing the current
            // value as the previous one.
            favouriteKeys = (Set)input.p(serialDescriptor, 1, (KSerializerBase)lazySerializers[1].getValue(), favouriteKeys);
            mask |= 2;
            break;
         case 2:
            // v reads an element that may be null, again passing the current value.
            selectedServerKey = (String)input.v(serialDescriptor, 2, StringSerializerAdapter.a, selectedServerKey);
            mask |= 4;
            break;
         case 3:
            variantFilter = (String)input.v(serialDescriptor, 3, StringSerializerAdapter.a, variantFilter);
            mask |= 8;
            break;
         case 4:
            selectedProtocolOverride = (String)input.v(serialDescriptor, 4, StringSerializerAdapter.a, selectedProtocolOverride);
            mask |= 16;
            break;
         case 5:
            // subscription_url is read as a plain string, not through v like the other string
            // elements.
            subscriptionUrl = input.l(serialDescriptor, 5);
            mask |= 32;
            break;
         case 6:
            autoRefreshIntervalHours = input.q(serialDescriptor, 6);
            mask |= 64;
            break;
         case 7:
            // The timestamps at 7 and 8 are longs read with C.
            lastRefreshAttemptAt = input.C(serialDescriptor, 7);
            mask |= 128;
            break;
         case 8:
            lastRefreshSuccessAt = input.C(serialDescriptor, 8);
            mask |= 256;
            break;
         case 9:
            lastRefreshError = (String)input.v(serialDescriptor, 9, StringSerializerAdapter.a, lastRefreshError);
            mask |= 512;
            break;
         case 10:
            lastRefreshSkippedCount = input.q(serialDescriptor, 10);
            mask |= 1024;
            break;
         case 11:
            // Element 11 is typed RouteSelection but decoded with CandidateSerializer, which
            // matches childSerializers slot 11 and serialize.
            automaticConnectionSelection = (RouteSelection)input.v(serialDescriptor, 11, CandidateSerializer.INSTANCE, automaticConnectionSelection);
            mask |= 2048;
            break;
         case 12:
            recommendationCache = (RecommendationCache)input.v(serialDescriptor, 12, RecommendationCacheSerializer.INSTANCE, recommendationCache);
            mask |= 4096;
            break;
         case 13:
            lastConnectionSuccess = (ConnectionSuccess)input.v(serialDescriptor, 13, ConnectionSuccessSerializer.INSTANCE, lastConnectionSuccess);
            mask |= 8192;
            break;
         case 14:
            lastConnectionRoute = (ConnectionRoute)input.v(serialDescriptor, 14, ConnectionRouteSerializer.INSTANCE, lastConnectionRoute);
            mask |= 16384;
            break;
         case 15:
            connectionRouteHistory = (List)input.p(serialDescriptor, 15, (KSerializerBase)lazySerializers[15].getValue(), connectionRouteHistory);
            mask |= 32768;
            break;
         case 16:
            connectionAttemptFailures = (Map)input.p(serialDescriptor, 16, (KSerializerBase)lazySerializers[16].getValue(), connectionAttemptFailures);
            mask |= 65536;
            break;
         default:
            // Any index outside 0 to 16 goes to UnknownFieldErrors.d, and deserialize returns null
            // without closing the structure.
            UnknownFieldErrors.d(index);
            return null;
         }
      }

      // Ends the structure opened by decoder.b once -1 arrives.
      input.a(serialDescriptor);
      return new PreferencesState(mask, schemaVersion, favouriteKeys, selectedServerKey, variantFilter, selectedProtocolOverride, subscriptionUrl, autoRefreshIntervalHours, lastRefreshAttemptAt, lastRefreshSuccessAt, lastRefreshError, lastRefreshSkippedCount, automaticConnectionSelection, recommendationCache, lastConnectionSuccess, lastConnectionRoute, connectionRouteHistory, connectionAttemptFailures);
   }

   @Override
   public final SerialDescriptorBase getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PreferencesState state = (PreferencesState)value;
      // getClass throws NullPointerException on a null value before the encoder is opened.
      state.getClass();
      Map connectionAttemptFailures = state.connectionAttemptFailures;
      List connectionRouteHistory = state.connectionRouteHistory;
      ConnectionRoute lastConnectionRoute = state.lastConnectionRoute;
      ConnectionSuccess lastConnectionSuccess = state.lastConnectionSuccess;
      RecommendationCache recommendationCache = state.recommendationCache;
      RouteSelection automaticConnectionSelection = state.automaticConnectionSelection;
      int lastRefreshSkippedCount = state.lastRefreshSkippedCount;
      String lastRefreshError = state.lastRefreshError;
      long lastRefreshSuccessAt = state.lastRefreshSuccessAt;
      long lastRefreshAttemptAt = state.lastRefreshAttemptAt;
      int autoRefreshIntervalHours = state.autoRefreshIntervalHours;
      String subscriptionUrl = state.subscriptionUrl;
      String selectedProtocolOverride = state.selectedProtocolOverride;
      String variantFilter = state.variantFilter;
      String selectedServerKey = state.selectedServerKey;
      Set favouriteKeys = state.favouriteKeys;
      int schemaVersion = state.schemaVersion;
      SerialDescriptorBase serialDescriptor = descriptor;
      CompositeEncoderBase output = encoder.b(serialDescriptor);
      Lazy[] lazySerializers = PreferencesState.childSerializers;
      // Each element is written when output.d(serialDescriptor) is true or when it differs from
      // its skip value. For schema_version the skip value is 1.
      if (output.d(serialDescriptor) || schemaVersion != 1) {
         output.u(0, schemaVersion, serialDescriptor);
      }

      // areEqual against emptySet holds for any empty Set, so an empty HashSet is skipped too. A
      // null set differs from it and is written.
      if (output.d(serialDescriptor) || !Intrinsics.areEqual(favouriteKeys, SetsKt.emptySet())) {
         output.m(serialDescriptor, 1, (KSerializerBase)lazySerializers[1].getValue(), favouriteKeys);
      }

      // Nullable elements are skipped when null and otherwise written through y with their
      // serializer.
      if (output.d(serialDescriptor) || selectedServerKey != null) {
         output.y(serialDescriptor, 2, StringSerializerAdapter.a, selectedServerKey);
      }

      if (output.d(serialDescriptor) || variantFilter != null) {
         output.y(serialDescriptor, 3, StringSerializerAdapter.a, variantFilter);
      }

      if (output.d(serialDescriptor) || selectedProtocolOverride != null) {
         output.y(serialDescriptor, 4, StringSerializerAdapter.a, selectedProtocolOverride);
      }

      // subscription_url is skipped when it equals the empty string and otherwise written as a
      // plain string with v.
      if (output.d(serialDescriptor) || !Intrinsics.areEqual(subscriptionUrl, "")) {
         output.v(serialDescriptor, 5, subscriptionUrl);
      }

      // For example, an interval of 6 is not written, but 12 is written at index 6.
      if (output.d(serialDescriptor) || autoRefreshIntervalHours != 6) {
         output.u(6, autoRefreshIntervalHours, serialDescriptor);
      }

      // Zero timestamps and a zero skipped count are omitted.
      if (output.d(serialDescriptor) || lastRefreshAttemptAt != 0L) {
         output.h(serialDescriptor, 7, lastRefreshAttemptAt);
      }

      if (output.d(serialDescriptor) || lastRefreshSuccessAt != 0L) {
         output.h(serialDescriptor, 8, lastRefreshSuccessAt);
      }

      if (output.d(serialDescriptor) || lastRefreshError != null) {
         output.y(serialDescriptor, 9, StringSerializerAdapter.a, lastRefreshError);
      }

      if (output.d(serialDescriptor) || lastRefreshSkippedCount != 0) {
         output.u(10, lastRefreshSkippedCount, serialDescriptor);
      }

      // Element 11 uses CandidateSerializer on both the read and the write side.
      if (output.d(serialDescriptor) || automaticConnectionSelection != null) {
         output.y(serialDescriptor, 11, CandidateSerializer.INSTANCE, automaticConnectionSelection);
      }

      if (output.d(serialDescriptor) || recommendationCache != null) {
         output.y(serialDescriptor, 12, RecommendationCacheSerializer.INSTANCE, recommendationCache);
      }

      if (output.d(serialDescriptor) || lastConnectionSuccess != null) {
         output.y(serialDescriptor, 13, ConnectionSuccessSerializer.INSTANCE, lastConnectionSuccess);
      }

      if (output.d(serialDescriptor) || lastConnectionRoute != null) {
         output.y(serialDescriptor, 14, ConnectionRouteSerializer.INSTANCE, lastConnectionRoute);
      }

      // Any empty List or Map equals Kotlin's empty ones, so an empty history or failure map is
      // omitted too.
      if (output.d(serialDescriptor) || !Intrinsics.areEqual(connectionRouteHistory, CollectionsKt.emptyList())) {
         output.m(serialDescriptor, 15, (KSerializerBase)lazySerializers[15].getValue(), connectionRouteHistory);
      }

      if (output.d(serialDescriptor) || !Intrinsics.areEqual(connectionAttemptFailures, MapsKt.emptyMap())) {
         output.m(serialDescriptor, 16, (KSerializerBase)lazySerializers[16].getValue(), connectionAttemptFailures);
      }

      // With output.d false and every field at its skip value, nothing is written between b and
      // this call.
      output.a(serialDescriptor);
   }
}
