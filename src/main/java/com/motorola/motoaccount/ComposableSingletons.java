// The composable lambdas that capture nothing, made once (ScreenLambda case 2's page body).
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    private ComposableSingletons() {
    }

    /** The labels of the app's text-button pair (BackButtonContent kinds 0 and 1): ButtonContents' cancel and confirm. */
    public static final ComposableLambda primaryContent = ComposableLambdaKt.composableLambdaInstance(1505146950, false,
            ButtonContents.leftContent);
    public static final ComposableLambda secondaryContent = ComposableLambdaKt.composableLambdaInstance(-1291431347, false,
            ButtonContents.rightContent);

    /** The page body: the scaffold around it shows the host's title; nothing in the build adds more (no caller builds case 2). */
    public static final ComposableLambda CONTENT = ComposableLambdaKt.composableLambdaInstance(-1350913614, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });
}
