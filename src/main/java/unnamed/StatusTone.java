package unnamed;

/** How a servers-screen status reads: the notification accent follows it (ordinals 0..2). */
public enum StatusTone {
    Danger,
    Warning,
    Success
}
