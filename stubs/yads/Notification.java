// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated package yads), which is not served here:
// a notification the SDK's event collector hands to its handlers (DispatchingFunction casts to it).
package yads;

public class Notification {
}
