/*
 * Compose content lambda that draws one of two secure-lock dialogs, picked by kind. It passes on
 * the stored activity and extra type in the order that kind keeps them.
 */
package dialogs;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

import com.motorola.motoaccount.TwoArgFunction;

import kotlin.Unit;

/**
 * The content of the secure-lock dialog activities, chosen by kind: 11 AutoLockTurnOffActivity
 * (extra type, kind, activity), 15 TwoFASetupDialogActivity (activity, kind, extra type).
 */
public final class DialogContent implements TwoArgFunction {
    public final Object first;
    public final int kind;
    public final Object second;

    public DialogContent(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A skipping composer with changed flags whose low two bits are 2 means nothing changed.
        // For example, flags 6 give 6 & 3 = 2, so the group is skipped and nothing is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 11:
                SecureLockDialogsKt.AutoLockTurnOffDialog((ComponentActivity) this.second, (Integer) this.first, composer, 0);
                break;
            default:
                // Every kind other than 11 lands here, with first as the activity and second as
                // the type: the reverse of kind 11.
                SecureLockDialogsKt.TwoFASetupDialog((ComponentActivity) this.first, (Integer) this.second, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
