/*
 * Keeps typed references to the three child views of the adapter_event_attender layout and its
 * ConstraintLayout root. The inflate methods create the layout and pass its root to bind. Bind
 * searches for each view by id in a fixed order and stops at the first one not found, reporting it
 * in a NullPointerException. Only bind calls the private constructor, so no field of a returned
 * instance is null.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterEventAttenderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView chatImg;

    @NonNull
    public final TextView txtUserName;

    @NonNull
    public final ShapeableImageView userImg;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private AdapterEventAttenderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView chatImg, @NonNull TextView txtUserName,
            @NonNull ShapeableImageView userImg) {
        this.rootView = rootView;
        this.chatImg = chatImg;
        this.txtUserName = txtUserName;
        this.userImg = userImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterEventAttenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEventAttenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the layout root. Attaching follows if asked, and a
        // true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.adapter_event_attender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEventAttenderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // For example, if chatImg is absent, id stays R.id.chatImg, the other two views are never
        // searched, and the message ends in id/chatImg.
        missingId: {
            id = R.id.chatImg;
            ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
            if (chatImg == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            id = R.id.userImg;
            ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
            if (userImg == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new AdapterEventAttenderBinding((ConstraintLayout) rootView, chatImg,
                    txtUserName, userImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
