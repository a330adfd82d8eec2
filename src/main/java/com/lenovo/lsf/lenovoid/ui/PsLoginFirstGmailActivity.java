/*
 * Runs a Google sign-in and turns its ID token into an account login. onCreate registers
 * loginReceiver for the local MOTOID_LOGIN_FINISHED action, builds a GoogleApiClient for the
 * account named in the intent, and starts the sign-in activity with request code 1002.
 * onActivityResult passes the result to handleSignInResult. On success, that starts a
 * ThirdPartyLoginTask with this activity as its callback; on failure, it shows a toast and
 * finishes. onLoginResult revokes the Google session and broadcasts the outcome locally, and
 * onBindRequired revokes it and opens the binding screen. finishWithResult answers a waiting
 * AccountAuthenticatorResponse before finishing.
 */
package com.lenovo.lsf.lenovoid.ui;

import android.accounts.AccountAuthenticatorResponse;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.motorola.motoaccount.ThirdPartyLoginTask;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.motorola.motoaccount.StatusCallback;
import com.motorola.motoaccount.ComposeRememberHelper;
import com.motorola.motoaccount.DeviceInfoHelper;
import com.motorola.motoaccount.PrefsUtils;
import com.motorola.motoaccount.LoginResultReceiver;
import com.motorola.motoaccount.SecureLockUtilsKt;
import com.motorola.motoaccount.MotoIdToken;
import com.motorola.motoaccount.ResponseParser;
import com.motorola.motoaccount.MotoSecureUtils;
import com.motorola.motoaccount.ThirdPartyLoginCallback;
import com.motorola.securityhub.R;

