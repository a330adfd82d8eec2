// The secure-lock states shown by the securelock view model: screen lock, biometrics, the app's lock switches and the lock timeout.
package securelockdata;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;

import com.motorola.motoaccount.MotoSecureUtils;
import com.motorola.motoaccount.SecureLockUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds one LiveData per state. Until refresh() first runs, every one of them holds null, so
 * observers must accept null.
 */
public final class SecureLockRepository {
    /**
     * The application context when one exists, so a repository held by a view model does not keep
     * an activity alive.
     */
    public final Context context;
    public final MutableLiveData lockState = new MutableLiveData();
    /**
     * Each LiveData is created on the first getValue() of its lazy (Kotlin's synchronized
     * default), so observers and refresh() share the same instance.
     */
    public final Lazy credentialState = LazyKt.lazy(MutableLiveData::new);
    public final Lazy fingerprintState = LazyKt.lazy(MutableLiveData::new);
    public final Lazy faceState = LazyKt.lazy(MutableLiveData::new);
    public final Lazy autoLockState = LazyKt.lazy(MutableLiveData::new);
    public final Lazy twoFaState = LazyKt.lazy(MutableLiveData::new);
    public final Lazy timeoutState = LazyKt.lazy(MutableLiveData::new);
    public final Lazy vaultState = LazyKt.lazy(MutableLiveData::new);

    public SecureLockRepository(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final MutableLiveData getLockState() {
        return lockState;
    }

    /** Reads every state again; call on the main thread (setValue). */
    public final void refresh() {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing KeyguardManager counts as no screen-lock credential.
        boolean credential = keyguard != null && keyguard.isDeviceSecure();
        PackageManager pm = context.getPackageManager();
        boolean fingerprint = false;
        // The fingerprint service is consulted only on devices with the fingerprint feature. A
        // SecurityException from it, such as one thrown without the fingerprint permission, reads
        // as no fingerprints enrolled.
        if (pm.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            FingerprintManager fm = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            try {
                fingerprint = fm != null && fm.hasEnrolledFingerprints();
            } catch (SecurityException e) {
                fingerprint = false;
            }
        }
        // lockState is the only field held directly. Each of the rest is fetched through its lazy,
        // which creates it on the first refresh if nothing has observed it yet.
        lockState.setValue(keyguard != null && keyguard.isKeyguardLocked());
        ((MutableLiveData) credentialState.getValue()).setValue(credential);
        ((MutableLiveData) fingerprintState.getValue()).setValue(fingerprint);
        ((MutableLiveData) faceState.getValue()).setValue(pm.hasSystemFeature(PackageManager.FEATURE_FACE));
        ((MutableLiveData) autoLockState.getValue()).setValue(SecureLockUtils.isTrustedPlaces2faEnabled(context));
        ((MutableLiveData) twoFaState.getValue()).setValue(SecureLockUtils.isBluetooth2faEnabled(context));
        // Milliseconds after the screen turns off before the device locks; 5 s is the platform default.
        ((MutableLiveData) timeoutState.getValue()).setValue(
                Settings.Secure.getLong(context.getContentResolver(), "lock_screen_lock_after_timeout", 5000L));
        ((MutableLiveData) vaultState.getValue()).setValue(MotoSecureUtils.isPackageEnabled(context, "com.motorola.securevault"));
    }
}
