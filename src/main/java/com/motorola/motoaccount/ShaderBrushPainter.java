/*
 * Paints with a fixed shader, caching it against the draw size and touching the paint only where
 * its color, shader or alpha differ.
 */
package com.motorola.motoaccount;

import android.graphics.Paint;
import android.graphics.Shader;

public final class ShaderBrushPainter extends wa1
{
  public Shader cachedShader;
  public long lastSize;
  public final Shader shader;

  public ShaderBrushPainter(Shader shader)
  {
    this.shader = shader;
    // packed pair of NaN floats: no size known yet
    this.lastSize = 9205357640488583168L;
  }

  @Override
  public final void i(float alpha, long size, qd drawScope)
  {
    Shader localShader = this.cachedShader;
    // A matching lastSize reuses the cache; a size for which hz2.e holds clears it, so no shader
    // is applied.
    if ((localShader != null) && (hz2.a(this.lastSize, size)))
    {
      localShader = this.cachedShader;
    }
    else
    {
      if (hz2.e(size))
      {
        localShader = null;
        this.cachedShader = null;
        this.lastSize = 9205357640488583168L;
      }
      else
      {
        localShader = this.shader;
        this.cachedShader = localShader;
        this.lastSize = size;
      }
    }
    long color = ed0.c(((Paint)drawScope.b).getColor());
    long targetColor = b00.b;
    if (!b00.c(color, targetColor)) {
      drawScope.f(targetColor);
    }
    if (!hx2.q((Shader) drawScope.c, localShader)) {
      drawScope.i(localShader);
    }
    // The paint's 0–255 alpha is divided by 255 before comparing, so 255 gives 1.0 and drawScope.d
    // is skipped when alpha is 1.0.
    if ((((Paint) drawScope.b).getAlpha() / 255.0F) == alpha) {
      return;
    }
    drawScope.d(alpha);
  }
}
