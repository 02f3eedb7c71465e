// AdBridge stands in for the bridge between the ad loader and the Yandex SDK.
package unnamed;

public interface AdBridge {
}
