/*
 * Runs an email sign-up screen that checks an email and a twice-typed password and, once the age
 * box is ticked, starts an EmailRegisterTask. The Google button instead starts third-party
 * sign-in, either through the device account picker or through a web page whose redirect comes
 * back to this activity. Results arrive by several routes: onActivityResult handles the picker and
 * request 10003, onNewIntent handles the web redirect matching buildSignupScheme, and login tasks
 * call back through onAuthFinished because they are given this activity as their AuthCallback.
 * Every route that finishes goes through finishWithResult, which sets the activity result and
 * reports it to the saved AccountAuthenticatorResponse. onCreate must run first: it binds the
 * views, reads the package and realm extras, registers the broadcast receiver that onDestroy
 * removes, and passes its own launch intent to onNewIntent.
 */
package com.lenovo.lsf.lenovoid.ui;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.AccountPicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.motorola.motoaccount.AuthCallback;
import com.motorola.motoaccount.CryptoProvider;
import com.motorola.motoaccount.DeviceInfoHelper;
import com.motorola.motoaccount.EmailRegisterTask;
import com.motorola.motoaccount.EmptyValue;
import com.motorola.motoaccount.FieldTextWatcher;
import com.motorola.motoaccount.GoogleAccountLoginTask;
import com.motorola.motoaccount.IndexedClickListener;
import com.motorola.motoaccount.IndexedTaskCallback;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.motorola.motoaccount.LoginResultReceiver;
import com.motorola.motoaccount.MotoIdToken;
import com.motorola.motoaccount.ParamsLoginTask;
import com.motorola.motoaccount.PrefsUtils;
import com.motorola.motoaccount.ResendClickableSpan;
import com.motorola.motoaccount.ResponseParser;
import com.motorola.motoaccount.SecurityHubUtils;
import com.motorola.motoaccount.SecurityHubUtils2;
import com.motorola.motoaccount.TabIntent;
import com.motorola.motoaccount.TabIntentBuilder;
import com.motorola.motoaccount.ThirdPartyLoginTask;
import com.motorola.securityhub.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.regex.Pattern;

