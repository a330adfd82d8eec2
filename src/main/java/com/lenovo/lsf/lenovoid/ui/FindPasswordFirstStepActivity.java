/*
 * First step of a password reset: on entry it sends a one-time code to the current account, checks
 * that the typed code is six digits, and passes the account, realm id and code on to the second
 * step. Sending the code and loading the captcha are each guarded by their task field, so a second
 * call while one is running does nothing. A 60-second resend countdown lives in countdownTimer,
 * countdownTask and secondsRemaining. When the second step returns result 52 or 53, this screen
 * passes the result on to its own caller and closes. onDestroy cancels the tasks and the timer.
 */
package com.lenovo.lsf.lenovoid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.motorola.motoaccount.CaptchaCallback;
import com.motorola.motoaccount.CodeTextWatcher;
import com.motorola.motoaccount.CountdownTask;
import com.motorola.motoaccount.FindPasswordCallback;
import com.motorola.motoaccount.LoadCaptchaTask;
import androidx.appcompat.app.AlertDialog;
import com.motorola.motoaccount.PrefsUtils;
import com.motorola.motoaccount.ResendAction;
import com.motorola.motoaccount.ResendClickableSpan;
import com.motorola.motoaccount.ResponseParser;
import com.motorola.motoaccount.SendOtpTask;
import com.motorola.motoaccount.UiHandler;

import java.util.Timer;
import java.util.regex.Pattern;

public class FindPasswordFirstStepActivity extends NewBaseActivity implements View.OnClickListener {

  public static final int defaultRequestCode;

  public FindPasswordFirstStepActivity activity;
  public ImageView backImage;
  public TextView nextButton;
  public TextView accountTip;
  public TextInputLayout codeInputLayout;
  public TextInputEditText codeEditText;
  public ImageView clearImage;
  public TextView resendCodeText;

  public String currentAccount;
  public Timer countdownTimer;
  public CountdownTask countdownTask;
  public String realmId;
  public UiHandler otpReceiver = null;
  public boolean isCounting;
  /**
   * Set to 60 each time a countdown starts.
   */
  public int secondsRemaining = 0;
  public TextView helpText;
  public LoadCaptchaTask captchaTask;
  public SendOtpTask otpTask;
  public String otpChannel;
  public String otpSource;
  public AlertDialog verifyDialog;

  // starts the 60-second resend countdown, ticking once per second
  public static void startCountdown(final FindPasswordFirstStepActivity self) {
    // A countdown starts only when no timer exists, so repeated calls do not stack timers; an
    // existing task object is reused, and the first tick runs at once.
    if (self.countdownTimer == null) {
      self.countdownTimer = new Timer();
      if (self.countdownTask == null) {
        self.countdownTask = new CountdownTask(self, 0);
      }
      self.secondsRemaining = 0x3c;
      self.countdownTimer.schedule(self.countdownTask, 0, 1000);
    }
  }

