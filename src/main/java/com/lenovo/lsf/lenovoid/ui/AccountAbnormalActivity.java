/*
 * Shows an account error screen with the account name and error code taken from the launching
 * intent and a message chosen by that code. Layouts, view ids and strings are looked up by name at
 * runtime through ResponseParser.getResId rather than through R constants.
 */
package com.lenovo.lsf.lenovoid.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.motorola.motoaccount.IndexedClickListener;
import com.motorola.motoaccount.ResponseParser;

public class AccountAbnormalActivity extends NewBaseActivity {

    public AccountAbnormalActivity mSelf;
    public String mCurrentAccount;
    public String mErrorCode;
    public TextView mCurrentUser;
    public TextView mErrorTip;
    public ImageView mBackImg;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        mSelf = this;
        super.onCreate(savedInstanceState);
        setContentView(ResponseParser.getResId(mSelf, "layout",
            "motoid_lsf_activity_account_abnormal"));
        mCurrentAccount = getIntent().getStringExtra("current_account");
        mErrorCode = getIntent().getStringExtra("errorCode");

        mBackImg = findViewById(ResponseParser.getResId(mSelf, "id",
            "img_back"));
        mCurrentUser = findViewById(ResponseParser.getResId(mSelf, "id",
            "tv_current_account"));
        mErrorTip = findViewById(ResponseParser.getResId(mSelf, "id", "tv_error_info"));

        mBackImg.setOnClickListener(new IndexedClickListener(0, this));

        // With no account extra, the account view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(mCurrentAccount)) {
            mCurrentUser.setText(mCurrentAccount);
        }
        // Example: code "uss-0151" in any case gives the too-many-attempts text, then a new line,
        // the error-code label, a space and the code; any other code uses the generic
        // authentication-error text instead.
        if (!TextUtils.isEmpty(mErrorCode)) {
            StringBuffer buffer = new StringBuffer();
            if ("USS-0151".equalsIgnoreCase(mErrorCode)) {
                buffer.append(getString(ResponseParser.getResId(mSelf, "string",
                    "motoid_lsf_error_too_many_attempts")));
            } else {
                buffer.append(getString(ResponseParser.getResId(mSelf, "string",
                    "motoid_lsf_authentication_error")));
            }
            buffer.append("\n").append(getString(ResponseParser.getResId(mSelf, "string",
                "motoid_lsf_error_code"))).append(" ").append(mErrorCode);
            mErrorTip.setText(buffer);
        }
    }
}
