/*
 * Shows one image full screen in a zoomable popup, with a blurred copy of the same image as the
 * backdrop. All the work happens in the constructor: it inflates the layout and wires the close
 * button. It then takes one of two paths: a supplied bitmap is shown at once, otherwise Glide
 * loads the URL while a spinner runs. Showing the window is the constructor's last step, so
 * creating the object is what opens it.
 */
package com.app.house_escort.custom_class;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.house_escort.util.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;

public class PhotoFullPopupWindow extends PopupWindow {

    View view;
    PhotoView photoView;
    ProgressBar loading;
    RelativeLayout rl_custom_layout;
    Context mContext;
    ViewGroup parent;

    public PhotoFullPopupWindow(Context context, View parent, String imageUrl, Bitmap src) {
        // The inflated layout becomes the content view and fills the screen in both directions.
        super(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.app.house_escort.R.layout.popup_photo_full, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setElevation(5.0f);

        mContext = context;
        view = getContentView();
        ImageButton imageButton = view.findViewById(com.app.house_escort.R.id.ib_close);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoFullPopupWindow.this.dismiss();
            }
        });

        setOutsideTouchable(true);
        setFocusable(true);

        photoView = view.findViewById(com.app.house_escort.R.id.image);
        loading = view.findViewById(com.app.house_escort.R.id.loading);
        rl_custom_layout = view.findViewById(com.app.house_escort.R.id.rl_custom_layout);

        // Allows pinch zoom up to six times the fitted size.
        photoView.setMaximumScale(6);

        // This field is the PhotoView's container, which gets the blurred backdrop; it is a
        // different view from the constructor's parent argument.
        this.parent = (ViewGroup) photoView.getParent();
        // A supplied bitmap takes priority, and imageUrl is then ignored with no load at all.
        if (src != null) {
            loading.setVisibility(View.GONE);
            Bitmap processedBitmap;
            // Shrinking to 50 by 50 before Constants.fastblur keeps that step cheap: a 1080 by
            // 1920 photo drops from about two million pixels to 2,500. The aspect ratio is not
            // kept, and the drawable is stretched back over the container.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(src, 50, 50, true);
            processedBitmap = Constants.fastblur(scaledBitmap);
            BitmapDrawable blurDrawable = new BitmapDrawable(mContext.getResources(), processedBitmap);
            this.parent.setBackground(blurDrawable);
            photoView.setImageBitmap(src);
        } else {
            loading.setIndeterminate(true);
            loading.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .error(com.app.house_escort.R.drawable.user_placeholder)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            loading.setIndeterminate(false);
                            loading.setBackgroundColor(Color.LTGRAY);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            Bitmap processedBitmap;
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
                            processedBitmap = Constants.fastblur(scaledBitmap);
                            BitmapDrawable blurDrawable = new BitmapDrawable(mContext.getResources(), processedBitmap);
                            PhotoFullPopupWindow.this.parent.setBackground(blurDrawable);
                            PhotoFullPopupWindow.this.photoView.setImageBitmap(bitmap);
                            loading.setVisibility(View.GONE);
                            // Returning false lets Glide also hand the bitmap to photoView through
                            // into().
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(photoView);
        }

        PhotoFullPopupWindow.this.setAnimationStyle(com.app.house_escort.R.style.popup_window_animation_phone);
        // Here parent is the constructor argument, which shadows the field; it only supplies the
        // window to show the centred popup in.
        PhotoFullPopupWindow.this.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

}
