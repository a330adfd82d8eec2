/*
 * Abstract subclass of CollectorBase that declares no members of its own.
 */
package com.motorola.motoaccount;

public abstract class AbstractCollector extends CollectorBase {
}
