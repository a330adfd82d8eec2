/*
 * Lets Java code call Compose's setContent on a ComponentActivity; passing null as the parent
 * composition gives the content a composition of its own.
 */
package compose;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

/** androidx.activity.compose's setContent(activity) { content } with no parent composition. */
public final class ActivityKt {
    private ActivityKt() {}

    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
