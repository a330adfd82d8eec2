package com.motorola.motoaccount;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Compound button whose button drawable can be tinted.
 */
public interface CompoundButtonTintable {
	/**
	 * @return the {@link ColorStateList} used to tint the compound button drawable.
	 */
	ColorStateList getSupportButtonTintList();

	/**
	 * Sets the {@link ColorStateList} used to tint the compound button drawable.
	 */
	void setSupportButtonTintList(ColorStateList tint);

	/**
	 * Sets the {@link PorterDuff.Mode} used to tint the compound button
	 * drawable.
	 */
	void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
