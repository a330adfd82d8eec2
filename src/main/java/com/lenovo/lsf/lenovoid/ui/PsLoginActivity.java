// The account login screen: the start of the sign-in flow (e-mail and password, Google sign-in (on the web without Play services), sign-up by e-mail, reset password); a finished login comes back as MOTOID_LOGIN_FINISHED.
package com.lenovo.lsf.lenovoid.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.textfield.TextInputLayout;
import com.motorola.motoaccount.AccountLogin;
import com.motorola.motoaccount.DeviceInfoHelper;
import com.motorola.motoaccount.LoginResultReceiver;
import com.motorola.motoaccount.MotoIdToken;
import com.motorola.securityhub.R;

public class PsLoginActivity extends NewBaseActivity implements View.OnClickListener {
    /**
     * Registered in onCreate for local MOTOID_LOGIN_FINISHED broadcasts and unregistered in
     * onDestroy, so it listens only while this screen exists.
     */
    public final LoginResultReceiver loginReceiver = new LoginResultReceiver(1, this);
    /**
     * rid, appPackageName, appSign and callPackageName come from the caller's intent and are
     * passed on to later screens. The sign-up screen receives the package as "package_name", and
     * the reset screen receives rid as "realm_id".
     */
    public String rid;
    public String appPackageName;
    public String appSign;
    public String callPackageName;
    public TextInputLayout accountLayout;
    public TextInputLayout passwordLayout;
    /**
     * Non-null while a log-in request runs; onLoginResult clears it again.
     */
    public LoginTask loginTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiverEnabled = false;
        setContentView(R.layout.motoid_lsf_activity_login);
        Intent intent = getIntent();
        rid = intent.getStringExtra("rid");
        appPackageName = intent.getStringExtra("appPackageName");
        appSign = intent.getStringExtra("appSign");
        callPackageName = intent.getStringExtra("CallPackageName");
        accountLayout = findViewById(R.id.til_account);
        passwordLayout = findViewById(R.id.til_password);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.btn_google_login).setOnClickListener(this);
        findViewById(R.id.btn_sign_up).setOnClickListener(this);
        findViewById(R.id.tv_forgot_password).setOnClickListener(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, new IntentFilter("MOTOID_LOGIN_FINISHED"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (isDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.img_back) {
            goBack();
        } else if (id == R.id.btn_login) {
            // The e-mail is trimmed but the password is not, so leading or trailing spaces count
            // as part of the password.
            String email = accountLayout.getEditText().getText().toString().trim();
            String password = passwordLayout.getEditText().getText().toString();
            // Both errors are cleared first. The checks below then set at most one: an empty
            // e-mail wins over an empty password.
            accountLayout.setError(null);
            passwordLayout.setError(null);
            if (email.isEmpty()) {
                accountLayout.setError(getString(R.string.motoid_lsf_error_empty_email));
            } else if (password.isEmpty()) {
                passwordLayout.setError(getString(R.string.motoid_lsf_error_empty_password));
            } else if (loginTask == null) {
                showProgress(getString(R.string.motoid_lsf_login_common_logining));
                loginTask = new LoginTask(this, email, password);
                loginTask.execute();
            }
        } else if (id == R.id.btn_google_login) {
            if (!DeviceInfoHelper.isGoogleSignInAvailable(this)) {
                // Without Play services Google sign-in runs on the web, as on the sign-up screen; its redirect returns there.
                Intent intent = new Intent(this, ThirdLoginWebView.class);
                intent.putExtra("url", "https://auth.example/glbwebauthnv6/phone/sdk/thirdOauth?thirdname=google&redirect=" + getPackageName()
                        + ".openapp.lenovoid.signup&deviceid=" + DeviceInfoHelper.getDeviceId(this) + "&source=" + DeviceInfoHelper.getSource(this));
                intent.putExtra("thirdname", "google");
                startActivityForResult(intent, 50);
                return;
            }
            // Only the first Google account on the device is offered. With none, a toast is shown
            // and nothing opens.
            Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
            if (accounts.length == 0) {
                Toast.makeText(this, R.string.motoid_lsf_no_google_account, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, PsLoginFirstGmailActivity.class);
            intent.putExtra("google_account", accounts[0].name);
            intent.putExtra("rid", rid);
            intent.putExtra("appPackageName", appPackageName);
            intent.putExtra("appSign", appSign);
            startActivity(intent);
        } else if (id == R.id.btn_sign_up) {
            Intent intent = new Intent(this, RegisterAccountByEmail.class);
            intent.putExtra("rid", rid);
            intent.putExtra("package_name", appPackageName);
            startActivity(intent);
        } else if (id == R.id.tv_forgot_password) {
            Intent intent = new Intent(this, FindPasswordActivity.class);
            intent.putExtra("realm_id", rid);
            startActivity(intent);
        }
    }

    // A login finished elsewhere in the flow: success returns the token to the caller, failure stays here with its message.
    public void onAuthResult(MotoIdToken result) {
        // A null result is treated as a failure, the same as a result with success false.
        if (result != null && result.success) {
            Intent data = new Intent();
            data.putExtra("ret", true);
            data.putExtra("st", result.token);
            data.putExtra("ttl", result.ttl);
            // The caller receives RESULT_OK with ret, st (the token) and ttl, and this screen
            // closes.
            setResult(RESULT_OK, data);
            finish();
        } else {
            Toast.makeText(this, R.string.motoid_lsf_lenovouser_login_error20, Toast.LENGTH_SHORT).show();
        }
    }

    // A finished log-in request: a ticket signs in; two-step verification opens its screen; an error shows under the fields.
    public void onLoginResult(String email, MotoIdToken result) {
        // The task is cleared first, so the user can retry after any outcome; dismissProgress
        // pairs with the showProgress call in onClick.
        loginTask = null;
        dismissProgress();
        if (result.success) {
            Intent data = new Intent();
            data.putExtra("ret", true);
            data.putExtra("st", result.token);
            data.putExtra("ttl", result.ttl);
            data.putExtra("name", email);
            // Success does not finish this screen directly. The token, ttl and e-mail (as name) go
            // out through the inherited sendLoginBroadcast.
            sendLoginBroadcast(data);
        } else if ("PreMFAInfo".equals(result.message)) {
            Intent intent = new Intent(this, TwoStepVerifyByCodeActivity.class);
            intent.putExtra("current_account", email);
            intent.putExtra("rid", rid);
            intent.putExtra("appPackageName", appPackageName);
            intent.putExtra("appSign", appSign);
            intent.putExtra("CallPackageName", callPackageName);
            startActivityForResult(intent, 10004);
        } else if ("USS-0103".equalsIgnoreCase(result.message)) {
            accountLayout.setError(getString(R.string.motoid_lsf_error_uss_0103));
        } else {
            // Example: "USS-0101" in any letter case shows error2, exactly "USS-C0203" shows the
            // no-network text, and every other message shows error20.
            passwordLayout.setError(getString("USS-0101".equalsIgnoreCase(result.message) ? R.string.motoid_lsf_lenovouser_login_error2
                    : "USS-C0203".equals(result.message) ? R.string.motoid_lsf_no_network : R.string.motoid_lsf_lenovouser_login_error20));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the two-step screen is passed to the caller together with its data;
        // any other result leaves this screen open.
        if (requestCode == 10004 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * doInBackground calls AccountLogin.login on a worker thread. onPostExecute then hands the
     * result and the e-mail that was used to onLoginResult on the main thread.
     */
    public static final class LoginTask extends AsyncTask<Void, Void, MotoIdToken> {
        private final PsLoginActivity activity;
        private final String email;
        private final String password;

        LoginTask(PsLoginActivity activity, String email, String password) {
            this.activity = activity;
            this.email = email;
            this.password = password;
        }

        @Override
        protected MotoIdToken doInBackground(Void... params) {
            return AccountLogin.login(activity, email, password);
        }

        @Override
        protected void onPostExecute(MotoIdToken result) {
            activity.onLoginResult(email, result);
        }
    }
}
