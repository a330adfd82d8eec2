/*
 * Works out which account a settings request is about, then forwards to either the account-info
 * screen or the login screen and closes itself. onCreate reads the account from a string extra,
 * then from an Account parcelable's user data, then from the device's current account. It also
 * reads the caller's app name, package, signature, source tag and rid. onResume then uses only
 * what onCreate stored to choose and fill the target intent. When the caller sends a source tag
 * but neither a package nor a signature, the package is parsed from the tag and its
 * signing-certificate digest is computed locally.
 */
package com.lenovo.lsf.account;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.lsf.lenovoid.ui.AccountInfoActivity;
import com.lenovo.lsf.lenovoid.ui.PsLoginActivity;
import com.motorola.motoaccount.AccountHelper;
import com.motorola.motoaccount.Alignments;
import com.motorola.motoaccount.DeviceInfoHelper;
import com.motorola.motoaccount.MotoSecureUtils;
import com.motorola.motoaccount.SecureLockUtilsKt;

public class PsUserSettingActivity extends Activity {
    private static final String TAG = "PsUserSettingActivity";
    public String mRid = null;
    public String accountName = null;
    public String mAppSign;
    public String mPackageName;
    public String mCallAppname = null;
    public String source = null;
    /**
     * Defaults to true and is forwarded unchanged as the "show_account" extra to whichever screen
     * onResume opens.
     */
    public boolean mShowCIPPPopup = true;
    public PsUserSettingActivity mSelf;
    /**
     * Set only when the "account" extra is an Account parcelable rather than a string; used to
     * look up the "UserName" user data.
     */
    public Account mSig = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mSelf = this;
        Intent rcv = getIntent();
        // A failure here is only logged and leaves accountName null, so the fallbacks below still
        // run.
        try {
            this.accountName = rcv.getStringExtra("account");
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
        // The fallbacks run in order and each only while the name is still empty: parcelable
        // Account user data first, then the current device account.
        if (TextUtils.isEmpty(this.accountName)) {
            try {
                this.mSig = (Account) rcv.getParcelableExtra("account");
                if (this.mSig != null) {
                    Alignments.getInstance();
                    this.accountName = Alignments.getUserData(this, this.mSig, "UserName");
                }
            } catch (Exception e2) {
                Log.d(TAG, e2.toString());
            }
            if (TextUtils.isEmpty(this.accountName)) {
                // Which helper supplies the current account depends on whether this code is
                // running inside the dedicated account app package.
                if ("com.motorola.account".equals(getPackageName())) {
                    this.accountName = SecureLockUtilsKt.getCurrentAccountName(this);
                } else {
                    this.accountName = MotoSecureUtils.getCurrentAccountName(this);
                }
            }
        }
        this.mShowCIPPPopup = rcv.getBooleanExtra("show_account", true);
        this.mCallAppname = rcv.getStringExtra("appName");
        this.mPackageName = rcv.getStringExtra("appPackageName");
        this.mAppSign = rcv.getStringExtra("appSign");
        this.source = rcv.getStringExtra("source");
        if (!TextUtils.isEmpty(this.source)) {
            // Stored in a static on DeviceInfoHelper so that other code reads the same caller
            // source.
            DeviceInfoHelper.callerSource = this.source;
            // The package is derived from the source only when the caller gave neither a package
            // nor a signature; an explicit value from either extra is kept as is.
            if (this.mPackageName == null && this.mAppSign == null) {
                // Example: a source of "ABCDEFGHcom.foo.app-xyz" splits into "ABCDEFGHcom.foo.app"
                // and "xyz", and skipping 8 characters leaves "com.foo.app".
                String[] array = this.source.split("-");
                if (array != null && array.length >= 2) {
                    // the first part holds an 8-character prefix followed by the caller's package name
                    this.mPackageName = array[0].substring(8);
                    String certSHA = null;
                    try {
                        // Flag 64 is PackageManager.GET_SIGNATURES, and only the first signature
                        // is digested; any failure, such as the package not being installed,
                        // leaves mAppSign null.
                        certSHA = AccountHelper.getSignatureDigest(getPackageManager().getPackageInfo(this.mPackageName, 64).signatures[0].toByteArray());
                    } catch (Exception ignored) {
                    }
                    this.mAppSign = certSHA;
                }
            }
        }
        this.mRid = rcv.getStringExtra("rid");
        Log.d(TAG, "mCallAppname = " + this.mCallAppname);
        Log.d(TAG, "mPackageName = " + this.mPackageName);
        Log.d(TAG, "mAppSign = " + this.mAppSign);
        Log.d(TAG, "source = " + this.source);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A known account goes straight to the account-info screen; 131072 is
        // Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, and finish() keeps this forwarding screen off the
        // back stack.
        if (!TextUtils.isEmpty(this.accountName)) {
            Intent dst = new Intent(this.mSelf, AccountInfoActivity.class);
            dst.putExtra("rid", this.mRid);
            dst.putExtra("show_account", this.mShowCIPPPopup);
            dst.putExtra("current_account", this.accountName);
            dst.addFlags(131072);
            startActivity(dst);
            finish();
            return;
        }
        Intent intent = new Intent();
        // Inside the account app package the login screen is addressed by explicit package and
        // class name; elsewhere the class reference is used directly.
        if ("com.motorola.account".equals(getPackageName())) {
            intent.setClassName("com.motorola.account", "com.lenovo.lsf.lenovoid.ui.PsLoginActivity");
        } else {
            intent.setClass(this.mSelf, PsLoginActivity.class);
        }
        intent.putExtra("rid", this.mRid);
        intent.putExtra("show_account", this.mShowCIPPPopup);
        intent.putExtra("appPackageName", this.mPackageName);
        intent.putExtra("appSign", this.mAppSign);
        intent.addFlags(131072);
        intent.putExtra("CallPackageName", this.mCallAppname);
        startActivity(intent);
        finish();
    }
}
