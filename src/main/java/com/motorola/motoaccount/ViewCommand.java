// An action run on a view (e.g. an accessibility action); true when it was performed.
package com.motorola.motoaccount;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
