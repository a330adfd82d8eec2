/*
 * Abstract subclass of BaseHandler with an empty body and no members.
 */
package com.motorola.motoaccount;

public abstract class AbstractMotionHandler extends BaseHandler {
}
