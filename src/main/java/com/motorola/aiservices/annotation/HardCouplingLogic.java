package com.motorola.aiservices.annotation;

/** Marks logic tied to the codes that the AI-services app sends; both sides must change together. */
public @interface HardCouplingLogic {
}
