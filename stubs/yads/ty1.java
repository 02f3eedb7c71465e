// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated package yads), which is not served here.
// The app's merged lambdas only pass it on.
package yads;

public interface ty1 {
}
