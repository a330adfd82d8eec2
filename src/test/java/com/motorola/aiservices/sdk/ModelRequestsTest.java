/*
 * Checks the client's request preparers and their reply handlers without a running service. Each
 * preparer builds a Message whose data carries the input and whose replyTo wraps a handler holding
 * onResult and onError. reply plays the service: it sends a Message with the request's what and a
 * given Bundle back through replyTo, idles the main looper, and takes the first value onResult
 * collected. allRequests fixes an order of eleven requests that the tests index by position.
 * download does the same round trip for download replies, where the reply's what and the status
 * and error codes decide what the handler reports.
 */
package com.motorola.aiservices.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.motorola.aiservices.controller.languageidentifier.model.Language;
import com.motorola.aiservices.controller.livetranscription.model.LiveTranscriptionParams;
import com.motorola.aiservices.controller.livetranscription.model.LiveTranscriptionResult;
import com.motorola.aiservices.sdk.download.connection.DownloadResponseHandler;
import com.motorola.aiservices.sdk.download.message.DownloadMessagePreparing;
import com.motorola.aiservices.sdk.download.model.AiDownloadError;
import com.motorola.aiservices.sdk.download.model.AiDownloadResponse;
import com.motorola.aiservices.sdk.download.model.AiDownloadStatus;
import com.motorola.aiservices.sdk.drawing.connection.DrawResponseHandler;
import com.motorola.aiservices.sdk.errorhandling.ErrorCode;
import com.motorola.aiservices.sdk.errorhandling.ErrorInfo;
import com.motorola.aiservices.sdk.icongenerator.message.IconGeneratorMessagePreparing;
import com.motorola.aiservices.sdk.imagecaption.message.ImageCaptionMessagePreparing;
import com.motorola.aiservices.sdk.imagequality.message.ImageQualityMessagePreparing;
import com.motorola.aiservices.sdk.keyextraction.message.KeyExtractionMessagePreparing;
import com.motorola.aiservices.sdk.languageidentifier.message.LanguageIdentifierMessagePreparing;
import com.motorola.aiservices.sdk.livetranscription.message.LiveTranscriptionMessagePreparing;
import com.motorola.aiservices.sdk.magictouch.connection.MagicTouchResponseHandler;
import com.motorola.aiservices.sdk.superresolution.message.SuperResolutionMessagePreparing;
import com.motorola.aiservices.sdk.textrecognition.message.TextRecognitionMessagePreparing;
import com.motorola.aiservices.sdk.textrecognition.model.TextRecognitionLanguage;
import com.motorola.aiservices.sdk.textrecognition.model.TextRecognitionParams;
import com.motorola.aiservices.sdk.textrecognition.model.TextRecognitionResult;
import com.motorola.aiservices.sdk.wrinkleremoval.message.WrinkleRemovalMessagePreparing;
import com.motorola.motoaccount.ActionCallbackState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Each preparer's request and, through its handler, what a reply gives its callbacks. */
@RunWith(RobolectricTestRunner.class)
public class ModelRequestsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Values from onResult and onError pile up in arrival order; reply and download take results
     * from the front, and the error test takes errors the same way.
     */
    private final List<Object> results = new ArrayList<>();
    private final List<Object> errors = new ArrayList<>();
    private final ActionCallbackState onResult = result -> results.add(result);
    private final ActionCallbackState onError = error -> errors.add(error);
    /**
     * A 4x3 bitmap is used both as input and as a reply value, so assertSame can prove a handler
     * passes the same instance on.
     */
    private final Bitmap image = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);

    /** Answers request as the service would: a reply with the given data to its replyTo. */
    private Object reply(Message request, Bundle data) throws RemoteException {
        // The reply reuses the request's what code, which the handlers act on.
        Message reply = Message.obtain(null, request.what);
        reply.setData(data);
        request.replyTo.send(reply);
        // Delivery to the handler is posted to the main looper, so results stays empty until the
        // looper is idled.
        ShadowLooper.idleMainLooper();
        // Gives null when the handler called onError or nothing at all, so callers check errors
        // separately.
        return results.isEmpty() ? null : results.remove(0);
    }

    /**
     * Picks the Bundle putter by runtime type, all under the key "result". For example, 0.75f goes
     * through putFloat, a String[] through putStringArray and an ArrayList through
     * putStringArrayList. Anything else is cast to Parcelable, so a value of another type throws
     * ClassCastException.
     */
    private static Bundle result(Object value) {
        Bundle data = new Bundle();
        if (value instanceof String) data.putString("result", (String) value);
        else if (value instanceof Float) data.putFloat("result", (Float) value);
        else if (value instanceof String[]) data.putStringArray("result", (String[]) value);
        else if (value instanceof ArrayList) data.putStringArrayList("result", (ArrayList<String>) value);
        else data.putParcelable("result", (android.os.Parcelable) value);
        return data;
    }

    private List<Message> allRequests() {
        // Two bytes of audio are enough, because the content is never checked.
        LiveTranscriptionParams audio = new LiveTranscriptionParams(new byte[] {1, 2});
        // The tests index this list by position: 0 language, 1 caption, 2 icon, 3 quality, 4 keys,
        // 5 transcription, 6 super resolution, 7 text recognition, 8 wrinkle removal, 9 drawing,
        // 10 magic touch.
        return Arrays.asList(
                new LanguageIdentifierMessagePreparing().prepareLanguageIdentifierMessage("hola", onResult, onError, context),
                new ImageCaptionMessagePreparing().prepareImageCaptionMessage(image, onResult, onError, context),
                new IconGeneratorMessagePreparing().prepareIconGeneratorMessage("a cat", onResult, onError, context),
                new ImageQualityMessagePreparing().prepareImageQualityMessage(image, onResult, onError, context),
                new KeyExtractionMessagePreparing().prepareKeyExtractionMessage("text", onResult, onError, context),
                new LiveTranscriptionMessagePreparing().prepareMessage(audio, onResult, onError, context),
                new SuperResolutionMessagePreparing().prepareSuperResolutionMessage(image, onResult, onError, context),
                new TextRecognitionMessagePreparing().prepareMessage(new TextRecognitionParams(image, 90, TextRecognitionLanguage.JAPANESE), onResult, onError, context),
                new WrinkleRemovalMessagePreparing().prepareWrinkleRemovalMessage(image, onResult, onError, context),
                request(new DrawResponseHandler(onResult, onError, context)),
                request(new MagicTouchResponseHandler(onResult, onError, context)));
    }

    /**
     * Builds a bare request with what 1 for the handlers that have no preparer here, so they go
     * through reply like the rest.
     */
    private static Message request(Handler handler) {
        Message message = Message.obtain(null, 1);
        message.replyTo = new Messenger(handler);
        return message;
    }

    @Test
    public void eachRequestCarriesItsInputAndEachReplyGivesItsResult() throws Exception {
        List<Message> requests = allRequests();
        assertEquals("hola", requests.get(0).getData().getString("text"));
        assertSame(image, requests.get(1).getData().getParcelable("bitmap"));
        // The icon generator's prompt is read under the key bitmap, not text.
        assertEquals("a cat", requests.get(2).getData().getString("bitmap"));
        assertSame(image, requests.get(6).getData().getParcelable("input_image"));
        Bundle textRequest = requests.get(7).getData();
        assertEquals(Arrays.<Object>asList(image, 90, "japanese"),
                Arrays.<Object>asList(textRequest.getParcelable("image"), textRequest.getInt("rotation"), textRequest.getString("language")));
        // Every request in the list uses what 1, the two bare ones included.
        for (Message request : requests) {
            assertEquals(1, request.what);
        }

        // The language handler turns the name SPANISH into Language.SPANISH.
        assertEquals(Language.SPANISH, reply(requests.get(0), result("SPANISH")));
        assertEquals("a red square", reply(requests.get(1), result("a red square")));
        assertSame(image, reply(requests.get(2), result(image)));
        assertEquals(0.75f, reply(requests.get(3), result(0.75f)));
        // A String[] reply reaches onResult as a list in the same order.
        assertEquals(Arrays.asList("key", "words"), reply(requests.get(4), result(new String[] {"key", "words"})));
        LiveTranscriptionResult transcript = new LiveTranscriptionResult("hello");
        assertSame(transcript, reply(requests.get(5), result(transcript)));
        assertSame(image, reply(requests.get(6), result(image)));
        Bundle recognized = new Bundle();
        recognized.putString("recognized_text", "abc");
        recognized.putParcelableArrayList("recognized_blocks", new ArrayList<>());
        // Text recognition reads its own keys, recognized_text and recognized_blocks, instead of
        // result, and yields a TextRecognitionResult that is compared by equals.
        assertEquals(new TextRecognitionResult("abc", new ArrayList<>()), reply(requests.get(7), recognized));
        assertSame(image, reply(requests.get(8), result(image)));
        // The drawing handler passes an ArrayList of strings on as an equal list.
        assertEquals(Collections.singletonList("cat"), reply(requests.get(9), result(new ArrayList<>(Collections.singletonList("cat")))));
        assertSame(image, reply(requests.get(10), result(image)));
        // None of the handlers reported an error for these well-formed replies.
        assertTrue(errors.isEmpty());
    }

    @Test
    public void keyExtractionSendsEachKindUnderItsCodeAndReadsNoResultAsEmpty() throws Exception {
        KeyExtractionMessagePreparing preparing = new KeyExtractionMessagePreparing();
        // Each of the four key-extraction preparers uses its own what, 1 to 4, in the order
        // listed.
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(
                preparing.prepareKeyExtractionMessage("t", onResult, onError, context).what,
                preparing.prepareKeySentenceExtractionMessage("t", onResult, onError, context).what,
                preparing.prepareSetLanguageMessage("t", onResult, onError, context).what,
                preparing.prepareSetTranslateMessage("t", onResult, onError, context).what));
        // An empty reply Bundle with no result key gives an empty list, not null and not an error.
        assertEquals(Collections.emptyList(), reply(preparing.prepareKeyExtractionMessage("t", onResult, onError, context), new Bundle()));
    }

    @Test
    public void unnamedLanguageIsUnknown() throws Exception {
        Message request = new LanguageIdentifierMessagePreparing().prepareLanguageIdentifierMessage("?", onResult, onError, context);
        // A name that matches no Language value maps to UNKNOWN instead of failing.
        assertEquals(Language.UNKNOWN, reply(request, result("KLINGON")));
    }

    @Test
    public void anErrorReplyGivesEachHandlersErrorCallbackItsErrorInfo() throws Exception {
        Bundle error = new Bundle();
        // An error_code in the reply makes each handler call onError instead of onResult; code 130
        // with message busy is expected as ErrorInfo(AI_SERVICE_BUSY, "busy").
        error.putInt("error_code", 130);
        error.putString("error_message", "busy");
        for (Message request : allRequests()) {
            // Each request is answered once and exactly one ErrorInfo is removed for it, so a
            // handler that reported twice would leave errors non-empty at the end.
            assertEquals(null, reply(request, error));
            assertEquals(new ErrorInfo(ErrorCode.AI_SERVICE_BUSY, "busy"), errors.remove(0));
        }
        assertTrue(errors.isEmpty());
    }

    /**
     * Answers a fresh download request with the given what, module caption and progress 40 of 100,
     * so only the status and error code change from call to call.
     */
    private AiDownloadResponse download(int what, int status, int errorCode) throws RemoteException {
        Message request = new DownloadMessagePreparing().prepareDownloadMessage(new DownloadResponseHandler(onResult));
        // Download requests use what 102, unlike the model requests.
        assertEquals(102, request.what);
        Bundle data = new Bundle();
        data.putString("module", "caption");
        data.putInt("download_status", status);
        data.putLong("bytes_downloaded", 40);
        data.putLong("total_bytes_to_download", 100);
        data.putInt("error_code", errorCode);
        Message reply = Message.obtain(null, what);
        reply.setData(data);
        request.replyTo.send(reply);
        ShadowLooper.idleMainLooper();
        // Gives null when the handler reported nothing, as happens for what 52 below.
        return results.isEmpty() ? null : (AiDownloadResponse) results.remove(0);
    }

    @Test
    public void downloadRepliesMapStatusAndErrorCodes() throws Exception {
        // With what 51, status 70 and error -6 give FAILED and NETWORK_ERROR, while the byte
        // counts pass through unchanged.
        assertEquals(new AiDownloadResponse("caption", AiDownloadStatus.FAILED, 40, 100, AiDownloadError.NETWORK_ERROR), download(51, 70, -6));
        assertEquals(new AiDownloadResponse("caption", AiDownloadStatus.INSTALLING, 40, 100, AiDownloadError.NO_ERROR), download(51, 61, 0));
        // Status 71 has no mapping and falls back to UNKNOWN, while error -10 maps to
        // INSUFFICIENT_STORAGE.
        AiDownloadResponse other = download(51, 71, -10);
        assertEquals(Arrays.asList(AiDownloadStatus.UNKNOWN, AiDownloadError.INSUFFICIENT_STORAGE), Arrays.asList(other.getStatus(), other.getError()));
        // Status 62 gives INSTALLED; error code 5 has no mapping and gives UNKNOWN_ERROR.
        other = download(51, 62, 5);
        assertEquals(Arrays.asList(AiDownloadStatus.INSTALLED, AiDownloadError.UNKNOWN_ERROR), Arrays.asList(other.getStatus(), other.getError()));
        assertEquals(AiDownloadStatus.PENDING, download(51, 60, 0).getStatus());
        // A reply with what 52 produces no callback, even with valid data.
        assertEquals(null, download(52, 62, 0));
        // The cancel request is built with what 108.
        assertEquals(108, new DownloadMessagePreparing().prepareCancelDownloadMessage(new DownloadResponseHandler(onResult)).what);
    }
}
