// One row of the security menu list (icon, title, content description) and its click callback type.
package com.motorola.motoaccount

typealias Action1 = (Any?) -> Any?

class MenuItem(@JvmField val title: String, @JvmField val iconRes: Int, @JvmField val description: String?)

/** Clicking row index of the list (kind 2) hands the index to onItemClick. */
class MenuItemClickLambda(
    private val onItemClick: Action1, private val index: Int, private val kind: Int, private val list: ArrayList<MenuItem>
) : ActionCallback {
    override fun invoke(): Any? = onItemClick(index)
}
