/*
 * Acts as an app using the AI-services client and prints what happens instead of asserting. bind
 * builds ModelServiceStandIn for a model action, registers its binder with the shadow application
 * so bindService connects to it, and returns a Messenger. run sends three prepared requests
 * through such messengers and idles the main looper so their replies reach the print callbacks.
 * For the cloud part it registers CloudUrlProviderStandIn under the cloud provider authority
 * before building StyleTransferCloudModel, then calls the suspending applyStyleTransfer through
 * runBlocking.
 */
package com.motorola.aiservices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import com.motorola.aiservices.app.CloudUrlProviderStandIn;
import com.motorola.aiservices.app.ModelServiceStandIn;
import com.motorola.aiservices.cloudsdk.styletransfer.StyleTransferCloudModel;
import com.motorola.aiservices.sdk.download.connection.DownloadResponseHandler;
import com.motorola.aiservices.sdk.download.message.DownloadMessagePreparing;
import com.motorola.aiservices.sdk.imagecaption.message.ImageCaptionMessagePreparing;
import com.motorola.aiservices.sdk.languageidentifier.message.LanguageIdentifierMessagePreparing;
import com.motorola.motoaccount.ActionCallbackState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The AI-services client's example (README): plays the part of an app that uses the client. It
 * binds the model service stand-in, sends a language-identification, an image-caption and a
 * download request built by the preparers and prints what each callback receives; then runs one
 * cloud style transfer and prints the size of the bitmap that comes back. Run by name only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiServicesExample {
    /**
     * The Robolectric application is both the context given to the preparers and the component
     * that binds the services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Binds the model service stand-in for one model, as the AI-services app would serve it. */
    private Messenger bind(String model) {
        // The model name is the intent's action, and setClassName points the intent at
        // ModelServiceStandIn so the shadow can match its component.
        Intent intent = new Intent(model).setClassName(app, ModelServiceStandIn.class.getName());
        IBinder binder = Robolectric.buildService(ModelServiceStandIn.class, intent).create().get().onBind(intent);
        // This tells the shadow application which binder to hand to onServiceConnected for this
        // intent.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
        // A one-element array lets the anonymous connection hand back the Messenger.
        Messenger[] service = new Messenger[1];
        app.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service[0] = new Messenger(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // The connection callback is posted to the main looper, so the looper must be idled before
        // service[0] is read.
        ShadowLooper.idleMainLooper();
        return service[0];
    }

    /**
     * Returns a callback that prints the label with each value it receives; returning null
     * satisfies the callback's return type.
     */
    private static ActionCallbackState print(String callback) {
        return value -> {
            System.out.println(callback + ": " + value);
            return null;
        };
    }

    @Test
    public void run() throws Exception {
        Message language = new LanguageIdentifierMessagePreparing().prepareLanguageIdentifierMessage(
                "el perro es grande y la casa es blanca", print("language onResult"), print("language onError"), app);
        bind("languageidentifier").send(language);
        // A 32x24 solid green bitmap is the caption input and later the content image for style
        // transfer.
        Bitmap picture = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(30, 160, 40));
        Message caption = new ImageCaptionMessagePreparing().prepareImageCaptionMessage(
                picture, print("caption onResult"), print("caption onError"), app);
        bind("imagecaption").send(caption);
        // The download request takes a DownloadResponseHandler rather than separate result and
        // error callbacks.
        Message download = new DownloadMessagePreparing().prepareDownloadMessage(
                new DownloadResponseHandler(print("download onDownloadResponse")));
        bind("download").send(download);
        // Replies arrive through each request's replyTo handler on the main looper, so nothing
        // prints until this idle.
        ShadowLooper.idleMainLooper();

        // The provider must be registered before the model is built; without it the model reports
        // the cloud unavailable, as CloudStyleTransferTest checks.
        Robolectric.setupContentProvider(CloudUrlProviderStandIn.class, "com.motorola.aiservices.cloudprovider");
        StyleTransferCloudModel model = new StyleTransferCloudModel(app);
        Bitmap style = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        style.eraseColor(Color.BLUE);
        // runBlocking on the IO dispatcher lets Java call the suspending function by passing the
        // continuation explicitly. The result comes back as Object and is cast.
        Bitmap styled = (Bitmap) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> model.applyStyleTransfer(picture, style, continuation));
        // A null result is printed as text, not dereferenced.
        System.out.println("style transfer: " + (styled == null ? "null" : styled.getWidth() + "x" + styled.getHeight() + " bitmap"));
    }
}
