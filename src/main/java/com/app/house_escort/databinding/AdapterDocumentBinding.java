/*
 * Keeps typed references to the three child views of the adapter_document layout and its
 * ConstraintLayout root. The inflate methods create the layout and hand its root to bind, which
 * looks the views up by id in order. Bind builds the instance only once all three are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class AdapterDocumentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView downloadImg;

    @NonNull
    public final ImageView pdfImg;

    @NonNull
    public final TextView txtDocName;

    /**
     * Private, so bind is the only way to get an instance, and only after its null checks.
     */
    private AdapterDocumentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView downloadImg, @NonNull ImageView pdfImg, @NonNull TextView txtDocName) {
        this.rootView = rootView;
        this.downloadImg = downloadImg;
        this.pdfImg = pdfImg;
        this.txtDocName = txtDocName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the layout root rather than parent. A true flag with
        // a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.adapter_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDocumentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // For example, with downloadImg present and pdfImg absent, id stays R.id.pdfImg and the
        // message ends in id/pdfImg.
        missingId: {
            id = R.id.downloadImg;
            ImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
            if (downloadImg == null) {
                break missingId;
            }

            id = R.id.pdfImg;
            ImageView pdfImg = ViewBindings.findChildViewById(rootView, id);
            if (pdfImg == null) {
                break missingId;
            }

            id = R.id.txtDocName;
            TextView txtDocName = ViewBindings.findChildViewById(rootView, id);
            if (txtDocName == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all
            // three lookups.
            return new AdapterDocumentBinding((ConstraintLayout) rootView, downloadImg, pdfImg,
                    txtDocName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
