/*
 * Reacts to the stages of a verification-code request on behalf of a
 * FindPasswordFirstStepActivity, writing straight into its fields and views. kind chooses one of
 * two behaviours: 0, or any other value. When the request finishes, both behaviours clear otpTask,
 * otpChannel and otpSource and start the activity's countdown. When it fails, both show a toast or
 * a captcha step. Kind 0 closes its progress with dismissProgress2 and never shows progress
 * itself, while other kinds show progress in showVerifyCodeProgress and close it with
 * dismissProgress. Error codes are matched, ignoring case, against uss-0140, uss-0160 and
 * uss-0151.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.lsf.lenovoid.ui.FindPasswordFirstStepActivity;
import com.motorola.securityhub.R;

import java.util.Timer;
import java.util.TimerTask;

public final class FindPasswordCallback implements VerifyCodeListener {
    /**
     * 0 selects the first set of reactions in every method; any other value selects the default
     * branches.
     */
    public final int kind;
    public final FindPasswordFirstStepActivity activity;

    public FindPasswordCallback(FindPasswordFirstStepActivity findPasswordFirstStepActivity, int i) {
        this.kind = i;
        this.activity = findPasswordFirstStepActivity;
    }

    private void finish() {
    }

    @Override
    public final void finishRequest() {
        // Both branches drop the finished request's otpTask, otpChannel and otpSource before
        // startCountdown runs. Kind 0 dismisses its progress afterwards, other kinds before.
        switch (this.kind) {
            case 0:
                FindPasswordFirstStepActivity findPasswordFirstStepActivity = this.activity;
                findPasswordFirstStepActivity.otpTask = null;
                findPasswordFirstStepActivity.otpChannel = null;
                findPasswordFirstStepActivity.otpSource = null;
                FindPasswordFirstStepActivity.startCountdown(findPasswordFirstStepActivity);
                findPasswordFirstStepActivity.dismissProgress2();
                return;
            default:
                FindPasswordFirstStepActivity findPasswordFirstStepActivity2 = this.activity;
                findPasswordFirstStepActivity2.dismissProgress();
                findPasswordFirstStepActivity2.otpTask = null;
                findPasswordFirstStepActivity2.otpChannel = null;
                findPasswordFirstStepActivity2.otpSource = null;
                FindPasswordFirstStepActivity.startCountdown(findPasswordFirstStepActivity2);
                return;
        }
    }

    @Override
    public final void onCancel() {
        FindPasswordFirstStepActivity findPasswordFirstStepActivity = this.activity;
        // Cancelling only closes the progress indicator. Unlike finishRequest, it leaves the otp
        // fields and the countdown alone.
        switch (this.kind) {
            case 0:
                int i = FindPasswordFirstStepActivity.defaultRequestCode;
                findPasswordFirstStepActivity.dismissProgress2();
                return;
            default:
                findPasswordFirstStepActivity.dismissProgress();
                return;
        }
    }

    @Override
    public final void showError(String str) {
        switch (this.kind) {
            case 0: {
                FindPasswordFirstStepActivity findPasswordFirstStepActivity = this.activity;
                findPasswordFirstStepActivity.otpTask = null;
                // Kind 0 clears only otpTask here and keeps otpChannel and otpSource. isCounting
                // is set to true on every error path of both kinds.
                findPasswordFirstStepActivity.isCounting = true;
                // A null or unknown code matches none of these comparisons, because
                // equalsIgnoreCase of null is false, so it ends in the generic toast that shows
                // str itself.
                if ("uss-0140".equalsIgnoreCase(str)) {
                    findPasswordFirstStepActivity.helpText.setText(ResponseParser.getResId(findPasswordFirstStepActivity.activity, "string", "motoid_lsf_error_uss_0140"));
                    // requestCaptcha uses whatever clearImage and helpText the activity holds now;
                    // the other kind's captcha dialog is one place that assigns them. These two
                    // codes return without dismissProgress2, unlike the toast branches.
                    findPasswordFirstStepActivity.requestCaptcha(findPasswordFirstStepActivity.activity, findPasswordFirstStepActivity.clearImage, findPasswordFirstStepActivity.helpText);
                    return;
                }
                if ("uss-0160".equalsIgnoreCase(str)) {
                    findPasswordFirstStepActivity.helpText.setText(ResponseParser.getResId(findPasswordFirstStepActivity.activity, "string", "motoid_lsf_lenovouser_register_error5"));
                    findPasswordFirstStepActivity.requestCaptcha(findPasswordFirstStepActivity.activity, findPasswordFirstStepActivity.clearImage, findPasswordFirstStepActivity.helpText);
                    return;
                } else if ("uss-0151".equalsIgnoreCase(str)) {
                    // For uss-0151, a fixed resource message replaces str, and the resend link is
                    // set up before the toast.
                    findPasswordFirstStepActivity.setupResendLink();
                    Context context = findPasswordFirstStepActivity.activity;
                    String message = context.getString(ResponseParser.getResId(context, "string", "motoid_lsf_lenovouser_register_error6"));
                    // The toast's custom view is inflated from a layout found by name through
                    // ResponseParser.getResId, and the message is set on its tv_toast view.
                    View toastView = LayoutInflater.from(context).inflate(ResponseParser.getResId(context, "layout", "motoid_lsf_toast_layout"), null);
                    ((TextView) toastView.findViewById(R.id.tv_toast)).setText(message);
                    Toast toast = new Toast(context);
                    // Duration 0 is Toast.LENGTH_SHORT.
                    toast.setDuration(0);
                    // bottom | center_horizontal, 200px above the bottom edge
                    ComposeRememberHelper.applyLayout(toast, 81, 0, 200, toastView).setElevation(5.0F);
                    toast.show();
                    findPasswordFirstStepActivity.dismissProgress2();
                    return;
                } else {
                    findPasswordFirstStepActivity.setupResendLink();
                    Context context = findPasswordFirstStepActivity.activity;
                    View toastView = LayoutInflater.from(context).inflate(ResponseParser.getResId(context, "layout", "motoid_lsf_toast_layout"), null);
                    ((TextView) toastView.findViewById(R.id.tv_toast)).setText(str);
                    Toast toast = new Toast(context);
                    toast.setDuration(0);
                    ComposeRememberHelper.applyLayout(toast, 81, 0, 200, toastView).setElevation(5.0F);
                    toast.show();
                    findPasswordFirstStepActivity.dismissProgress2();
                    return;
                }
            }
            default: {
                FindPasswordFirstStepActivity findPasswordFirstStepActivity2 = this.activity;
                // Progress is closed at the top of this branch, so none of the outcomes below
                // dismiss it again. All three otp fields are cleared for every error.
                findPasswordFirstStepActivity2.dismissProgress();
                findPasswordFirstStepActivity2.isCounting = true;
                findPasswordFirstStepActivity2.setupResendLink();
                findPasswordFirstStepActivity2.otpTask = null;
                findPasswordFirstStepActivity2.otpChannel = null;
                findPasswordFirstStepActivity2.otpSource = null;
                // uss-0140 and uss-0160 open an image-code dialog instead of showing a toast.
                if ("uss-0140".equalsIgnoreCase(str) || "uss-0160".equalsIgnoreCase(str)) {
                    DialogBuilder builder = new DialogBuilder(findPasswordFirstStepActivity2.activity, R.style.motoDialog);
                    View inflate = View.inflate(findPasswordFirstStepActivity2.activity, R.layout.motoid_lsf_img_verify_code_dialog, null);
                    ((DialogParams) builder.params).customView = inflate;
                    EditText editText = (EditText) inflate.findViewById(ResponseParser.getResId(findPasswordFirstStepActivity2.activity, "id", "et_image_code"));
                    // The dialog's image and error views are stored on the activity, so the
                    // requestCaptcha call below and any later code reading these fields target
                    // this dialog.
                    findPasswordFirstStepActivity2.clearImage = (ImageView) inflate.findViewById(ResponseParser.getResId(findPasswordFirstStepActivity2.activity, "id", "iv_imag_virfycode"));
                    findPasswordFirstStepActivity2.helpText = (TextView) inflate.findViewById(ResponseParser.getResId(findPasswordFirstStepActivity2.activity, "id", "tv_dialog_error"));
                    TextView textView = (TextView) inflate.findViewById(ResponseParser.getResId(findPasswordFirstStepActivity2.activity, "id", "btn_cancel"));
                    TextView textView2 = (TextView) inflate.findViewById(ResponseParser.getResId(findPasswordFirstStepActivity2.activity, "id", "btn_ok"));
                    findPasswordFirstStepActivity2.verifyDialog = builder.create();
                    findPasswordFirstStepActivity2.verifyDialog.setCanceledOnTouchOutside(false);
                    editText.addTextChangedListener(new CodeTextWatcher(findPasswordFirstStepActivity2, textView2, 0));
                    textView.setOnClickListener(new DialogClickListener(findPasswordFirstStepActivity2, 1));
                    textView2.setOnClickListener(new ConfirmClickListener(findPasswordFirstStepActivity2, editText, 1));
                    findPasswordFirstStepActivity2.clearImage.setOnClickListener(new DialogClickListener(findPasswordFirstStepActivity2, 2));
                    // Flag 8 is WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE. It is set only
                    // while show() runs and is cleared right after, so the dialog window can then
                    // take focus and the EditText can receive typing.
                    findPasswordFirstStepActivity2.verifyDialog.getWindow().setFlags(8, 8);
                    findPasswordFirstStepActivity2.verifyDialog.show();
                    findPasswordFirstStepActivity2.verifyDialog.getWindow().clearFlags(8);
                    final Timer timer = new Timer();
                    editText.requestFocus();
                    // FocusTask runs 200 ms later on the Timer's thread, after the dialog has been
                    // shown. The Timer is cancelled once it has run.
                    final FocusTask focusTask = new FocusTask(findPasswordFirstStepActivity2, editText, 0);
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // cancel sits in finally, so the Timer's thread is stopped even if
                            // FocusTask throws.
                            try {
                                focusTask.run();
                            } finally {
                                timer.cancel();
                            }
                        }
                    }, 200L);
                    // Loads the captcha into the views just stored on the activity.
                    findPasswordFirstStepActivity2.requestCaptcha(findPasswordFirstStepActivity2.activity, findPasswordFirstStepActivity2.clearImage, findPasswordFirstStepActivity2.helpText);
                    return;
                }
                // Codes other than uss-0151 show the motoid_lsf_error_code string followed by str,
                // e.g. that text plus uss-0200.
                if (!"uss-0151".equalsIgnoreCase(str)) {
                    findPasswordFirstStepActivity2.setupResendLink();
                    Context context = findPasswordFirstStepActivity2.activity;
                    String message = findPasswordFirstStepActivity2.getString(R.string.motoid_lsf_error_code) + str;
                    View toastView = LayoutInflater.from(context).inflate(ResponseParser.getResId(context, "layout", "motoid_lsf_toast_layout"), null);
                    ((TextView) toastView.findViewById(R.id.tv_toast)).setText(message);
                    Toast toast = new Toast(context);
                    toast.setDuration(0);
                    ComposeRememberHelper.applyLayout(toast, 81, 0, 200, toastView).setElevation(5.0F);
                    toast.show();
                    return;
                }
                // uss-0151 shows a fixed resource message instead of the raw code.
                findPasswordFirstStepActivity2.setupResendLink();
                Context context = findPasswordFirstStepActivity2.activity;
                String message = context.getString(ResponseParser.getResId(context, "string", "motoid_lsf_lenovouser_register_error6"));
                View toastView = LayoutInflater.from(context).inflate(ResponseParser.getResId(context, "layout", "motoid_lsf_toast_layout"), null);
                ((TextView) toastView.findViewById(R.id.tv_toast)).setText(message);
                Toast toast = new Toast(context);
                toast.setDuration(0);
                ComposeRememberHelper.applyLayout(toast, 81, 0, 200, toastView).setElevation(5.0F);
                toast.show();
                return;
            }
        }
    }

    @Override
    public final void showVerifyCodeProgress() {
        // Kind 0 shows no progress of its own. Other kinds show a progress that finishRequest,
        // onCancel and showError later close with dismissProgress.
        switch (this.kind) {
            case 0:
                break;
            default:
                FindPasswordFirstStepActivity findPasswordFirstStepActivity = this.activity;
                findPasswordFirstStepActivity.showProgress(findPasswordFirstStepActivity.getString(ResponseParser.getResId(findPasswordFirstStepActivity.activity, "string", "motoid_lsf_getting_verify_code")));
                break;
        }
    }
}
