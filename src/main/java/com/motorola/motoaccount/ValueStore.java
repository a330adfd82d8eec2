// An empty store of values, the payload of MultiRoleHolder kind 16.
package com.motorola.motoaccount;

public final class ValueStore {
}
