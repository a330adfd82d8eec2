// What an avatar-picking dialog reports to: the screen that shows the picked, cropped and resized avatar.
package com.motorola.motoaccount;

public interface AvatarPickCallback {
}
