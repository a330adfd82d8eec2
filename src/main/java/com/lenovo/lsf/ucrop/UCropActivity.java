// The image-crop screen of the account flow: shows InputUri under a crop frame of the requested aspect ratio
// (UCropView: pan by dragging, zoom by double tap); Done writes what lies in the frame, scaled to the max size,
// to OutputUri (result 96 on error).
package com.lenovo.lsf.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.lenovo.lsf.ucrop.view.UCropView;
import com.motorola.securityhub.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    // True while a crop is in progress.
    public boolean I;
    public UCropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.motoid_lsf_activity_ucrop);
        cropView = findViewById(R.id.ucrop);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra("com.lenovo.lsf.sdk.InputUri");
        try {
            // The output URI is checked up front as well, so a missing one fails before any image
            // is decoded or shown.
            if (input == null || intent.getParcelableExtra("com.lenovo.lsf.sdk.OutputUri") == null) {
                throw new IOException("Both input and output Uri must be specified");
            }
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            // decodeStream returns null for data that is not an image; treating that as an error
            // keeps a null bitmap out of the crop view.
            if (source == null) {
                throw new IOException("Cannot decode " + input);
            }
            cropView.getCropImageView().setImageBitmap(source);
        } catch (Exception e) {
            // p sets result 96 with the error. The return skips the aspect-ratio and button setup,
            // because the screen is already finishing.
            p(e);
            finish();
            return;
        }
        float ratioX = intent.getFloatExtra("com.lenovo.lsf.sdk.AspectRatioX", 0);
        float ratioY = intent.getFloatExtra("com.lenovo.lsf.sdk.AspectRatioY", 0);
        // A missing or non-positive ratio gives a square frame. For example, 16 and 9 give 16 / 9
        // ≈ 1.78.
        cropView.getCropImageView().setTargetAspectRatio(ratioX > 0 && ratioY > 0 ? ratioX / ratioY : 1f);
        findViewById(R.id.btn_crop_done).setOnClickListener(v -> cropAndFinish());
    }

    private void cropAndFinish() {
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra("com.lenovo.lsf.sdk.OutputUri");
        I = true;
        try {
            Bitmap cropped = cropView.getCropImageView().crop();
            int maxX = intent.getIntExtra("com.lenovo.lsf.sdk.MaxSizeX", 0);
            int maxY = intent.getIntExtra("com.lenovo.lsf.sdk.MaxSizeY", 0);
            int width = cropped.getWidth();
            int height = cropped.getHeight();
            // A missing or zero max size disables scaling. The image is only ever scaled down,
            // never up.
            if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
                // The smaller factor keeps both limits. Example: a 2000×1000 crop with a 500×500
                // limit gives min(0.25, 0.5) = 0.25, so the output is 500×250. Math.max(1, …)
                // keeps each side at least 1 pixel.
                float scale = Math.min((float) maxX / width, (float) maxY / height);
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
            }
            String formatName = intent.getStringExtra("com.lenovo.lsf.sdk.CompressionFormatName");
            // An unknown format name makes valueOf throw; the catch below turns that into result
            // 96.
            Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
            int quality = intent.getIntExtra("com.lenovo.lsf.sdk.CompressionQuality", 90);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                // Both a null stream and a failed compress become an IOException, so the caller
                // never gets RESULT_OK for an output that was not written.
                if (out == null || !cropped.compress(format, quality, out)) {
                    throw new IOException("Cannot write " + output);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra("com.lenovo.lsf.sdk.OutputUri", output));
        } catch (Exception e) {
            p(e);
        }
        I = false;
        finish();
    }

    // Reports a failed crop to the caller: result code 96 with the error.
    public void p(Throwable error) {
        Log.e("UCropActivity", "crop failed", error);
        // The Throwable travels as a Serializable extra under the Error key.
        setResult(96, new Intent().putExtra("com.lenovo.lsf.sdk.Error", error));
    }
}
