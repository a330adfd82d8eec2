/*
 * Broadcast receiver that routes a login result to the target object it was built with, choosing
 * the handling by a type code fixed at construction. Type 0 only calls refresh. Types 1 and 2, and
 * every other value, read the "st", "ttl" and "ret" extras and build a MotoIdToken with
 * CryptoProvider.createAuthResult. The target is cast according to the type, so a mismatched type
 * and target fail with ClassCastException on the first broadcast.
 */
package com.motorola.motoaccount;

import android.accounts.Account;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lenovo.lsf.lenovoid.ui.PsLoginActivity;
import com.lenovo.lsf.lenovoid.ui.PsLoginFirstGmailActivity;
import com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmail;

public final class LoginResultReceiver extends BroadcastReceiver {

    public final int type;
    public final Object target;

    public LoginResultReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override  // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch(this.type) {
            case 0:
                ((RefreshTarget) this.target).refresh();
                return;
            case 1:
                String stringExtra = intent.getStringExtra("st");
                String stringExtra2 = intent.getStringExtra("ttl");
                // A missing "ret" extra counts as false.
                boolean booleanExtra = intent.getBooleanExtra("ret", false);
                MotoIdToken authResultCreateAuthResult = CryptoProvider.createAuthResult(stringExtra, stringExtra2, booleanExtra);
                PsLoginActivity psLoginActivity = (PsLoginActivity) this.target;

                psLoginActivity.onAuthResult(authResultCreateAuthResult);
                return;
            case 2:
                String stringExtra3 = intent.getStringExtra("st");
                String stringExtra4 = intent.getStringExtra("ttl");
                boolean booleanExtra2 = intent.getBooleanExtra("ret", false);

                MotoIdToken authResultCreateAuthResult2 = CryptoProvider.createAuthResult(stringExtra3, stringExtra4, booleanExtra2);

                PsLoginFirstGmailActivity psLoginFirstGmailActivity = (PsLoginFirstGmailActivity) this.target;

                // An authenticator result is prepared only when the activity runs under this
                // package; otherwise the error is logged and no new result is set here.
                if ("com.motorola.account".equals(psLoginFirstGmailActivity.getPackageName())) {
                    String storedUserName = MotoSecureUtils.getStoredUserName(psLoginFirstGmailActivity);

                    Intent intent1 = new Intent();
                    // Success needs both a true "ret" and a non-null "st"; the account name falls
                    // back to the stored user name when no matching Account is found.
                    if (booleanExtra2 && stringExtra3 != null) {
                        Account accountAccount = CryptoProvider.findAccount(psLoginFirstGmailActivity, storedUserName);

                        intent1.putExtra("authAccount", accountAccount != null ? accountAccount.name : storedUserName);
                        intent1.putExtra("accountType", AccountHelper.getAccountType(psLoginFirstGmailActivity));
                        intent1.putExtra("authtoken", authResultCreateAuthResult2.token);
                        psLoginFirstGmailActivity.authenticatorResult = intent1.getExtras();
                        psLoginFirstGmailActivity.setResult(-1, intent1);
                    } else {
                        // This intent carries no extras, so getExtras() returns null, and the
                        // result code is RESULT_CANCELED (0) where the success branch uses
                        // RESULT_OK (-1).
                        psLoginFirstGmailActivity.authenticatorResult = intent1.getExtras();
                        psLoginFirstGmailActivity.setResult(0, intent1);
                    }
                } else {
                    Log.e("PsLoginFirstGmailActivity", "get st error!!!!");
                }
                // Reached on every path of this case, so the activity always finishes.
                psLoginFirstGmailActivity.finishWithResult();
                return;
            // Any type other than 0, 1 or 2 lands here and treats the target as
            // RegisterAccountByEmail.
            default:
                String stringExtra5 = intent.getStringExtra("st");
                String stringExtra6 = intent.getStringExtra("ttl");
                boolean booleanExtra3 = intent.getBooleanExtra("ret", false);
                ((RegisterAccountByEmail) this.target).finishWithResult(booleanExtra3, CryptoProvider.createAuthResult(stringExtra5, stringExtra6, booleanExtra3));
        }
    }
}
