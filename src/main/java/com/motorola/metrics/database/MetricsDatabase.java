/*
 * Abstract metrics database built on yo2, with MetricsDatabase_Impl supplying its overrides.
 */
package com.motorola.metrics.database;

import com.motorola.motoaccount.yo2;

public abstract class MetricsDatabase extends yo2 {
}
