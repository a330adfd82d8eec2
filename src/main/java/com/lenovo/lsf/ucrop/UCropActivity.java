// The image-crop screen of the account flow: crops InputUri to the requested aspect ratio, scales it to the max size and writes it to OutputUri (result 96 on error).
package com.lenovo.lsf.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    // True while a crop is in progress.
    public boolean I;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra("com.lenovo.lsf.sdk.InputUri");
        Uri output = intent.getParcelableExtra("com.lenovo.lsf.sdk.OutputUri");
        I = true;
        try {
            crop(intent, input, output);
            setResult(RESULT_OK, new Intent().putExtra("com.lenovo.lsf.sdk.OutputUri", output));
        } catch (Exception e) {
            p(e);
        }
        I = false;
        finish();
    }

    private void crop(Intent intent, Uri input, Uri output) throws IOException {
        if (input == null || output == null) {
            throw new IOException("Both input and output Uri must be specified");
        }
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IOException("Cannot decode " + input);
        }
        float ratioX = intent.getFloatExtra("com.lenovo.lsf.sdk.AspectRatioX", 0);
        float ratioY = intent.getFloatExtra("com.lenovo.lsf.sdk.AspectRatioY", 0);
        int width = source.getWidth();
        int height = source.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                width = Math.round(height * ratioX / ratioY);
            } else {
                height = Math.round(width * ratioY / ratioX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        int maxX = intent.getIntExtra("com.lenovo.lsf.sdk.MaxSizeX", 0);
        int maxY = intent.getIntExtra("com.lenovo.lsf.sdk.MaxSizeY", 0);
        if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
            float scale = Math.min((float) maxX / width, (float) maxY / height);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        String formatName = intent.getStringExtra("com.lenovo.lsf.sdk.CompressionFormatName");
        Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
        int quality = intent.getIntExtra("com.lenovo.lsf.sdk.CompressionQuality", 90);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            if (out == null || !cropped.compress(format, quality, out)) {
                throw new IOException("Cannot write " + output);
            }
        }
    }

    // Reports a failed crop to the caller: result code 96 with the error.
    public void p(Throwable error) {
        Log.e("UCropActivity", "crop failed", error);
        setResult(96, new Intent().putExtra("com.lenovo.lsf.sdk.Error", error));
    }
}
