package com.motorola.motoaccount;

import com.motorola.securityhub.R;

/**
 * Kind 0 draws the same as ActionButtonContent kind 12. Every other kind, including
 * DEVICE_SAVE_BUTTON's 1, falls to default and draws device_save_button.
 */
public final class SaveButtonContent implements Function3 {

    public static final SaveButtonContent LOCATION_SAVE_OK_BUTTON = new SaveButtonContent(0);
    public static final SaveButtonContent DEVICE_SAVE_BUTTON = new SaveButtonContent(1);

    public final int kind;

    public SaveButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                rp2 scope = (rp2) receiver;
                // buttonView holds the composer argument cast to o40, the same role composer plays
                // in the default branch.
                o40 buttonView = (o40) composerArg;
                int i = ((Number) changedArg).intValue();
                Intrinsics.z(scope, "$this$Button");
                if ((i & 17) != 16 || !buttonView.x()) {
                    xb3.b(
                        qu1.a0(R.string.location_save_ok, buttonView), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0,
                        UiUtils.createLargeTitleStyle((aj3) buttonView.k(bj3.a), buttonView), buttonView, 0, 0,
                        65534);
                } else {
                    buttonView.N();
                }

                break;
            default:
                rp2 scope2 = (rp2) receiver;
                o40 composer = (o40) composerArg;
                int i3 = ((Number) changedArg).intValue();
                Intrinsics.z(scope2, "$this$Button");
                if ((i3 & 17) != 16 || !composer.x()) {
                    // Unlike ActionButtonContent kind 0, this passes no modifier, colour or style,
                    // and 131070 is its last value.
                    xb3.b(
                        qu1.a0(R.string.device_save_button, composer), null, 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 131070);
                } else {
                    composer.N();
                }
        }

        return Unit.INSTANCE;
    }
}
