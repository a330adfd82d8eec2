/*
 * Base activity for the account screens. onCreate gives the status and navigation bars the page
 * background color and light system-bar icons. On first resume it registers a CloseSdkReceiver for
 * the local MOTOID_LOGIN_FINISHED action, the same action sendLoginBroadcast sends, and onDestroy
 * unregisters it. It also keeps one ProgressDialog, which showProgress creates or reshows and
 * dismissProgress clears. A click throttle, isDoubleClick, is there for subclasses to call from
 * their click handlers.
 */
package com.lenovo.lsf.lenovoid.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lenovo.lsf.lenovoid.receiver.CloseSdkReceiver;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.motorola.motoaccount.PrefsUtils;
import com.motorola.securityhub.R;

public abstract class NewBaseActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;

    public long lastClickTime;
    /**
     * Gates both registration of the receiver in onResume and its unregistration in onDestroy.
     */
    public boolean receiverEnabled = true;
    public CloseSdkReceiver closeReceiver;

    public final void sendLoginBroadcast(Intent intent) {
        String pkg = getPackageName();
        if (pkg != null) {
            intent.setPackage(pkg);
        }
        // Sent through LocalBroadcastManager, so it stays in this process. Any registered
        // closeReceiver listening for this action in the app's activities gets it.
        intent.setAction("MOTOID_LOGIN_FINISHED");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The field is set to null on a normal dismiss and after IllegalArgumentException or
     * AndroidRuntimeException, so the next showProgress builds a fresh dialog. After a
     * NullPointerException the field is left as it was.
     */
    public final void dismissProgress() {
        try {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
            this.progressDialog = null;
        } catch (IllegalArgumentException e) {
            Log.d("NewBaseActivity", e.toString());
            this.progressDialog = null;
        } catch (AndroidRuntimeException e2) {
            Log.d("NewBaseActivity", e2.toString());
            this.progressDialog = null;
        } catch (NullPointerException e3) {
            Log.d("NewBaseActivity", e3.toString());
        }
    }

    public final void goBack() {
        // Does nothing once the activity is finishing. Any exception thrown by onBackPressed is
        // swallowed.
        if (!isFinishing()) {
            try {
                onBackPressed();
            } catch (Exception e) {
            }
        }
    }

    public final boolean isRepeatedClick() {
        return isDoubleClick();
    }

    // Treats a click within 500 ms of the previous one as a double click.
    public final boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        // lastClickTime moves only on an accepted click. For clicks at 0, 400 and 800 ms: 400 is
        // rejected (400 < 500) and 800 is accepted (800 - 0 = 800). Math.abs also rejects a clock
        // that stepped back by less than 500 ms.
        if (Math.abs(currentTime - this.lastClickTime) < 500) {
            return true;
        }
        this.lastClickTime = currentTime;
        return false;
    }

    public final void startAccountAbnormal(String errorCode, String account) {
        Intent intent = new Intent(this, AccountAbnormalActivity.class);
        intent.putExtra("errorCode", errorCode);
        intent.putExtra("current_account", account);
        startActivity(intent);
    }

    public final void showProgress(String message) {
        // The first call creates the dialog and shows it with the message through PrefsUtils.
        // Later calls reshow the existing dialog and ignore the new message until dismissProgress
        // clears the field.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
            PrefsUtils.showProgressDialog(getBaseContext(), this.progressDialog, message);
            return;
        }
        this.progressDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getResources().getColor(R.color.moto_lsf_page_background_color, null));
        window.clearFlags(134217728);

        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(Integer.MIN_VALUE);
        window.setNavigationBarColor(getResources().getColor(R.color.moto_lsf_page_background_color, null));
        View decorView2 = getWindow().getDecorView();
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        requestWindowFeature(1);
        ImageView backImg = findViewById(R.id.img_back);
        TextView titleText = findViewById(R.id.tv_title_text);
    }

    @Override
    public void onDestroy() {
        if (this.closeReceiver != null && this.receiverEnabled) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.closeReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers at most once per instance, because closeReceiver stays non-null afterwards.
        // The receiver is given this activity through its activity field.
        if (this.closeReceiver == null && this.receiverEnabled) {
            this.closeReceiver = new CloseSdkReceiver();
            this.closeReceiver.activity = this;
            IntentFilter filter = new IntentFilter();
            filter.addAction("MOTOID_LOGIN_FINISHED");
            LocalBroadcastManager.getInstance(this).registerReceiver(this.closeReceiver, filter);
        }
    }
}
