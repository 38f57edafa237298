/*
 * Keeps typed references to eight views inside the adapter_card layout, plus its ConstraintLayout
 * root. Either inflate method ends in bind, which searches the root for each view in a fixed
 * order. Bind stops at the first view it cannot find and names it in a NullPointerException. Only
 * bind calls the private constructor, so a returned instance never holds a null field.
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

public final class AdapterCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cardImg;

    @NonNull
    public final ConstraintLayout constraintBottom;

    @NonNull
    public final ConstraintLayout constraintCard;

    @NonNull
    public final ImageView deleteImg;

    @NonNull
    public final ImageView dotImg;

    @NonNull
    public final TextView txtCardDate;

    @NonNull
    public final TextView txtCardNumber;

    @NonNull
    public final TextView txtName;

    /**
     * Parameters come in the same order as bind's lookups. Several share a type, such as the three
     * TextViews, so swapping two would still compile but wire the wrong view.
     */
    private AdapterCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardImg,
            @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintCard,
            @NonNull ImageView deleteImg, @NonNull ImageView dotImg,
            @NonNull TextView txtCardDate, @NonNull TextView txtCardNumber,
            @NonNull TextView txtName) {
        this.rootView = rootView;
        this.cardImg = cardImg;
        this.constraintBottom = constraintBottom;
        this.constraintCard = constraintCard;
        this.deleteImg = deleteImg;
        this.dotImg = dotImg;
        this.txtCardDate = txtCardDate;
        this.txtCardNumber = txtCardNumber;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater creates no layout params for the root, so the layout_
     * attributes on the root element are dropped.
     */
    @NonNull
    public static AdapterCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the call returns the layout root, which bind needs, rather than
        // parent. A true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.adapter_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCardBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Because lookups run in a fixed order, only the earliest missing view is reported. For
        // example, with both deleteImg and txtName missing, id stops at R.id.deleteImg.
        missingId: {
            id = R.id.cardImg;
            ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
            if (cardImg == null) {
                break missingId;
            }

            id = R.id.constraintBottom;
            ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
            if (constraintBottom == null) {
                break missingId;
            }

            id = R.id.constraintCard;
            ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
            if (constraintCard == null) {
                break missingId;
            }

            id = R.id.deleteImg;
            ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
            if (deleteImg == null) {
                break missingId;
            }

            id = R.id.dotImg;
            ImageView dotImg = ViewBindings.findChildViewById(rootView, id);
            if (dotImg == null) {
                break missingId;
            }

            id = R.id.txtCardDate;
            TextView txtCardDate = ViewBindings.findChildViewById(rootView, id);
            if (txtCardDate == null) {
                break missingId;
            }

            id = R.id.txtCardNumber;
            TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtCardNumber == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a ConstraintLayout throws
            // ClassCastException here, even after all eight lookups succeed.
            return new AdapterCardBinding((ConstraintLayout) rootView, cardImg, constraintBottom,
                    constraintCard, deleteImg, dotImg, txtCardDate, txtCardNumber, txtName);
        }
        // This point is reached only through a break. getResourceName turns the integer id into
        // its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
