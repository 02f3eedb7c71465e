/*
 * An immutable palette of 31 long values named as colors, plus five alias fields that the
 * constructor copies from existing entries. equals, hashCode and toString cover exactly the 31
 * constructor values, going through LongUtils and HashUtils rather than the raw longs. The aliases
 * are left out of all three, which keeps results consistent because each alias mirrors a covered
 * field.
 */
package unnamed;

public final class MyWayColors {
    /**
     * The 31 fields from here to speedSurface are set one-to-one from the constructor in this
     * order, and equals, hashCode and toString visit them in the same order. A new field has to be
     * added to all four places.
     */
    public final long accent;
    public final long accentGradientEnd;
    public final long accentSurface;
    public final long accentBorder;
    public final long accentFocus;
    public final long pageBackground;
    public final long surfaceWhite;
    public final long surfaceMuted;
    public final long surfaceSubtle;
    public final long borderCard;
    public final long borderInput;
    public final long inkStrong;
    public final long inkBody;
    public final long inkMuted;
    public final long inkSecondary;
    public final long inkTertiary;
    public final long inkDisabled;
    /**
     * Each of the success, warning and danger groups has a main value plus surface and border
     * variants; success and danger also have an Alt surface.
     */
    public final long success;
    public final long successSurface;
    public final long successSurfaceAlt;
    public final long successBorder;
    public final long warning;
    public final long warningSurface;
    public final long warningBorder;
    public final long danger;
    public final long dangerSurface;
    public final long dangerSurfaceAlt;
    public final long dangerBorder;
    public final long upload;
    public final long speed;
    public final long speedSurface;
    // The names the subscription menu (SubscriptionMenuKt) reads: its card, border, text and the
    // more-actions button's circle and icon.
    public final long background;
    public final long border;
    public final long text;
    public final long buttonBackground;
    public final long iconTint;

    /**
     * Only inkStrong and inkTertiary have getters; every other value is read through its public
     * final field.
     */
    public final long getInkStrong() {
        return this.inkStrong;
    }

    public final long getInkTertiary() {
        return this.inkTertiary;
    }

