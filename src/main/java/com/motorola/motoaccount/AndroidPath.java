// The render path of a PathComponent: the platform path whose fill type is set.
package com.motorola.motoaccount;

import android.graphics.Path;

public final class AndroidPath {
    public final Path internalPath = new Path();
}
