// Stand-in for chrisbanes PhotoView (com.github.chrisbanes.photoview.PhotoView), which no
// registry here serves in that package. Own code written from the app's callers
// (PhotoFullPopupWindow: setMaximumScale, setImageBitmap, Glide into(); PopupPhotoFullBinding).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its image fitted and centred, and lets the user zoom it with a pinch
 * or a double tap (up to the maximum scale) and pan it while zoomed.
 */
public class PhotoView extends AppCompatImageView {

    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final Matrix shown = new Matrix();
    private float maximumScale = 3f;
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles between the fitted size and 2x, or the maximum if lower; the
                // library steps through minimum, medium and maximum scale.
                if (scale > 1f) {
                    zoomBy(1f / scale, e.getX(), e.getY());
                } else {
                    zoomBy(Math.min(2f, maximumScale), e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) {
                    return false;
                }
                // There is no fling and no bound here, so the image can be dragged out of the
                // view; the library flings and keeps the image within bounds.
                zoom.postTranslate(-dx, -dy);
                show();
                return true;
            }
        });
    }

    /** The largest zoom, as a multiple of the fitted size. */
    public void setMaximumScale(float maximumScale) {
        // Values below 1 become 1 here; the library throws IllegalArgumentException unless the
        // maximum exceeds its medium scale.
        this.maximumScale = Math.max(1f, maximumScale);
        if (scale > this.maximumScale) {
            zoomBy(this.maximumScale / scale, getWidth() / 2f, getHeight() / 2f);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null || scaleDetector == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(maximumScale, scale * factor));
        factor = target / scale;
        scale = target;
        zoom.postScale(factor, factor, focusX, focusY);
        if (scale == 1f) {
            zoom.reset();
        }
        show();
    }

    private void resetZoom() {
        // called from the super constructor too, before the fields exist
        if (zoom == null) {
            return;
        }
        zoom.reset();
        scale = 1f;
        base.reset();
        Drawable drawable = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable != null && w > 0 && h > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            base.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }
        show();
    }

    private void show() {
        shown.set(base);
        shown.postConcat(zoom);
        setImageMatrix(shown);
    }
}