    /**
     * Returns false for null or for any object that is not a MyWayColors, since instanceof is
     * false for null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyWayColors)) {
            return false;
        }
        MyWayColors myWayColors = (MyWayColors) other;

        // Compares each of the 31 values with LongUtils.equal in declaration order; the && chain
        // stops at the first difference. The aliases need no check because each one copies a field
        // that is compared here.
        if (LongUtils.equal(this.accent, myWayColors.accent) &&
                LongUtils.equal(this.accentGradientEnd, myWayColors.accentGradientEnd) &&
                LongUtils.equal(this.accentSurface, myWayColors.accentSurface) &&
                LongUtils.equal(this.accentBorder, myWayColors.accentBorder) &&
                LongUtils.equal(this.accentFocus, myWayColors.accentFocus) &&
                LongUtils.equal(this.pageBackground, myWayColors.pageBackground) &&
                LongUtils.equal(this.surfaceWhite, myWayColors.surfaceWhite) &&
                LongUtils.equal(this.surfaceMuted, myWayColors.surfaceMuted) &&
                LongUtils.equal(this.surfaceSubtle, myWayColors.surfaceSubtle) &&
                LongUtils.equal(this.borderCard, myWayColors.borderCard) &&
                LongUtils.equal(this.borderInput, myWayColors.borderInput) &&
                LongUtils.equal(this.inkStrong, myWayColors.inkStrong) &&
                LongUtils.equal(this.inkBody, myWayColors.inkBody) &&
                LongUtils.equal(this.inkMuted, myWayColors.inkMuted) &&
                LongUtils.equal(this.inkSecondary, myWayColors.inkSecondary) &&
                LongUtils.equal(this.inkTertiary, myWayColors.inkTertiary) &&
                LongUtils.equal(this.inkDisabled, myWayColors.inkDisabled) &&
                LongUtils.equal(this.success, myWayColors.success) &&
                LongUtils.equal(this.successSurface, myWayColors.successSurface) &&
                LongUtils.equal(this.successSurfaceAlt, myWayColors.successSurfaceAlt) &&
                LongUtils.equal(this.successBorder, myWayColors.successBorder) &&
                LongUtils.equal(this.warning, myWayColors.warning) &&
                LongUtils.equal(this.warningSurface, myWayColors.warningSurface) &&
                LongUtils.equal(this.warningBorder, myWayColors.warningBorder) &&
                LongUtils.equal(this.danger, myWayColors.danger) &&
                LongUtils.equal(this.dangerSurface, myWayColors.dangerSurface) &&
                LongUtils.equal(this.dangerSurfaceAlt, myWayColors.dangerSurfaceAlt) &&
                LongUtils.equal(this.dangerBorder, myWayColors.dangerBorder) &&
                LongUtils.equal(this.upload, myWayColors.upload) &&
                LongUtils.equal(this.speed, myWayColors.speed) &&
                LongUtils.equal(this.speedSurface, myWayColors.speedSurface)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int d = LongUtils.hashSeed;

        // Starts from Long.hashCode(accent) * 31. Each HashUtils.combine call, given 31 and the
        // next value, folds accentGradientEnd through speed into the running hash, innermost call
        // first, and Long.hashCode(speedSurface) is added at the end. Field order changes the
        // result. Keep this field set the same as in equals so that equal palettes hash alike.
        return Long.hashCode(this.speedSurface) + HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
                HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
                HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
                HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
                HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
                HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
                Long.hashCode(this.accent) * 31, 31, this.accentGradientEnd), 31, this.accentSurface), 31, this.accentBorder),
                31, this.accentFocus), 31, this.pageBackground), 31, this.surfaceWhite), 31, this.surfaceMuted),
                31, this.surfaceSubtle), 31, this.borderCard), 31, this.borderInput), 31, this.inkStrong), 31, this.inkBody),
                31, this.inkMuted), 31, this.inkSecondary), 31, this.inkTertiary), 31, this.inkDisabled), 31, this.success),
                31, this.successSurface), 31, this.successSurfaceAlt), 31, this.successBorder), 31, this.warning),
                31, this.warningSurface), 31, this.warningBorder), 31, this.danger), 31, this.dangerSurface),
                31, this.dangerSurfaceAlt), 31, this.dangerBorder), 31, this.upload), 31, this.speed);
    }

    @Override
    public final String toString() {
        String accentText = LongUtils.format(this.accent);
        String accentGradientEndText = LongUtils.format(this.accentGradientEnd);
        String accentSurfaceText = LongUtils.format(this.accentSurface);
        String accentBorderText = LongUtils.format(this.accentBorder);
        String accentFocusText = LongUtils.format(this.accentFocus);
        String pageBackgroundText = LongUtils.format(this.pageBackground);
        String surfaceWhiteText = LongUtils.format(this.surfaceWhite);
        String surfaceMutedText = LongUtils.format(this.surfaceMuted);
        String surfaceSubtleText = LongUtils.format(this.surfaceSubtle);
        String borderCardText = LongUtils.format(this.borderCard);
        String borderInputText = LongUtils.format(this.borderInput);
        String inkStrongText = LongUtils.format(this.inkStrong);
        String inkBodyText = LongUtils.format(this.inkBody);
        String inkMutedText = LongUtils.format(this.inkMuted);
        String inkSecondaryText = LongUtils.format(this.inkSecondary);
        String inkTertiaryText = LongUtils.format(this.inkTertiary);
        String inkDisabledText = LongUtils.format(this.inkDisabled);
        String successText = LongUtils.format(this.success);
        String successSurfaceText = LongUtils.format(this.successSurface);
        String successSurfaceAltText = LongUtils.format(this.successSurfaceAlt);
        String successBorderText = LongUtils.format(this.successBorder);
        String warningText = LongUtils.format(this.warning);
        String warningSurfaceText = LongUtils.format(this.warningSurface);
        String warningBorderText = LongUtils.format(this.warningBorder);
        String dangerText = LongUtils.format(this.danger);
        String dangerSurfaceText = LongUtils.format(this.dangerSurface);
        String dangerSurfaceAltText = LongUtils.format(this.dangerSurfaceAlt);
        String dangerBorderText = LongUtils.format(this.dangerBorder);
        String uploadText = LongUtils.format(this.upload);
        String speedText = LongUtils.format(this.speed);
        String speedSurfaceText = LongUtils.format(this.speedSurface);
        // builderOf opens with the first label, accent's text and the next label. Each appendAll
        // then adds the value for the label just written, the next label, its value and the label
        // after that, so labels and values alternate without gaps. A new field's text must go in
        // at the matching point.
        StringBuilder builder = StringUtils.builderOf("MyWayColors(accent=", accentText, ", accentGradientEnd=", accentGradientEndText, ", accentSurface=");
        StringUtils.appendAll(builder, accentSurfaceText, ", accentBorder=", accentBorderText, ", accentFocus=");
        StringUtils.appendAll(builder, accentFocusText, ", pageBackground=", pageBackgroundText, ", surfaceWhite=");
        StringUtils.appendAll(builder, surfaceWhiteText, ", surfaceMuted=", surfaceMutedText, ", surfaceSubtle=");
        StringUtils.appendAll(builder, surfaceSubtleText, ", borderCard=", borderCardText, ", borderInput=");
        StringUtils.appendAll(builder, borderInputText, ", inkStrong=", inkStrongText, ", inkBody=");
        StringUtils.appendAll(builder, inkBodyText, ", inkMuted=", inkMutedText, ", inkSecondary=");
        StringUtils.appendAll(builder, inkSecondaryText, ", inkTertiary=", inkTertiaryText, ", inkDisabled=");
        StringUtils.appendAll(builder, inkDisabledText, ", success=", successText, ", successSurface=");
        StringUtils.appendAll(builder, successSurfaceText, ", successSurfaceAlt=", successSurfaceAltText, ", successBorder=");
        StringUtils.appendAll(builder, successBorderText, ", warning=", warningText, ", warningSurface=");
        StringUtils.appendAll(builder, warningSurfaceText, ", warningBorder=", warningBorderText, ", danger=");
        StringUtils.appendAll(builder, dangerText, ", dangerSurface=", dangerSurfaceText, ", dangerSurfaceAlt=");
        StringUtils.appendAll(builder, dangerSurfaceAltText, ", dangerBorder=", dangerBorderText, ", upload=");
        StringUtils.appendAll(builder, uploadText, ", speed=", speedText, ", speedSurface=");
        return StringUtils.appendAndBuild(builder, speedSurfaceText, ")");
    }

    /**
     * Takes the 31 values in field order. Swapping two of these long parameters still compiles, so
     * callers must keep the order exactly.
     */
    public MyWayColors(long accent, long accentGradientEnd, long accentSurface, long accentBorder, long accentFocus,
            long pageBackground, long surfaceWhite, long surfaceMuted, long surfaceSubtle, long borderCard,
            long borderInput, long inkStrong, long inkBody, long inkMuted, long inkSecondary, long inkTertiary,
            long inkDisabled, long success, long successSurface, long successSurfaceAlt, long successBorder,
            long warning, long warningSurface, long warningBorder, long danger, long dangerSurface,
            long dangerSurfaceAlt, long dangerBorder, long upload, long speed, long speedSurface) {
        this.accent = accent;
        this.accentGradientEnd = accentGradientEnd;
        this.accentSurface = accentSurface;
        this.accentBorder = accentBorder;
        this.accentFocus = accentFocus;
        this.pageBackground = pageBackground;
        this.surfaceWhite = surfaceWhite;
        this.surfaceMuted = surfaceMuted;
        this.surfaceSubtle = surfaceSubtle;
        this.borderCard = borderCard;
        this.borderInput = borderInput;
        this.inkStrong = inkStrong;
        this.inkBody = inkBody;
        this.inkMuted = inkMuted;
        this.inkSecondary = inkSecondary;
        this.inkTertiary = inkTertiary;
        this.inkDisabled = inkDisabled;
        this.success = success;
        this.successSurface = successSurface;
        this.successSurfaceAlt = successSurfaceAlt;
        this.successBorder = successBorder;
        this.warning = warning;
        this.warningSurface = warningSurface;
        this.warningBorder = warningBorder;
        this.danger = danger;
        this.dangerSurface = dangerSurface;
        this.dangerSurfaceAlt = dangerSurfaceAlt;
        this.dangerBorder = dangerBorder;
        this.upload = upload;
        this.speed = speed;
        this.speedSurface = speedSurface;
        // The aliases are filled last from parameters already passed in, so whatever is passed for
        // surfaceWhite, borderCard, inkStrong, surfaceMuted or inkBody also becomes its alias.
        this.background = surfaceWhite;
        this.border = borderCard;
        this.text = inkStrong;
        this.buttonBackground = surfaceMuted;
        this.iconTint = inkBody;
    }
}
