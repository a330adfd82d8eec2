package com.motorola.motoaccount;

/** One onboarding sheet entry: title, description and an optional icon drawable id. */
public final class OnboardingItem {
    public final String title;
    public final String description;
    public final Integer icon;

    public OnboardingItem(String title, String description, Integer icon) {
        this.title = title;
        this.description = description;
        this.icon = icon;
    }
}
