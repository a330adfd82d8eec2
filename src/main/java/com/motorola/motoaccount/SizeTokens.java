/*
 * Typography scale of fifteen levels. Each level has a Size and a Stroke packed with
 * UiUtils.packDp, a TextSize packed with UiUtils.packSp, a color and a FontWeightValue. Static
 * initializers run in textual order, so the colors and weights declared without initializers are
 * set in the final static block after all packed sizes exist. Every color is ColorPalette.surface.
 * Levels 1 to 9 and 13 use MEDIUM, and levels 10 to 12, 14 and 15 use REGULAR.
 */
package com.motorola.motoaccount;

public abstract class SizeTokens {
    /**
     * For example, Level10 is 20 dp size, 0.1 dp stroke and 14 sp text.
     */
    public static final long Level10Size = UiUtils.packDp(20.0d);
    public static final long Level10Stroke = UiUtils.packDp(0.1d);
    public static final long Level10TextSize = UiUtils.packSp(14);
    public static final long Level11Size = UiUtils.packDp(16.0d);
    public static final long Level11Stroke = UiUtils.packDp(0.5d);
    public static final long Level11TextSize = UiUtils.packSp(12);
    public static final long Level12Size = UiUtils.packDp(16.0d);
    public static final long Level12Stroke = UiUtils.packDp(0.5d);
    public static final long Level12TextSize = UiUtils.packSp(11);
    public static final long Level13Size = UiUtils.packDp(28.0d);
    public static final long Level13Stroke = UiUtils.packDp(0.0d);
    public static final long Level13TextSize = UiUtils.packSp(22);
    public static final long Level14Size = UiUtils.packDp(24.0d);
    public static final long Level14Stroke = UiUtils.packDp(0.2d);
    public static final long Level14TextSize = UiUtils.packSp(16);
    /**
     * Level15's three sizes are the same as Level10's.
     */
    public static final long Level15Size = UiUtils.packDp(20.0d);
    public static final long Level15Stroke = UiUtils.packDp(0.1d);
    public static final long Level15TextSize = UiUtils.packSp(14);
    public static final long Level1Size = UiUtils.packDp(24.0d);

    public static final long Level1Stroke;
    public static final long Level1TextSize = UiUtils.packSp(16);
    static {
        // Runs after Level1TextSize is set because of textual order; no other initializer reads
        // Level1Stroke.
        Level1Stroke = UiUtils.packDp(0.5d);
    }

    public static final long Level2Size = UiUtils.packDp(20.0d);
    public static final long Level2Stroke = UiUtils.packDp(0.2d);
    public static final long Level2TextSize = UiUtils.packSp(14);
    public static final long Level3Size = UiUtils.packDp(16.0d);
    public static final long Level3Stroke = UiUtils.packDp(0.4d);
    public static final long Level3TextSize = UiUtils.packSp(12);
    public static final long Level4Size = UiUtils.packDp(64.0d);

    public static final long Level4Stroke;
    static {
        // Negated 0.2, keeping the unit type bits of the packed value.
        long tracking = UiUtils.packDp(0.2d);
        UiUtils.checkArithmetic(tracking);
        // 0xff00000000 covers bits 32 through 39, so only those bits of the packed 0.2 reach pack,
        // and the number comes only from the negated unpacked value, giving -0.2.
        Level4Stroke = UiUtils.pack(-PackedUnits.unpackValue(tracking), tracking & 0xff00000000L);
    }
    public static final long Level4TextSize = UiUtils.packSp(57);
    public static final long Level5Size = UiUtils.packDp(52.0d);
    public static final long Level5Stroke = UiUtils.packDp(0.0d);
    public static final long Level5TextSize = UiUtils.packSp(45);
    public static final long Level6Size = UiUtils.packDp(44.0d);
    public static final long Level6Stroke = UiUtils.packDp(0.0d);
    public static final long Level6TextSize = UiUtils.packSp(36);
    public static final long Level7Size = UiUtils.packDp(40.0d);
    public static final long Level7Stroke = UiUtils.packDp(0.0d);
    public static final long Level7TextSize = UiUtils.packSp(32);
    public static final long Level8Size = UiUtils.packDp(36.0d);
    public static final long Level8Stroke = UiUtils.packDp(0.0d);
    public static final long Level8TextSize = UiUtils.packSp(28);
    public static final long Level9Size = UiUtils.packDp(32.0d);
    public static final long Level9Stroke = UiUtils.packDp(0.0d);
    public static final long Level9TextSize = UiUtils.packSp(24);

    /**
     * These are set together in the static block below, not where they are declared.
     */
    public static final ColorValue Level10Color;

    public static final FontWeightValue Level10Shape;

    public static final ColorValue Level11Color;
    public static final FontWeightValue Level11Shape;
    public static final ColorValue Level12Color;
    public static final FontWeightValue Level12Shape;
    public static final ColorValue Level13Color;
    public static final FontWeightValue Level13Shape;
    public static final ColorValue Level14Color;
    public static final FontWeightValue Level14Shape;
    public static final ColorValue Level15Color;
    public static final FontWeightValue Level15Shape;

    public static final ColorValue Level1Color;
    public static final FontWeightValue Level1Shape;
    public static final ColorValue Level2Color;
    public static final FontWeightValue Level2Shape;
    public static final ColorValue Level3Color;
    public static final FontWeightValue Level3Shape;
    public static final ColorValue Level4Color;
    public static final FontWeightValue Level4Shape;
    public static final ColorValue Level5Color;
    public static final FontWeightValue Level5Shape;
    public static final ColorValue Level6Color;
    public static final FontWeightValue Level6Shape;
    public static final ColorValue Level7Color;
    public static final FontWeightValue Level7Shape;
    public static final ColorValue Level8Color;
    public static final FontWeightValue Level8Shape;
    public static final ColorValue Level9Color;
    public static final FontWeightValue Level9Shape;
    static {
        // Reading ColorPalette.surface initializes ColorPalette first if needed; every level
        // shares this one object.
        ColorValue surface = ColorPalette.surface;
        Level1Color = surface;
        // Levels 2 to 9 take MEDIUM through the chain of copies that starts here.
        Level1Shape = FontWeightTokens.MEDIUM;
        Level2Color = surface;
        Level2Shape = Level1Shape;
        Level3Color = surface;
        Level3Shape = Level2Shape;
        Level4Color = surface;
        Level4Shape = Level3Shape;
        Level5Color = surface;
        Level5Shape = Level4Shape;
        Level6Color = surface;
        Level6Shape = Level5Shape;
        Level7Color = surface;
        Level7Shape = Level6Shape;
        Level8Color = surface;
        Level8Shape = Level7Shape;
        Level9Color = surface;
        Level9Shape = Level8Shape;
        Level10Color = surface;
        // Levels 11, 12, 14 and 15 reach REGULAR by copying from this one.
        Level10Shape = FontWeightTokens.REGULAR;
        Level11Color = surface;
        Level11Shape = Level10Shape;
        Level12Color = surface;
        Level12Shape = Level11Shape;
        Level13Color = surface;
        // Level13 copies Level9Shape, so it is MEDIUM while its neighbours are REGULAR; changing
        // Level9Shape changes Level13 too.
        Level13Shape = Level9Shape;
        Level14Color = surface;
        Level14Shape = Level12Shape;
        Level15Color = surface;
        Level15Shape = Level14Shape;
    }
}
