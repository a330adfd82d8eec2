/*
 * Drives a full web sign-in and log-out against an in-process AccountServerStandIn. accountAction
 * runs ActionTask and captures the browser intent that WebAuthActivity launches, browse posts a
 * form to that intent's URL and reads the 302 Location, and redirect hands that URI to a fresh
 * WebAuthActivity as an ACTION_VIEW intent. await polls a condition while draining the main
 * looper, because sign-in and the later ticket, user-info and account-check callbacks finish
 * asynchronously. The order matters: sign in first, then fetch the ticket that checkAccount needs,
 * then open the manage-account page while signed in and follow its redirect to sign out.
 */
package com.lenovo.lsf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.motorola.motoaccount.AccountServerStandIn;
import com.motorola.motoaccount.ActionTask;
import com.motorola.motoaccount.MotoIdApi;
import com.motorola.motoaccount.MotoIdApiManager;
import com.motorola.motoaccount.ui.WebAuthActivity;
import com.motorola.motoaccount.utils.OnCheckAccountListener;
import com.motorola.motoaccount.utils.OnStInfoListener;
import com.motorola.motoaccount.utils.OnUkiInfoListener;
import com.motorola.motoaccount.utils.StInfo;
import com.motorola.motoaccount.utils.UkiInfo;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web sign-in: the account entry's action 4 through WebAuthActivity, the stand-in's sign-in page as the browser, the redirect and log-out. */
@RunWith(RobolectricTestRunner.class)
public class WebSignInTest {
    /** What the browser does with the page WebAuthActivity opened: posts the form (hidden fields plus extra) and returns the redirect. */
    static Uri browse(Intent browser, String extra) throws Exception {
        // The POST goes to the page URL from the browser intent's data, query string included.
        HttpURLConnection post = (HttpURLConnection) new URL(browser.getData().toString()).openConnection();
        // Redirects must not be followed here, or the connection would chase the Location and the
        // 302 status and header the test needs would be lost.
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        // The body has to be written before getResponseCode, which sends the request.
        try (OutputStream out = post.getOutputStream()) {
            // The caller passes extra already form-encoded; an empty string sends an empty body.
            out.write(extra.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, post.getResponseCode());
        return Uri.parse(post.getHeaderField("Location"));
    }

    /** Starts action 4 of the account entry and returns the browser intent that WebAuthActivity launched. */
    static Intent accountAction(Activity host, boolean loggedIn) {
        // mutableStateOf with structural equality wraps loggedIn in the Compose state that
        // ActionTask takes. With false the test expects a sign-in page; with true it expects the
        // manageAccount page.
        new ActionTask(host, androidx.compose.runtime.SnapshotStateKt.mutableStateOf(loggedIn, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()), 4).get();
        Intent start = shadowOf(host).getNextStartedActivity();
        // setup drives the activity through its start-up so that it launches the browser. That
        // intent is then read from the activity's shadow, not from host.
        WebAuthActivity auth = Robolectric.buildActivity(WebAuthActivity.class, start).setup().get();
        return shadowOf(auth).getNextStartedActivityForResult().intent;
    }

    /**
     * Delivers a redirect URI the way the system would, as an ACTION_VIEW intent to a new
     * WebAuthActivity. Its effects can land later, so callers pair this with await where needed.
     */
    static void redirect(Uri uri) {
        Robolectric.buildActivity(WebAuthActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup();
    }

    /**
     * Tries up to 600 times with 25 ms sleeps, about 15 seconds. It idles the main looper after
     * each sleep so posted callbacks can run, and the final assertTrue fails the test if the
     * condition never held.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Stores either the result or the failure message prefixed with "failed", so the test can tell
     * the two outcomes apart by that prefix.
     */
    static OnCheckAccountListener checked(AtomicReference<String> answer) {
        return new OnCheckAccountListener() {
            public void onResult(String result) { answer.set(result); }
            public void onFail(String msg) { answer.set("failed " + msg); }
        };
    }

    @Test
    public void redirectSignsInAndLogOutSignsOut() throws Exception {
        // Registers one account whose password must match the form posted below.
        AccountServerStandIn server = AccountServerStandIn.start();
        server.addAccount("grace@example.com", "Hopper#1906", "Grace", "Hopper");
        MotoIdApi api = MotoIdApiManager.getInstance();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The api comes from a shared instance, so the sign-in step only proves something if it
        // starts signed out.
        assertFalse(api.isLoggedIn());

        Intent browser = accountAction(host, false);
        // The authorize URL must ask for PKCE with the S256 method.
        assertEquals("S256", browser.getData().getQueryParameter("code_challenge_method"));
        Uri back = browse(browser, "email=grace%40example.com&password=Hopper%231906");
        // The state echoed in the redirect must equal the state sent, which ties the answer to
        // this request.
        assertEquals(browser.getData().getQueryParameter("state"), back.getQueryParameter("state"));
        redirect(back);
        // The user name appears only after the redirect has been handled asynchronously, so the
        // test waits for it instead of checking at once.
        await(() -> "grace@example.com".equals(api.getUserName()));
        assertTrue(api.isLoggedIn());

        AtomicReference<String> ticket = new AtomicReference<>();
        AtomicReference<String> uid = new AtomicReference<>();
        // Both listeners record a prefixed message on failure, so the await below still ends if a
        // call fails.
        api.getStData(new OnStInfoListener() {
            public void onResult(StInfo stInfo) { ticket.set(stInfo.getLpsust()); }
            public void onFail(String error) { ticket.set("failed " + error); }
        });
        api.getUkiInfo(new OnUkiInfoListener() {
            public void onResult(UkiInfo ukiInfo) { uid.set(ukiInfo.getUid()); }
            public void onFail(String msg) { uid.set("failed " + msg); }
        });
        await(() -> ticket.get() != null && uid.get() != null);
        // checkAccount below needs a real ticket, not a failure message.
        assertFalse(ticket.get().startsWith("failed"));
        // The account check hashes the password as the log-in does: the right one passes, a wrong one fails.
        AtomicReference<String> right = new AtomicReference<>();
        AtomicReference<String> wrong = new AtomicReference<>();
        // Both checks use the same ticket and an empty last argument; only the password differs,
        // by one digit.
        api.checkAccount(host, "grace@example.com", "Hopper#1906", ticket.get(), "", checked(right));
        api.checkAccount(host, "grace@example.com", "Hopper#1907", ticket.get(), "", checked(wrong));
        await(() -> right.get() != null && wrong.get() != null);
        assertFalse(right.get().startsWith("failed"));
        assertTrue(wrong.get().startsWith("failed"));
        // The uid from getUkiInfo must be the userId the server assigned to this account.
        assertEquals(server.accounts.get("grace@example.com").userId, uid.get());

        // Now that the user is signed in, the same action opens the manage-account page instead of
        // the sign-in page.
        Intent page = accountAction(host, true);
        assertTrue(page.getData().getPath().endsWith("/manageAccount"));
        // Posting an empty form to that page gives a redirect; once it is handled, the api is
        // expected to be signed out at once, with no await.
        redirect(browse(page, ""));
        assertFalse(api.isLoggedIn());
    }
}
