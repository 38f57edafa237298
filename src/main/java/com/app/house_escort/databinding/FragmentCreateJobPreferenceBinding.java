/*
 * Binds the views of the fragment_create_job_preference layout to typed final fields, so callers
 * reach each view without looking it up again. A caller either inflates the layout through one of
 * the two inflate methods or hands an inflated view to bind. Both paths end in bind, which finds
 * every required child by id and passes them to the private constructor. Because the constructor
 * runs only after every lookup has succeeded, each public field of a returned binding refers to a
 * real view. A layout lacking any one of the ids makes bind throw instead of returning a partial
 * binding.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class FragmentCreateJobPreferenceBinding implements ViewBinding {
    /**
     * Outermost view of the layout. It is the same object passed to bind, cast to
     * ConstraintLayout, and it is what getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a plain TextView, unlike the four AppCompatCheckBox fields after it, so
     * checked-state methods are not available through this reference.
     */
    @NonNull
    public final TextView chkBid;

    @NonNull
    public final AppCompatCheckBox chkCustom;

    @NonNull
    public final AppCompatCheckBox chkDistance;

    @NonNull
    public final AppCompatCheckBox chkNonSmoke;

    @NonNull
    public final AppCompatCheckBox chkOwn;

    @NonNull
    public final EditText etBid;

    @NonNull
    public final EditText etPreference;

    @NonNull
    public final LinearLayout llPreference;

    @NonNull
    public final RecyclerView preferenceRecycle;

    @NonNull
    public final RecyclerView questionRecycle;

    /**
     * The three AppCompatRadioButton fields are only references; nothing in this class groups them
     * or makes their checked states exclusive.
     */
    @NonNull
    public final AppCompatRadioButton rbCommission;

    @NonNull
    public final AppCompatRadioButton rbFix;

    @NonNull
    public final AppCompatRadioButton rbHour;

    @NonNull
    public final TextView txtAddPreference;

    @NonNull
    public final TextView txtAddQuestion;

    @NonNull
    public final TextView txtNext;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so bind is the only way to get an instance. It stores references that bind has
     * already checked for null, in parameter order.
     */
    private FragmentCreateJobPreferenceBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull TextView chkBid, @NonNull AppCompatCheckBox chkCustom,
                                               @NonNull AppCompatCheckBox chkDistance,
                                               @NonNull AppCompatCheckBox chkNonSmoke,
                                               @NonNull AppCompatCheckBox chkOwn, @NonNull EditText etBid,
                                               @NonNull EditText etPreference, @NonNull LinearLayout llPreference,
                                               @NonNull RecyclerView preferenceRecycle,
                                               @NonNull RecyclerView questionRecycle,
                                               @NonNull AppCompatRadioButton rbCommission,
                                               @NonNull AppCompatRadioButton rbFix,
                                               @NonNull AppCompatRadioButton rbHour,
                                               @NonNull TextView txtAddPreference,
                                               @NonNull TextView txtAddQuestion, @NonNull TextView txtNext,
                                               @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.chkBid = chkBid;
        this.chkCustom = chkCustom;
        this.chkDistance = chkDistance;
        this.chkNonSmoke = chkNonSmoke;
        this.chkOwn = chkOwn;
        this.etBid = etBid;
        this.etPreference = etPreference;
        this.llPreference = llPreference;
        this.preferenceRecycle = preferenceRecycle;
        this.questionRecycle = questionRecycle;
        this.rbCommission = rbCommission;
        this.rbFix = rbFix;
        this.rbHour = rbHour;
        this.txtAddPreference = txtAddPreference;
        this.txtAddQuestion = txtAddQuestion;
        this.txtNext = txtNext;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Satisfies ViewBinding. Every public field is a descendant of this view, so adding or
        // removing it moves all of them together.
        return rootView;
    }

    @NonNull
    public static FragmentCreateJobPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout parameters from a container
        // and stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateJobPreferenceBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching is wanted. The parent is still
        // passed so the inflater can build layout parameters for the root. Attaching is done by
        // hand below, so this call returns the layout root itself rather than the parent, which
        // bind needs.
        View root = inflater.inflate(R.layout.fragment_create_job_preference, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException; the one-argument overload avoids this by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same bind path runs whether or not the root was attached, so lookup and failure
        // behave identically.
        return bind(root);
    }

    @NonNull
    public static FragmentCreateJobPreferenceBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            // Lookups run in field order. For example, if both etBid and txtTitle are absent, the
            // error names etBid, because its check comes sixth and the block is left there before
            // txtTitle is reached.
            id = R.id.chkBid;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // when no view carries it. A view of another class under the id would fail the
            // implicit cast to the declared type with ClassCastException.
            TextView chkBid = ViewBindings.findChildViewById(rootView, id);
            if (chkBid == null) {
                break missingId;
            }

            id = R.id.chkCustom;
            AppCompatCheckBox chkCustom = ViewBindings.findChildViewById(rootView, id);
            if (chkCustom == null) {
                break missingId;
            }

            id = R.id.chkDistance;
            AppCompatCheckBox chkDistance = ViewBindings.findChildViewById(rootView, id);
            if (chkDistance == null) {
                break missingId;
            }

            id = R.id.chkNonSmoke;
            AppCompatCheckBox chkNonSmoke = ViewBindings.findChildViewById(rootView, id);
            if (chkNonSmoke == null) {
                break missingId;
            }

            id = R.id.chkOwn;
            AppCompatCheckBox chkOwn = ViewBindings.findChildViewById(rootView, id);
            if (chkOwn == null) {
                break missingId;
            }

            id = R.id.etBid;
            EditText etBid = ViewBindings.findChildViewById(rootView, id);
            if (etBid == null) {
                break missingId;
            }

            id = R.id.etPreference;
            EditText etPreference = ViewBindings.findChildViewById(rootView, id);
            if (etPreference == null) {
                break missingId;
            }

            id = R.id.llPreference;
            LinearLayout llPreference = ViewBindings.findChildViewById(rootView, id);
            if (llPreference == null) {
                break missingId;
            }

            id = R.id.preferenceRecycle;
            RecyclerView preferenceRecycle = ViewBindings.findChildViewById(rootView, id);
            if (preferenceRecycle == null) {
                break missingId;
            }

            id = R.id.questionRecycle;
            RecyclerView questionRecycle = ViewBindings.findChildViewById(rootView, id);
            if (questionRecycle == null) {
                break missingId;
            }

            id = R.id.rbCommission;
            AppCompatRadioButton rbCommission = ViewBindings.findChildViewById(rootView, id);
            if (rbCommission == null) {
                break missingId;
            }

            id = R.id.rbFix;
            AppCompatRadioButton rbFix = ViewBindings.findChildViewById(rootView, id);
            if (rbFix == null) {
                break missingId;
            }

            id = R.id.rbHour;
            AppCompatRadioButton rbHour = ViewBindings.findChildViewById(rootView, id);
            if (rbHour == null) {
                break missingId;
            }

            id = R.id.txtAddPreference;
            TextView txtAddPreference = ViewBindings.findChildViewById(rootView, id);
            if (txtAddPreference == null) {
                break missingId;
            }

            id = R.id.txtAddQuestion;
            TextView txtAddQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtAddQuestion == null) {
                break missingId;
            }

            id = R.id.txtNext;
            TextView txtNext = ViewBindings.findChildViewById(rootView, id);
            if (txtNext == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeed. The cast requires the root to be a
            // ConstraintLayout; any other root type throws ClassCastException here, after the
            // lookups rather than before them.
            return new FragmentCreateJobPreferenceBinding((ConstraintLayout) rootView, chkBid, chkCustom,
                    chkDistance, chkNonSmoke, chkOwn, etBid, etPreference, llPreference, preferenceRecycle,
                    questionRecycle, rbCommission, rbFix, rbHour, txtAddPreference, txtAddQuestion, txtNext,
                    txtTitle);
        }
        // Turns the numeric id left by the failed lookup into its package:type/name resource name,
        // so the message names the view. This line runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException with that name appended, so the log shows
        // which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
