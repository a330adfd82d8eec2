// Stands for the AI-services app's model service, which these machines lack. A bound Messenger
// service: the binding Intent's action names the model (languageidentifier, imagecaption,
// download), and each request is answered on its replyTo with a reply built from the request.
package com.motorola.aiservices.app;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.Locale;

public final class ModelServiceStandIn extends Service {
    private static final String[][] LANGUAGE_WORDS = {
            {"ENGLISH", "the", "and", "is", "of", "you"},
            {"SPANISH", "el", "la", "que", "es", "y"},
            {"PORTUGUESE", "o", "que", "não", "é", "uma"},
            {"FRENCH", "le", "et", "est", "les", "vous"},
            {"GERMAN", "der", "und", "ist", "die", "nicht"}};

    @Override
    public IBinder onBind(Intent intent) {
        String model = intent.getAction();
        return new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message request) {
                try {
                    answer(model, request);
                } catch (RemoteException e) {
                    // The client went away: nobody waits for the answer.
                }
            }
        }).getBinder();
    }

    private static void answer(String model, Message request) throws RemoteException {
        Bundle in = request.getData();
        if ("download".equals(model) && request.what == 102) {
            long total = 4L << 20;
            int[] statuses = {60, 61, 62};
            for (int i = 0; i < statuses.length; i++) {
                Bundle out = new Bundle();
                out.putString("module", in.getString("module", "model"));
                out.putInt("download_status", statuses[i]);
                out.putLong("bytes_downloaded", total * i / 2);
                out.putLong("total_bytes_to_download", total);
                out.putInt("error_code", 0);
                send(request, 51, out);
            }
            return;
        }
        Bundle out = new Bundle();
        if ("languageidentifier".equals(model) && request.what == 1 && in.getString("text") != null) {
            out.putString("result", language(in.getString("text")));
        } else if ("imagecaption".equals(model) && request.what == 1 && in.getParcelable("bitmap") instanceof Bitmap) {
            out.putString("result", caption((Bitmap) in.getParcelable("bitmap")));
        } else {
            out.putInt("error_code", 10);
            out.putString("error_message", "no " + model + " request with what " + request.what);
        }
        send(request, request.what, out);
    }

    private static void send(Message request, int what, Bundle data) throws RemoteException {
        Message reply = Message.obtain(null, what);
        reply.setData(data);
        request.replyTo.send(reply);
    }

    /** The language whose common words the text holds most of; Japanese kana or Chinese characters by script. */
    private static String language(String text) {
        if (text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HIRAGANA
                || Character.UnicodeScript.of(c) == Character.UnicodeScript.KATAKANA)) {
            return "JAPANESE";
        }
        if (text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN)) {
            return "CHINESE";
        }
        String best = "UNKNOWN";
        int bestCount = 0;
        String[] words = text.toLowerCase(Locale.ROOT).split("[^\\p{L}]+");
        for (String[] language : LANGUAGE_WORDS) {
            int count = 0;
            for (String word : words) {
                for (int i = 1; i < language.length; i++) {
                    count += language[i].equals(word) ? 1 : 0;
                }
            }
            if (count > bestCount) {
                best = language[0];
                bestCount = count;
            }
        }
        return best;
    }

    /** The image's size and its strongest colour channel on average. */
    private static String caption(Bitmap image) {
        long red = 0, green = 0, blue = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int pixel = image.getPixel(x, y);
                red += (pixel >> 16) & 0xff;
                green += (pixel >> 8) & 0xff;
                blue += pixel & 0xff;
            }
        }
        String colour = red >= green && red >= blue ? "red" : green >= blue ? "green" : "blue";
        return "a " + image.getWidth() + "x" + image.getHeight() + " picture, mostly " + colour;
    }
}