public class PsLoginFirstGmailActivity extends AppCompatActivity implements
        ThirdPartyLoginCallback, GoogleApiClient.OnConnectionFailedListener {


    /**
     * appPackageName, appSign and rid come from the launching intent and are passed unchanged to
     * ThirdPartyLoginTask.
     */
    public String appPackageName;
    public String appSign;
    public String loginName;
    public GoogleApiClient googleApiClient;
    /**
     * The application context, used to resolve the progress message string in onCreate.
     */
    public Context appContext;

    public ProgressDialog progressDialog;
    public String rid;
    public AccountAuthenticatorResponse authenticatorResponse = null; // 从其他应用跳转传过来的
    /**
     * When non-null, finishWithResult delivers this bundle to the authenticator response instead
     * of a cancel error.
     */
    public Bundle authenticatorResult = null;
    /**
     * Registered in onCreate for the same action that onLoginResult broadcasts, so the outcome of
     * this activity's own login reaches it. onDestroy unregisters it and sets it to null.
     */
    public LoginResultReceiver loginReceiver = new LoginResultReceiver(2, this);

    @Override
    public final void onBindRequired(Intent intent) {
        // The Google session is revoked and signed out, but only while the client is connected,
        // before the binding intent is started.
        if (this.googleApiClient != null && this.googleApiClient.isConnected()) {
            Auth.GoogleSignInApi.revokeAccess(this.googleApiClient);
            Auth.GoogleSignInApi.signOut(this.googleApiClient).setResultCallback(new StatusCallback(2));
        }
        Log.i("G", "user binding start.");
        startActivity(intent);
    }

    @Override
    public final void onLoginResult(boolean success, String loginName, MotoIdToken result) {
        if (this.googleApiClient != null && this.googleApiClient.isConnected()) {
            Auth.GoogleSignInApi.revokeAccess(this.googleApiClient);
            Auth.GoogleSignInApi.signOut(this.googleApiClient).setResultCallback(new StatusCallback(1));
        }
        this.loginName = loginName;
        String st;
        String ttl;
        // On success, st carries the token and ttl its lifetime. Otherwise st carries the message
        // and ttl is null.
        if (result.success) {
            st = result.token;
            ttl = result.ttl;
        } else {
            st = result.message;
            ttl = null;
        }
        Intent personData = new Intent();
        personData.putExtra("st", st);
        personData.putExtra("ttl", ttl);
        personData.putExtra("name", this.loginName);
        // ret is the success argument, which is kept separate from result.success.
        personData.putExtra("ret", success);
        String pkg = getPackageName();
        if (!(pkg == null)) {
            personData.setPackage(pkg);
        }
        personData.setAction("MOTOID_LOGIN_FINISHED");
        // Sent only within this process through LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).sendBroadcast(personData);

    }

    public final void finishWithResult() {
        // The authenticator is answered only when running in the com.motorola.account package. The
        // response is set to null after use, so a second call, such as from onBackPressed after
        // another path, does not answer it again.
        if ("com.motorola.account".equals(getPackageName())) {
            if (this.authenticatorResponse != null) {
                if (this.authenticatorResult != null) {
                    this.authenticatorResponse.onResult(this.authenticatorResult);
                } else {
                    this.authenticatorResponse.onError(4, "canceled");
                }
                this.authenticatorResponse = null;
            }
        }
        super.finish();
    }

    private void handleSignInResult(GoogleSignInResult result) {
        Log.d("PsLoginFirstGmailActivity", "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            Log.d("PsLoginFirstGmailActivity", "STATUS MSG: " + result.getStatus().getStatus());
            String idToken = acct.getIdToken();
            // The open progress dialog is reused and its text switched to the logging-in message
            // while the task runs.
            PrefsUtils.setProgressMessage(this.progressDialog, getResources().getString(ResponseParser.getResourceId(PsLoginFirstGmailActivity.this, "string", "motoid_lsf_login_common_logining")));
            // The task gets the progress dialog, the ID token, the provider name "google" and this
            // activity as its ThirdPartyLoginCallback.
            new ThirdPartyLoginTask(PsLoginFirstGmailActivity.this, this.progressDialog, "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com", this.appPackageName, rid, this.appSign, null, idToken, "google", this).execute(new Void[0]);
            return;
        }
        // Same dismissal pattern as NewBaseActivity.dismissProgress: the field is set to null
        // except after a NullPointerException.
        try {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
            this.progressDialog = null;
        } catch (IllegalArgumentException e) {
            Log.d("PsLoginFirstGmailActivity", e.toString());
            this.progressDialog = null;
        } catch (AndroidRuntimeException e2) {
            Log.d("PsLoginFirstGmailActivity", e2.toString());
            this.progressDialog = null;
        } catch (NullPointerException e3) {
            Log.d("PsLoginFirstGmailActivity", e3.toString());
        }
        Log.d("PsLoginFirstGmailActivity", "STATUS MSG: " + result.getStatus().getStatus());
        String str1 = getResources().getString(ResponseParser.getResourceId(PsLoginFirstGmailActivity.this, "string", "motoid_lsf_third_google_failure_normal"));
        // Builds a custom toast from an inflated layout with the Google failure text, then
        // finishes through finishWithResult.
        View localView = LayoutInflater.from(PsLoginFirstGmailActivity.this).inflate(ResponseParser.getResourceId(PsLoginFirstGmailActivity.this, "layout", "motoid_lsf_toast_layout"), null);
        ((TextView) localView.findViewById(R.id.tv_toast)).setText(str1);
        Toast customtoast = new Toast(PsLoginFirstGmailActivity.this);
        customtoast.setDuration(0);
        ComposeRememberHelper.applyLayout(customtoast, 81, 0, 200, localView).setElevation(5.0f);
        customtoast.show();
        finishWithResult();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code used in onCreate is handled. A null sign-in result is ignored, and
        // the activity stays open.
        if (requestCode == 1002) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result != null) {
                handleSignInResult(result);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finishWithResult();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);

        Log.d("PsLoginFirstGmailActivity", "protected void onCreate()");
        if ("com.motorola.account".equals(getPackageName())) {
            // The response arrives as an intent extra. onRequestContinued tells the caller the
            // request is still in progress.
            this.authenticatorResponse = (AccountAuthenticatorResponse) getIntent().getParcelableExtra("accountAuthenticatorResponse");
            if (this.authenticatorResponse != null) {
                this.authenticatorResponse.onRequestContinued();
            }
        }
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Without extras, rid stays null and the static DeviceInfoHelper.source keeps whatever
            // value it already had.
            this.rid = extras.getString("rid");
            DeviceInfoHelper.source = extras.getString("source");
        }
        this.appPackageName = intent.getStringExtra("appPackageName");
        this.appSign = intent.getStringExtra("appSign");
        String inputedGoogleAccountName = intent.getStringExtra("google_account");
        IntentFilter filter = new IntentFilter();
        filter.addAction("MOTOID_LOGIN_FINISHED");

        // Registered before sign-in starts, so a broadcast from onLoginResult is not missed.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.loginReceiver, filter);

        appContext = getApplicationContext();
        // Without a google_account extra the activity finishes at once through finishWithResult.
        if (!TextUtils.isEmpty(inputedGoogleAccountName)) {
            // Requests the email, a server auth code and an ID token. The account name limits the
            // sign-in to the account passed in.
            GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestServerAuthCode("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com", false).requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com");
            builder.setAccountName(inputedGoogleAccountName);
            GoogleSignInOptions gso = builder.build();
            // enableAutoManage uses this activity as the client's owner and as its
            // connection-failure listener, so failures go to the empty onConnectionFailed.
            this.googleApiClient = (new GoogleApiClient.Builder(this)).enableAutoManage(this, this).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();

            // When offline, the activity finishes without showing any message.
            if (DeviceInfoHelper.isNetworkConnected(this)) {
                startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(this.googleApiClient), 1002);
                if (this.progressDialog == null) {
                    this.progressDialog = new ProgressDialog(this);
                }
                PrefsUtils.showProgressDialog(getBaseContext(), this.progressDialog, getString(ResponseParser.getResourceId(appContext, "string", "motoid_lsf_login_common_logining")));
            } else {
                finishWithResult();
            }
            return;
        }
        finishWithResult();
    }

    @Override
    public final void onDestroy() {
        Log.d("PsLoginFirstGmailActivity", "protected void onDestroy()");
        // The receiver is unregistered and set to null, and the Google session is revoked if still
        // connected, before super.onDestroy.
        if (this.loginReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.loginReceiver);
            this.loginReceiver = null;
        }
        if (this.googleApiClient != null && this.googleApiClient.isConnected()) {
            Auth.GoogleSignInApi.revokeAccess(this.googleApiClient);
            Auth.GoogleSignInApi.signOut(this.googleApiClient).setResultCallback(new StatusCallback(0));
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("PsLoginFirstGmailActivity", "protected void onResume()");
        // Runs on every resume, including the first one after onCreate. If an account name is
        // already stored, read from SecureLockUtilsKt in com.motorola.account and from
        // MotoSecureUtils otherwise, the activity finishes.
        String name = "com.motorola.account".equals(getPackageName()) ? SecureLockUtilsKt.getAccountName(this) : MotoSecureUtils.getStoredUserName(this);
        if (!TextUtils.isEmpty(name)) {
            finishWithResult();
        }
    }
}
