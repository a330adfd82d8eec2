/*
 * Function reference to the ItemViewHolder constructor that takes a View: invoke casts its single
 * argument to View and returns a new holder. INSTANCE is a shared reference with arity 1.
 */
package com.motorola.motoaccount;

import android.view.View;

public final class ViewHolderFactory extends FunctionRef implements SingleArgFunction {

    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory(1, ItemViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        return new ItemViewHolder(p0);
    }

    public ViewHolderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
