package unnamed;

/** Which of the theme's two palettes is in force. */
public enum ColorMode {
    LIGHT,
    DARK
}
