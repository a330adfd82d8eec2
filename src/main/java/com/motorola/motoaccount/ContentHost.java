// The activity that hosts a content page (ScreenLambda case 2).
package com.motorola.motoaccount;

import androidx.activity.ComponentActivity;

public interface ContentHost {
    ComponentActivity activity();
}
