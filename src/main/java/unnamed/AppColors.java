/*
 * Immutable palette of theme colors for light or dark use, held as longs, with value equality,
 * hashing and a labelled text dump. Besides the sixteen stored colors, two constant colors named
 * bleu and fondGrisIconeRadio take part in equals, hashCode and toString at fixed places in the
 * field order, though no field holds them. Colors are compared only through ColorComparison.equal
 * and printed only through ColorFormat.format, never as raw numbers. Every field is final, so a
 * changed palette means building a new instance through the seventeen-argument constructor.
 */
package unnamed;

public final class AppColors {
    /**
     * Light-or-dark flag; equals compares it first and hashCode seeds its chain with it.
     */
    public final boolean isLight;
    /**
     * Each color field is a long of the kind ColorComparison and ColorFormat accept; this class
     * never compares or prints them as plain numbers.
     */
    public final long white;
    public final long fond;
    public final long separateur;
    public final long txtGris;
    public final long fondSearchVille;

    /**
     * The reveil* colors keep this same order in the constructor, equals, hashCode and toString,
     * so a new color has to go in at the same position in all four.
     */
    public final long reveilSurface;
    public final long reveilWheelSelection;
    public final long reveilWheelInactiveText;
    public final long reveilDivider;
    public final long reveilBackButtonBackground;
    public final long reveilSwitchUncheckedTrack;
    public final long reveilSwitchUncheckedBorder;

    /**
     * The AmPm colors come in pairs, a normal and a selected variant for both background and text,
     * and they close the field list.
     */
    public final long reveilAmPmBackground;
    public final long reveilAmPmSelectedBackground;
    public final long reveilAmPmText;
    public final long reveilAmPmSelectedText;

