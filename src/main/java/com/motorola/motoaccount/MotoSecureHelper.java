/*
 * Keeps the application context and offers four kinds of help: root checks, typed reads and writes
 * on one preferences file, background emoji metadata loading, and resolving one named font family
 * with variation settings. Each preference access first calls moveSharedPreferencesFrom to migrate
 * the file into device-protected storage, then opens it there. A failed migration is only logged.
 * Preference errors are logged and turn into false, 0 or a skipped write.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MotoSecureHelper implements androidx.emoji2.text.EmojiCompat.MetadataRepoLoader {
    public final Context context;

    /**
     * Checks every path from CoroutineRunner.rootBinaryPaths without stopping at the first hit, so
     * each binary found gets logged. Returns true if the file exists under any of them.
     */
    public static boolean hasRootBinary(String name) {
        boolean hasBinary = false;
        for (String path : CoroutineRunner.rootBinaryPaths()) {
            String rootBinaryPath = ComposeRecompose.join(path, name);
            if (new File(path, name).exists()) {
                Intrinsics.checkNotNullParameter(rootBinaryPath + " binary detected!", "msg");
                Log.d("MotoSecure >>", " LIB > DeviceRoot , " + ("" + rootBinaryPath + " binary detected!"));
                hasBinary = true;
            }
        }
        return hasBinary;
    }

    /**
     * Each package is probed with getPackageInfo. NameNotFoundException means it is not installed
     * and is swallowed, so the result is true when at least one listed package is installed.
     * PackageInfoFlags.of needs API 33 or later.
     */
    public boolean hasRootManagementApp(ArrayList<String> packageNames) {
        PackageManager pm = this.context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(pm, "getPackageManager(...)");
        boolean hasApp = false;
        for (String packageName : packageNames) {
            try {
                pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0));
                Log.d("DeviceRoot", packageName + " ROOT management app detected!");
                hasApp = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return hasApp;
    }

    @Override
    public void load(androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new LoaderRunnable(this, callback, threadPoolExecutor, 1));
    }

    /**
     * Returns an editor on the device-protected copy, and the caller must apply or commit it.
     */
    public SharedPreferences.Editor getPrefsEditor() {
        SharedPreferences sharedPrefs;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Context storageContext = context.createDeviceProtectedStorageContext();
        Intrinsics.checkNotNullExpressionValue(storageContext, "createDeviceProtectedStorageContext(...)");
        if (!storageContext.moveSharedPreferencesFrom(context, "moto_secure_app_prefs")) {
            Log.d("FbeUtils", "Failed to migrate shared preferences");
        }
        sharedPrefs = storageContext.getSharedPreferences("moto_secure_app_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPrefs, "getSharedPreferences(...)");
        SharedPreferences.Editor editor = sharedPrefs.edit();
        return editor;
    }

    /**
     * A missing key and any exception both give false, so a stored false cannot be told apart from
     * a failure.
     */
    public boolean getBoolPref(String key) {
        boolean fallback = false;
        try {
            boolean value = getPrefs().getBoolean(key, false);
            return value;
        } catch (Exception e) {
            Log.e("ad", "Cannot get pref bool " + key, e);
            return fallback;
        }
    }

    public SharedPreferences getPrefs() {
        SharedPreferences sharedPrefs;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Context storageContext = context.createDeviceProtectedStorageContext();
        Intrinsics.checkNotNullExpressionValue(storageContext, "createDeviceProtectedStorageContext(...)");
        if (!storageContext.moveSharedPreferencesFrom(context, "moto_secure_app_prefs")) {
            Log.d("FbeUtils", "Failed to migrate shared preferences");
        }
        sharedPrefs = storageContext.getSharedPreferences("moto_secure_app_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPrefs, "getSharedPreferences(...)");
        SharedPreferences sharedPreferences = sharedPrefs;
        return sharedPreferences;
    }

    /**
     * A missing key and any exception both give 0.
     */
    public int getIntPref(String key) {
        int fallback = 0;
        try {
            int value = getPrefs().getInt(key, 0);
            return value;
        } catch (Exception e) {
            Log.e("ad", "Cannot get pref int " + key, e);
            return fallback;
        }
    }

    /**
     * Reads, adds and writes back. For example, a stored 4 with delta 3 saves 7, and a missing key
     * counts as 0, so the same delta saves 3.
     */
    public void addToIntPref(int delta, String key) {
        saveIntPref(getIntPref(key) + delta, key);
    }

    /**
     * The instanceof test only rules out null. Returns null when the named family resolves to a
     * default typeface. With no variation settings, it returns the base typeface. Otherwise it
     * applies the settings, joined with commas, on a per-thread Paint and returns the typeface
     * that Paint derives.
     */
    public Typeface resolveTypeface(TypefaceRequest typefaceRequest) {
        ThreadLocal paintCache;
        Paint tmpPaint;
        if (typefaceRequest instanceof TypefaceRequest) {
            androidx.compose.ui.text.font.FontWeight fontWeightValue = typefaceRequest.fontWeight;
            Typeface typefaceDefault = TypefaceFactory.create("Rookery-new", fontWeightValue, 0);
            // A result equal to a system default means the named font is not available
            if (Intrinsics.areEqual(typefaceDefault, Typeface.create(Typeface.DEFAULT, fontWeightValue.getWeight(), false)) || Intrinsics.areEqual(typefaceDefault, TypefaceFactory.create(null, fontWeightValue, 0))) {
                typefaceDefault = null;
            }
            Typeface typeface = typefaceDefault;
            VariationSettings variationSettings = typefaceRequest.variationSettings;
            paintCache = PaintCache.threadPaint;
            if (typeface == null) {
                return null;
            }
            ArrayList settings2 = variationSettings.settings;
            if (settings2.isEmpty()) {
                return typeface;
            }
            paintCache = PaintCache.threadPaint;
            tmpPaint = (Paint) paintCache.get();
            if (tmpPaint == null) {
                tmpPaint = new Paint();
                paintCache.set(tmpPaint);
            }
            // The cached Paint is shared by all calls on this thread. Resetting its variation
            // settings before setting the new typeface keeps earlier settings from carrying over.
            tmpPaint.setFontVariationSettings(null);
            tmpPaint.setTypeface(typeface);
            // MappingFunction turns each setting into text using a Density built from this
            // context. The -1 limit means joinToString never truncates.
            androidx.compose.ui.unit.Density fontVariationTable = androidx.compose.ui.unit.AndroidDensity_androidKt.Density(this.context);
            Function1 variationMapper = new MappingFunction(16, fontVariationTable);
            String fontVariationSettings = CollectionsKt.joinToString(settings2, ", ", "", "", -1, "...", variationMapper);
            tmpPaint.setFontVariationSettings(fontVariationSettings);
            return tmpPaint.getTypeface();
        }
        return null;
    }

    public void saveBoolPref(String key, boolean value) {
        // apply writes asynchronously, and any failure to get the editor or write is only logged.
        Log.d("ad", "Received save Key " + key + " with value " + value);
        try {
            SharedPreferences.Editor editor = getPrefsEditor();
            editor.putBoolean(key, value);
            editor.apply();
        } catch (Exception e) {
            Log.e("ad", "Cannot save pref int " + key, e);
        }
    }

    public void saveIntPref(int value, String key) {
        Log.d("ad", "Received save Key " + key + " with value " + value);
        try {
            SharedPreferences.Editor editor = getPrefsEditor();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception e) {
            Log.e("ad", "Cannot save pref int " + key, e);
        }
    }

    /**
     * Both branches store the application context, so the variant value does not change what is
     * kept.
     */
    public MotoSecureHelper(Context context, int variant) {
        switch (variant) {
            case 3:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    /**
     * Unlike the other constructor, this one keeps the given context as is. The byte only selects
     * this overload.
     */
    public MotoSecureHelper(Context context, byte b) {
        this.context = context;
    }
}
