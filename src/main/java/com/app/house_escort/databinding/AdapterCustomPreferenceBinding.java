/*
 * Keeps typed references to the views of the adapter_custom_preference layout. Its
 * ConstraintLayout root is also exposed as the constraint field. The inflate methods pass the
 * inflated root to bind, which looks up two child views by id and reuses the root for constraint.
 * Bind builds the instance only when both lookups succeed.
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

public final class AdapterCustomPreferenceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeImg;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final TextView txtPreference;

    private AdapterCustomPreferenceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeImg, @NonNull ConstraintLayout constraint,
            @NonNull TextView txtPreference) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.constraint = constraint;
        this.txtPreference = txtPreference;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCustomPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCustomPreferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the layout root. Attaching follows when asked, and a
        // null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.adapter_custom_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCustomPreferenceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.closeImg;
            ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
            if (closeImg == null) {
                break missingId;
            }

            // Cast from the root instead of looked up. A root that is not a ConstraintLayout
            // throws ClassCastException before txtPreference is checked.
            ConstraintLayout constraint = (ConstraintLayout) rootView;

            id = R.id.txtPreference;
            TextView txtPreference = ViewBindings.findChildViewById(rootView, id);
            if (txtPreference == null) {
                break missingId;
            }

            return new AdapterCustomPreferenceBinding((ConstraintLayout) rootView, closeImg,
                    constraint, txtPreference);
        }
        // For example, a missing closeImg stops at R.id.closeImg, and txtPreference is never
        // searched; the message ends in id/closeImg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
