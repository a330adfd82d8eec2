/*
 * Runs the second step of a password reset. onCreate reads the account, captcha and realm id from
 * the launching intent and binds two password fields and two buttons. A tap on the next button
 * checks the network first, then that both entries match, then a chain of password rules. Only
 * then does it start a VerifyCodeTask carrying the account, captcha and new password. A failed
 * rule ends the tap with a message on the password field via showPasswordError; a missing network
 * opens an error dialog instead. The back button leaves through goBack from NewBaseActivity.
 */
package com.lenovo.lsf.lenovoid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.motorola.motoaccount.SecurityHubUtils;
import com.motorola.motoaccount.VerifyCodeTask;
import com.motorola.motoaccount.LoginResultHandler;
import com.motorola.motoaccount.PasswordResetCallback;
import com.motorola.motoaccount.SecurityHubUtils2;
import com.motorola.motoaccount.PrefsUtils;
import com.motorola.motoaccount.PasswordTextWatcher;
import com.motorola.motoaccount.DialogClickListener;
import com.motorola.motoaccount.ResponseParser;

public class FindPasswordSecondStepActivity extends NewBaseActivity
        implements View.OnClickListener {
    public String account;
    public String captcha;
    public ImageView backButton;
    public TextInputLayout passwordLayout;
    public TextInputLayout confirmLayout;
    public TextInputEditText passwordInput;
    public TextInputEditText confirmInput;
    public TextView nextButton;
    public String password;
    /**
     * Holds the started reset task. onClick builds a new one only while this is null, so a tap
     * that arrives after a task is stored starts nothing.
     */
    public VerifyCodeTask resetTask;
    public PasswordResetCallback pendingCallback;
    public String realmId;
    /**
     * Assigned at the very start of onCreate, before super.onCreate, so every later getResourceId
     * call that passes it has a non-null context.
     */
    public FindPasswordSecondStepActivity activity;
    public static final int NO_FLAGS = 0;

    @Override
    public final void onCreate(Bundle paramBundle) {
        activity = this;
        super.onCreate(paramBundle);
        // The layout and all view ids are resolved by name at runtime through
        // ResponseParser.getResourceId, and the casts assume the layout holds views of those
        // types.
        setContentView(
                ResponseParser.getResourceId(
                        activity, "layout", "motoid_lsf_activity_reset_password_step_2"));
        Intent localIntent3 = getIntent();
        // A missing extra gives null. account and captcha are passed unchanged into the reset task
        // later, while realmId is only stored.
        account = localIntent3.getStringExtra("current_account");
        captcha = localIntent3.getStringExtra("captcha");
        realmId = localIntent3.getStringExtra("realm_id");

        backButton = (ImageView) findViewById(
                ResponseParser.getResourceId(activity, "id", "img_back"));
        passwordLayout = (TextInputLayout) findViewById(
                ResponseParser.getResourceId(activity, "id", "til_password"));
        confirmLayout = (TextInputLayout) findViewById(
                ResponseParser.getResourceId(activity, "id", "til_password_confirm"));
        passwordInput = (TextInputEditText) findViewById(
                ResponseParser.getResourceId(activity, "id", "et_password"));
        confirmInput = (TextInputEditText) findViewById(
                ResponseParser.getResourceId(activity, "id", "et_password_confirm"));
        nextButton = (TextView) findViewById(
                ResponseParser.getResourceId(activity, "id", "btn_next"));

        // The second argument tells the watchers apart: 0 for the new password field and 1 for the
        // confirmation field.
        passwordInput.addTextChangedListener(new PasswordTextWatcher(this, 0));
        confirmInput.addTextChangedListener(new PasswordTextWatcher(this, 1));

        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    // Errors are only shown on the password field's layout.
    public final void showPasswordError(View paramView, int paramInt) {
        // The view is matched by id, so any view other than the et_password field gets no error.
        // paramInt must be a string resource id because it goes through getString.
        if (paramView.getId() == ResponseParser.getResourceId(activity, "id", "et_password")) {
            this.passwordLayout.setError(getString(paramInt));
            return;
        }
    }

    @Override
    public void onClick(View paramView) {
        // Taps within 500 ms of the last accepted tap are dropped before any branch runs.
        if (!isDoubleClick()) {
            int id = paramView.getId();
            // A view that is neither img_back nor btn_next falls through to the bare return below.
            // Only img_back reaches goBack.
            if (id != ResponseParser.getResourceId(this.activity, "id", "img_back")) {
                if (id == ResponseParser.getResourceId(this.activity, "id", "btn_next")) {
                    this.password = this.passwordInput.getText().toString();
                    // The network check runs before any validation. While offline, no rule message
                    // appears; only the dialog is shown.
                    if (!SecurityHubUtils2.isNetworkAvailable(this)) {
                        String str1 = getString(ResponseParser.getResourceId(
                                activity, "string", "motoid_lsf_error_net_exception"));
                        String str2 = getString(ResponseParser.getResourceId(
                                activity, "string", "motoid_lsf_network_error"));
                        int str3Id = ResponseParser.getResourceId(
                                activity, "string", "motoid_lsf_lenovouser_btn_ok");
                        PrefsUtils.showErrorDialog(this, str2, str1, str3Id, new DialogClickListener(19));
                        return;
                    }
                    String NewPwd = passwordInput.getText().toString();
                    // An empty entry or a mismatch goes to the else branch with the generic
                    // password error. For example, "Abc12345" against "Abc1234" fails here before
                    // any rule is checked.
                    if (NewPwd.equals(confirmInput.getText().toString()) && !"".equals(NewPwd) && NewPwd.length() != 0) {
                        // Rejects a password that starts or ends with whitespace, such as "
                        // Abc12345". Spaces in the middle are allowed through.
                        if (SecurityHubUtils.matchesRegex(password,
                                "(^\\s+.*)|(.*\\s+$)")) {
                            int blankSpaceErrorStr = ResponseParser.getResourceId(
                                    activity, "string", "com_lenovo_lsf_check_password_space_first_last");
                            showPasswordError(passwordInput, blankSpaceErrorStr);
                            return;
                        }
                        // Rejects any character above 0xFF, such as a CJK character or an emoji.
                        if (SecurityHubUtils.matchesRegex(password,
                                "^.*[^\\x00-\\xff].*$")) {
                            int errorMsg = ResponseParser.getResourceId(
                                    activity, "string", "com_lenovo_lsf_check_password_special");
                            showPasswordError(passwordInput, errorMsg);
                            return;
                        }
                        // Rejects any character outside letters, digits, whitespace and the listed
                        // punctuation. A Latin-1 letter such as "é" passes the check above but
                        // fails here, with the same message.
                        if (SecurityHubUtils.matchesRegex(password,
                                "^.*[^a-zA-Z0-9\\s\\{\\}\\[\\]\\(\\)\\|\\/~#?!@$%^`&*\\\\+=\\\\.,<>\"';:_-].*$")) {
                            int errorMsg = ResponseParser.getResourceId(
                                    activity, "string", "com_lenovo_lsf_check_password_special");
                            showPasswordError(passwordInput, errorMsg);
                            return;
                        }
                        // Rejects any character repeated three or more times in a row. "aaa" or
                        // "111" fails, but "aa" passes.
                        if (SecurityHubUtils.matchesRegex(password,
                                "^.*(.)\\1{2,}.*$")) {
                            int errorMsg = ResponseParser.getResourceId(
                                    activity, "string", "com_lenovo_lsf_check_password_repeat");
                            showPasswordError(passwordInput, errorMsg);
                            return;
                        }
                        // Requires 8 to 20 characters from the allowed set. Each lookahead rejects
                        // a string drawn from only two of four groups (upper case, lower case,
                        // digits, symbols with whitespace), so three groups are needed. "abcDEF12"
                        // passes; "abcdef12" fails the lowercase-digit lookahead; "Ab1!" fails the
                        // length.
                        if (!SecurityHubUtils.matchesRegex(password,
                                "^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\s\\{\\}\\[\\]\\(\\)\\|\\/~#?!@$%^`&*\\\\+=\\\\.,<>\"';:_-]+$)(?![a-z0-9]+$)(?![a-z\\s\\{\\}\\[\\]\\(\\)\\|\\/~#?!@$%^`&*\\\\+=\\\\.,<>\"';:_-]+$)(?![0-9\\s\\{\\}\\[\\]\\(\\)\\|\\/~#?!@$%^`&*\\\\+=\\\\.,<>\"';:_-]+$)[a-zA-Z0-9\\s\\{\\}\\[\\]\\(\\)\\|\\/~#?!@$%^`&*\\\\+=\\\\.,<>\"';:_-]{8,20}$")) {
                            int errorMsg = ResponseParser.getResourceId(
                                    activity, "string", "com_lenovo_lsf_check_password_rules");
                            showPasswordError(passwordInput, errorMsg);
                            return;
                        }
                    } else {
                        int errorMsg = ResponseParser.getResourceId(
                                activity, "string", "com_lenovo_lsf_erro_password");
                        showPasswordError(passwordInput, errorMsg);
                        return;
                    }
                    if (resetTask == null) {
                        String str3 = getString(ResponseParser.getResourceId(
                                activity, "string", "motoid_lsf_updating"));
                        showProgress(str3);
                        // The start time is saved under "start_login_time" just before the task is
                        // launched.
                        PrefsUtils.putLong(
                                activity, "start_login_time", System.currentTimeMillis());
                        FindPasswordSecondStepActivity currentActivity = this.activity;
                        String currentAccount = this.account;
                        String currentCaptcha = captcha;
                        String newPassword = this.password;
                        // The handler is given this activity and is handed to the task as its
                        // callback.
                        LoginResultHandler AccountUpdateCallback = new LoginResultHandler(this);
                        VerifyCodeTask localFindPwdSendTask = new VerifyCodeTask();

                        localFindPwdSendTask.activity = currentActivity;
                        localFindPwdSendTask.account = currentAccount;
                        localFindPwdSendTask.captcha = currentCaptcha;
                        localFindPwdSendTask.password = newPassword;
                        localFindPwdSendTask.callback = AccountUpdateCallback;

                        // The task is stored before execute, so the null check above already sees
                        // it on the next tap.
                        resetTask = localFindPwdSendTask;
                        resetTask.execute(new Void[0]);
                        return;
                    }
                }
                return;
            }
            goBack();
        }
    }
}
