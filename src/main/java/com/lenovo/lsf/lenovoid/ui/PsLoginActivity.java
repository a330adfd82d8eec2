// The account login screen: the start of the sign-in flow (Google sign-in, sign-up by e-mail, reset password); a finished login comes back as MOTOID_LOGIN_FINISHED.
package com.lenovo.lsf.lenovoid.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.motorola.motoaccount.LoginResultReceiver;
import com.motorola.motoaccount.MotoIdToken;
import com.motorola.securityhub.R;

public class PsLoginActivity extends NewBaseActivity implements View.OnClickListener {
    public final LoginResultReceiver loginReceiver = new LoginResultReceiver(1, this);
    public String rid;
    public String appPackageName;
    public String appSign;
    public String callPackageName;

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
        findViewById(R.id.img_back).setOnClickListener(this);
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
        } else if (id == R.id.btn_google_login) {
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
        if (result != null && result.success) {
            Intent data = new Intent();
            data.putExtra("ret", true);
            data.putExtra("st", result.token);
            data.putExtra("ttl", result.ttl);
            setResult(RESULT_OK, data);
            finish();
        } else {
            Toast.makeText(this, R.string.motoid_lsf_lenovouser_login_error20, Toast.LENGTH_SHORT).show();
        }
    }
}
