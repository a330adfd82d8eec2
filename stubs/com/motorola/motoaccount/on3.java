// Stands for androidx.lifecycle.ViewModel (minified on3), the base class of OrderedCache.
package com.motorola.motoaccount;

import androidx.lifecycle.ViewModel;

public abstract class on3 extends ViewModel {
}
