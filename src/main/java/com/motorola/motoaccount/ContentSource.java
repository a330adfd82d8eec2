// A source of content, held as MultiRoleHolder kind 22's payload.
package com.motorola.motoaccount;

public interface ContentSource {
}
