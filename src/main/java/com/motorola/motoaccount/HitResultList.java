// Collects the results of a hit test, in hit order.
package com.motorola.motoaccount;

import java.util.ArrayList;

public class HitResultList extends ArrayList<Object> {
}
