/*
 * Abstract subclass of BaseSecurityAction that declares no members of its own.
 */
package com.motorola.motoaccount;

public abstract class AbstractSecurityAction extends BaseSecurityAction {
}
