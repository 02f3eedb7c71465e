// AdBridgeImpl stands in for the Yandex SDK's bridge implementation.
package unnamed;

public class AdBridgeImpl implements AdBridge {
}
