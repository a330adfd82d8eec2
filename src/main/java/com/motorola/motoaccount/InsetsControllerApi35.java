// The insets controller used from API 35 on.
package com.motorola.motoaccount;

import android.view.WindowInsetsController;

public final class InsetsControllerApi35 extends InsetsController {
    public InsetsControllerApi35(WindowInsetsController controller, MultiAdapter keyboard) {
        super(controller, keyboard);
    }
}