    /**
     * Parameters are positional and follow field declaration order. Sixteen of the seventeen are
     * long, so swapping two colors still compiles, and callers must keep the order exactly.
     */
    public AppColors(boolean isLight, long white, long fond, long separateur, long txtGris,
                     long fondSearchVille, long reveilSurface, long reveilWheelSelection,
                     long reveilWheelInactiveText, long reveilDivider, long reveilBackButtonBackground,
                     long reveilSwitchUncheckedTrack, long reveilSwitchUncheckedBorder, long reveilAmPmBackground,
                     long reveilAmPmSelectedBackground, long reveilAmPmText, long reveilAmPmSelectedText) {
        this.isLight = isLight;
        this.white = white;
        this.fond = fond;
        this.separateur = separateur;
        this.txtGris = txtGris;
        this.fondSearchVille = fondSearchVille;
        this.reveilSurface = reveilSurface;
        this.reveilWheelSelection = reveilWheelSelection;
        this.reveilWheelInactiveText = reveilWheelInactiveText;
        this.reveilDivider = reveilDivider;
        this.reveilBackButtonBackground = reveilBackButtonBackground;
        this.reveilSwitchUncheckedTrack = reveilSwitchUncheckedTrack;
        this.reveilSwitchUncheckedBorder = reveilSwitchUncheckedBorder;
        this.reveilAmPmBackground = reveilAmPmBackground;
        this.reveilAmPmSelectedBackground = reveilAmPmSelectedBackground;
        this.reveilAmPmText = reveilAmPmText;
        this.reveilAmPmSelectedText = reveilAmPmSelectedText;
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-reference check returns true before any field is read; otherwise the argument has
        // to be an AppColors whose flag and every stored color match.
        if (this != obj) {
            if (obj instanceof AppColors) {
                // The chain stops at the first mismatch and checks fields in the order toString
                // prints them, with the two constant colors at their places after fond and after
                // txtGris.
                AppColors appColors = (AppColors) obj;
                // bleu and fondGrisIconeRadio are fixed colors
                if (this.isLight != appColors.isLight || !ColorComparison.equal(this.white, appColors.white) ||
                        !ColorComparison.equal(this.fond, appColors.fond) ||
                        !ColorComparison.equal(-53031674895663104L, -53031674895663104L) ||
                        !ColorComparison.equal(this.separateur, appColors.separateur) ||
                        !ColorComparison.equal(this.txtGris, appColors.txtGris) ||
                        !ColorComparison.equal(-55668024606195712L, -55668024606195712L) ||
                        !ColorComparison.equal(this.fondSearchVille, appColors.fondSearchVille) ||
                        !ColorComparison.equal(this.reveilSurface, appColors.reveilSurface) ||
                        !ColorComparison.equal(this.reveilWheelSelection, appColors.reveilWheelSelection) ||
                        !ColorComparison.equal(this.reveilWheelInactiveText, appColors.reveilWheelInactiveText) ||
                        !ColorComparison.equal(this.reveilDivider, appColors.reveilDivider) ||
                        !ColorComparison.equal(this.reveilBackButtonBackground, appColors.reveilBackButtonBackground) ||
                        !ColorComparison.equal(this.reveilSwitchUncheckedTrack, appColors.reveilSwitchUncheckedTrack) ||
                        !ColorComparison.equal(this.reveilSwitchUncheckedBorder, appColors.reveilSwitchUncheckedBorder) ||
                        !ColorComparison.equal(this.reveilAmPmBackground, appColors.reveilAmPmBackground) ||
                        !ColorComparison.equal(this.reveilAmPmSelectedBackground, appColors.reveilAmPmSelectedBackground) ||
                        !ColorComparison.equal(this.reveilAmPmText, appColors.reveilAmPmText) ||
                        !ColorComparison.equal(this.reveilAmPmSelectedText, appColors.reveilAmPmSelectedText)) {
                    return false;
                }
                return true;
            }
            // Null and every other type end here.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a 31-based chain in field order: the flag seeds it, and each
        // HashUtils.combine call takes the running value, the multiplier 31 and the next color.
        int hash = HashUtils.combine(Boolean.hashCode(this.isLight) * 31, 31, this.white);
        // fond is folded in by hand, and a fixed integer is subtracted before the next multiply,
        // as is done again at txtGris; those terms are the same for every instance, so only the
        // stored colors make two hashes differ.
        int hash2 = HashUtils.combine(((Long.hashCode(this.fond) + hash) * 31 - 12347399) * 31, 31, this.separateur);
        // The nested calls read from the inside out: txtGris first, then fondSearchVille and each
        // reveil and AmPm color in declaration order, ending with reveilAmPmText.
        int hash3 = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
                HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
                HashUtils.combine(((Long.hashCode(this.txtGris) + hash2) * 31 - 12961222) * 31, 31,
                this.fondSearchVille), 31, this.reveilSurface), 31, this.reveilWheelSelection), 31,
                this.reveilWheelInactiveText), 31, this.reveilDivider), 31, this.reveilBackButtonBackground), 31,
                this.reveilSwitchUncheckedTrack), 31, this.reveilSwitchUncheckedBorder), 31,
                this.reveilAmPmBackground), 31, this.reveilAmPmSelectedBackground), 31, this.reveilAmPmText);
        // reveilAmPmSelectedText is added last with no further multiply, which closes the chain.
        return Long.hashCode(this.reveilAmPmSelectedText) + hash3;
    }

    @Override
    public final String toString() {
        // Every color, the two constant ones included, is formatted up front, so the appends below
        // only join strings together.
        String whiteText = ColorFormat.format(this.white);
        String fondText = ColorFormat.format(this.fond);
        String bleuText = ColorFormat.format(-53031674895663104L);
        String separateurText = ColorFormat.format(this.separateur);
        String txtGrisText = ColorFormat.format(this.txtGris);
        String fondGrisIconeRadioText = ColorFormat.format(-55668024606195712L);
        String fondSearchVilleText = ColorFormat.format(this.fondSearchVille);
        String reveilSurfaceText = ColorFormat.format(this.reveilSurface);
        String reveilWheelSelectionText = ColorFormat.format(this.reveilWheelSelection);
        String reveilWheelInactiveTextText = ColorFormat.format(this.reveilWheelInactiveText);
        String reveilDividerText = ColorFormat.format(this.reveilDivider);
        String reveilBackButtonBackgroundText = ColorFormat.format(this.reveilBackButtonBackground);
        String reveilSwitchUncheckedTrackText = ColorFormat.format(this.reveilSwitchUncheckedTrack);
        String reveilSwitchUncheckedBorderText = ColorFormat.format(this.reveilSwitchUncheckedBorder);
        String reveilAmPmBackgroundText = ColorFormat.format(this.reveilAmPmBackground);
        String reveilAmPmSelectedBackgroundText = ColorFormat.format(this.reveilAmPmSelectedBackground);
        String reveilAmPmTextText = ColorFormat.format(this.reveilAmPmText);
        String reveilAmPmSelectedTextText = ColorFormat.format(this.reveilAmPmSelectedText);
        // The output starts like AppColors(isLight=true, white=..., fond=..., bleu=... and lists
        // all eighteen colors in field order.
        StringBuilder sb = new StringBuilder("AppColors(isLight=");
        sb.append(this.isLight);
        sb.append(", white=");
        sb.append(whiteText);
        sb.append(", fond=");
        // Each appendAll call is given a value, the label that follows it, the next value and the
        // label after that, so labels and values alternate with no gaps.
        TextUtils2.appendAll(sb, fondText, ", bleu=", bleuText, ", separateur=");
        TextUtils2.appendAll(sb, separateurText, ", txtGris=", txtGrisText, ", fondGrisIconeRadio=");
        TextUtils2.appendAll(sb, fondGrisIconeRadioText, ", fondSearchVille=", fondSearchVilleText, ", reveilSurface=");
        TextUtils2.appendAll(sb, reveilSurfaceText, ", reveilWheelSelection=", reveilWheelSelectionText, ", reveilWheelInactiveText=");
        TextUtils2.appendAll(sb, reveilWheelInactiveTextText, ", reveilDivider=", reveilDividerText, ", reveilBackButtonBackground=");
        TextUtils2.appendAll(sb, reveilBackButtonBackgroundText, ", reveilSwitchUncheckedTrack=", reveilSwitchUncheckedTrackText, ", reveilSwitchUncheckedBorder=");
        TextUtils2.appendAll(sb, reveilSwitchUncheckedBorderText, ", reveilAmPmBackground=", reveilAmPmBackgroundText, ", reveilAmPmSelectedBackground=");
        TextUtils2.appendAll(sb, reveilAmPmSelectedBackgroundText, ", reveilAmPmText=", reveilAmPmTextText, ", reveilAmPmSelectedText=");
        // The last value and the closing parenthesis finish the text.
        return StringBuilderUtils.appendAndBuild(sb, reveilAmPmSelectedTextText, ")");
    }
}
