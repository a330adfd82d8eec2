/*
 * Starts the manifest's Application, builds one activity from either the launcher intent or a
 * component named by a system property, and saves a PNG of what it shows. System properties steer
 * the run: run.component picks the activity, run.extra.* adds string extras, and run.bonded sets
 * up a paired Bluetooth device before the activity is built. After setup, activities that finish
 * at once are followed to the in-package activity they started. The decor view and any other open
 * windows are then drawn onto one bitmap, and the texts of both the View and the Compose trees are
 * printed.
 */
package com.motorola.securityhub;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * What `bash build/run.sh [Component]` runs: the Application from the manifest, then the launcher
 * activity (or the one named by -Drun.component), a screenshot in target/screens and the texts on
 * screen. Not a test of its own: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // The account screens talk to the account server: its stand-in runs on loopback for them.
        com.motorola.motoaccount.AccountServerStandIn.start();
        // An empty value, the default, selects the launcher intent.
        String name = System.getProperty("run.component", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                System.out.println("no launcher activity in the manifest: the application started, nothing more to show");
                return;
            }
        } else {
            // A leading dot is read as relative to the app's package, so .Foo becomes the package
            // name followed by .Foo.
            if (name.startsWith(".")) {
                name = app.getPackageName() + name;
            }
            intent = new Intent().setComponent(new ComponentName(app, name));
        }
        // -Drun.extra.<name>=<value> gives the activity a string extra.
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("run.extra.")) {
                intent.putExtra(key.substring("run.extra.".length()), System.getProperty(key));
            }
        }
        // -Drun.bonded=<name>: Robolectric's Bluetooth adapter holds a bonded device of that name, and the
        // nearby-devices permission is granted.
        String bonded = System.getProperty("run.bonded", "");
        if (!bonded.isEmpty()) {
            // The permission and the feature are set before the adapter is read, so the activity
            // finds Bluetooth both present and allowed.
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
            Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
            BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
            // The address is fixed; only the device name comes from the property.
            BluetoothDevice device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:FF");
            Shadows.shadowOf(device).setName(bonded);
            Shadows.shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        }
        // The class comes from the intent's component, so a name that is no Activity subclass
        // fails here with a ClassCastException.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible. Idling the main
        // looper afterwards runs any work the activity posted during those steps.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // A screen that only routes (finishes at once and starts another) shows the screen it started.
        Intent next;
        // Follows the chain only while the current activity is finishing and has started an
        // explicit intent inside this package. getNextStartedActivity removes the intent it
        // returns. An implicit intent, or one for another package, ends the loop and leaves the
        // finishing activity as the one captured.
        while (activity.isFinishing() && (next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null
                && next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
            System.out.println("routed: " + cls.getName() + " -> " + next.getComponent().getClassName());
            cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // Windows opened over the activity (dialogs) are drawn centred on it, and their texts printed.
        List<View> windows = new ArrayList<>();
        WindowManagerGlobal windowManager = WindowManagerGlobal.getInstance();
        // Every root view the window manager knows is considered. The activity's own decor is
        // skipped by identity, and windows with zero width are left out.
        for (String windowName : windowManager.getViewRootNames()) {
            View window = windowManager.getRootView(windowName);
            if (window != root && window.getWidth() > 0) {
                windows.add(window);
                canvas.save();
                // Centring offset: a 400-pixel-wide dialog over a 1080-pixel root starts at (1080
                // - 400) / 2 = 340. save and restore keep this translation from carrying over to
                // the next window.
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        // Named after the final activity's simple class name, so a routed run saves under the
        // target screen's name, and a rerun overwrites the earlier file.
        File out = new File("target/screens/" + cls.getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("activity: " + cls.getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("screenshot: " + out.getPath());
        System.out.println("texts on screen:");
        printTexts(root);
        for (View window : windows) {
            printTexts(window);
        }
    }

    /**
     * A depth-first walk over visible views only: an invisible or gone view hides its whole
     * subtree. A Compose host is read through its semantics tree, while a plain TextView prints
     * its own text if that text is not empty.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewRootForTest) {
            // The unmerged tree is used, so each node's text prints under its own node instead of
            // being merged into an ancestor.
            printTexts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // A Compose host that is also a ViewGroup still has its child views walked after its
        // semantics are printed.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void printTexts(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            // The Text property is a list, because one node may hold several strings, and each
            // string prints on its own line.
            List<AnnotatedString> texts = node.getConfig().get(SemanticsProperties.INSTANCE.getText());
            for (AnnotatedString text : texts) {
                System.out.println("  " + text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            printTexts(child);
        }
    }
}
