/*
 * Runs the first step of email registration. The username, password, realm and package name arrive
 * in the launching intent, and a one-time code for that username is requested as soon as the
 * screen is created. Tapping next checks that the typed code has the right format, then forwards
 * those values and the code to the second step with request code 10002. Each background task sits
 * in a field and is started only while that field is null. onDestroy cancels the tasks and the
 * timer and clears their fields, so nothing keeps running after the screen is gone.
 */
package com.lenovo.lsf.lenovoid.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.motorola.motoaccount.ButtonClickableSpan;
import com.motorola.motoaccount.CaptchaCallback;
import com.motorola.motoaccount.CodeTextWatcher;
import com.motorola.motoaccount.ComposeRecompose;
import com.motorola.motoaccount.CountdownTask;
import com.motorola.motoaccount.LoadCaptchaTask;
import com.motorola.motoaccount.OtpTask;
import com.motorola.motoaccount.PrefsUtils;
import com.motorola.motoaccount.RegisterCallback;
import com.motorola.motoaccount.ResendClickableSpan;
import com.motorola.motoaccount.ResponseParser;
import com.motorola.motoaccount.SpanClickListener;
import com.motorola.motoaccount.UiHandler;
import com.motorola.securityhub.R;

import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterAccountByEmailFirstStepActivity extends NewBaseActivity implements View.OnClickListener {
    public String packageName;
    public String realmId;
    public String username;
    public String password;
    /**
     * Passed unchanged to OtpTask by requestOtp, together with the username, each time a code is
     * requested.
     */
    public String captchaId;
    public String captchaToken;

    public TextView countdownView;

    /**
     * Seconds left in the resend countdown. startCountdown resets it to 60 whenever it creates a
     * new timer.
     */
    public int countdownSeconds = 0;
    public Timer countdownTimer;
    public CountdownTask countdownTask;
    public LoadCaptchaTask captchaLoadTask;
    public boolean isCodeSent;
    public static final int DEFAULT_FLAG = 0;

    public ImageView backButton;
    public TextView nextButton;
    public TextView resendCodeView;

    public TextInputLayout verifyCodeLayout;
    public TextInputEditText verificationCodeInput;
    public TextView privacyTermsView;
    public ImageView helpIconView;
    public AlertDialog dialog;

    /**
     * Does nothing while a timer already exists, so repeated calls during a countdown are ignored.
     * An existing task object is reused rather than replaced. The first tick runs at once (delay
     * 0) and then every 1000 ms, starting from 60 seconds.
     */
    public static void startCountdown(RegisterAccountByEmailFirstStepActivity act) {
        if (act.countdownTimer == null) {
            act.countdownTimer = new Timer();
            if (act.countdownTask == null) {
                act.countdownTask = new CountdownTask(act, 1);
            }
            act.countdownSeconds = 60;
            act.countdownTimer.schedule(act.countdownTask, 0, 1000L);
        }
    }

    @Override
    public void onClick(View v) {
        // isDoubleClick comes from the base class. A tap it reports as a repeat is dropped before
        // any id is compared.
        if (isDoubleClick()) {
            return;
        }
        int id = v.getId();
        // View ids are resolved by resource name at run time through ResponseParser.getResourceId.
        // These strings must therefore match the ids in the layout.
        if (id == ResponseParser.getResourceId(selfActivity, "id", "img_back")) {
            goBack();
        }else if (id == ResponseParser.getResourceId(selfActivity, "id", "btn_next")) {
            String captcha = verificationCodeInput.getText().toString();
            // The whole input must be exactly six digits. For example, "123456" passes, while
            // "12345", "1234567" and " 123456" with a leading space all fail. A failure shows the
            // pattern error on the layout and returns without leaving the screen.
            Pattern pattern = Pattern.compile("^\\d{6}$");
            Matcher matcher = pattern.matcher(captcha);
            if (!matcher.matches()) {
                verifyCodeLayout.setError(getString(ResponseParser.getResourceId(selfActivity, "string", "motoid_lsf_error_captcha_pattern")));
                return;
            }
            // The second step reads these extras under the same keys. 10002 is the request code
            // its result comes back under.
            Intent intent = new Intent(this, RegisterAccountByEmailSecondStepActivity.class);
            intent.putExtra("username",username);
            intent.putExtra("password",password);
            intent.putExtra("captcha",verificationCodeInput.getText().toString());
            intent.putExtra("realm_id", realmId);
            intent.putExtra("package_name", packageName);
            startActivityForResult(intent, 10002);
        } 
    }


    /**
     * requestOtp starts a new code request only while this is null. onDestroy cancels the task and
     * clears the field.
     */
    public OtpTask otpTask;

    /**
     * Set to this in onCreate and used as the Context for resource lookups. It is null before
     * onCreate runs.
     */
    public RegisterAccountByEmailFirstStepActivity selfActivity;
    public UiHandler accountHelper = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selfActivity = this;
        setContentView(ResponseParser.getResourceId(this, "layout", "motoid_activity_regist_email_step_1"));
        accountHelper = new UiHandler(this);
        // Any of these may be null if the launching intent omits them. They are passed on as they
        // are.
        packageName = getIntent().getStringExtra("package_name");
        realmId = getIntent().getStringExtra("realm_id");
        username = getIntent().getStringExtra("username");
        password = getIntent().getStringExtra("password");
        backButton = findViewById(ResponseParser.getResourceId(selfActivity, "id", "img_back"));
        TextView codeToAccountView = findViewById(ResponseParser.getResourceId(selfActivity, "id", "tv_code_to_account"));
        verifyCodeLayout = findViewById(ResponseParser.getResourceId(selfActivity, "id", "til_verify_code"));
        verificationCodeInput = findViewById(ResponseParser.getResourceId(selfActivity, "id", "et_verification_code"));
        privacyTermsView = findViewById(ResponseParser.getResourceId(selfActivity, "id", "tv_account_privacy_and_terms"));
        nextButton = findViewById(ResponseParser.getResourceId(selfActivity, "id", "btn_next"));
        resendCodeView = findViewById(ResponseParser.getResourceId(selfActivity, "id", "tv_resend_code"));
        verificationCodeInput.addTextChangedListener(new CodeTextWatcher(this, 2));
        privacyTermsView.setMovementMethod(LinkMovementMethod.getInstance());
        TextView privacyView = privacyTermsView;
        SpanClickListener clickListener = new SpanClickListener(this, 1);
        String agreeText = getString(R.string.motoid_lsf_agree_privacy_and_terms) + " ";
        String privacyText = getString(R.string.motoid_lsf_userinfo_privacy);
        SpannableString spannable = new SpannableString(ComposeRecompose.buildLinkText(agreeText, privacyText));
        // First span covers the privacy link, second span covers the remaining terms text
        int privacyStart = agreeText.length();
        int privacyEnd = (agreeText + privacyText).length();
        // Both spans share one SpanClickListener and differ only in their last argument, 0 or 1.
        spannable.setSpan(new ButtonClickableSpan(this, clickListener, 0), privacyStart, privacyEnd, 33);
        int termsStart = (agreeText + privacyText).length();
        int termsEnd = spannable.length();
        spannable.setSpan(new ButtonClickableSpan(this, clickListener, 1), termsStart, termsEnd, 33);
        privacyView.setText(spannable);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // The code is requested without any user action. requestOtp's null check keeps this
        // instance from sending a second request while the first task is held.
        requestOtp();
    }


    @Override
    public final void onDestroy() {
        if (otpTask != null) {
            // cancel is passed true, and the field is cleared so a later null check cannot reuse a
            // cancelled task.
            otpTask.cancel(true);
            otpTask = null;
        }
        if (captchaLoadTask != null) {
            captchaLoadTask.cancel(true);
            captchaLoadTask = null;
        }
        if (countdownTimer != null) {
            // Stops any further scheduled countdown ticks after the activity is gone.
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // The task is cleared as well, because a TimerTask that has been scheduled cannot be
        // scheduled again on a new Timer.
        countdownTask = null;
        super.onDestroy();
    }

    /**
     * Any exception from dismiss is swallowed. The field is cleared only when dismiss returns
     * normally, so after a failed dismiss the old dialog reference stays.
     */
    public final void dismissDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
                dialog = null;
            } catch (Exception ignored) {
            }
        }
    }

    public final void loadCaptcha(RegisterAccountByEmailFirstStepActivity activity, ImageView captchaImage, TextView countdownText) {
        // Starts at most one captcha load while the field is null. The image and text views are
        // handed to the callback together with the activity.
        if (captchaLoadTask == null) {
            CaptchaCallback callback = new CaptchaCallback(this, captchaImage, countdownText, activity, 12);
            captchaLoadTask = new LoadCaptchaTask(activity,callback);
            captchaLoadTask.execute();
        }
    }

    public final void requestOtp() {
        if (otpTask == null) {
            RegisterCallback callback = new RegisterCallback(this, 1);
            // The current time is stored in preferences under get_OTP_time before the request task
            // is created.
            PrefsUtils.putLong(selfActivity, "get_OTP_time", System.currentTimeMillis());
            otpTask = new OtpTask(selfActivity, callback, username, 1, captchaId, captchaToken);
            otpTask.execute();
        }
    }

    /**
     * Builds "part1 part2" and makes only the trailing part clickable. The span starts at
     * part1.length(), the index of the joining space. Example: part1 "No code?" (8 chars) gives
     * "No code? Resend", with a span over 8 to 15 that includes the space.
     */
    public final void setupResendLink() {
        // Clickable spans in a TextView receive taps only when LinkMovementMethod is set.
        this.resendCodeView.setMovementMethod(LinkMovementMethod.getInstance());
        TextView resendCodeText = this.resendCodeView;
        SpanClickListener clickListener = new SpanClickListener(this, 2);
        String part1 = getString(ResponseParser.getResourceId(this.selfActivity, "string", "motoid_lsf_no_get_code"));
        String part2 = getString(ResponseParser.getResourceId(this.selfActivity, "string", "motoid_lsf_resend_verify_code"));
        String text = part1 + " " + part2;
        SpannableString spannableString = new SpannableString(text);
        int start = part1.length();
        int end = spannableString.length();
        spannableString.setSpan(new ResendClickableSpan(this, clickListener, 3), start, end, 33);
        resendCodeText.setText(spannableString);
    }
}
