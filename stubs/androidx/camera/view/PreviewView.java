// Stand-in for CameraX's androidx.camera.view.PreviewView (CameraX is not served): a black
// FrameLayout that shows the stand-in camera's picture (see androidx.camera.core.CameraStandIn)
// while a Preview using its surface provider is bound.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final ImageView screen;
    private final Preview.SurfaceProvider surfaceProvider;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        screen = new ImageView(context);
        screen.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(screen, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        surfaceProvider = screen::setImageBitmap;
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
