// Stand-in for android-image-cropper's com.theartofdev.edmodo.cropper.CropImageView (served, but
// built on the old support library): an ImageView holding a bitmap and a crop rectangle (the whole
// bitmap until setCropRect), outlined on screen; getCroppedImageAsync posts the crop of that
// rectangle to the OnCropImageCompleteListener on the main thread (not successful without a bitmap
// or when the rectangle misses it).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum CropShape { RECTANGLE, OVAL }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public boolean isSuccessful() {
            return bitmap != null;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    private final Paint outline = new Paint();
    private Bitmap bitmap;
    private Rect cropRect;
    private OnCropImageCompleteListener listener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        outline.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        cropRect = null;
    }

    public void setCropRect(Rect rect) {
        cropRect = rect == null ? null : new Rect(rect);
        invalidate();
    }

    public Rect getCropRect() {
        if (cropRect != null) return new Rect(cropRect);
        return bitmap == null ? null : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    public void getCroppedImageAsync() {
        Rect rect = getCropRect();
        Bitmap cropped = null;
        if (bitmap != null && rect != null && rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        }
        CropResult result = new CropResult(cropped);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onCropImageComplete(this, result);
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = getCropRect();
        if (rect == null) return;
        RectF shown = new RectF(rect);
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(shown, outline);
    }
}
