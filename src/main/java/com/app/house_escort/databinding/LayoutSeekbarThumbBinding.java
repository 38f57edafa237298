/*
 * Wraps the layout_seekbar_thumb layout, a LinearLayout root holding one TextView, tvProgress;
 * inflate builds the tree and passes it to bind, which finds tvProgress or throws before any
 * binding is created.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * A view binding for LayoutSeekbarThumbBinding that helps lookup views defined in the corresponding layout.
 */
public final class LayoutSeekbarThumbBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvProgress;

    private LayoutSeekbarThumbBinding(LinearLayout rootView, TextView tvProgress) {
        this.rootView = rootView;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSeekbarThumbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSeekbarThumbBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; the optional addView
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_seekbar_thumb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSeekbarThumbBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block, so R.id.tvProgress is used
        // directly both for the lookup and for the error name. The lookup returns null if the root
        // itself is not a ViewGroup.
        TextView tvProgress = ViewBindings.findChildViewById(rootView, R.id.tvProgress);
        if (tvProgress == null) {
            String missingId =
                    rootView.getResources().getResourceName(R.id.tvProgress);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException here if the root is not a LinearLayout.
        return new LayoutSeekbarThumbBinding((LinearLayout) rootView, tvProgress);
    }

}
