/*
 * Packs many unrelated callbacks and helpers into one class: each constructor records an int kind
 * and stores a payload in the shared value field, and most interface methods cast value to the one
 * type their role needs. An instance therefore answers only the calls that match the payload it
 * was built with, and calls for another role usually fail on the cast. The animation-spec methods
 * delegate to a wrapped CaptchaCallback. The other callbacks update or notify the held activity,
 * view, receiver or listener. For account registration, start shows a progress message that
 * onComplete later dismisses.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.MutableLongList;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmail;
import com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmailFirstStepActivity;
import com.lenovo.lsf.ucrop.UCropActivity;
import com.lenovo.lsf.ucrop.view.TransformImageView;
import com.motorola.aiservices.contextengine.common.ContextRule;
import com.motorola.aiservices.contextengine.common.Contexts;
import com.motorola.aiservices.contextengine.common.Status;
import com.motorola.aiservices.sdk.connection.AIConnectionState;
import com.motorola.aiservices.sdk.contextengine.api.ContextEngine;
import com.motorola.aiservices.sdk.contextengine.callback.ContextEngineCallback;
import com.motorola.motoaccount.utils.LogPrinter;
import com.motorola.motoaccount.utils.OnGetUserIdListener;
import com.motorola.motoaccount.utils.OnUkiInfoListener;
import com.motorola.motoaccount.utils.UkiInfo;
import com.motorola.securityhub.R;
import com.motorola.securityhub.securelock.ui.TrustedWifiActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.WeakHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class MultiAdapter implements SettleBehavior, VectorSpec, CancelCallback, ViewCommand, TaskProgressCallback, InstallResultCallback, ContextEngineCallback, BitmapLoadCallback, OnUkiInfoListener {
    /**
     * Role tag set by every constructor; only getSpec reads it, to tell per-dimension springs (18)
     * from a single spring (19), so the other methods depend on value's runtime type instead.
     */
    public final int kind;
    /**
     * Mutable, untyped payload; whoever assigns it must store the type that the intended callback
     * casts to.
     */
    public Object value;

    /**
     * Kind 17 stores a ValueHolder built with 18, and every other kind stores what the compose
     * runtime helper returns for Boolean.FALSE; each case returns at once, so nothing falls
     * through.
     */
    public MultiAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.value = new ValueHolder(18);
                return;
            default:
                this.value = androidx.compose.runtime.d.i(Boolean.FALSE);
                return;
        }
    }

    /**
     * Stores the caller's object unchanged; passing a RegisterAccountByEmail, for example, makes
     * start and onComplete usable, while most other callbacks would throw on their casts.
     */
    public MultiAdapter(int kind, Object obj) {
        this.kind = kind;
        this.value = obj;
    }

    /**
     * The flag is ignored and value stays null, so isEmpty returns true and onFail and onResult
     * only log, because their listener checks see null.
     */
    public MultiAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 9: combines the platform scroll friction with the density from config to build the
     * fling calculator.
     */
    public MultiAdapter(androidx.compose.ui.unit.Density config) {
        this.kind = 9;
        this.value = new FlingCalculator(android.view.ViewConfiguration.getScrollFriction(), config.getDensity());
    }

    /**
     * Kind 23: holds the activity through a WeakReference, so this object alone does not keep it
     * from being garbage collected.
     */
    public MultiAdapter(android.app.Activity host) {
        this.kind = 23;
        this.value = new WeakReference<>(host);
    }

    /**
     * Kind 7: the helper receives the view through its constructor and again by direct assignment
     * of its view field.
     */
    public MultiAdapter(View view) {
        this.kind = 7;
        InsetsViewHelper helper = new InsetsViewHelper(view);
        helper.view = view;
        this.value = helper;
    }

    /**
     * Kind 26: wraps the view in a kind-7 adapter and passes it, with the window's insets
     * controller, to a controller; the Api35 variant is chosen on SDK 35 or later, and both
     * branches also set the controller's window.
     */
    public MultiAdapter(Window window, View view) {
        this.kind = 26;
        MultiAdapter multiAdapter = new MultiAdapter(view);
        if (Build.VERSION.SDK_INT >= 35) {
            InsetsController controller = new InsetsControllerApi35(window.getInsetsController(), multiAdapter);
            controller.window = window;
            this.value = controller;
        } else {
            InsetsController controller = new InsetsController(window.getInsetsController(), multiAdapter);
            controller.window = window;
            this.value = controller;
        }
    }

    /**
     * Kind 21: a non-null vector yields one spring per dimension (kind 18) and a null vector a
     * single spring (kind 19); the spec is wrapped in CaptchaCallback(17, spec), which isInfinite,
     * durationNanos, valueAt, velocityAt and endVelocity later use.
     */
    public MultiAdapter(float dampingRatio, float stiffness, AnimationVector vector) {
        this.kind = 21;
        int defaultValue = androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis;
        MultiAdapter spec = vector != null ? new MultiAdapter(vector, dampingRatio, stiffness) : new MultiAdapter(dampingRatio, stiffness);
        this.value = new CaptchaCallback(17, spec);
    }

    /**
     * Kind 18: builds one FloatSpringSpec per vector component and uses that component as the
     * spring's visibility threshold; for a vector (0.5, 1.0), specs[1] gets threshold 1.0 and
     * getSpec(1) returns it.
     */
    public MultiAdapter(AnimationVector vector, float dampingRatio, float stiffness) {
        this.kind = 18;
        int count = vector.getSize$animation_core();
        FloatSpringSpec[] specs = new FloatSpringSpec[count];
        for (int index = 0; index < count; index++) {
            specs[index] = new FloatSpringSpec(dampingRatio, stiffness, vector.get$animation_core(index));
        }
        this.value = specs;
    }

    /**
     * Kind 19: a single spring with a fixed 0.01 threshold, which getSpec returns for every index.
     */
    public MultiAdapter(float dampingRatio, float stiffness) {
        this.kind = 19;
        this.value = new FloatSpringSpec(dampingRatio, stiffness, 0.01f);
    }

    /**
     * Kind 6: copies values into a new MutableLongList, or creates an empty list of capacity 16
     * when values is null; for {5, 7, 9} the list gets capacity 3, size 3 and contents 5, 7, 9.
     */
    public MultiAdapter(long[] values) {
        this.kind = 6;
        MutableLongList list;
        if (values != null) {
            // Copying first keeps later writes to the caller's array out of the list.
            long[] copyOf = Arrays.copyOf(values, values.length);
            list = new MutableLongList(copyOf.length);
            // The insertion point is the list's current size; a new list starts empty, so start is
            // 0 and the values fill it from the front.
            int start = list._size;
            if (start >= 0) {
                // An empty input array skips insertion and leaves an empty list of capacity 0.
                if (copyOf.length != 0) {
                    int required = copyOf.length + start;
                    long[] buffer = list.content;
                    // Grows the buffer to the larger of the required size and 1.5 times the old
                    // length, e.g. 4 slots holding 2 values plus 5 new ones become max(7, 6) = 7;
                    // here the capacity already equals the input length, so no growth occurs.
                    if (buffer.length < required) {
                        long[] grown = Arrays.copyOf(buffer, Math.max(required, (buffer.length * 3) / 2));
                        NullChecks.checkNotNullValue(grown, "copyOf(...)");
                        list.content = grown;
                    }
                    long[] target = list.content;
                    int size = list._size;
                    // Shifts existing elements right to open a gap when inserting before the end;
                    // with start equal to size nothing moves.
                    if (start != size) {
                        kotlin.collections.ArraysKt.copyInto(target, target, copyOf.length + start, start, size);
                    }
                    kotlin.collections.ArraysKt.copyInto(copyOf, target, start, 0, copyOf.length);
                    list._size += copyOf.length;
                }
            } else {
                androidx.collection.internal.RuntimeHelpersKt.throwIllegalArgumentException("");
                throw null;
            }
        } else {
            list = new MutableLongList(16);
        }
        this.value = list;
    }

    /**
     * The cast throws ClassCastException when value is not a CaptchaCallback; otherwise the
     * animation is always reported as finite.
     */
    @Override
    public final boolean isInfinite() {
        ((CaptchaCallback) this.value).getClass();
        return false;
    }

    /**
     * Forwards to the wrapped CaptchaCallback, as endVelocity, valueAt and velocityAt do, so
     * timing and values come from that spec.
     */
    @Override
    public final long durationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((CaptchaCallback) this.value).durationNanos(initialValue, targetValue, initialVelocity);
    }

    /**
     * Handles the registration task's outcome code. The task reference is cleared and progress
     * dismissed before any branch, so every outcome leaves nothing pending. Code 103 opens the
     * first-step activity with the credentials, realm, package and authenticator response under
     * request code 10002. Codes 0, 100 and -203 show the already-exists, wrong-email and
     * no-network messages, and any other code, e.g. 500, shows the generic error. A null code
     * throws on unboxing.
     */
    @Override
    public final void onComplete(Integer num) {
        RegisterAccountByEmail registerAccountByEmail = (RegisterAccountByEmail) this.value;
        registerAccountByEmail.registerTask = null;
        registerAccountByEmail.dismissProgress();
        if (num.intValue() == 103) {
            Intent intent = new Intent(registerAccountByEmail, RegisterAccountByEmailFirstStepActivity.class);
            intent.putExtra("username", registerAccountByEmail.email);
            intent.putExtra("password", registerAccountByEmail.password);
            intent.putExtra("realm_id", registerAccountByEmail.realmId);
            intent.putExtra("package_name", registerAccountByEmail.packageName);
            intent.putExtra("accountAuthenticatorResponse", registerAccountByEmail.authenticatorResponse);
            registerAccountByEmail.startActivityForResult(intent, 10002);
            return;
        }
        if (num.intValue() == 0) {
            Context context = registerAccountByEmail.activity;
            String message = context.getString(ComposeLayoutBuilder.resourceId(context, "string", "motoid_lsf_account_already_exists"));
            // Each message goes into a short Toast (duration 0) built on the inflated custom
            // layout, whose tv_toast view receives the string looked up by resource name.
            View toastView = LayoutInflater.from(context).inflate(ComposeLayoutBuilder.resourceId(context, "layout", "motoid_lsf_toast_layout"), null);
            TextView textView = (TextView) toastView.findViewById(R.id.tv_toast);
            textView.setText(message);
            Toast toast = new Toast(context);
            toast.setDuration(0);
            ComposeRememberHelper.applyLayout(toast, 81, 0, 200, toastView).setElevation(5.0f);
            toast.show();
            return;
        }
        if (num.intValue() == 100) {
            Context context = registerAccountByEmail.activity;
            String message = context.getString(ComposeLayoutBuilder.resourceId(context, "string", "motoid_lsf_error_wrong_email"));
            View toastView = LayoutInflater.from(context).inflate(ComposeLayoutBuilder.resourceId(context, "layout", "motoid_lsf_toast_layout"), null);
            TextView textView = (TextView) toastView.findViewById(R.id.tv_toast);
            textView.setText(message);
            Toast toast = new Toast(context);
            toast.setDuration(0);
            ComposeRememberHelper.applyLayout(toast, 81, 0, 200, toastView).setElevation(5.0f);
            toast.show();
            return;
        }
        if (num.intValue() == -203) {
            Context context = registerAccountByEmail.activity;
            String message = context.getString(ComposeLayoutBuilder.resourceId(context, "string", "motoid_lsf_no_network"));
            View toastView = LayoutInflater.from(context).inflate(ComposeLayoutBuilder.resourceId(context, "layout", "motoid_lsf_toast_layout"), null);
            TextView textView = (TextView) toastView.findViewById(R.id.tv_toast);
            textView.setText(message);
            Toast toast = new Toast(context);
            toast.setDuration(0);
            ComposeRememberHelper.applyLayout(toast, 81, 0, 200, toastView).setElevation(5.0f);
            toast.show();
            return;
        }
        Context context = registerAccountByEmail.activity;
        String message = context.getString(ComposeLayoutBuilder.resourceId(context, "string", "motoid_lsf_lenovouser_login_error20"));
        View toastView = LayoutInflater.from(context).inflate(ComposeLayoutBuilder.resourceId(context, "layout", "motoid_lsf_toast_layout"), null);
        TextView textView = (TextView) toastView.findViewById(R.id.tv_toast);
        textView.setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(0);
        ComposeRememberHelper.applyLayout(toast, 81, 0, 200, toastView).setElevation(5.0f);
        toast.show();
    }

    /**
     * When the behavior allows dismissal, pushes the view a full width sideways, makes it
     * transparent, reports it to the dismiss listener if one is set and returns true; otherwise
     * nothing changes and false is returned.
     */
    @Override
    public final boolean perform(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.value;
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            WeakHashMap viewMap = ViewCompatHelper.viewMap;
            boolean offsetToEnd = false;
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = com.google.android.material.behavior.SwipeDirections.of(swipeDismissBehavior);
            // The offset is negative (leftward) only when direction 0 meets a right-to-left layout
            // or direction 1 meets a left-to-right one; e.g. direction 0 moves +width in LTR and
            // -width in RTL, and any other direction moves +width.
            if ((direction != 0 || !isRtl) && (direction != 1 || isRtl)) {
                offsetToEnd = true;
            }
            view.offsetLeftAndRight(offsetToEnd ? view.getWidth() : -view.getWidth());
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener listener = swipeDismissBehavior.getListener();
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, ImageExifInfo exifInfo, Uri inputUri, Uri outputUri) {
        // Records the input and output URIs, their paths and the exif info on the view, then sets
        // the bitmap; a null output URI leaves the output path null, while a null input URI throws
        // on getPath.
        TransformImageView transformImageView = (TransformImageView) this.value;
        transformImageView.K = inputUri;
        transformImageView.L = outputUri;
        String path = inputUri.getPath();
        transformImageView.I = path;
        Uri output = transformImageView.L;
        transformImageView.J = output != null ? output.getPath() : null;
        transformImageView.M = exifInfo;
        transformImageView.F = true;
        transformImageView.setImageBitmap(bitmap);
    }

    @Override
    public final Object settle(ScrollScope scope, Float distance, Float velocity, Function1 update, Continuation continuation) {
        // Passes animateTo sign(velocity) times |distance| (e.g. distance -120 with velocity 300
        // gives 120), the raw distance, a start state at 0 carrying the velocity with both time
        // fields at Long.MIN_VALUE, and value as the decay spec. A suspended-coroutine marker is
        // returned as is; any other result is cast to AnimResult.
        Object result = AnchoredAnimations.animateTo(scope, Math.signum(velocity.floatValue()) * Math.abs(distance.floatValue()), distance.floatValue(), AnimationStateKt.AnimationState(0.0f, velocity.floatValue(), Long.MIN_VALUE, Long.MIN_VALUE, false), (DecayAnimationSpec) this.value, update, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : (AnimResult) result;
    }

    /**
     * Returns the spring for one animation dimension: kind 18 indexes the per-dimension array, so
     * an index past its end throws; kind 19 returns the same spring for any index; other kinds
     * cast value directly.
     */
    public final FloatAnimationSpec getSpec(int index) {
        switch (this.kind) {
            case 18:
                return ((FloatSpringSpec[]) this.value)[index];
            case 19:
                return (FloatSpringSpec) this.value;
            default:
                return (FloatAnimationSpec) this.value;
        }
    }

    /**
     * True only when value is null, as after the flag-taking constructor; a non-null value that is
     * not CreationExtras throws instead of returning false.
     */
    public final boolean isEmpty() {
        return ((androidx.lifecycle.viewmodel.CreationExtras) this.value) == null;
    }

    public final void onReset() {
    }

    /**
     * Moves the handle through SelectionManager.update, picks Cursor mode if the resulting
     * selection is collapsed and Selection mode otherwise, and applies that mode to the same
     * manager.
     */
    public final void updateHandle(TextFieldValue handle, long position, boolean isStart, SelectionAdjustment adjustment) {
        HandleState mode = SelectionChecks.isCollapsed(SelectionManager.update((SelectionManager) this.value, handle, position, isStart, false, adjustment, false)) ? HandleState.Cursor : HandleState.Selection;
        ((SelectionManager) this.value).setHandleMode(mode);
    }

    @Override
    public final void onResultReceived(int code, Exception exception) {
        // Maps the install result code to a name for logging, e.g. code 1 becomes
        // RESULT_INSTALL_SUCCESS; code 9 and unknown codes log an empty string.
        String name;
        switch (code) {
            case 1:
                name = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                name = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                name = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                name = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                name = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                name = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                name = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                name = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                name = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                name = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                name = "";
                break;
        }
        // Failure codes are logged as errors with the exception
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", name);
        } else {
            Log.e("ProfileInstaller", name, exception);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    @Override
    public final AnimationVector endVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((CaptchaCallback) this.value).endVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationVector valueAt(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((CaptchaCallback) this.value).valueAt(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationVector velocityAt(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((CaptchaCallback) this.value).velocityAt(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final void onBindResult(AIConnectionState result) {
        NullChecks.checkNotNullParameter(result, "result");
        String message = "onBindResult : " + result;
        NullChecks.checkNotNullParameter(message, "msg");
        Log.d("MotoSecure>>", "TrustedWifiActivity - " + message);
        if (result == AIConnectionState.CONNECTED) {
            String prefsName;
            // The mask test is always true, so prefsName is always app_prefs_file.
            if ((2 & 2) != 0) {
                prefsName = "app_prefs_file";
            } else {
                prefsName = null;
            }
            TrustedWifiActivity trustedWifiActivity = (TrustedWifiActivity) this.value;
            NullChecks.checkNotNullParameter(trustedWifiActivity, "context");
            NullChecks.checkNotNullParameter(prefsName, "name");
            Context storageContext = trustedWifiActivity.createDeviceProtectedStorageContext();
            NullChecks.checkNotNullValue(storageContext, "createDeviceProtectedStorageContext(...)");
            // A failed move is only logged; the flag is still written to the device-protected copy
            // and the subscription is still attempted.
            if (!storageContext.moveSharedPreferencesFrom(trustedWifiActivity, prefsName)) {
                Log.d("FbeUtils", "Failed to migrate shared preferences");
            }
            SharedPreferences fbeSharedPreferences = storageContext.getSharedPreferences(prefsName, 0);
            NullChecks.checkNotNullValue(fbeSharedPreferences, "getSharedPreferences(...)");
            SharedPreferences.Editor edit = fbeSharedPreferences.edit();
            NullChecks.checkNotNull(edit);
            edit.putBoolean("isWifiContextEngineRegistered", true);
            // apply writes in the background, so the flag may not be on disk yet when
            // subscribeContext runs.
            edit.apply();
            ContextEngine contextEngine = trustedWifiActivity.contextEngine;
            // Without a context engine the flag is still saved, but nothing is subscribed.
            if (contextEngine != null) {
                contextEngine.subscribeContext(new ContextRule(Contexts.WIFI_AP_CONNECTED), "ms_trusted_wifi");
            }
        }
    }

    @Override
    public final void onCancel() {
        ((androidx.fragment.app.y) this.value).a();
    }

    @Override
    public final void onDeviceSettingsQueryResult(Bundle deviceSettingsResult) {
        Log.d("MotoSecure>>", "TrustedWifiActivity" + " - onDeviceSettings");
    }

    @Override
    public final void onFail(String msg) {
        NullChecks.checkNotNullParameter(msg, "msg");
        String tag = LogTag.getTag();
        LogPrinter printer = LogConfig.printer;
        if (printer == null) {
            Object instance = LoggerFactory.Companion;
            printer = LoggerFactory.getInstance().logPrinter;
        }
        if (printer != null) {
            printer.onLogE(tag, "onFail: ".concat(msg));
        } else {
            Log.d("MotoId_", "onFail: ".concat(msg));
        }
        OnGetUserIdListener onGetUserIdListener = (OnGetUserIdListener) this.value;
        if (onGetUserIdListener != null) {
            onGetUserIdListener.onFail(msg);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        Log.e("TransformImageView", "onFailure: setImageUri", exc);
        TransformListener transformListener = ((TransformImageView) this.value).C;
        if (transformListener != null) {
            UCropActivity uCropActivity = ((CropTransformListener) transformListener).activity;
            uCropActivity.I = false;
            uCropActivity.p(exc);
            uCropActivity.finish();
        }
    }

    @Override
    public final void onGetLearntLocationsResult(ArrayList<String> placesList) {
        NullChecks.checkNotNullParameter(placesList, "placesList");
    }

    @Override
    public final void onGetSupportedContexts(ArrayList<String> contexts) {
        NullChecks.checkNotNullParameter(contexts, "contexts");
        String message = " get supported context : " + contexts.toArray();
        NullChecks.checkNotNullParameter(message, "msg");
        Log.d("MotoSecure>>", "TrustedWifiActivity - " + message);
    }

    @Override
    public final void onGetSupportedPredicates(ArrayList<String> predicates) {
        NullChecks.checkNotNullParameter(predicates, "predicates");
        String message = "get supported predicates : " + predicates.toArray();
        NullChecks.checkNotNullParameter(message, "msg");
        Log.d("MotoSecure>>", "TrustedWifiActivity - " + message);
    }

    @Override
    public final void onGrantUriPermissionResult(Status status) {
        NullChecks.checkNotNullParameter(status, "status");
        String message = "permission result : " + status;
        NullChecks.checkNotNullParameter(message, "msg");
        Log.d("MotoSecure>>", "TrustedWifiActivity - " + message);
    }

    @Override
    public final void onPermissionResult(ArrayList<String> permissionResult) {
        NullChecks.checkNotNullParameter(permissionResult, "permissionResult");
        String message = "permission result : " + permissionResult.toArray();
        NullChecks.checkNotNullParameter(message, "msg");
        Log.d("MotoSecure>>", "TrustedWifiActivity - " + message);
    }

    @Override
    public final void onResult(UkiInfo ukiInfo) {
        String tag = LogTag.getTag();
        LogPrinter printer = LogConfig.printer;
        if (printer == null) {
            Object instance = LoggerFactory.Companion;
            printer = LoggerFactory.getInstance().logPrinter;
        }
        if (printer != null) {
            printer.onLogD(tag, TipScreenKt.newStringBuilder("onResult: get userId from uki http:").append(ukiInfo != null ? ukiInfo.getUid() : null).toString());
        } else {
            Log.d("MotoId_", TipScreenKt.newStringBuilder("onResult: get userId from uki http:").append(ukiInfo != null ? ukiInfo.getUid() : null).toString());
        }
        OnGetUserIdListener onGetUserIdListener = (OnGetUserIdListener) this.value;
        if (onGetUserIdListener != null) {
            onGetUserIdListener.onResult(ukiInfo != null ? ukiInfo.getUid() : null);
        }
    }

    @Override
    public final void onSubscribeContextResult(Status status) {
        NullChecks.checkNotNullParameter(status, "status");
        int statusCode = status.getStatusCode();
        int statusValue = status.getStatus();
        ArrayList<String> deniedPermissions = status.getDeniedPermissions();
        Object[] denied = deniedPermissions != null ? deniedPermissions.toArray() : null;
        String message = ComposeRememberHelper.statusBuilder(statusCode, statusValue, "subscribe context result : ", ", ", " , ").append(denied).toString();
        NullChecks.checkNotNullParameter(message, "msg");
        Log.d("MotoSecure>>", "TrustedWifiActivity - " + message);
    }

    @Override
    public final void onUnsubscribeContextResult(Status status) {
        NullChecks.checkNotNullParameter(status, "status");
        int statusCode = status.getStatusCode();
        int statusValue = status.getStatus();
        ArrayList<String> deniedPermissions = status.getDeniedPermissions();
        Object[] denied = deniedPermissions != null ? deniedPermissions.toArray() : null;
        String contextId = status.getContextId();
        String message = ComposeRememberHelper.statusBuilder(statusCode, statusValue, "unsubscribe context result : ", ", ", " , ").append(denied).append(", ")
                .append(contextId).toString();
        NullChecks.checkNotNullParameter(message, "msg");
        Log.d("MotoSecure>>", "TrustedWifiActivity - " + message);
    }

    @Override
    public final void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void start() {
        RegisterAccountByEmail registerAccountByEmail = (RegisterAccountByEmail) this.value;
        registerAccountByEmail.showProgress(registerAccountByEmail.getString(ComposeLayoutBuilder.resourceId(registerAccountByEmail.activity, "string", "motoid_lsf_creating_account_text")));
    }
}
