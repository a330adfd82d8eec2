/*
 * Checks the firmware screen's text against values the test reads itself: the ADB setting, the
 * native library state, the root flags, the security score and the build display string. screen
 * polls the first child of the content frame, idling the main looper between reads, until both the
 * expected line and the score line are present. The test then turns ADB off, pauses and resumes
 * the same activity, and polls again, so the screen must refresh on resume.
 */
package com.motorola.securityhub.ui.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alvonor.firmwareseclib.FirmwareSecLib;
import com.motorola.motoaccount.RootStatus;
import com.motorola.motoaccount.SecuritySnapshot;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The firmware screen shows what FirmwareViewModel and FirmwareRepository compute on this machine. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareActivityTest {
    /** The screen's text once it holds the expected line; the checks run partly on the IO dispatcher. */
    private static String screen(FirmwareActivity activity, String expected) throws InterruptedException {
        // The first child of the content frame is cast to a TextView that holds all the lines.
        ViewGroup content = activity.findViewById(android.R.id.content);
        String text = "";
        // Runs at most 1500 passes of 10 ms, about 15 seconds. On timeout it returns the last
        // text, and the caller's assertion fails with that text as its message.
        for (int i = 0; i < 1500 && !(text.contains(expected) && text.contains("Security score")); i++) {
            // Runs the posted main-thread work so that results from the IO dispatcher reach the
            // view.
            ShadowLooper.idleMainLooper();
            text = ((TextView) content.getChildAt(0)).getText().toString();
            Thread.sleep(10);
        }
        return text;
    }

    @Test
    public void showsAdbOnThenOffAndTheRootStatusOfTheNotLoadedLibrary() throws InterruptedException {
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        ActivityController<FirmwareActivity> controller = Robolectric.buildActivity(FirmwareActivity.class).setup();
        FirmwareActivity activity = controller.get();
        String text = screen(activity, "USB debugging (ADB): on");
        assertTrue(text, text.contains("USB debugging (ADB): on"));

        // The native library is asserted to be unloaded, so the native root line must say so.
        assertFalse(FirmwareSecLib.libraryLoaded);
        assertTrue(text, text.contains("Native root check: library not loaded"));
        // The expected root and score lines are built from the view model's own snapshot, so they
        // check the wording rather than particular values.
        SecuritySnapshot snapshot = (SecuritySnapshot) activity.getViewModel().firmwareState.getValue();
        RootStatus root = snapshot.getRootStatus();
        // rooted must be false, while the detected wording follows isDetected whatever its value.
        assertFalse(root.getRooted());
        assertTrue(text, text.contains("Root: " + (root.isDetected() ? "detected" : "not detected")));
        assertTrue(text, text.contains("Security score: " + snapshot.getSafety().securityScore + ", issues: " + snapshot.getSafety().issueCount));
        assertTrue(text, text.contains("Firmware: " + android.os.Build.DISPLAY));

        Settings.Global.putInt(activity.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        // Pause and resume reuse the activity, so the new ADB line must come from a check run
        // again on resume.
        controller.pause().resume();
        text = screen(activity, "USB debugging (ADB): off");
        assertTrue(text, text.contains("USB debugging (ADB): off"));
    }
}
