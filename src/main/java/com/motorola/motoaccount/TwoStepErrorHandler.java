/*
 * Handles the string results of two background steps for the code-verification activity, with the
 * step chosen by mode. Mode 0 takes the verify result: it clears verifyTask, and on a null result
 * starts a login SyncTask that reports back to a new mode-1 handler. Any other result sets a
 * code-field error, shows a toast, or shows a toast and closes the activity. Every other mode
 * takes the login result: success caches the account and completes login, while error codes lead
 * to field errors, toasts or the account-abnormal handler.
 */
package com.motorola.motoaccount;

import android.accounts.Account;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.lsf.lenovoid.ui.TwoStepVerifyByCodeActivity;
import com.motorola.securityhub.R;

public final class TwoStepErrorHandler {
    public final TwoStepVerifyByCodeActivity activity;
    /**
     * 0 selects the verify-result path; every other value selects the login-result path in the
     * default branch.
     */
    public final int mode;

    public TwoStepErrorHandler(TwoStepVerifyByCodeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * str is the step's result. In mode 0 only null counts as success, while the login path also
     * treats an empty string as success.
     */
    public final void handleLoginError(String str) {
        Context context;
        String message;
        View toastView;
        Toast toast;
        switch (this.mode) {
            case 0:
                // Cleared first, on success and error alike, so the activity no longer holds the
                // finished verify task.
                this.activity.verifyTask = null;
                if (str == null) {
                    // Only one login task is started. If loginTask is already set, a success does
                    // nothing more and loading stays shown, because hideLoading is not called on
                    // this path.
                    if (this.activity.loginTask == null) {
                        TwoStepVerifyByCodeActivity host = this.activity;
                        TwoStepVerifyByCodeActivity hostSelf = host.self;
                        String account = host.currentAccount;
                        String requestId = host.requestId;
                        // The login result comes back to this new handler in mode 1, which clears
                        // loginTask and hides loading itself.
                        TwoStepErrorHandler loginHandler = new TwoStepErrorHandler(host, 1);
                        SyncTask syncTask = new SyncTask(0);
                        syncTask.context = hostSelf;
                        syncTask.accountName = account;
                        syncTask.requestId = requestId;
                        syncTask.callback = loginHandler;
                        // Stored before execute, so a second successful verify arriving meanwhile
                        // finds a task and does not start another.
                        this.activity.loginTask = syncTask;
                        // No arguments are passed; the context, account name, request id and
                        // callback travel in the task's fields.
                        syncTask.execute(new String[0]);
                        return;
                    }
                    return;
                }
                // Any non-null result is an error, so loading is hidden before a message is
                // chosen.
                this.activity.hideLoading();
                // Codes are compared ignoring case, so "uss-0140" also matches. This code marks
                // the code field itself instead of showing a toast.
                if ("USS-0140".equalsIgnoreCase(str)) {
                    this.activity.tilCode.setError(this.activity.getString(ComposeLayoutBuilder.resourceId(this.activity.self, "string", "motoid_lsf_error_uss_0140")));
                    return;
                }
                // Apart from USS-0140 and USS-0124, every error code, including unknown ones, gets
                // the no-network toast and leaves the activity open.
                if (!"USS-0124".equalsIgnoreCase(str)) {
                    context = this.activity.self;
                    message = context.getString(ComposeLayoutBuilder.resourceId(context, "string", "motoid_lsf_no_network"));
                    toastView = LayoutInflater.from(context).inflate(ComposeLayoutBuilder.resourceId(context, "layout", "motoid_lsf_toast_layout"), (ViewGroup) null);
                    ((TextView) toastView.findViewById(R.id.tv_toast)).setText(message);
                    // Each toast inflates the shared toast layout, writes the message into
                    // tv_toast, uses the short duration, and gets the same setupToast placement
                    // arguments and an elevation of 5.
                    toast = new Toast(context);
                    toast.setDuration(0);
                    ComposeRememberHelper.setupToast(toast, 81, 0, 200, toastView).setElevation(5.0f);
                    toast.show();
                    return;
                }
                context = this.activity.self;
                message = context.getString(ComposeLayoutBuilder.resourceId(context, "string", "motoid_lsf_expired_identity_login_again"));
                toastView = LayoutInflater.from(context).inflate(ComposeLayoutBuilder.resourceId(context, "layout", "motoid_lsf_toast_layout"), (ViewGroup) null);
                ((TextView) toastView.findViewById(R.id.tv_toast)).setText(message);
                toast = new Toast(context);
                toast.setDuration(0);
                ComposeRememberHelper.setupToast(toast, 81, 0, 200, toastView).setElevation(5.0f);
                toast.show();
                // USS-0124 is the only mode-0 error that closes the activity, right after its
                // toast is shown.
                this.activity.finish();
                return;
            default:
                // Loading is hidden and loginTask cleared before branching, so a later verify
                // success can start a fresh login.
                this.activity.hideLoading();
                this.activity.loginTask = null;
                // TextUtils.isEmpty is true for both null and "", and both are treated as a
                // successful login.
                if (TextUtils.isEmpty(str)) {
                    LenovoIdAuth auth = LenovoIdAuth.getInstance();
                    // On success, the auth singleton's client id and redirect URI are reset to
                    // empty strings before the account is cached.
                    auth.clientId = "";
                    auth.redirectUri = "";
                    // With no request id, the user name and the Account looked up for it are
                    // written to the data cache, and completeLogin is called with (null, null,
                    // true). With a request id, the account is cached and the remaining work runs
                    // on a new thread.
                    if (TextUtils.isEmpty(this.activity.requestId)) {
                        Alignments alignments = Alignments.getInstance();
                        TwoStepVerifyByCodeActivity host = this.activity;
                        TwoStepVerifyByCodeActivity hostSelf = host.self;
                        String account = host.currentAccount;
                        Account systemAccount = CryptoProvider.getAccount(hostSelf, account);
                        alignments.getClass();
                        Alignments.writeCache(hostSelf, "DataCache", "UserName", account, systemAccount);
                        this.activity.completeLogin(null, null, true);
                        return;
                    }
                    Alignments alignments = Alignments.getInstance();
                    TwoStepVerifyByCodeActivity host = this.activity;
                    alignments.getClass();
                    Alignments.cacheAccount(host.self, host.currentAccount);
                    ActionRunnable runnable = new ActionRunnable(17, this.activity);
                    // The thread is started and the handler returns at once; nothing here waits
                    // for the thread or reports its outcome.
                    new Thread(runnable).start();
                    return;
                }
                // regionMatches with ignoreCase true tests whether the first three characters
                // equal USS in any case. Results shorter than three characters fail this test, so
                // a result such as "12" goes down the numeric path.
                if (!str.regionMatches(true, 0, "USS", 0, 3)) {
                    // Only the part before the first underscore is matched, so "110004_xyz" is
                    // handled as 110004.
                    String errorCode = str.split("_")[0];
                    errorCode.getClass();
                    switch (errorCode) {
                        // 110002 and 110004 put their message on the code field. Any other numeric
                        // code logs the raw result under the activity's tag and shows the
                        // network-exception toast.
                        case "110002":
                            this.activity.tilCode.setError(this.activity.getString(ComposeLayoutBuilder.resourceId(this.activity.self, "string", "motoid_lsf_error_captcha_pattern")));
                            break;
                        case "110004":
                            this.activity.tilCode.setError(this.activity.getString(ComposeLayoutBuilder.resourceId(this.activity.self, "string", "com_lenovo_lsf_string_errortip_110004")));
                            break;
                        default:
                            int defaultCount = TwoStepVerifyByCodeActivity.DEFAULT_COUNT;
                            Log.e("TwoStepVerifyByCodeActivity", "data:" + str);
                            context = this.activity.self;
                            message = context.getString(ComposeLayoutBuilder.resourceId(context, "string", "motoid_lsf_error_net_exception"));
                            toastView = LayoutInflater.from(context).inflate(ComposeLayoutBuilder.resourceId(context, "layout", "motoid_lsf_toast_layout"), (ViewGroup) null);
                            ((TextView) toastView.findViewById(R.id.tv_toast)).setText(message);
                            toast = new Toast(context);
                            toast.setDuration(0);
                            ComposeRememberHelper.setupToast(toast, 81, 0, 200, toastView).setElevation(5.0f);
                            toast.show();
                            break;
                    }
                    return;
                }
                // USS codes are checked one after another, ignoring case. Each known code below
                // shows its own message, and an unmatched USS code falls through to the
                // network-exception toast at the end.
                if (str.equalsIgnoreCase("USS-0100")) {
                    context = this.activity.self;
                    message = context.getString(ComposeLayoutBuilder.resourceId(context, "string", "motoid_lsf_lenovouser_login_error4"));
                    toastView = LayoutInflater.from(context).inflate(ComposeLayoutBuilder.resourceId(context, "layout", "motoid_lsf_toast_layout"), (ViewGroup) null);
                    ((TextView) toastView.findViewById(R.id.tv_toast)).setText(message);
                    toast = new Toast(context);
                    toast.setDuration(0);
                    ComposeRememberHelper.setupToast(toast, 81, 0, 200, toastView).setElevation(5.0f);
                    toast.show();
                    return;
                }
                if (str.equalsIgnoreCase("USS-0101")) {
                    context = this.activity.self;
                    message = context.getString(ComposeLayoutBuilder.resourceId(context, "string", "motoid_lsf_lenovouser_login_error2"));
                    toastView = LayoutInflater.from(context).inflate(ComposeLayoutBuilder.resourceId(context, "layout", "motoid_lsf_toast_layout"), (ViewGroup) null);
                    ((TextView) toastView.findViewById(R.id.tv_toast)).setText(message);
                    toast = new Toast(context);
                    toast.setDuration(0);
                    ComposeRememberHelper.setupToast(toast, 81, 0, 200, toastView).setElevation(5.0f);
                    toast.show();
                    return;
                }
                if (str.equalsIgnoreCase("USS-0103")) {
                    context = this.activity.self;
                    message = context.getString(ComposeLayoutBuilder.resourceId(context, "string", "motoid_lsf_error_uss_0103"));
                    toastView = LayoutInflater.from(context).inflate(ComposeLayoutBuilder.resourceId(context, "layout", "motoid_lsf_toast_layout"), (ViewGroup) null);
                    ((TextView) toastView.findViewById(R.id.tv_toast)).setText(message);
                    toast = new Toast(context);
                    toast.setDuration(0);
                    ComposeRememberHelper.setupToast(toast, 81, 0, 200, toastView).setElevation(5.0f);
                    toast.show();
                    return;
                }
                // USS-0151 shows no toast; it hands the code and the current account name to
                // startAccountAbnormal.
                if (str.equalsIgnoreCase("USS-0151")) {
                    this.activity.startAccountAbnormal(str, this.activity.currentAccount);
                    return;
                }
                if (str.equalsIgnoreCase("USS-0111")) {
                    context = this.activity.self;
                    message = context.getString(ComposeLayoutBuilder.resourceId(context, "string", "motoid_lsf_lenovouser_login_error6"));
                    toastView = LayoutInflater.from(context).inflate(ComposeLayoutBuilder.resourceId(context, "layout", "motoid_lsf_toast_layout"), (ViewGroup) null);
                    ((TextView) toastView.findViewById(R.id.tv_toast)).setText(message);
                    toast = new Toast(context);
                    toast.setDuration(0);
                    ComposeRememberHelper.setupToast(toast, 81, 0, 200, toastView).setElevation(5.0f);
                    toast.show();
                    return;
                }
                // USS-0110 reuses the no-network message that mode 0 shows for its unknown codes.
                if (str.equalsIgnoreCase("USS-0110")) {
                    context = this.activity.self;
                    message = context.getString(ComposeLayoutBuilder.resourceId(context, "string", "motoid_lsf_no_network"));
                    toastView = LayoutInflater.from(context).inflate(ComposeLayoutBuilder.resourceId(context, "layout", "motoid_lsf_toast_layout"), (ViewGroup) null);
                    ((TextView) toastView.findViewById(R.id.tv_toast)).setText(message);
                    toast = new Toast(context);
                    toast.setDuration(0);
                    ComposeRememberHelper.setupToast(toast, 81, 0, 200, toastView).setElevation(5.0f);
                    toast.show();
                    return;
                }
                // The comparison is on literal text, so the code must read USS-0x0205 exactly,
                // apart from letter case.
                if (str.equalsIgnoreCase("USS-0x0205")) {
                    context = this.activity.self;
                    message = context.getString(ComposeLayoutBuilder.resourceId(context, "string", "motoid_lsf_lenovouser_login_error20"));
                    toastView = LayoutInflater.from(context).inflate(ComposeLayoutBuilder.resourceId(context, "layout", "motoid_lsf_toast_layout"), (ViewGroup) null);
                    ((TextView) toastView.findViewById(R.id.tv_toast)).setText(message);
                    toast = new Toast(context);
                    toast.setDuration(0);
                    ComposeRememberHelper.setupToast(toast, 81, 0, 200, toastView).setElevation(5.0f);
                    toast.show();
                    return;
                }
                // Fallback for any USS code not matched above.
                context = this.activity.self;
                message = context.getString(ComposeLayoutBuilder.resourceId(context, "string", "motoid_lsf_error_net_exception"));
                toastView = LayoutInflater.from(context).inflate(ComposeLayoutBuilder.resourceId(context, "layout", "motoid_lsf_toast_layout"), (ViewGroup) null);
                ((TextView) toastView.findViewById(R.id.tv_toast)).setText(message);
                toast = new Toast(context);
                toast.setDuration(0);
                ComposeRememberHelper.setupToast(toast, 81, 0, 200, toastView).setElevation(5.0f);
                toast.show();
                return;
        }
    }
}
