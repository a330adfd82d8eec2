/*
 * Subclasses say through matches whether they apply to a RuleContext, and build rule arrays from
 * it.
 */
package com.motorola.motoaccount;

public abstract class RuleProvider {
    public abstract k80[] buildRules(RuleContext ruleContext);

    public abstract boolean matches(RuleContext ruleContext);
}
