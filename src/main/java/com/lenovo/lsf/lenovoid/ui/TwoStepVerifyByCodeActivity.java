/*
 * Shows a screen where the user types a six-digit code sent to currentAccount, checks its shape
 * locally and hands it to a VerifyCodeTask; returnResult packs an outcome into the result Intent
 * and closes the screen. On creation it records the OTP request time, starts a RequestOtpTask, and
 * restores any resend countdown carried over a configuration change, but if an account name is
 * already stored it finishes at once. The countdown lives in three shared fields, timer,
 * countdownTask and countdown: startCountdown fills them, onRetainCustomNonConfigurationInstance
 * stops the task and hands the count to the next instance, and onDestroy cancels the timer.
 * verifyTask, captchaLoadTask and otpTimeTask are each started at most once per instance, guarded
 * by their field being null.
 */
package com.lenovo.lsf.lenovoid.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.motorola.motoaccount.AccountRequest;
import com.motorola.motoaccount.CaptchaCallback;
import com.motorola.motoaccount.CodeTextWatcher;
import com.motorola.motoaccount.CountdownTask;
import com.motorola.motoaccount.LoadCaptchaTask;
import com.motorola.motoaccount.PrefsUtils;
import com.motorola.motoaccount.RequestOtpTask;
import com.motorola.motoaccount.ResendCallback;
import com.motorola.motoaccount.ResendClickableSpan;
import com.motorola.motoaccount.ResponseParser;
import com.motorola.motoaccount.SecureLockUtilsKt;
import com.motorola.motoaccount.SecurityHubUtils2;
import com.motorola.motoaccount.MotoSecureUtils;
import com.motorola.motoaccount.ToastUtils;
import com.motorola.motoaccount.TwoStepErrorHandler;
import com.motorola.motoaccount.UiHandler;
import com.motorola.motoaccount.VerifyCodeTask;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TwoStepVerifyByCodeActivity extends NewBaseActivity implements View.OnClickListener {
    /**
     * Count meaning no countdown is running: a restored count equal to it is not restarted, and
     * onRetainCustomNonConfigurationInstance saves nothing for it.
     */
    public static final int DEFAULT_COUNT = 0;
    public AlertDialog dialog;
    public String requestId = null;
    public CountdownTask countdownTask;
    public LoadCaptchaTask captchaLoadTask;
    public ImageView imgBack;
    public ImageView ivCaptcha;
    public String callPackageName = null;
    public String currentAccount;
    /**
     * Count handed to the countdown, whose task is run once per second; kept across configuration
     * changes when non-zero.
     */
    public int countdown = 0;
    public AccountRequest accountRequest;
    public TextInputEditText etVerificationCode;
    public TextInputLayout tilCode;
    public TextView tvHint;
    public TextView btnVerify;
    public TextView tvTwoStepVerifyCode;
    public TextView tvResendCode;
    public TextView tvCurrentAccount;
    public String appPackageName;
    public VerifyCodeTask verifyTask;
    public boolean flag;
    /**
     * Same object as this, set first in onCreate and used as the Context for resource lookups.
     */
    public TwoStepVerifyByCodeActivity self;
    public String savedToken;
    public String appSign;
    public Timer timer;
    public String savedCode;
    public RequestOtpTask otpTimeTask;
    public UiHandler handler = null;
    public RequestOtpTask resendTask;

    @Override
    public final void onCreate(Bundle bundle) {
        self = this;
        super.onCreate(bundle);
        // Resources are found by type and name at run time through ResponseParser.getResId, not
        // through R constants.
        setContentView(ResponseParser.getResId(self, "layout", "motoid_lsf_activity_two_step_verify"));
        Intent intent = getIntent();
        // Extras read here may each be null when the caller did not send them.
        this.requestId = intent.getStringExtra("rid");
        this.callPackageName = intent.getStringExtra("CallPackageName");
        this.appPackageName = intent.getStringExtra("appPackageName");
        this.appSign = intent.getStringExtra("appSign");
        intent.getBooleanExtra("call_from_signup_api", false);
        this.currentAccount = intent.getStringExtra("current_account");
        this.handler = new UiHandler(this);

        // The signed-in account name comes from one of two stores, picked by which app package
        // this runs in.
        String accountName = null;
        if (getPackageName().equals("com.motorola.account")) {
            accountName = SecureLockUtilsKt.getAccountName(this);
        } else {
            accountName = MotoSecureUtils.getStoredUserName(this);
        }
        // A non-empty stored name makes the screen finish at once; no result is set and none of
        // the views below are wired.
        if (!TextUtils.isEmpty(accountName)) {
            finish();
        } else {
            this.imgBack = (ImageView) findViewById(ResponseParser.getResId(self, "id", "img_back"));
            this.btnVerify = (TextView) findViewById(ResponseParser.getResId(self, "id", "btn_verify"));
            this.tilCode = (TextInputLayout) findViewById(ResponseParser.getResId(self, "id", "til_code"));
            this.tvTwoStepVerifyCode = (TextView) findViewById(ResponseParser.getResId(self, "id", "tv_two_step_verify_code"));
            this.tvResendCode = (TextView) findViewById(ResponseParser.getResId(self, "id", "tv_resend_code"));
            this.etVerificationCode = (TextInputEditText) findViewById(ResponseParser.getResId(self, "id", "et_verification_code"));
            this.tvCurrentAccount = findViewById(ResponseParser.getResId(self, "id", "tv_current_account"));
            // The account text and hint are filled only when an account was passed; otherwise the
            // layout's own text stays.
            if (!TextUtils.isEmpty(currentAccount)) {
                this.tvCurrentAccount.setText(currentAccount);
                this.tvTwoStepVerifyCode.setText(String.format(getString(ResponseParser.getResId(self, "string", "motoid_lsf_two_step_verify_code_send_account")), new Object[]{currentAccount}));

            }
            etVerificationCode.addTextChangedListener(new CodeTextWatcher(this, 3));
            imgBack.setOnClickListener(this);
            btnVerify.setOnClickListener(this);
            // Runs on every creation, including after rotation; its null guard only holds within
            // one instance.
            requestOtpTime();
            // Bundle built by the previous instance's onRetainCustomNonConfigurationInstance, null
            // on a fresh start; a saved count of 42 restarts the countdown at 42, while 0 leaves
            // it off.
            Bundle bundle1 = (Bundle) getLastCustomNonConfigurationInstance();
            if (bundle1 != null) {
                int count = bundle1.getInt("count");
                Log.e("TwoStepVerifyByCodeActivity", "count:" + count);
                if (count != DEFAULT_COUNT) {
                    this.countdown = count;
                    startCountdown(count);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The tap is handled only when isDoubleClick returns false.
        if (!isDoubleClick()) {
            int id = v.getId();
            if (id == ResponseParser.getResId(this.self, "id", "img_back")) {
                goBack();
            } else if (id == ResponseParser.getResId(this.self, "id", "btn_verify")) {
                // With no network the tap only shows a custom toast and starts nothing.
                if (!SecurityHubUtils2.isNetworkAvailable(this)) {
                    Context context = this.self;
                    String string = context.getString(ResponseParser.getResId(context, "string", "motoid_lsf_no_network"));
                    LayoutInflater from = LayoutInflater.from(context);
                    View toastView = from.inflate(ResponseParser.getResId(context, "layout", "motoid_lsf_toast_layout"), null);
                    TextView tv_toast = toastView.findViewById(com.motorola.securityhub.R.id.tv_toast);
                    tv_toast.setText(string);
                    Toast toast = new Toast(context);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    // Gravity 81 is BOTTOM (80) | CENTER_HORIZONTAL (1), so the toast sits
                    // centred, 200 px above the bottom edge.
                    ToastUtils.setGravityAndView(toast, 81, 0, 200, toastView).setElevation(5.0f);
                    toast.show();
                    return;
                }
                String code = etVerificationCode.getText().toString().trim();

                // Accepts exactly six digits after trimming: " 123456 " passes, while "12345" or
                // "12a456" sets the field error and keeps focus in the field.
                Matcher matcher = Pattern.compile("^\\d{6}$").matcher(code);

                if (!matcher.matches()) {
                    tilCode.setError(getString(ResponseParser.getResId(self, "string", "motoid_lsf_error_captcha_pattern")));
                    etVerificationCode.requestFocus();
                    return;
                }
                // While verifyTask is set, further taps start nothing; this class never clears it,
                // so at most one verification runs per instance.
                if (verifyTask == null) {
                    String verificationCode = etVerificationCode.getText().toString().trim();
                    verifyTask = new VerifyCodeTask(self,currentAccount, verificationCode, new TwoStepErrorHandler(this, 0));
                    verifyTask.execute();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the Timer stops its background thread from running countdownTask after the
        // screen is gone.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        this.countdownTask = null;
        super.onDestroy();
    }

    @Override
    public final Object onRetainCustomNonConfigurationInstance() {
        Log.e("TwoStepVerifyByCodeActivity", "-----onRetainNonConfigurationInstance-----");
        Bundle bundle = new Bundle();
        // Only a running countdown is saved; with count 0 an empty Bundle is returned and onCreate
        // restores nothing.
        if (this.countdown != DEFAULT_COUNT) {
            TimerTask timerTask = this.countdownTask;
            if (timerTask != null) {
                // The task is cancelled rather than handed over, because a TimerTask once
                // scheduled cannot be scheduled again; the next instance builds its own Timer and
                // task in startCountdown.
                timerTask.cancel();
                this.countdownTask = null;
                this.timer = null;
                this.handler.sendEmptyMessage(1);
            }
            bundle.putInt("count", this.countdown);
        }
        return bundle;
    }

    public final void dismissDialog() {
        // Any exception from dismiss is swallowed, and in that case the dialog field keeps its
        // reference.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            try {
                dialog.dismiss();
                this.dialog = null;
            } catch (Exception e) {
            }
        }
    }

    public final void returnResult(String cookie, String cookieKey, boolean bool) {
        Intent intent = new Intent();
        intent.putExtra("ret", bool);
        intent.putExtra("st", cookie);
        intent.putExtra("ttl", cookieKey);
        intent.putExtra("name", this.currentAccount);
        // Result code is always -1 (RESULT_OK), even when bool is false; the caller reads success
        // from the ret extra, the two strings from st and ttl, and the account from name.
        setResult(-1, intent);
        finish();
    }

    /**
     * The parameter self shadows the field: the task gets the field, the callback gets both; since
     * captchaLoadTask is never cleared here, the captcha loads at most once per instance.
     */
    public final void loadCaptcha(TwoStepVerifyByCodeActivity self, ImageView imgCaptcha, TextView tvHint) {
        if (this.captchaLoadTask == null) {
            captchaLoadTask = new LoadCaptchaTask(this.self, new CaptchaCallback(this, imgCaptcha, tvHint, self, 16));
            captchaLoadTask.execute();
        }
    }

    public final void requestOtpTime() {
        if (otpTimeTask == null) {
            // The request time is stored under get_OTP_time only when no request task exists yet,
            // and before that task starts.
            PrefsUtils.putLong(this.self, "get_OTP_time", System.currentTimeMillis());
            otpTimeTask = new RequestOtpTask(this, 0);
            otpTimeTask.execute();
        }
    }

    public final void setupResendLink() {
        // LinkMovementMethod is what lets the clickable span below receive taps.
        this.tvResendCode.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView = this.tvResendCode;
        ResendCallback callback = new ResendCallback(this, 0);
        String get_code = getString(ResponseParser.getResId(this.self, "string", "motoid_lsf_no_get_code"));
        String resend = getString(ResponseParser.getResId(this.self, "string", "motoid_lsf_resend_verify_code"));
        SpannableString spannableString = new SpannableString(get_code + " " + resend);
        // The span runs from the end of get_code to the end of the text, covering the space and
        // the resend words: with "No code?" (8 chars) and "Resend", the 15-char text gets a span
        // over 8..15. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new ResendClickableSpan(this, callback,4), get_code.length(),spannableString.length(), 33);
        textView.setText(spannableString);
    }

    /**
     * Does nothing while a timer exists, so repeat calls never stack timers; otherwise it stores
     * the start count and runs countdownTask at once, then every 1000 ms, reusing an existing
     * countdownTask.
     */
    public final void startCountdown(int i) {
        if (this.timer == null) {
            Timer timer = new Timer();
            this.timer = timer;
            if (this.countdownTask == null) {
                this.countdownTask = new CountdownTask(this, 2);
            }
            this.countdown = i;
            timer.schedule(this.countdownTask, 0L, 1000L);
        }
    }

    /** The log-in that follows an accepted code (SyncTask kind 0), while it runs. */
    public com.motorola.motoaccount.SyncTask loginTask;

    public final void hideLoading() {
        // Delegates to the base class's dismissProgress.
        dismissProgress();
    }

    /** A finished log-in: the ticket (if any) goes back to the caller and the screen closes. */
    public final void completeLogin(String st, String ttl, boolean success) {
        returnResult(st, ttl, success);
    }
}
