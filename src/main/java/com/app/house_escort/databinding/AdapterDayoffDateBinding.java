/*
 * Keeps typed references to the four child views of the adapter_dayoff_date layout and its
 * ConstraintLayout root. Either inflate method creates the layout and passes its root to bind.
 * Bind looks each view up by id in a fixed order and throws a NullPointerException naming the
 * first missing one. Only bind calls the private constructor, so returned instances hold no null
 * fields.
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

public final class AdapterDayoffDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView deleteImg;

    @NonNull
    public final ImageView editImg;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView txtDate;

    /**
     * Three of the arguments are ImageViews, so their order matters and matches the lookups in
     * bind. Swapping deleteImg and editImg would compile but wire the wrong views.
     */
    private AdapterDayoffDateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView deleteImg, @NonNull ImageView editImg, @NonNull ImageView img,
            @NonNull TextView txtDate) {
        this.rootView = rootView;
        this.deleteImg = deleteImg;
        this.editImg = editImg;
        this.img = img;
        this.txtDate = txtDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDayoffDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDayoffDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the layout root. The optional attach follows, and
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.adapter_dayoff_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDayoffDateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // For example, if editImg and txtDate are both absent, id stops at R.id.editImg and the
        // message ends in id/editImg; txtDate is not reported.
        missingId: {
            id = R.id.deleteImg;
            ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
            if (deleteImg == null) {
                break missingId;
            }

            id = R.id.editImg;
            ImageView editImg = ViewBindings.findChildViewById(rootView, id);
            if (editImg == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all four
            // lookups.
            return new AdapterDayoffDateBinding((ConstraintLayout) rootView, deleteImg, editImg,
                    img, txtDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
