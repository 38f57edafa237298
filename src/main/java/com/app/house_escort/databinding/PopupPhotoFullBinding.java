/*
 * Binds the popup_photo_full layout: an ImageButton, a PhotoView and a ProgressBar found below a
 * RelativeLayout root. inflate inflates the layout and calls bind, which checks those three ids in
 * order and throws NullPointerException naming the first missing one. rlCustomLayout is not looked
 * up but reuses the root.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * A view binding for PopupPhotoFullBinding that helps lookup views defined in the corresponding layout.
 */
public final class PopupPhotoFullBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ImageButton ibClose;

    public final PhotoView image;

    public final ProgressBar loading;

    /**
     * Always the same object as rootView, since bind passes the root for both.
     */
    public final RelativeLayout rlCustomLayout;

    private PopupPhotoFullBinding(RelativeLayout rootView, ImageButton ibClose, PhotoView image,
        ProgressBar loading, RelativeLayout rlCustomLayout) {
        this.rootView = rootView;
        this.ibClose = ibClose;
        this.image = image;
        this.loading = loading;
        this.rlCustomLayout = rlCustomLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPhotoFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPhotoFullBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_photo_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPhotoFullBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The resource id is ib_close; the field name ibClose drops the underscore.
            id = R.id.ib_close;
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
                break missingId;
            }

            id = R.id.image;
            PhotoView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // The root view itself carries the rlCustomLayout id.
            RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

            // rlCustomLayout comes from rootView rather than a lookup, because findChildViewById
            // searches only descendants and would return null for the root. Both casts require the
            // root to be a RelativeLayout.
            return new PopupPhotoFullBinding((RelativeLayout) rootView, ibClose, image, loading,
                rlCustomLayout);
        }
        // Reached only after a failed lookup; the message names the first of ib_close, image or
        // loading that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
