/*
 * Gives typed references to the linkedin_popup_layout layout's ProgressBar and WebView under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind finds progressBar, then
 * webView, below the root and throws NullPointerException naming the first id not found, so a
 * returned binding always holds both views.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * A view binding for LinkedinPopupLayoutBinding that helps lookup views defined in the corresponding layout.
 */
public final class LinkedinPopupLayoutBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    public final WebView webView;

    private LinkedinPopupLayoutBinding(ConstraintLayout rootView, ProgressBar progressBar,
        WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkedinPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkedinPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root for bind; attaching afterwards
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.linkedin_popup_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkedinPopupLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that after a break it names the missing view; if both
        // views are absent only progressBar is reported.
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new LinkedinPopupLayoutBinding((ConstraintLayout) rootView, progressBar, webView);
        }
        // Reached only when a lookup broke out of missingId, since the success path returns above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