  static {
    defaultRequestCode = 0;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 10003 is the request code used to launch the second step; results other than 52 and 53 leave
    // this screen open so the user can retry.
    if (requestCode == 10003) {
      if (resultCode == 53 || resultCode == 52) {
        setResult(resultCode, data);
        finish();
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    activity = this;
    super.onCreate(savedInstanceState);
    setContentView(
        ResponseParser.getResId(activity, "layout", "motoid_lsf_activity_reset_password_step_1"));

    // Created before sendOtp runs at the end of onCreate.
    otpReceiver = new UiHandler(this);
    currentAccount = getIntent().getStringExtra("current_account");
    realmId = getIntent().getStringExtra("realm_id");

    backImage = findViewById(ResponseParser.getResId(activity, "id", "img_back"));
    accountTip = findViewById(ResponseParser.getResId(activity, "id", "tv_account_tip"));
    codeInputLayout = findViewById(ResponseParser.getResId(activity, "id", "til_verification_code"));
    codeEditText = findViewById(ResponseParser.getResId(activity, "id", "et_verification_code"));
    nextButton = findViewById(ResponseParser.getResId(activity, "id", "btn_next"));
    resendCodeText = findViewById(ResponseParser.getResId(activity, "id", "tv_resend_code"));
    if (!TextUtils.isEmpty(currentAccount)) {
      accountTip.setText(
          String.format(getString(ResponseParser.getResId(activity, "string", "motoid_lsf_create_account_received_verification_code")), currentAccount));
    }

    codeEditText.addTextChangedListener(new CodeTextWatcher(this, 1));

    backImage.setOnClickListener(this);
    nextButton.setOnClickListener(this);
    // The code is requested as soon as the screen is created, with no user action.
    sendOtp();
  }

  @Override
  public void onClick(View v) {
    // Double taps are dropped before any branch runs.
    if (isDoubleClick()) return;
    if (v.getId() == ResponseParser.getResId(activity, "id", "img_back")) {
      goBack();
    } else if (v.getId() == ResponseParser.getResId(activity, "id", "btn_next")) {
      String lsfText = codeEditText.getText().toString();
      // the verification code must be exactly six digits
      if (!Pattern.compile("^\\d{6}$").matcher(lsfText).matches()) {
        codeInputLayout.setError(getString(ResponseParser.getResId(activity, "string", "motoid_lsf_error_captcha_pattern")));
        return;
      }
      Intent intent = new Intent(this, FindPasswordSecondStepActivity.class);
      intent.putExtra("current_account", currentAccount);
      intent.putExtra("realm_id", realmId);
      // Trimming changes nothing here, since the pattern above has already rejected any
      // whitespace.
      intent.putExtra("captcha", codeEditText.getText().toString().trim());
      startActivityForResult(intent, 10003);
    }
  }

  /**
   * The send time is written to preferences under "get_OTP_time" before the request starts, and
   * the task field blocks a second send while one is still running.
   */
  public final void sendOtp() {
    if (otpTask != null) return;
    FindPasswordCallback callback = new FindPasswordCallback(this, 1);
    PrefsUtils.putLong(activity, "get_OTP_time", System.currentTimeMillis());
    SendOtpTask task = new SendOtpTask(activity, callback, currentAccount, 2, otpChannel, otpSource);
    otpTask = task;
    task.execute(new String[0]);
  }

  /**
   * A failed dismiss is ignored, and in that case verifyDialog keeps its reference.
   */
  public final void dismissProgress2() {
    if (verifyDialog != null) {
      try {
        verifyDialog.dismiss();
        verifyDialog = null;
      } catch (Exception e) {

      }
    }
  }

  @Override
  public final void onDestroy() {
    if (otpTask != null) {
      otpTask.cancel(true);
      otpTask = null;
    }
    if (captchaTask != null) {
      captchaTask.cancel(true);
      captchaTask = null;
    }
    // Timer.cancel stops any further ticks, and clearing countdownTask makes the next countdown
    // build a new task.
    if (countdownTimer != null) {
      countdownTimer.cancel();
      countdownTimer = null;
    }
    countdownTask = null;
    super.onDestroy();
  }

  public final void requestCaptcha(FindPasswordFirstStepActivity self, ImageView captchaImageView, TextView tvCaptchaTitle) {
    // Only one captcha load runs at a time; the callback is given the image view and title so it
    // can fill them in.
    if (captchaTask == null) {
      CaptchaCallback callback = new CaptchaCallback(this, captchaImageView, tvCaptchaTitle, self, 7);
      LoadCaptchaTask task = new LoadCaptchaTask(self, callback);
      captchaTask = task;
      task.execute(new Void[0]);
    }
  }

  public final void setupResendLink() {
    // LinkMovementMethod is needed for the clickable span to receive taps.
    resendCodeText.setMovementMethod(LinkMovementMethod.getInstance());
    TextView resendText = resendCodeText;

    ResendAction clickListener = new ResendAction(this, 0);

    String noGetCodeText = getString(ResponseParser.getResId(activity, "string", "motoid_lsf_no_get_code"));
    String resendVerifyText = getString(ResponseParser.getResId(activity, "string", "motoid_lsf_resend_verify_code"));
    SpannableString spannable = new SpannableString(noGetCodeText + " " + resendVerifyText);
    // The span runs from the end of the first text to the end, so it includes the separating
    // space; for example, "No code?" followed by a space and "Resend" gives a span over characters
    // 8 to 15.
    int start = noGetCodeText.length();
    int end = spannable.length();
    spannable.setSpan(new ResendClickableSpan(this, clickListener, 0), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    resendText.setText(spannable);
  }
}
