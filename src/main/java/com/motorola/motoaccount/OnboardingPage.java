package com.motorola.motoaccount;

/** One onboarding pager page: an image or a raw animation resource, with title and description string ids. */
public final class OnboardingPage {
    public final Integer imageRes;
    public final Integer animationRes;
    public final int titleRes;
    public final int descriptionRes;

    public OnboardingPage(Integer imageRes, Integer animationRes, int titleRes, int descriptionRes) {
        this.imageRes = imageRes;
        this.animationRes = animationRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }
}
