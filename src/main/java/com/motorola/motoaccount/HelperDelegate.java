// The atomic helper a future uses for its compare-and-set operations (ComposeUiHelpers.getDelegate()).
package com.motorola.motoaccount;

public interface HelperDelegate {
}
