/*
 * Binds the fragment_create_job_tc layout, keeping its ConstraintLayout root, a TextView and a
 * WebView as final fields. Both inflate overloads end in bind, which finds the two children and
 * builds the binding only when both exist; otherwise it throws, naming the first id it could not
 * find.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class FragmentCreateJobTcBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtNext;

    /**
     * Only a reference is kept. Nothing in this class loads a page into it or changes its
     * settings, so the caller must do both.
     */
    @NonNull
    public final WebView webView;

    private FragmentCreateJobTcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtNext,
                                       @NonNull WebView webView) {
        this.rootView = rootView;
        this.txtNext = txtNext;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateJobTcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateJobTcBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; attaching happens below, so the returned
        // view is the layout root, which bind requires.
        View root = inflater.inflate(R.layout.fragment_create_job_tc, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateJobTcBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            // txtNext is checked before webView, so when both are absent the message names
            // txtNext.
            id = R.id.txtNext;
            TextView txtNext = ViewBindings.findChildViewById(rootView, id);
            if (txtNext == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the layout root has
            // another type, even though both children were found.
            return new FragmentCreateJobTcBinding((ConstraintLayout) rootView, txtNext, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
