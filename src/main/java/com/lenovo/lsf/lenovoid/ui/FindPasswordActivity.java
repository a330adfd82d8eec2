// First reset-password screen: the user enters the account e-mail; once the server knows it, the code step opens.
package com.lenovo.lsf.lenovoid.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.motorola.motoaccount.EmailRegisterTask;
import com.motorola.motoaccount.LoginResultHandler;
import com.motorola.motoaccount.ResponseParser;

public class FindPasswordActivity extends NewBaseActivity implements View.OnClickListener {
    public Context context;
    public String currentAccount;
    public String realmId;
    /**
     * Set when the e-mail check starts. While it is non-null, a further tap on Next starts no
     * second request, and onDestroy cancels it.
     */
    public EmailRegisterTask pendingRequest;
    public TextInputLayout accountLayout;
    public TextInputEditText accountInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        // Layout, views and strings are looked up by type and name through ResponseParser.getResId
        // instead of R constants, so these names must match the resources exactly.
        setContentView(ResponseParser.getResId(this, "layout", "motoid_lsf_activity_reset_password"));
        currentAccount = getIntent().getStringExtra("current_account");
        realmId = getIntent().getStringExtra("realm_id");
        ImageView backImage = findViewById(ResponseParser.getResId(this, "id", "img_back"));
        accountLayout = findViewById(ResponseParser.getResId(this, "id", "til_account"));
        accountInput = findViewById(ResponseParser.getResId(this, "id", "et_account"));
        TextView nextButton = findViewById(ResponseParser.getResId(this, "id", "btn_next"));
        // The field is pre-filled only when the caller passed a non-empty current_account; a
        // missing or empty extra leaves it blank.
        if (!TextUtils.isEmpty(currentAccount)) {
            accountInput.setText(currentAccount);
        }
        backImage.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // isDoubleClick is inherited; it drops a repeated tap so that the same action does not run
        // twice.
        if (isDoubleClick()) {
            return;
        }
        if (v.getId() == ResponseParser.getResId(this, "id", "img_back")) {
            goBack();
        } else if (v.getId() == ResponseParser.getResId(this, "id", "btn_next")) {
            String email = accountInput.getText().toString().trim();
            if (email.isEmpty()) {
                accountLayout.setError(getString(ResponseParser.getResId(this, "string", "motoid_lsf_error_empty_email")));
                return;
            }
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                accountLayout.setError(getString(ResponseParser.getResId(this, "string", "motoid_lsf_error_wrong_email")));
                return;
            }
            // The old error is cleared only after both checks pass, so a failed check always
            // leaves exactly one current message.
            accountLayout.setError(null);
            if (pendingRequest == null) {
                // currentAccount now holds the address actually sent, not the one the screen was
                // opened with.
                currentAccount = email;
                // LoginResultHandler shows progress on start and opens the code step for result 0.
                pendingRequest = new EmailRegisterTask(this, email, new LoginResultHandler(this));
                pendingRequest.execute(new Void[0]);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The later steps end the whole flow with 52 or 53; that result goes back to this screen's caller.
        if (requestCode == 10003 && (resultCode == 53 || resultCode == 52)) {
            setResult(resultCode, data);
            finish();
        }
        // super runs for every result, including the ones forwarded above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // cancel(true) may interrupt the background request. The field is cleared with it, so no
        // later click can reach a task that has been cancelled.
        if (pendingRequest != null) {
            pendingRequest.cancel(true);
            pendingRequest = null;
        }
        super.onDestroy();
    }
}
