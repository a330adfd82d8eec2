// A window's insets controller together with the keyboard helper (MultiAdapter kind 7) and the window.
package com.motorola.motoaccount;

import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsController {
    public final WindowInsetsController controller;
    public final MultiAdapter keyboard;
    public Window window;

    public InsetsController(WindowInsetsController controller, MultiAdapter keyboard) {
        this.controller = controller;
        this.keyboard = keyboard;
    }
}
