/*
 * Robolectric tests that drive the account activities end to end against an account server started
 * for each test. They fill in fields, click, and follow each started activity by building it from
 * the recorded intent. They then check what the server stored and which user name the app saved.
 * AsyncTasks run inline, so results wait only on the main looper, which click() drains. Tests that
 * need an existing account either sign up through the screens with signUp() or put the account on
 * the server directly.
 */
package com.lenovo.lsf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.TextView;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.google.android.material.textfield.TextInputLayout;
import com.lenovo.lsf.account.PsUserSettingActivity;
import com.lenovo.lsf.lenovoid.ui.AccountInfoActivity;
import com.lenovo.lsf.ucrop.UCropActivity;
import com.lenovo.lsf.lenovoid.ui.PsLoginActivity;
import com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmail;
import com.lenovo.lsf.lenovoid.ui.ServiceProtocolActivity;
import com.lenovo.lsf.lenovoid.ui.ThirdLoginWebView;
import com.lenovo.lsf.lenovoid.ui.WebViewActivity;
import com.lenovo.lsf.lenovoid.ui.TwoStepVerifyByCodeActivity;
import com.motorola.motoaccount.AccountServerStandIn;
import com.motorola.motoaccount.MotoSecureUtils;
import com.motorola.motoaccount.SharedValues;
import com.motorola.securityhub.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Settings entry, sign-up, log-in, password reset, Google on the web, two-step verification, account info and web pages through the account screens against the account server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountSignInTest {
    static final String EMAIL = "ada@example.com";
    /**
     * The one address and password shared by the sign-up, log-in and reset tests; the reset test
     * later switches to a different password.
     */
    static final String PASSWORD = "Lovelace#1815";
    /**
     * Reassigned in every setUp, so each test reads the accounts and sent codes of its own server.
     */
    AccountServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AccountServerStandIn.start();
        com.motorola.motoaccount.SecurePrefs.invalidate();
        // A fixed ANDROID_ID gives the account code the same device identifier in every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The account tasks run their request at once; their results come back through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // Puts Robolectric's AsyncTask executor back, so the inline override does not reach other
        // test classes.
        ShadowPausedAsyncTask.reset();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // A null intent becomes a plain explicit intent for the class; setup() takes the activity
        // through create, start and resume.
        return Robolectric.buildActivity(cls, intent == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : intent).setup().get();
    }

    /** The activity that the given one started last, built and resumed. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity consumes the recorded intent, so successive calls see successive
        // starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class check fails fast when the flow went to a different screen than expected.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /**
     * Sets the text directly, without key events, so only text watchers see the change.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click delivers the results that inline tasks posted back, so the next
        // line sees the finished request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static CharSequence error(Activity activity, int id) {
        // Null while the field shows no error.
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    /** The sign-up form filled in for the address and sent. */
    static RegisterAccountByEmail signUpForm(String email) {
        RegisterAccountByEmail form = start(RegisterAccountByEmail.class, null);
        type(form, R.id.et_account, email);
        type(form, R.id.et_password, PASSWORD);
        type(form, R.id.et_password_confirm, PASSWORD);
        ((CheckBox) form.findViewById(R.id.cb_years_old_restriction)).setChecked(true);
        // The age checkbox is ticked before Next is pressed on every form this helper sends.
        click(form, R.id.btn_next);
        return form;
    }

    /** Signs EMAIL up through the three sign-up screens with the code that the stand-in e-mailed. */
    void signUp() {
        // signUp reads the "#1" entry for the address, the reset test reads "#2" and the two-step
        // tests read "#3".
        Activity code = next(signUpForm(EMAIL), com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmailFirstStepActivity.class);
        // The code screen asks for its code when it opens; idling lets that request complete so
        // the server has the code recorded.
        shadowOf(Looper.getMainLooper()).idle();
        type(code, R.id.et_verification_code, server.sentCodes.get(EMAIL + "#1"));
        click(code, R.id.btn_next);
        Activity names = next(code, com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmailSecondStepActivity.class);
        type(names, R.id.et_first_name, "Ada");
        type(names, R.id.et_last_name, "Lovelace");
        click(names, R.id.btn_create_account);
        // A finishing last screen is the only sign checked here; signUpThenLogIn goes on to check
        // the first name the server stored.
        assertTrue(names.isFinishing());
    }

    static PsLoginActivity logIn(String email, String password) {
        PsLoginActivity login = start(PsLoginActivity.class, null);
        type(login, R.id.et_account, email);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return login;
    }

    static String signedIn() {
        return MotoSecureUtils.getStoredUserName(RuntimeEnvironment.getApplication());
    }

    @Test
    public void signUpThenLogIn() {
        signUp();
        assertEquals("Ada", server.accounts.get(EMAIL).firstName);
        com.motorola.motoaccount.Alignments.saveUserName(RuntimeEnvironment.getApplication(), "");
        PsLoginActivity login = logIn(EMAIL, PASSWORD);
        // Log-in must finish with RESULT_OK and leave the address as the stored user name.
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(EMAIL, signedIn());
    }

    @Test
    public void signUpTakesAnAddressWithALongTopLevelDomain() {
        // A top-level domain longer than three letters must pass the address check: no field
        // error, and the flow moves on to the code screen.
        RegisterAccountByEmail form = signUpForm("ada@example.online");
        assertNull(error(form, R.id.til_account));
        next(form, com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmailFirstStepActivity.class);
    }

    @Test
    public void settingsEntryOpensLoginWithoutAccountAndAccountInfoWithOne() {
        Activity entry = start(PsUserSettingActivity.class, null);
        // With no account, the settings entry forwards to log-in.
        next(entry, PsLoginActivity.class);
        signUp();
        com.motorola.motoaccount.Alignments.saveUserName(RuntimeEnvironment.getApplication(), "");
        logIn(EMAIL, PASSWORD);
        entry = start(PsUserSettingActivity.class, null);
        // After sign-up and log-in the same entry forwards to account info, which joins the first
        // and last names with a space.
        Activity info = next(entry, AccountInfoActivity.class);
        assertEquals("Ada Lovelace", ((TextView) info.findViewById(R.id.tv_account_name)).getText().toString());
    }

    @Test
    public void avatarPickedAndCroppedIsUploadedAndShown() throws Exception {
        signUp();
        AccountInfoActivity info = start(AccountInfoActivity.class, null);
        // Granted up front, so choosing the gallery does not stop for a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        click(info, R.id.img_avatar);
        ((android.app.Dialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).findViewById(R.id.ll_gallery).performClick();
        // Opening the gallery option from the avatar dialog records a start-for-result, and this
        // takes that request.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        // Builds a 600×300 blue picture whose left 300×300 square is red. If the frame stayed on
        // the centred square (x 150 to 450), output pixel 180 of 200 would map to x 420 and read
        // blue. Red there shows the drag moved the frame left.
        Bitmap bitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        int[] red = new int[300 * 300];
        java.util.Arrays.fill(red, Color.RED);
        bitmap.setPixels(red, 0, 300, 0, 0, 300, 300);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the file as the gallery result, which makes the info screen start the cropper.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        UCropActivity cropper = start(UCropActivity.class, crop.intent);
        // Drag the picture to the right: the frame then shows its left (red) side.
        View image = cropper.cropView.getCropImageView();
        long now = android.os.SystemClock.uptimeMillis();
        // A 200 px drag to the right, in two moves over 150 ms.
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 200, 100, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 300, 100, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 300, 100, 0));
        click(cropper, R.id.btn_crop_done);
        // The cropper's result is handed back to the info screen here, since the two activities
        // were built separately.
        shadowOf(info).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The decode and the upload run on the thread pool: wait for them through the main looper.
        for (int i = 0; i < 300 && !(info.avatarImage.getDrawable() instanceof BitmapDrawable); i++) {
            // Polls up to 300 times at 50 ms, about 15 s, and stops as soon as the avatar view
            // holds a bitmap.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        byte[] uploaded = server.accounts.get(EMAIL).avatar;
        Bitmap stored = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        // The uploaded avatar must be a 200×200 image.
        assertEquals(200, stored.getWidth());
        assertEquals(200, stored.getHeight());
        assertTrue(Color.red(stored.getPixel(180, 100)) > 200 && Color.blue(stored.getPixel(180, 100)) < 60);
        assertTrue(info.avatarImage.getDrawable() instanceof BitmapDrawable);
    }

    static String served(Activity activity) throws Exception {
        // Takes the URL the page loaded and checks that the server answers it with 200, so a link
        // to a path the server lacks fails.
        String url = shadowOf((android.webkit.WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(url).openConnection()).getResponseCode());
        return url;
    }

    @Test
    public void webPagesOpenFromTheAccountServer() throws Exception {
        // The service-protocol page must come from the server's static path.
        assertTrue(served(start(ServiceProtocolActivity.class, null)).startsWith(server.url + "/staticid/"));
        RegisterAccountByEmail form = start(RegisterAccountByEmail.class, null);
        ((CheckBox) form.findViewById(R.id.cb_years_old_restriction)).setChecked(true);
        // The third-party button on the sign-up form must open the web sign-in page on the server.
        click(form, R.id.re_login_third_google);
        assertTrue(served(next(form, ThirdLoginWebView.class)).startsWith(server.url + "/glbwebauthnv6/phone/sdk/thirdOauth?thirdname=google"));
        signUp();
        AccountInfoActivity info = start(AccountInfoActivity.class, null);
        click(info, R.id.cl_personal);
        // The personal-info row must open the server's account page with its parameters.
        assertTrue(served(next(info, WebViewActivity.class)).startsWith(server.url + "/account-page/OUserInfo?params="));
    }

    @Test
    public void googleSignInOnTheWebSignsTheAccountIn() throws Exception {
        // The controller is kept so the redirect can reach this same form as a new intent.
        org.robolectric.android.controller.ActivityController<RegisterAccountByEmail> controller =
                Robolectric.buildActivity(RegisterAccountByEmail.class).setup();
        RegisterAccountByEmail form = controller.get();
        ((CheckBox) form.findViewById(R.id.cb_years_old_restriction)).setChecked(true);
        click(form, R.id.re_login_third_google);
        Intent page = shadowOf(form).getNextStartedActivityForResult().intent;
        // The Google page, as the browser posts it: it sends the app's redirect scheme back with a token.
        Uri back = WebSignInTest.browse(new Intent().setData(Uri.parse(SharedValues.pageUrl(page.getStringExtra("url")))), "email=alan%40example.com");
        // The redirect arrives as a VIEW intent on the form that started the sign-in; after
        // idling, the returned account must be signed in and the form finishing.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, back));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("alan@example.com", signedIn());
        assertTrue(form.isFinishing());
    }

    @Test
    public void googleOnTheLoginScreenWithoutPlayServicesSignsInOnTheWeb() throws Exception {
        // A device account of that type is present, yet the button must still go to the web page.
        shadowOf(android.accounts.AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new android.accounts.Account("alan@example.com", "com.google"));
        PsLoginActivity login = start(PsLoginActivity.class, null);
        click(login, R.id.btn_google_login);
        String page = served(next(login, ThirdLoginWebView.class));
        assertTrue(page.startsWith(server.url + "/glbwebauthnv6/phone/sdk/thirdOauth?thirdname=google"));
        // The redirect opens the sign-up screen, which finishes the sign-in.
        Uri back = WebSignInTest.browse(new Intent().setData(Uri.parse(page)), "email=alan%40example.com");
        // Here the redirect is delivered to a newly started sign-up screen, which completes the
        // sign-in.
        start(RegisterAccountByEmail.class, new Intent(Intent.ACTION_VIEW, back, RuntimeEnvironment.getApplication(), RegisterAccountByEmail.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("alan@example.com", signedIn());
    }

    @Test
    public void wrongPasswordShowsItsErrorAndSignsNobodyIn() {
        // Puts the account straight on the server, bypassing the sign-up screens.
        server.addAccount(EMAIL, PASSWORD, "Ada", "Lovelace");
        PsLoginActivity login = logIn(EMAIL, "Wrong#Password1");
        // A wrong password puts its error under the password field and saves no user name.
        assertEquals(login.getString(R.string.motoid_lsf_lenovouser_login_error2), error(login, R.id.til_password));
        assertNull(signedIn());
        login = logIn("nobody@example.com", PASSWORD);
        // An unknown address puts a different error under the account field.
        assertEquals(login.getString(R.string.motoid_lsf_error_uss_0103), error(login, R.id.til_account));
    }

    static void wrongCode(TwoStepVerifyByCodeActivity twoStep, String code) throws InterruptedException {
        // Always types a code that differs from the real one: 654321 when the real code is 123456,
        // otherwise 123456.
        type(twoStep, R.id.et_verification_code, code.equals("123456") ? "654321" : "123456");
        click(twoStep, R.id.btn_verify);
        Thread.sleep(500); // a second tap within 500 ms counts as a double click
    }

    @Test
    public void threeWrongTwoStepCodesOpenTheAbnormalAccountScreen() throws InterruptedException {
        server.addAccount(EMAIL, PASSWORD, "Ada", "Lovelace");
        TwoStepVerifyByCodeActivity twoStep = next(logIn(EMAIL, PASSWORD), TwoStepVerifyByCodeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        String code = server.sentCodes.get(EMAIL + "#3");
        // After three wrong codes, the correct fourth is still refused and the abnormal-account
        // screen opens instead.
        for (int i = 0; i < 3; i++) {
            wrongCode(twoStep, code);
        }
        type(twoStep, R.id.et_verification_code, code);
        click(twoStep, R.id.btn_verify);
        assertNull(signedIn());
        Activity abnormal = next(twoStep, com.lenovo.lsf.lenovoid.ui.AccountAbnormalActivity.class);
        assertTrue(((TextView) abnormal.findViewById(R.id.tv_error_info)).getText().toString()
                .startsWith(abnormal.getString(R.string.motoid_lsf_error_too_many_attempts)));
    }

    @Test
    public void twoStepCodeFinishesTheLogInAndAWrongOneShowsItsError() throws InterruptedException {
        // Registered on another device: this one must pass two-step verification.
        server.addAccount(EMAIL, PASSWORD, "Ada", "Lovelace");
        // An account added on the server is sent to two-step verification on log-in.
        PsLoginActivity login = logIn(EMAIL, PASSWORD);
        // Turned while the resend countdown runs, the screen comes back with it.
        TwoStepVerifyByCodeActivity twoStep = Robolectric.buildActivity(TwoStepVerifyByCodeActivity.class, shadowOf(login).getNextStartedActivity()).setup().recreate().get();
        // Idling lets the code request finish so the server has recorded the "#3" code.
        shadowOf(Looper.getMainLooper()).idle();
        String code = server.sentCodes.get(EMAIL + "#3");
        wrongCode(twoStep, code);
        assertEquals(twoStep.getString(R.string.motoid_lsf_error_uss_0140), error(twoStep, R.id.til_code));
        assertNull(signedIn());
        type(twoStep, R.id.et_verification_code, code);
        click(twoStep, R.id.btn_verify);
        assertTrue(twoStep.isFinishing());
        assertEquals(EMAIL, signedIn());
        // Hands the two-step result back to the log-in screen by hand; the log-in then finishes
        // too.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, shadowOf(twoStep).getResultCode(), shadowOf(twoStep).getResultIntent());
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordResetLetsTheNewPasswordLogIn() {
        signUp();
        com.motorola.motoaccount.Alignments.saveUserName(RuntimeEnvironment.getApplication(), "");
        PsLoginActivity login = start(PsLoginActivity.class, null);
        // Forgot password leads through the address, code and new-password screens.
        click(login, R.id.tv_forgot_password);
        Activity find = next(login, com.lenovo.lsf.lenovoid.ui.FindPasswordActivity.class);
        type(find, R.id.et_account, EMAIL);
        click(find, R.id.btn_next);
        Activity code = next(find, com.lenovo.lsf.lenovoid.ui.FindPasswordFirstStepActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        type(code, R.id.et_verification_code, server.sentCodes.get(EMAIL + "#2"));
        click(code, R.id.btn_next);
        Activity reset = next(code, com.lenovo.lsf.lenovoid.ui.FindPasswordSecondStepActivity.class);
        type(reset, R.id.et_password, "Babbage#1791x");
        type(reset, R.id.et_password_confirm, "Babbage#1791x");
        click(reset, R.id.btn_next);
        assertEquals(52, shadowOf(reset).getResultCode());
        // After the reset, the old password gets the wrong-password error and the new one
        // completes log-in.
        assertEquals(login.getString(R.string.motoid_lsf_lenovouser_login_error2), error(logIn(EMAIL, PASSWORD), R.id.til_password));
        assertTrue(logIn(EMAIL, "Babbage#1791x").isFinishing());
        assertEquals(EMAIL, signedIn());
    }
}
