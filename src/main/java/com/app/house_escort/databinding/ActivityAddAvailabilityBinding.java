/*
 * Binds the add-availability layout, with three checkboxes, start and end time text views, a save
 * text and a top bar, to typed references. The inflate overloads load the layout and call bind.
 * bind looks up all nine children in a fixed order and hands them to the private constructor. An
 * absent child ends the lookup with a NullPointerException naming it, so no binding is returned
 * with a null field.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Stores references only: it keeps no state for the checkboxes or times, and reading or changing
 * them goes through the public fields.
 */
public final class ActivityAddAvailabilityBinding implements ViewBinding {
    /**
     * Root of the tree, private and returned by getRoot; a ConstraintLayout because bind casts the
     * root to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    /**
     * The three checkboxes are independent fields; this class neither links their checked states
     * nor reacts to them.
     */
    @NonNull
    public final AppCompatCheckBox chkMonthly;

    @NonNull
    public final AppCompatCheckBox chkRepeat;

    @NonNull
    public final AppCompatCheckBox chkWeekly;

    @NonNull
    public final ConstraintLayout constraintTop;

    @NonNull
    public final TextView txtEndTime;

    @NonNull
    public final TextView txtSave;

    @NonNull
    public final TextView txtSetAvailability;

    @NonNull
    public final TextView txtStartTime;

    /**
     * Parameters follow the alphabetical order of the ids, as bind lists them; three
     * AppCompatCheckBox and four TextView arguments share types, so a reordered call would still
     * compile but swap the bound views.
     */
    private ActivityAddAvailabilityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
            @NonNull AppCompatCheckBox chkMonthly, @NonNull AppCompatCheckBox chkRepeat,
            @NonNull AppCompatCheckBox chkWeekly, @NonNull ConstraintLayout constraintTop,
            @NonNull TextView txtEndTime, @NonNull TextView txtSave, @NonNull TextView txtSetAvailability,
            @NonNull TextView txtStartTime) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.chkMonthly = chkMonthly;
        this.chkRepeat = chkRepeat;
        this.chkWeekly = chkWeekly;
        this.constraintTop = constraintTop;
        this.txtEndTime = txtEndTime;
        this.txtSave = txtSave;
        this.txtSetAvailability = txtSetAvailability;
        this.txtStartTime = txtStartTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that the root is added once at most, by addView below;
        // when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_add_availability, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The result of bind is returned directly, so a missing view surfaces as an exception from
        // inflate itself.
        return bind(root);
    }

    @NonNull
    public static ActivityAddAvailabilityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With nine lookups in order, if the first four succeed but constraintTop is missing, id
        // is R.id.constraintTop when the block exits, and the four time and text lookups after it
        // are skipped.
        missingId: {
            id = R.id.backImg;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.chkMonthly;
            AppCompatCheckBox chkMonthly = ViewBindings.findChildViewById(rootView, id);
            if (chkMonthly == null) {
                break missingId;
            }

            id = R.id.chkRepeat;
            AppCompatCheckBox chkRepeat = ViewBindings.findChildViewById(rootView, id);
            if (chkRepeat == null) {
                break missingId;
            }

            id = R.id.chkWeekly;
            AppCompatCheckBox chkWeekly = ViewBindings.findChildViewById(rootView, id);
            if (chkWeekly == null) {
                break missingId;
            }

            id = R.id.constraintTop;
            ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintTop == null) {
                break missingId;
            }

            id = R.id.txtEndTime;
            TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
            if (txtEndTime == null) {
                break missingId;
            }

            id = R.id.txtSave;
            TextView txtSave = ViewBindings.findChildViewById(rootView, id);
            if (txtSave == null) {
                break missingId;
            }

            id = R.id.txtSetAvailability;
            TextView txtSetAvailability = ViewBindings.findChildViewById(rootView, id);
            if (txtSetAvailability == null) {
                break missingId;
            }

            id = R.id.txtStartTime;
            TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
            if (txtStartTime == null) {
                break missingId;
            }

            // All nine children are non-null here; the only failure left is a ClassCastException
            // if the root is not a ConstraintLayout.
            return new ActivityAddAvailabilityBinding((ConstraintLayout) rootView, backImg, chkMonthly, chkRepeat,
                    chkWeekly, constraintTop, txtEndTime, txtSave, txtSetAvailability, txtStartTime);
        }
        // Names only the first missing view; after it is added to the layout, a later absent view
        // would be reported on the next call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