public class RegisterAccountByEmail extends NewBaseActivity
		implements View.OnClickListener, AuthCallback
{
	/**
	 * Created on the first Next press that passes every check, then reused; kept in a field so
	 * onDestroy can cancel it.
	 */
	public EmailRegisterTask registerTask;
	/**
	 * Self reference, used as the Context for runtime resource lookups, toasts and task
	 * construction.
	 */
	public RegisterAccountByEmail activity;
	public ImageView backButton;
	public TextView privacyPolicyView;
	public String packageName;
	/**
	 * Read from the "realm_id" extra, falling back to "rid"; loginWithParams uses a null value to
	 * choose its task form.
	 */
	public String realmId;
	/**
	 * Set from the trimmed input on Next, or replaced by onAuthFinished; finishWithResult looks up
	 * an existing account by this value.
	 */
	public String email;
	public String password;
	public RelativeLayout googleLoginView;
	public TextView signInView;
	/**
	 * Copied into the redirect map as "third_login_accountType"; onCreate sets it to "google"
	 * before it parses its launch intent.
	 */
	public String thirdPartyName;
	public TextInputLayout accountLayout;
	public TextInputEditText accountInput;
	public TextInputLayout passwordLayout;
	public TextInputEditText passwordInput;
	public TextInputLayout passwordConfirmLayout;
	public TextInputEditText passwordConfirmInput;
	public TextView nextButton;
	public RelativeLayout yearsOldRestrictionView;
	public CheckBox yearsOldCheckBox;
	public boolean callFromSignupApi;
	/**
	 * Set only when running as the account-type package; cleared after one onResult or onError
	 * call so the caller is never answered twice.
	 */
	public AccountAuthenticatorResponse authenticatorResponse = null;
	/**
	 * Stays null until finishWithResult fills it; a null value at finish time makes the
	 * authenticator receive a cancel error instead of a result.
	 */
	public Bundle resultBundle = null;

	/**
	 * Registered in onCreate for "MOTOID_LOGIN_FINISHED" and unregistered and nulled in onDestroy,
	 * so the null check there stops a second unregister.
	 */
	public LoginResultReceiver loginFinishedReceiver = new LoginResultReceiver(3, this);

	/**
	 * Handles only RESULT_OK (-1); canceled results fall straight through to super. Request 10003
	 * builds a token from the "st", "ttl" and "ret" extras and finishes at once. Requests 1000 and
	 * 1001 both start GoogleAccountLoginTask with the chosen account name, sharing one lazily
	 * created progress dialog.
	 */
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == -1) {
			String accountName;
			if (requestCode == 10003) {
				boolean blResult = data.getBooleanExtra("ret", false);

				MotoIdToken mMotoIDToken =
						CryptoProvider.createToken(data
								.getStringExtra("st"), data
								.getStringExtra("ttl"), blResult);

				finishWithResult(blResult, mMotoIDToken);
			} else if (requestCode == 1000) {
				accountName = data.getStringExtra("authAccount");
				Log.i("G", accountName + " was chosen");
				if (progressDialog == null) {
					progressDialog = new ProgressDialog(this);
				}

				new GoogleAccountLoginTask(this, progressDialog, accountName, realmId, packageName, null, this)
				  .execute(new Void[0]);
			} else if (requestCode == 1001) {
				accountName = data.getStringExtra("authAccount");
				Log.d("G", accountName + " was granted");
				if (progressDialog == null) {
					progressDialog = new ProgressDialog(this);
				}
				new GoogleAccountLoginTask(this, progressDialog, accountName, realmId, packageName, null, this)
				  .execute(new Void[0]);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * On success the result holds the account name, meaning the name of an existing account found
	 * for email or else the raw email, plus the account type, the token and its ttl. On failure no
	 * extras are added, so getExtras returns null, resultBundle stays null and the authenticator
	 * gets error 4, "canceled". It calls super.finish because it already does the same reporting
	 * that finish would do.
	 */
	public final void finishWithResult(boolean blResult, MotoIdToken mMotoIDToken) {
		Intent intent = new Intent();
		if (blResult) {
			Account acc = CryptoProvider.findAccount(this, email);
			intent.putExtra("authAccount", acc != null ? acc.name : email);
			intent.putExtra("accountType", "com.motorola.account");
			intent.putExtra("authtoken", mMotoIDToken.token);
			intent.putExtra("authtoken_ttl", mMotoIDToken.ttl);

			resultBundle = intent.getExtras();

			setResult(-1, intent);
		} else {
			resultBundle = intent.getExtras();

			setResult(0, intent);
		}

		// Reporting to the authenticator happens only inside the account-type package, the only
		// place onCreate stores the response.
		if ("com.motorola.account".equals(getPackageName())) {
			if (authenticatorResponse != null) {
				if (resultBundle != null) {
					authenticatorResponse.onResult(resultBundle);
				} else {
					authenticatorResponse.onError(4, "canceled");
				}

				authenticatorResponse = null;
			}
		}

		super.finish();
	}

	/**
	 * Presses caught by isDoubleClick are ignored. Each branch compares the view id with an id
	 * resolved by name at runtime, so a view whose id name is missing from the layout matches no
	 * branch.
	 */
	public void onClick(View v) {
		if (!isDoubleClick()) {
			int vId = v.getId();

			if (vId == ResponseParser.getIdentifier(activity, "id", "img_back")) {
				super.onBackPressed();
				return;
			}

			if (vId == ResponseParser.getIdentifier(activity, "id", "rel_years_old_restriction")) {
				yearsOldCheckBox.setChecked(!yearsOldCheckBox.isChecked());
				return;
			}

			// Checks run in this order: network, empty email, email format, password rules, age
			// box, and only then the register task; only the first failure is shown.
			if (vId == ResponseParser.getIdentifier(activity, "id", "btn_next")) {
				password = passwordInput.getText().toString();
				email = accountInput.getText().toString().trim();
				boolean isNetworkOK = SecurityHubUtils2.isNetworkAvailable(this);


				// When offline, an error dialog is shown and no field is validated.
				if (!isNetworkOK) {
					String content = getString(ResponseParser.getIdentifier(activity, "string", "motoid_lsf_no_network"));
					String leftString = getString(ResponseParser.getIdentifier(activity, "string", "motoid_lsf_network_error"));
					int rightButtonId = ResponseParser.getIdentifier(activity, "string", "motoid_lsf_lenovouser_btn_ok");
					PrefsUtils.showErrorDialog(this, leftString, content, rightButtonId, new EmptyValue(28));

					return;
				}



				if (email.length() == 0) {
					int messageId = ResponseParser.getIdentifier(activity, "string", "motoid_lsf_error_empty_email");
					showFieldError(accountInput, messageId);
				} else if (!Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,}|[0-9]{1,3})(\\]?)$").matcher(email).matches()) {
					int messageId = ResponseParser.getIdentifier(activity, "string", "motoid_lsf_error_wrong_email");
					showFieldError(accountInput, messageId);
				} else {


					String password2 = passwordInput.getText().toString();
					// A mismatch or an empty password is reported on the password field, because
					// showFieldError has no branch for the confirm field.
					if ((!password2.equals(passwordConfirmInput.getText().toString())) || ("".equals(password2)) || (password2.length() == 0)) {
						int messageId = ResponseParser.getIdentifier(activity, "string", "com_lenovo_lsf_erro_password");
						showFieldError(passwordInput, messageId);
					}
					else if (SecurityHubUtils.matchesRegex(password, "(^\\s+.*)|(.*\\s+$)")) {
						int messageId = ResponseParser.getIdentifier(activity, "string", "com_lenovo_lsf_check_password_space_first_last");
						showFieldError(passwordInput, messageId);
					} else if (SecurityHubUtils.matchesRegex(password, "^.*[^\\x00-\\xff].*$")) {
						int messageId = ResponseParser.getIdentifier(activity, "string", "com_lenovo_lsf_check_password_special");
						showFieldError(passwordInput, messageId);
					} else if (SecurityHubUtils.matchesRegex(password, "^.*[^a-zA-Z0-9\\s\\{\\}\\[\\]\\(\\)\\|\\/~#?!@$%^`&*\\\\+=\\\\.,<>\"';:_-].*$")) {
						int messageId = ResponseParser.getIdentifier(activity, "string", "com_lenovo_lsf_check_password_special");
						showFieldError(passwordInput, messageId);
					} else if (SecurityHubUtils.matchesRegex(password, "^.*(.)\\1{2,}.*$")) {
						int messageId = ResponseParser.getIdentifier(activity, "string", "com_lenovo_lsf_check_password_repeat");
						showFieldError(passwordInput, messageId);
					} else if (!SecurityHubUtils.matchesRegex(password, "^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\s\\{\\}\\[\\]\\(\\)\\|\\/~#?!@$%^`&*\\\\+=\\\\.,<>\"';:_-]+$)(?![a-z0-9]+$)(?![a-z\\s\\{\\}\\[\\]\\(\\)\\|\\/~#?!@$%^`&*\\\\+=\\\\.,<>\"';:_-]+$)(?![0-9\\s\\{\\}\\[\\]\\(\\)\\|\\/~#?!@$%^`&*\\\\+=\\\\.,<>\"';:_-]+$)[a-zA-Z0-9\\s\\{\\}\\[\\]\\(\\)\\|\\/~#?!@$%^`&*\\\\+=\\\\.,<>\"';:_-]{8,20}$")) {
						int messageId = ResponseParser.getIdentifier(activity, "string", "com_lenovo_lsf_check_password_rules");
						showFieldError(passwordInput, messageId);
					}
					else if (!yearsOldCheckBox.isChecked()) {
						String tipsStr = activity.getString(ResponseParser.getIdentifier(activity, "string", "motoid_lsf_need_years_old"));

						LayoutInflater mInflater = LayoutInflater.from(activity);
						View mCustomToastView = mInflater.inflate(ResponseParser.getIdentifier(activity, "layout", "motoid_lsf_toast_layout"), null);
						TextView mToastTextView = (TextView)mCustomToastView.findViewById(R.id.tv_toast);
						mToastTextView.setText(tipsStr);
						Toast mToast = new Toast(activity);
						mToast.setDuration(0);
						mToast.setGravity(81, 0, 200);
						mToast.setView(mCustomToastView);
						mToast.getView().setElevation(5.0F);
						mToast.show();
					} else {
						// Built once with the validated email, then executed on the same instance
						// on later presses.
						if (registerTask == null) {
							registerTask =
									new EmailRegisterTask(activity, email, new IndexedTaskCallback(2, this));
						}

						registerTask.execute(new Void[0]);
					}
				}
			} else if (vId == ResponseParser.getIdentifier(activity, "id", "re_login_third_google")) {
				// The Google path checks the age box first, then the network, each with a toast
				// and an early return.
				if (!yearsOldCheckBox.isChecked()) {
					String tipsStr = activity.getString(ResponseParser.getIdentifier(activity, "string", "motoid_lsf_need_years_old"));

					LayoutInflater mInflater = LayoutInflater.from(activity);
					View mCustomToastView = mInflater.inflate(ResponseParser.getIdentifier(activity, "layout", "motoid_lsf_toast_layout"), null);
					TextView mToastTextView = (TextView)mCustomToastView.findViewById(R.id.tv_toast);
					mToastTextView.setText(tipsStr);
					Toast mToast = new Toast(activity);
					mToast.setDuration(0);
					mToast.setGravity(81, 0, 200);
					mToast.setView(mCustomToastView);
					mToast.getView().setElevation(5.0F);
					mToast.show();

					return;
				}



				if (!SecurityHubUtils2.isNetworkAvailable(this)) {
					String tipsStrNetwork = activity.getString(ResponseParser.getIdentifier(activity, "string", "motoid_lsf_no_network"));

					LayoutInflater mInflaterNetwrok = LayoutInflater.from(activity);
					View mCustomToastViewNetwork = mInflaterNetwrok.inflate(ResponseParser.getIdentifier(activity, "layout", "motoid_lsf_toast_layout"), null);
					TextView mToastTextViewNetwork = (TextView)mCustomToastViewNetwork.findViewById(R.id.tv_toast);
					mToastTextViewNetwork.setText(tipsStrNetwork);
					Toast mToastNetwork = new Toast(activity);
					mToastNetwork.setDuration(0);
					mToastNetwork.setGravity(81, 0, 200);
					mToastNetwork.setView(mCustomToastViewNetwork);
					mToastNetwork.getView().setElevation(5.0F);
					mToastNetwork.show();

					return;
				}
				thirdPartyName = "google";
				// With native Google sign-in available, the account picker is opened for
				// "com.google" accounts with request 1000, which onActivityResult handles.
				if (DeviceInfoHelper.isGoogleSignInAvailable(this)) {
					Intent mainIntent = AccountPicker.newChooseAccountIntent(null, null, new String[] { "com.google" }, true, null, null, null, null);
					startActivityForResult(mainIntent, 1000);

					Log.i("RegisterAccountByEmail", "startGoogleApkSignin");
					return;
				}
				// Otherwise a web sign-in URL is built whose redirect is this app's sign-up
				// scheme, so the result comes back through onNewIntent.
				thirdPartyName = "google";
				String deviceID = DeviceInfoHelper.getDeviceId(this);
				String source = DeviceInfoHelper.getSource(this);
				String strurl = "https://auth.example/glbwebauthnv6/phone/sdk/thirdOauth?thirdname=google&redirect=" + buildSignupScheme(this) + "&deviceid=" + deviceID + "&source=" + source;

				boolean chromeUserUsable = false;
				try {
					// Reads the browser's enabled flag; any lookup failure, such as the browser
					// not being installed, leaves it false and selects the in-app web view.
					chromeUserUsable = getPackageManager().getPackageInfo("com.android.chrome", 1).applicationInfo.enabled;
				} catch (Exception e) {
				}

				if (chromeUserUsable)
				{

					// ORing with 0xFF000000 forces the toolbar colour fully opaque, whatever alpha
					// the resource holds.
					int primaryColor = -16777216 | getColor(R.color.moto_lsf_page_background_color);
					int secondColor = getColor(R.color.moto_lsf_page_background_color);
					Bundle defaultColorBundle = new Bundle();
					defaultColorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", primaryColor);
					defaultColorBundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondColor);

					TabIntentBuilder builder = new TabIntentBuilder();
					builder.defaultColorBundle = defaultColorBundle;
					builder.startAnimation = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.slide_out_left);
					Bundle exitAnimation = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_left, R.anim.slide_out_right).toBundle();
					((Intent)builder.intent).putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitAnimation);
					TabIntent mCustomTabsIntent = builder.build();
					((Intent)mCustomTabsIntent.intent).setPackage("com.android.chrome");

					((Intent)mCustomTabsIntent.intent).setData(Uri.parse(strurl));
					// Opens the URL in a custom tab pinned to the browser package, using the
					// slide-in start animation; the exit animation travels as an extra.
					startActivity((Intent)mCustomTabsIntent.intent, (Bundle)mCustomTabsIntent.startAnimationBundle);
				}
				else {
					// Without the browser, the URL opens in ThirdLoginWebView with request 50.
					Intent intent = new Intent(this, ThirdLoginWebView.class);
					intent.putExtra("url", strurl);
					intent.putExtra("thirdname", "google");
					startActivityForResult(intent, 50);
				}
			} else if (vId == ResponseParser.getIdentifier(activity, "id", "tv_privacy_policy")) {
				// Calls prepareWebView before starting the privacy-policy web view.
				Intent intent = new Intent(this, WebViewActivity.class);
				DeviceInfoHelper.prepareWebView(activity);
				intent.putExtra("url", "https://help.example/hc/apps/settings/index.php?type=privacy");
				startActivity(intent);
			}
		}
	}

	/**
	 * In the account-type package, onRequestContinued tells the waiting authenticator caller that
	 * the request is still in progress.
	 */
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if ("com.motorola.account".equals(getPackageName())) {
			authenticatorResponse = ((AccountAuthenticatorResponse)getIntent().getParcelableExtra("accountAuthenticatorResponse"));
			if (authenticatorResponse != null) {
				authenticatorResponse.onRequestContinued();
			}
		}

		activity = this;
		setContentView(ResponseParser.getIdentifier(this, "layout", "motoid_lsf_activity_regist_email"));

		packageName = getIntent().getStringExtra("package_name");
		realmId = getIntent().getStringExtra("realm_id");
		if (TextUtils.isEmpty(realmId)) {
			realmId = getIntent().getStringExtra("rid");
		}
		callFromSignupApi = getIntent().getBooleanExtra("call_from_signup_api", false);
		backButton = ((ImageView)findViewById(ResponseParser.getIdentifier(activity, "id", "img_back")));

		accountLayout = ((TextInputLayout)findViewById(ResponseParser.getIdentifier(activity, "id", "til_account")));
		passwordLayout = ((TextInputLayout)findViewById(ResponseParser.getIdentifier(activity, "id", "til_password")));
		passwordConfirmLayout = ((TextInputLayout)findViewById(ResponseParser.getIdentifier(activity, "id", "til_password_confirm")));
		accountInput = ((TextInputEditText)findViewById(ResponseParser.getIdentifier(activity, "id", "et_account")));
		passwordInput = ((TextInputEditText)findViewById(ResponseParser.getIdentifier(activity, "id", "et_password")));
		passwordConfirmInput = ((TextInputEditText)findViewById(ResponseParser.getIdentifier(activity, "id", "et_password_confirm")));

		TextView password_tip = (TextView)findViewById(ResponseParser.getIdentifier(activity, "id", "tv_password_tip"));
		yearsOldCheckBox = ((CheckBox)findViewById(ResponseParser.getIdentifier(activity, "id", "cb_years_old_restriction")));
		nextButton = ((TextView)findViewById(ResponseParser.getIdentifier(activity, "id", "btn_next")));
		privacyPolicyView = ((TextView)findViewById(ResponseParser.getIdentifier(activity, "id", "tv_privacy_policy")));
		googleLoginView = ((RelativeLayout)findViewById(ResponseParser.getIdentifier(activity, "id", "re_login_third_google")));
		signInView = ((TextView)findViewById(ResponseParser.getIdentifier(activity, "id", "tv_sign_in")));

		yearsOldRestrictionView = ((RelativeLayout)findViewById(ResponseParser.getIdentifier(activity, "id", "rel_years_old_restriction")));

		signInView.setMovementMethod(LinkMovementMethod.getInstance());
		TextView signin_tv = signInView;

		IndexedClickListener signInListener = new IndexedClickListener(6, this);


		String sign_in_tip = getString(ResponseParser.getIdentifier(activity, "string", "motoid_lsf_already_have_account"));
		String sign_in = getString(ResponseParser.getIdentifier(activity, "string", "motoid_lsf_sign_in"));
		SpannableString spannableString = new SpannableString(sign_in_tip + " " + sign_in);

		int i = sign_in_tip.length();
		int j = spannableString.length();
		// The span runs from the end of the tip text to the end of the string, so it covers the
		// space and the sign-in word; 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The link movement method set
		// above is what makes the span respond to taps.
		spannableString.setSpan(new ResendClickableSpan(this, signInListener, 2), i, j, 33);

		signin_tv.setText(spannableString);

		backButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		googleLoginView.setOnClickListener(this);
		privacyPolicyView.setOnClickListener(this);

		yearsOldRestrictionView.setOnClickListener(this);

		// Each of the three fields gets its own watcher, with a distinct index (0, 1, 2).
		accountInput.addTextChangedListener(new FieldTextWatcher(this, 0));
		passwordInput.addTextChangedListener(new FieldTextWatcher(this, 1));
		passwordConfirmInput.addTextChangedListener(new FieldTextWatcher(this, 2));

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("MOTOID_LOGIN_FINISHED");
		LocalBroadcastManager.getInstance(this).registerReceiver(loginFinishedReceiver, intentFilter);
		// The Google web sign-in's redirect (opened from the login screen or from a web view above this screen)
		// starts a new screen: it is taken as onNewIntent takes it.
		thirdPartyName = "google";
		onNewIntent(getIntent());
	}

	public final void onNewIntent(Intent intent) {
		if (intent != null) {
			String appkey = null;
			String accessToken = null;
			String thirdAccountType = null;
			String data = intent.getDataString();
			if ((data != null) && (data.startsWith(buildSignupScheme(this)))) {
				thirdAccountType = thirdPartyName;

				// The redirect carries its result as key=value pairs after "<scheme>://"
				String str = buildSignupScheme(this);
				String data1 = data.substring(data.indexOf(str) + str.length() + "://".length());
				Log.i("RegisterAccountByEmail", "data:   received");
				try {
					HashMap map = new HashMap();
					String[] results = data1.split("&");
					for (int i = 0; i < results.length; i++) {
						String item = results[i];
						// Splitting with limit 2 keeps any "=" inside a value; items with no "="
						// are skipped. Keys and values are URL-decoded, and keys are trimmed.
						String[] result = item.split("=", 2);
						if (result.length > 1) {
							map.put(URLDecoder.decode(result[0], "UTF-8").trim(), URLDecoder.decode(result[1], "UTF-8"));
						}
					}

					map.put("third_login_accountType", thirdAccountType);

					// "errors" takes priority over "code"; when both are missing, or the value is
					// "200" in any case, the success branch runs.
					String b2errors = (String)map.get("errors");

					if (b2errors == null) {
						b2errors = (String)map.get("code");
					}

					if ((b2errors != null) && (!"200".equalsIgnoreCase(b2errors))) {
						// This is a substring test, so any value containing 191 matches, and it is
						// checked before 193.
						if (b2errors.contains("191")) {
							String tipsStr = activity.getString(ResponseParser.getIdentifier(this, "string", "motoid_lsf_error_uss_0191"));

							LayoutInflater mInflater = LayoutInflater.from(activity);
							View mCustomToastView = mInflater.inflate(ResponseParser.getIdentifier(activity, "layout", "motoid_lsf_toast_layout"), null);
							TextView mToastTextView = (TextView)mCustomToastView.findViewById(R.id.tv_toast);
							mToastTextView.setText(tipsStr);
							Toast mToast = new Toast(activity);
							mToast.setDuration(0);
							mToast.setGravity(81, 0, 200);
							mToast.setView(mCustomToastView);
							mToast.getView().setElevation(5.0F);
							mToast.show();
						} else if (b2errors.contains("193")) {
							String tipsStr = activity.getString(ResponseParser.getIdentifier(this, "string", "motoid_lsf_error_uss_0193"));

							LayoutInflater mInflater = LayoutInflater.from(activity);
							View mCustomToastView = mInflater.inflate(ResponseParser.getIdentifier(activity, "layout", "motoid_lsf_toast_layout"), null);
							TextView mToastTextView = (TextView)mCustomToastView.findViewById(R.id.tv_toast);
							mToastTextView.setText(tipsStr);
							Toast mToast = new Toast(activity);
							mToast.setDuration(0);
							mToast.setGravity(81, 0, 200);
							mToast.setView(mCustomToastView);
							mToast.getView().setElevation(5.0F);
							mToast.show();
						} else {
							String tipsStr = activity.getString(ResponseParser.getIdentifier(this, "string", "motoid_lsf_no_network"));

							LayoutInflater mInflater = LayoutInflater.from(activity);
							View mCustomToastView = mInflater.inflate(ResponseParser.getIdentifier(activity, "layout", "motoid_lsf_toast_layout"), null);
							TextView mToastTextView = (TextView)mCustomToastView.findViewById(R.id.tv_toast);
							mToastTextView.setText(tipsStr);
							Toast mToast = new Toast(activity);
							mToast.setDuration(0);
							mToast.setGravity(81, 0, 200);
							mToast.setView(mCustomToastView);
							mToast.getView().setElevation(5.0F);
							mToast.show();
						}
					} else {
						String isbd = (String)map.get("isbd");
						// isbd "0" logs in through ThirdPartyLoginTask with the appkey and
						// accesstoken from the map; "1" hands the whole map to loginWithParams;
						// any other value, or none, does nothing and shows no message.
						if ("0".equals(isbd)) {
							// A new dialog is shown with the logging-in message; an existing
							// dialog is only shown again, with its message unchanged.
							if (progressDialog == null) {
								progressDialog = new ProgressDialog(this);
								PrefsUtils.showProgressDialog(getBaseContext(), progressDialog, getString(ResponseParser.getIdentifier(activity, "string", "motoid_lsf_login_common_logining")));
							}
							else {
								progressDialog.show();
							}

							appkey = (String)map.get("appkey");
							accessToken = (String)map.get("accesstoken");
							new ThirdPartyLoginTask(this, progressDialog, appkey, packageName, realmId, null, accessToken, null, thirdAccountType, this).execute(new Void[0]);
						} else if ("1".equals(isbd)) {
							loginWithParams(map);
						}
					}
				} catch (UnsupportedEncodingException e) {
					// A decoding failure is only logged; the intent still reaches super.
					Log.i("RegisterAccountByEmail", e.toString());
				}
			}
		}

		super.onNewIntent(intent);
	}

	/**
	 * Cancels a pending register task and unregisters the receiver, nulling both so that repeated
	 * calls are skipped.
	 */
	public final void onDestroy() {
		if (registerTask != null) {
			registerTask.cancel(true);
			registerTask = null;
		}

		if (loginFinishedReceiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(loginFinishedReceiver);
			loginFinishedReceiver = null;
		}

		super.onDestroy();
	}

	@Override
	public final void onAuthFinished(boolean blResult, String email, MotoIdToken mMotoIDToken) {
		this.email = email;
		finishWithResult(blResult, mMotoIDToken);
	}

	@Override
	public final void onOauthIntent(Intent intent) {

	}

	/**
	 * Builds the package name plus ".openapp.lenovoid.signup"; for package "p" this is
	 * "p.openapp.lenovoid.signup". It is used both as the web redirect and as the prefix test in
	 * onNewIntent.
	 */
	public static String buildSignupScheme(RegisterAccountByEmail instance) {
		return instance.getPackageName() + ".openapp." + "lenovoid" + "." + "signup";
	}

	/**
	 * Also used by the back button and any finish without a result: in the account-type package,
	 * the authenticator gets the stored bundle, or "canceled" when none was set.
	 */
	public final void finish() {
		if ("com.motorola.account".equals(getPackageName())) {
			if (authenticatorResponse != null) {
				if (resultBundle != null) {
					authenticatorResponse.onResult(resultBundle);
				} else {
					authenticatorResponse.onError(4, "canceled");
				}

				authenticatorResponse = null;
			}
		}

		super.finish();
	}

	/**
	 * Maps only the account and password inputs to their layouts; any other view is ignored. The
	 * message is a string resource id.
	 */
	public final void showFieldError(View view, int message) {
		if (view.getId() == ResponseParser.getIdentifier(this, "id", "et_account")) {
			accountLayout.setError(getString(message));
		} else if (view.getId() == ResponseParser.getIdentifier(this, "id", "et_password")) {
			passwordLayout.setError(getString(message));
		}
	}

	/**
	 * Reuses the progress dialog, resetting its message to logging-in, then starts ParamsLoginTask
	 * with realmId as its argument when set, or with no arguments when realmId is null.
	 */
	public final void loginWithParams(HashMap map) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			PrefsUtils.showProgressDialog(getBaseContext(), progressDialog, getString(ResponseParser.getIdentifier(activity, "string", "motoid_lsf_login_common_logining")));
		} else {
			PrefsUtils.setProgressMessage(progressDialog, getString(ResponseParser.getIdentifier(activity, "string", "motoid_lsf_login_common_logining")));
			progressDialog.show();
		}

		if (realmId != null)
			new ParamsLoginTask(this, map, 0).execute(new String[] { realmId });
		else
			new ParamsLoginTask(this, map, 1).execute(new String[0]);
	}
}
