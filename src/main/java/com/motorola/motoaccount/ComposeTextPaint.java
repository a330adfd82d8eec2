/*
 * A TextPaint that caches the last brush, color, blend mode, stroke, shadow and text decoration it
 * applied, and changes the paint only when a new value differs from the cached one. A solid color
 * and a shader brush exclude each other. Setting a color clears the brush, shader and size, and
 * applying a shader brush clears the cached color. Setters that need wrapper-level calls share a
 * single PaintWrapper around this paint, which obtainNativePaint creates lazily.
 */
package com.motorola.motoaccount;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class ComposeTextPaint extends TextPaint {
    public ComposeLayoutBuilder brush;
    public DerivedStateImpl shaderState;
    public ActiveColors color;
    public int blendMode;
    public PackedSize shaderSize;
    public TextShadow shadow;
    public PrefsUtils stroke;
    public TextDecorationFlags textDecoration;
    public PaintWrapper nativePaint;

    /**
     * Returns the cached PaintWrapper, creating and storing it on the first call so every later
     * setter reuses the same wrapper.
     */
    public final PaintWrapper obtainNativePaint() {
        PaintWrapper nativePaint = this.nativePaint;
        if (nativePaint != null) {
            return nativePaint;
        }
        PaintWrapper nativePaint2 = new PaintWrapper(this);
        this.nativePaint = nativePaint2;
        return nativePaint2;
    }

    /**
     * The field starts at the int default 0, so a first call with 0 changes nothing on the paint.
     */
    public final void setBlendMode(int blendMode) {
        if (blendMode != this.blendMode) {
            obtainNativePaint().setBlendMode(blendMode);
            this.blendMode = blendMode;
        }
    }

    /**
     * A null brush clears all brush state and the shader. A SolidBrush becomes a plain color
     * through updateColor with alpha folded in. A ShaderProvidingBrush keeps the cached shader
     * state when both brush and size match, and otherwise rebuilds it unless the size is
     * unspecified. Any other brush type is ignored.
     */
    public final void setBrush(ComposeLayoutBuilder brush, long size, float alpha) {
        if (brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
        } else if (brush instanceof SolidBrush) {
            updateColor(ColorAlphaUtils.withAlpha(alpha, ((SolidBrush) brush).color));
        } else if (brush instanceof ShaderProvidingBrush) {
            boolean sameBrush = Intrinsics.areEqual(this.brush, brush);
            shaderCheck:
            {
                if (sameBrush) {
                    PackedSize currentSize = this.shaderSize;
                    if (currentSize != null && PackedSize.equal(currentSize.packed, size)) {
                        break shaderCheck;
                    }
                }
                // 9205357640488583168L marks an unspecified size
                if (size != 9205357640488583168L) {
                    this.brush = brush;
                    this.shaderSize = new PackedSize(size);
                    // Stores a state built from a ShaderFactory for this exact brush and size; its
                    // value is read below as the Shader.
                    this.shaderState = androidx.compose.runtime.d.c(new ShaderFactory(brush, size));
                }
            }
            // This runs even when the size was unspecified, so the previous shaderState, possibly
            // null, is applied again. Dropping the cached color means a later updateColor with the
            // same value is not skipped.
            PaintWrapper paintWrapper = obtainNativePaint();
            DerivedStateImpl derivedStateImpl = this.shaderState;
            paintWrapper.setShader(derivedStateImpl != null ? (Shader) derivedStateImpl.getValue() : null);
            this.color = null;
            MotoSecureUtils.applyAlpha(this, alpha);
        }
    }

    /**
     * Does nothing when the value equals the cached color or is the unspecified marker. Otherwise
     * it sets the ARGB color and clears every shader field, so a later setBrush with the same
     * shader brush rebuilds its shader instead of reusing it.
     */
    public final void updateColor(long value) {
        ActiveColors currentColor = this.color;
        // 16L marks an unspecified color
        if ((currentColor == null || !ActiveColors.equal(currentColor.value, value)) && value != 16L) {
            this.color = new ActiveColors(value);
            setColor(PlaceColumns.toArgb(value));
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
        }
    }

    /**
     * A null or equal stroke is ignored. FILL switches to fill style. A StrokeStyle sets stroke
     * style with its width, miter, join and cap and removes any path effect. Any other PrefsUtils
     * value is only cached and leaves the paint unchanged.
     */
    public final void setStroke(PrefsUtils stroke) {
        if (stroke != null && !Intrinsics.areEqual(this.stroke, stroke)) {
            this.stroke = stroke;
            if (stroke.equals(DrawStyles.FILL)) {
                setStyle(Paint.Style.FILL);
            } else if (stroke instanceof StrokeStyle) {
                // Goes through the wrapper, which takes the style as an int.
                obtainNativePaint().setStyle(1);
                StrokeStyle strokeStyle = (StrokeStyle) stroke;
                obtainNativePaint().setStrokeWidth(strokeStyle.width);
                ((Paint) obtainNativePaint().paint).setStrokeMiter(strokeStyle.miter);
                obtainNativePaint().setStrokeJoin(strokeStyle.join);
                obtainNativePaint().setStrokeCap(strokeStyle.cap);
                ((Paint) obtainNativePaint().paint).setPathEffect(null);
            }
        }
    }

    /**
     * A null or unchanged shadow is ignored, and NONE clears the layer. Otherwise the packed
     * offset is split: the high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
     */
    public final void setShadow(TextShadow shadow) {
        if (shadow != null && !Intrinsics.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            if (shadow.equals(TextShadow.NONE)) {
                clearShadowLayer();
            } else {
                TextShadow currentShadow = this.shadow;
                float radius = currentShadow.blurRadius;
                // A zero radius would remove the shadow layer
                setShadowLayer(radius == 0.0f ? Float.MIN_VALUE : radius, Float.intBitsToFloat((int) (currentShadow.offset >> 32)),
                        Float.intBitsToFloat((int) (this.shadow.offset & 0xffffffffL)), PlaceColumns.toArgb(this.shadow.color));
            }
        }
    }

    /**
     * Bit 1 of the mask turns underline on and bit 2 turns strike-through on. (mask | bit) == mask
     * is true exactly when that bit is set. For example, mask 3 sets both and mask 2 sets only
     * strike-through.
     */
    public final void setTextDecoration(TextDecorationFlags textDecoration) {
        if (textDecoration != null && !Intrinsics.areEqual(this.textDecoration, textDecoration)) {
            this.textDecoration = textDecoration;
            int mask = textDecoration.mask;
            setUnderlineText((mask | 1) == mask);
            int currentMask = this.textDecoration.mask;
            setStrikeThruText((currentMask | 2) == currentMask);
        }
    }

    public ComposeTextPaint(int flags) {
        super(flags);
    }
}
