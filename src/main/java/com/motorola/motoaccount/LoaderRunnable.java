// Background loader task; kind 1 loads the default EmojiCompat metadata on the executor and shuts it down when done.
package com.motorola.motoaccount;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

public final class LoaderRunnable implements Runnable {
    /**
     * The Context that the default EmojiCompat config is built from comes from here.
     */
    private final MotoSecureHelper helper;
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;
    private final int kind;

    public LoaderRunnable(MotoSecureHelper helper, EmojiCompat.MetadataRepoLoaderCallback callback,
            ThreadPoolExecutor executor, int kind) {
        this.helper = helper;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // create gives null when no installed font provider matches, and that case goes to the
            // failure path.
            FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(helper.context);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            // The loader does its work on this executor, which is why the executor is shut down
            // only after a callback has run.
            config.setLoadingExecutor(executor);
            // getMetadataRepoLoader is not public on EmojiCompat.Config, so it is reached by
            // reflection. A missing method, refused access or a throwing invoke all end in the
            // catch below.
            Method getLoader = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
            getLoader.setAccessible(true);
            EmojiCompat.MetadataRepoLoader loader = (EmojiCompat.MetadataRepoLoader) getLoader.invoke(config);
            // The caller's callback is wrapped so that either outcome also shuts the executor down
            // after delivering the result.
            loader.load(new EmojiCompat.MetadataRepoLoaderCallback() {
                @Override
                public void onLoaded(MetadataRepo metadataRepo) {
                    try {
                        callback.onLoaded(metadataRepo);
                    } finally {
                        // shutdown sits in finally, so it still runs if the caller's onLoaded
                        // throws.
                        executor.shutdown();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    try {
                        callback.onFailed(throwable);
                    } finally {
                        executor.shutdown();
                    }
                }
            });
        } catch (Throwable t) {
            // A null config, a reflection failure or a throw from load() itself reaches the caller
            // as onFailed.
            callback.onFailed(t);
            executor.shutdown();
        }
    }
}
