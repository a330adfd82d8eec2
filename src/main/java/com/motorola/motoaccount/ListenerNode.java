// A listener registered on a future, linked to the next one.
package com.motorola.motoaccount;

public final class ListenerNode {
}
