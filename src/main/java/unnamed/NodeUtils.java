/*
 * Helpers that turn subscription account data and tunnel state into display values. Protocol and
 * transport label tables feed describeNode, and joinLabel combines labels. filterNodes and
 * findCountryCode return results only when the account's source URL equals the saved subscription
 * URL. toUiState maps tunnel states to UI states. All methods are static and share only the label
 * tables.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public abstract class NodeUtils {
  /**
   * Keys are the protocol identifiers stored on nodes; describeNode falls back to the upper-cased
   * identifier for any protocol missing here.
   */
  public static final Map<String, String> PROTOCOL_LABELS = MapFactory.mapOf(new DeviceLoginCredential("vless", "VLESS"), new DeviceLoginCredential("vmess", "VMess"), new DeviceLoginCredential("trojan", "Trojan"), new DeviceLoginCredential("shadowsocks", "Shadowsocks"), new DeviceLoginCredential("hysteria2", "Hysteria2"), new DeviceLoginCredential("tuic", "TUIC"), new DeviceLoginCredential("wireguard", "WireGuard"), new DeviceLoginCredential("amneziawg", "AmneziaWG"), new DeviceLoginCredential("naive", "NaiveProxy"), new DeviceLoginCredential("shadowtls", "ShadowTLS"), new DeviceLoginCredential("anytls", "AnyTLS"), new DeviceLoginCredential("mieru", "Mieru"), new DeviceLoginCredential("snell", "Snell"), new DeviceLoginCredential("socks", "SOCKS"), new DeviceLoginCredential("http", "HTTP"));

  /**
   * Keyed by the transport type in a node's options. The key "http" here yields a different label
   * than the same key in the protocol table.
   */
  public static final Map<String, String> TRANSPORT_LABELS = MapFactory.mapOf(new DeviceLoginCredential("ws", "WebSocket"), new DeviceLoginCredential("grpc", "gRPC"), new DeviceLoginCredential("httpupgrade", "HTTPUpgrade"), new DeviceLoginCredential("http", "HTTP/2"), new DeviceLoginCredential("xhttp", "XHTTP"));

  /** Protocols described by their label alone, without transport and security. */
  public static final Set<String> UDP_PROTOCOLS = ByteArrays.setOf(new String[]{"hysteria2", "tuic", "wireguard", "amneziawg", "shadowsocks", "naive", "shadowtls", "anytls", "mieru", "snell", "socks"});

  public static final List<Integer> DEFAULT_ORDER = ListFactory.listOf(new Integer[]{8, 4, 4});

  public static final List filterNodes(AccountBuilder account, PreferencesState preferences) {
    String str = preferences.subscriptionUrl;
    // A blank subscription URL, or an account from another source URL, gives the shared empty
    // list, so such an account's nodes are never returned.
    if (StringChecks.isBlank(str) || !Objects2.areEqual(account.sourceUrl, str)) {
      return Empties.LIST;
    }
    Iterable nodes = (Iterable) account.nodes;
    ArrayList arrayList = new ArrayList();
    for (Object obj : nodes) {
      ServerNode node = (ServerNode) obj;
      // Only nodes whose protocol and variant form a non-standard pair are kept, in their original
      // order.
      if (VpnProtocols.isNonStandardPair(node.protocol, node.variant)) {
        arrayList.add(obj);
      }
    }
    return arrayList;
  }

  public static final String joinLabel(String label, String detail) {
    // Example: label "Alpha" with detail "Beta" gives "Alpha · Beta". With a blank detail, or one
    // already contained in the label, the label is returned unchanged.
    if (StringChecks.isBlank(detail) || StringSearch.contains(label, detail, false)) {
      return label;
    }
    return Builders.concat(label, " \u00b7 ", detail);
  }

  public static final boolean matchesGroup(ServerNode node, String group) {
    // A null group matches every node.
    return group == null || Objects2.areEqual(node.group, group);
  }

  /** Builds "protocol · transport · security" for a node. */
  public static final String describeNode(ServerNode node) {
    JsonObject options = node.options;
    String protocol = node.protocol;
    String label = (String) PROTOCOL_LABELS.get(protocol);
    if (label == null) {
      label = protocol.toUpperCase(Locale.ROOT);
    }
    // Protocols in UDP_PROTOCOLS return just their label, skipping the transport and TLS lookups.
    if (UDP_PROTOCOLS.contains(protocol)) {
      return label;
    }
    JsonElement transport = (JsonElement) options.get("transport");
    JsonElement type;
    kotlinx.serialization.json.JsonPrimitive typeValue;
    String transportType;
    // The type is read only when transport is present, is not JSON null and has a non-null type
    // entry; otherwise it stays null.
    if (transport != null
        && !(transport instanceof kotlinx.serialization.json.JsonNull)
        && (type = (JsonElement) JsonAccess.asObject(transport).get("type")) != null
        && !((typeValue = JsonAccess.asPrimitive(type)) instanceof kotlinx.serialization.json.JsonNull)) {
      transportType = typeValue.getContent();
    } else {
      transportType = null;
    }
    // A missing type maps to the empty key, which no table entry uses, so the label becomes "TCP".
    String transportKey = transportType == null ? "" : transportType;
    String transportLabel = (String) TRANSPORT_LABELS.get(transportKey);
    if (transportLabel == null) {
      transportLabel = "TCP";
    }
    JsonElement tls = (JsonElement) options.get("tls");
    JsonObject tlsOptions;
    if (tls != null && !(tls instanceof kotlinx.serialization.json.JsonNull)) {
      tlsOptions = JsonAccess.asObject(tls);
    } else {
      tlsOptions = null;
    }
    JsonElement reality = null;
    if (tlsOptions != null) {
      reality = (JsonElement) tlsOptions.get("reality");
    }
    boolean tlsEnabled = false;
    // A non-null reality entry wins over the enabled flag, so security reads "Reality" even when
    // enabled is false.
    boolean hasReality = reality != null && !(reality instanceof kotlinx.serialization.json.JsonNull);
    if (tlsOptions != null) {
      JsonElement enabled = (JsonElement) tlsOptions.get("enabled");
      if (enabled != null) {
        // An enabled value that is not a boolean leaves TLS off.
        Boolean flag = JsonAccess.asBooleanOrNull(JsonAccess.asPrimitive(enabled));
        if (flag != null) {
          tlsEnabled = flag;
        }
      }
    }
    // Example: protocol "foo" with transport type "grpc" and a TLS object holding reality gives
    // "FOO · gRPC · Reality". With no transport and no TLS it gives "FOO · TCP · None".
    return Joiner.joinToString((Iterable) ListFactory.listOf(new String[]{label, transportLabel, hasReality ? "Reality" : tlsEnabled ? "TLS" : "None"}), " \u00b7 ", null,
        null, null, 62);
  }

  public static final String findCountryCode(AccountBuilder account, PreferencesState preferences) {
    String str = preferences.subscriptionUrl;
    if (!StringChecks.isBlank(str) && Objects2.areEqual(account.sourceUrl, str)) {
      Iterator it = ((Iterable) account.nodes).iterator();
      while (true) {
        if (!it.hasNext()) {
          return null;
        }
        Object next = it.next();
        ServerNode candidate = (ServerNode) next;
        // The first node with the selected key whose protocol pair is standard decides the result,
        // and later nodes are never examined.
        if (Objects2.areEqual(candidate.key, preferences.selectedServerKey) && !VpnProtocols.isNonStandardPair(candidate.protocol, candidate.variant)) {
          ServerNode server = (ServerNode) next;
          if (server == null) {
            return null;
          }
          String str2 = server.countryCode;
          if (str2 != null) {
            // The code is upper-cased with the root locale and must be exactly two letters A to Z.
            // So "de" gives "DE", while "deu" or "d1" give null.
            String upperCase = str2.toUpperCase(Locale.ROOT);
            if (Pattern.compile("^[A-Z]{2}$").matcher(upperCase).matches()) {
              return upperCase;
            }
            return null;
          }
          return null;
        }
      }
    } else {
      return null;
    }
  }

  public static final UiTunnelState toUiState(Listener2 state, long j) {
    if (state.equals(TunnelStateDisconnected.INSTANCE)) {
      return UiDisconnected.INSTANCE;
    } else if (state.equals(TunnelStateConnecting.INSTANCE)) {
      return UiConnecting.INSTANCE;
    } else if (state.equals(TunnelStateConnected.INSTANCE)) {
      // Only the connected state carries the supplied long value.
      return new UiConnected(j);
    } else if (state.equals(TunnelStateDisconnecting.INSTANCE)) {
      return UiDisconnecting.INSTANCE;
    } else if (state instanceof TunnelStateFailed) {
      TunnelFailureKind failure = ((TunnelStateFailed) state).failure;
      // A null failure gives -1; otherwise the failure kind's ordinal is translated through a
      // lookup table into cases 1 to 4.
      int i = failure == null ? -1 : lv1.$SwitchMap$unnamed$kv1[failure.ordinal()];
      TunnelErrorReason reason;
      if (i == -1) {
        reason = TunnelErrorReason.TUNNEL_CRASHED;
      } else if (i == 1) {
        reason = TunnelErrorReason.TUNNEL_COMMAND_SOCKET;
      } else if (i == 2) {
        reason = TunnelErrorReason.TUNNEL_COMMAND_SERVER;
      } else if (i == 3) {
        reason = TunnelErrorReason.TUNNEL_CONFIG_REJECTED;
      } else if (i == 4) {
        reason = TunnelErrorReason.TUNNEL_NETWORK_CHANGED;
      } else {
        // Any other mapped value, or a state type not listed above, goes to
        // Failures.noWhenBranchMatched.
        Failures.noWhenBranchMatched();
        return null;
      }
      return new UiFailed(reason);
    } else {
      Failures.noWhenBranchMatched();
      return null;
    }
  }
}
