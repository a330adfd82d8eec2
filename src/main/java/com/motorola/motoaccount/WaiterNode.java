// A thread or continuation parked waiting on a future's or a channel slot's result.
package com.motorola.motoaccount;

public interface WaiterNode {
}
