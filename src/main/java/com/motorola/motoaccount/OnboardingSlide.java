package com.motorola.motoaccount;

/** One onboarding slide: an image drawable id with its title and description text. */
public final class OnboardingSlide {
    public final int image;
    public final String title;
    public final String description;

    public OnboardingSlide(int image, String title, String description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }
}
