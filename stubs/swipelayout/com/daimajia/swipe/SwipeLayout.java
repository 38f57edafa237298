// Stand-in for daimajia AndroidSwipeLayout (com.daimajia.swipe.SwipeLayout), which no registry
// here serves. Own code written from the app's callers (the adapter_address_list,
// adapter_question_preference and adapter_wishlist bindings; AddressListAdapter,
// QuestionPreferenceAdapter, WishlistAdapter: close(true), showMode = ShowMode.LayDown).
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row whose surface view (its last child) slides left on a horizontal swipe to reveal its
 * bottom view (its first child), which sits at the right edge. Released past half the bottom
 * view's width it stays open, otherwise it closes.
 */
public class SwipeLayout extends FrameLayout {

    /** How the bottom view appears while the surface slides. */
    public enum ShowMode {
        /** The bottom view stays in place under the surface. */
        LayDown,
        /** The bottom view is pulled in from the edge together with the surface. */
        PullOut
    }

    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    /** How far the surface is moved: 0 (closed) to -bottom width (open). */
    private float offset;
    private float downX;
    private float downY;
    private float downOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    /** Slides the surface back over the bottom view; smooth animates it. */
    public void close(boolean smooth) {
        moveTo(0, smooth);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = bottomView();
        if (bottomView == null) {
            return;
        }
        int width = right - left;
        int w = bottomView.getMeasuredWidth();
        int l = showMode == ShowMode.LayDown ? width - w : width;
        bottomView.layout(l, bottomView.getTop(), l + w, bottomView.getBottom());
        apply();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (bottomView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (bottomView() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                moveTo(downOffset + ev.getX() - downX, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                moveTo(offset < -openDistance() / 2f ? -openDistance() : 0, true);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private View bottomView() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }

    private View surfaceView() {
        return getChildCount() >= 2 ? getChildAt(getChildCount() - 1) : null;
    }

    private int openDistance() {
        View bottomView = bottomView();
        return bottomView == null ? 0 : bottomView.getWidth();
    }

    private void moveTo(float target, boolean smooth) {
        offset = Math.max(-openDistance(), Math.min(0, target));
        View surface = surfaceView();
        View bottomView = bottomView();
        if (surface == null) {
            return;
        }
        float bottomTarget = showMode == ShowMode.PullOut ? offset : 0;
        if (smooth) {
            surface.animate().translationX(offset).setDuration(200).start();
            bottomView.animate().translationX(bottomTarget).setDuration(200).start();
        } else {
            surface.animate().cancel();
            bottomView.animate().cancel();
            apply();
        }
    }

    private void apply() {
        View surface = surfaceView();
        View bottomView = bottomView();
        if (surface != null) {
            surface.setTranslationX(offset);
            bottomView.setTranslationX(showMode == ShowMode.PullOut ? offset : 0);
        }
    }
}
