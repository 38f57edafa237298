/*
 * Keeps typed references to the views of the adapter_booked_user layout, whose root is a
 * ConstraintLayout. Both inflate methods create the layout and hand its root to bind. Bind finds
 * txtAttender and then userImg beneath the root, and only then calls the private constructor. Bind
 * can also be used on its own with a view inflated elsewhere. Since the constructor is reached
 * only after both lookups succeed, every instance has all three fields set.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterBookedUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtAttender;

    @NonNull
    public final ShapeableImageView userImg;

    private AdapterBookedUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView txtAttender, @NonNull ShapeableImageView userImg) {
        this.rootView = rootView;
        this.txtAttender = txtAttender;
        this.userImg = userImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBookedUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBookedUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the call returns the layout root instead of parent. Attaching,
        // if asked, happens next, and a true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.adapter_booked_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBookedUserBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // For example, if txtAttender is found but userImg is absent, id stays at R.id.userImg and
        // the message ends in id/userImg.
        missingId: {
            id = R.id.txtAttender;
            TextView txtAttender = ViewBindings.findChildViewById(rootView, id);
            if (txtAttender == null) {
                break missingId;
            }

            id = R.id.userImg;
            ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
            if (userImg == null) {
                break missingId;
            }

            return new AdapterBookedUserBinding((ConstraintLayout) rootView, txtAttender, userImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
