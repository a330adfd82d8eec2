// A switch's onCheckedChange: (Boolean) -> Unit.
package com.motorola.motoaccount;

import kotlin.jvm.functions.Function1;

public interface ToggleCallback extends Function1<Boolean, kotlin.Unit> {
}
