/*
 * A marker interface that extends the raw Future type and adds no members.
 */
package com.motorola.motoaccount;

import java.util.concurrent.Future;

public interface PendingResult extends Future {
}
