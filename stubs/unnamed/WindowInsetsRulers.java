// Stand-in for Compose UI's WindowInsetsRulers: a window insets type (WindowInsetsRulersKt.b lists them).
package unnamed;

public class WindowInsetsRulers {
}
