/*
 * Mutable set of text and box style settings: font names, paints with size factors, lengths, mode
 * ints and style flags. createDefault fills them with starting values, and clone copies an
 * instance. A plain new instance leaves every reference field null, every int at 0 and revision at
 * 0, unlike the default.
 */
package unnamed;

import java.util.ArrayList;

public final class StyleSpec implements Cloneable {
    public String fontPath;
    public String fontName;
    public String fontLabel;
    public StylePaint colorSpec;
    public int alignmentMode;
    public Float colorSpecSize;
    public StylePaint backgroundSpec;
    public Float backgroundSpecSize;
    public StyleLength marginSpec;
    public int gravityMode;
    public Integer maxLinesValue;
    public String textContent;
    public String hintContent;
    public Float paddingSpecSize;
    public StyleLength[] paddingSpecs;
    public StyleLength borderSpec;
    public Float borderSize;
    public ColorPaint shapeSpec;
    public int decorationMode;
    public ArrayList layersList;
    public int shadowMode;
    public StyleLength shadowSpec;
    public int overflowMode;
    public FontFamilySpec fontFamilySpec;
    public int wrapMode;
    public int breakMode;
    public int hyphenMode;
    public StylePaint textColorSpec;
    public Float textSizeValue;
    public StylePaint fontWeightSpec;
    public Float fontWeightSpecSize;
    public StylePaint letterSpacingSpec;
    public Float letterSpacingSize;
    public int directionMode;
    public int transformMode;

    public Boolean boldFlag;
    public Boolean italicFlag;
    public Boolean underlineFlag;
    /**
     * revision is 0 for a plain instance; createDefault sets it to -1.
     */
    public long revision = 0;

    public static StyleSpec createDefault() {
        StyleSpec style = new StyleSpec();
        // Revision -1 sets the default apart from a plain new instance, whose revision is 0.
        style.revision = -1L;
        style.colorSpec = ColorPaint.defaultPaint;
        // All ten int mode fields are set to 1 here, while a plain new instance holds 0 in them.
        style.alignmentMode = 1;
        // The Float size factors default to 1, except paddingSpecSize, which is 4.
        style.colorSpecSize = 1f;
        style.backgroundSpec = null;
        style.backgroundSpecSize = 1f;
        // Margin, border and shadow each get their own new StyleLength, while the three paint
        // fields share ColorPaint.defaultPaint.
        style.marginSpec = new StyleLength(1.0f);
        style.gravityMode = 1;
        style.decorationMode = 1;
        style.paddingSpecSize = 4.0f;
        style.paddingSpecs = null;
        style.borderSpec = new StyleLength(0.0f);
        style.borderSize = 1f;
        style.shapeSpec = ColorPaint.defaultPaint;
        style.layersList = null;
        style.shadowSpec = new StyleLength(12.0f, 7);
        style.maxLinesValue = 400;
        style.shadowMode = 1;
        style.overflowMode = 1;
        style.wrapMode = 1;
        style.breakMode = 1;
        // boldFlag, italicFlag and underlineFlag all default to true, not null.
        style.boldFlag = true;
        style.fontFamilySpec = null;
        style.fontName = null;
        style.fontPath = null;
        style.fontLabel = null;
        style.italicFlag = true;
        style.underlineFlag = true;
        style.textColorSpec = ColorPaint.defaultPaint;
        style.textSizeValue = 1f;
        style.textContent = null;
        style.hyphenMode = 1;
        style.hintContent = null;
        style.fontWeightSpec = null;
        style.fontWeightSpecSize = 1f;
        style.letterSpacingSpec = null;
        style.letterSpacingSize = 1f;
        style.directionMode = 1;
        style.transformMode = 1;
        return style;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so paints, lengths and layersList stay shared with
        // the original. Only paddingSpecs gets a new array, and its elements are still shared.
        StyleSpec cloned = (StyleSpec) super.clone();
        if (paddingSpecs != null) {
            cloned.paddingSpecs = paddingSpecs.clone();
        }
        return cloned;
    }
}
