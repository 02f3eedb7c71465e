// Stand-in for an option key: CameraX's Config.Option as CaptureRequestController copies a request's options, and
// the enum keys Preferences.putInEnumMap stores values under (it needs an enum for its EnumMap). No keys are
// declared: nothing here builds one.
package unnamed;

public enum OptionKey {
}
