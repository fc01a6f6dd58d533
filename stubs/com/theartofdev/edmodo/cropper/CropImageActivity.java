// Stand-in for android-image-cropper's com.theartofdev.edmodo.cropper.CropImageActivity (served,
// but built on the old support library), without its crop screen: it crops the largest centred
// rectangle of the requested aspect ratio (the whole image when none is given), writes it as
// cache/cropped.png and returns its uri as the result data (RESULT_CANCELED when the image can't
// be read). As with the library, the app's manifest must declare it.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.content.Intent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    static final String EXTRA_ASPECT_X = "aspectRatioX";
    static final String EXTRA_ASPECT_Y = "aspectRatioY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        try (InputStream in = getContentResolver().openInputStream(request.getData())) {
            Bitmap image = BitmapFactory.decodeStream(in);
            int x = request.getIntExtra(EXTRA_ASPECT_X, 0);
            int y = request.getIntExtra(EXTRA_ASPECT_Y, 0);
            int w = image.getWidth();
            int h = image.getHeight();
            if (x > 0 && y > 0) {
                if (w * y > h * x) w = h * x / y;
                else h = w * y / x;
            }
            Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - w) / 2, (image.getHeight() - h) / 2, w, h);
            File file = new File(getCacheDir(), "cropped.png");
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
