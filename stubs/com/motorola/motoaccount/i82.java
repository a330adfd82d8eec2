// Stands for androidx.lifecycle.MutableLiveData (minified i82), the flows of PairedStateHolder.
package com.motorola.motoaccount;

import androidx.lifecycle.MutableLiveData;

public class i82 extends MutableLiveData {
}
