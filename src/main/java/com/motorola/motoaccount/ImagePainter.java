/*
 * Compose painter that draws an entire bitmap scaled to the current draw area. The constructor
 * packs the bitmap's width and height into one long, with width in the high 32 bits and height in
 * the low 32 bits. It then checks that a zero-offset source region fits inside the bitmap, and
 * uses the same value as the intrinsic size. The drawing method i packs the rounded destination
 * size the same way and hands image, source size, destination size, alpha, color filter and filter
 * quality to rk0.q0. Alpha and color filter can be changed after construction, and both setters
 * always report success.
 */
package com.motorola.motoaccount;

public final class ImagePainter extends xa2 {
    public tq colorFilter;
    public final dd image;
    public final int filterQuality;
    public float alpha = 1.0f;
    public final long srcSize;
    public final long size;

    public ImagePainter(dd bitmap) {
        this.image = bitmap;
        // The source offset is zero in both halves, so the whole bitmap is always the source.
        long j = 0;
        // width in the high 32 bits, height in the low 32 bits
        this.srcSize = (bitmap.a.getHeight() & 4294967295L) | ((long) bitmap.a.getWidth() << 32);
        this.filterQuality = 1;
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        long j2 = this.srcSize;
        int i3 = (int) (j2 >> 32);
        int i4 = (int) (4294967295L & j2);
        // Requires a non-negative offset and a source size within the bitmap. For example, a
        // 200x100 bitmap gives source 200x100 at offset 0,0 and passes.
        if (i < 0 || i2 < 0 || i3 < 0 || i4 < 0 || i3 > bitmap.a.getWidth() || i4 > bitmap.a.getHeight()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.size = this.srcSize;
    }

    @Override
    public final boolean setColorFilter(tq filter) {
        this.colorFilter = filter;
        return true;
    }

    @Override
    public final boolean setAlpha(float f) {
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagePainter)) {
            return false;
        }
        ImagePainter imagePainter = (ImagePainter) obj;
        // Alpha and color filter take no part in equality, so painters differing only in those
        // compare equal.
        return hx2.q(this.image, imagePainter.image) && u71.a(0L, 0L) && b81.a(this.srcSize, imagePainter.srcSize) && this.filterQuality == imagePainter.filterQuality;
    }

    @Override
    public final long h() {
        return PrefsUtils.k0(this.size);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, with the zero offset folded in as a constant, which
        // keeps hashCode consistent with equals.
        return Integer.hashCode(this.filterQuality) + ComposeRememberHelper.h(ComposeRememberHelper.h(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
    }

    @Override
    public final void i(qd1 scope) {
        rk0 context = scope.t;
        // rounded draw size packed as width in the high 32 bits, height in the low 32 bits
        long dstSize = (long) Math.round(Float.intBitsToFloat((int) (context.d() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (context.d() & 4294967295L))) & 4294967295L;
        float alpha = this.alpha;
        tq colorFilter = this.colorFilter;
        long srcSize = this.srcSize;
        int filterQuality = this.filterQuality;
        // Example: a draw area of 120.6 by 40.2 becomes a destination of 121 by 40, and the full
        // bitmap is scaled into it.
        rk0.q0(scope, this.image, srcSize, dstSize, alpha, colorFilter, filterQuality, 328);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) u71.d(0L));
        sb.append(", srcSize=");
        sb.append((Object) b81.b(this.srcSize));
        sb.append(", filterQuality=");
        int i = this.filterQuality;
        // Maps quality codes 0 to 3 to names, and anything else prints Unknown. The constructor's
        // value 1 prints Low.
        sb.append((Object) (i == 0 ? "None" : i == 1 ? "Low" : i == 2 ? "Medium" : i == 3 ? "High" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}
