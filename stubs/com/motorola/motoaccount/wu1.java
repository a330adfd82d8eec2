// Stands for androidx.lifecycle.ViewModel (minified wu1), the base class of PairedStateHolder.
package com.motorola.motoaccount;

import androidx.lifecycle.ViewModel;

public abstract class wu1 extends ViewModel {
}
