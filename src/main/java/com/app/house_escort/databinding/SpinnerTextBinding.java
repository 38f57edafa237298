/*
 * Binds the spinner_text layout, whose root is a single TextView with no children; bind needs no
 * lookups and uses that view as both the root and lbl.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.house_escort.R;

/**
 * A view binding for SpinnerTextBinding that helps lookup views defined in the corresponding layout.
 */
public final class SpinnerTextBinding implements ViewBinding {

    private final TextView rootView;

    /**
     * Same object as rootView; both references point at the inflated TextView.
     */
    public final TextView lbl;

    private SpinnerTextBinding(TextView rootView, TextView lbl) {
        this.rootView = rootView;
        this.lbl = lbl;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the TextView itself as the returned view; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.spinner_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerTextBinding bind(@NonNull View rootView) {
        // Explicit check, since no child lookup runs here to reject a null root; the message is
        // just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView.
        TextView lbl = (TextView) rootView;

        return new SpinnerTextBinding((TextView) rootView, lbl);
    }
}
