/*
 * Wraps the fragment_job layout so callers get typed references to its search field, location
 * image, two tab containers, scroll view, list and status text views. inflate builds the view tree
 * and hands it to bind. bind looks up each required child by id, stops at the first one that is
 * absent, and only then passes all of them to the private constructor. Instances therefore come
 * only from bind, and every public field is set once and is non-null.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * A view binding for FragmentJobBinding that helps lookup views defined in the corresponding layout.
 */
public final class FragmentJobBinding implements ViewBinding {

    /**
     * Typed as LinearLayout because bind casts the supplied root to that type, and getRoot narrows
     * ViewBinding's return type to match.
     */
    private final LinearLayout rootView;

    public final EditText etSearch;

    public final ImageView imgLocation;

    public final LinearLayout llServiceTab;

    public final LinearLayout llUserTab;

    public final NestedScrollView nestedScrollView;

    public final RecyclerView serviceRecycle;

    public final TextView txtActive;

    public final TextView txtActiveS;

    public final TextView txtCompleted;

    public final TextView txtCompletedS;

    public final TextView txtInvite;

    public final TextView txtLocation;

    public final TextView txtNotFound;

    public final TextView txtPending;

    public final TextView txtScheduled;

    public final TextView txtScheduledS;

    /**
     * Private, so bind is the only way to create a binding; it stores views that bind has already
     * checked for null.
     */
    private FragmentJobBinding(LinearLayout rootView, EditText etSearch, ImageView imgLocation,
        LinearLayout llServiceTab, LinearLayout llUserTab, NestedScrollView nestedScrollView,
        RecyclerView serviceRecycle, TextView txtActive, TextView txtActiveS, TextView txtCompleted,
        TextView txtCompletedS, TextView txtInvite, TextView txtLocation, TextView txtNotFound,
        TextView txtPending, TextView txtScheduled, TextView txtScheduledS) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.imgLocation = imgLocation;
        this.llServiceTab = llServiceTab;
        this.llUserTab = llUserTab;
        this.nestedScrollView = nestedScrollView;
        this.serviceRecycle = serviceRecycle;
        this.txtActive = txtActive;
        this.txtActiveS = txtActiveS;
        this.txtCompleted = txtCompleted;
        this.txtCompletedS = txtCompletedS;
        this.txtInvite = txtInvite;
        this.txtLocation = txtLocation;
        this.txtNotFound = txtNotFound;
        this.txtPending = txtPending;
        this.txtScheduled = txtScheduled;
        this.txtScheduledS = txtScheduledS;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand below. The parent still supplies layout params
        // during inflation, but inflate returns the layout's own root, which is what bind needs,
        // instead of the parent.
        View root = inflater.inflate(R.layout.fragment_job, parent, false);
        // attachToParent must only be true when parent is non-null, because addView is called on
        // parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJobBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so a failed lookup breaks out of the labeled block
        // with id naming the view that was not found. Views are checked in the listed order and
        // the first missing one ends the search. Code after the block is reached only through a
        // break, because the success path returns from inside it.
        int id;
        missingId: {
            id = R.id.etSearch;
            // findChildViewById searches only below rootView, never rootView itself, and returns
            // null when rootView is not a ViewGroup; a root without children therefore fails on
            // this first id.
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.imgLocation;
            ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgLocation == null) {
                break missingId;
            }

            id = R.id.llServiceTab;
            LinearLayout llServiceTab = ViewBindings.findChildViewById(rootView, id);
            if (llServiceTab == null) {
                break missingId;
            }

            id = R.id.llUserTab;
            LinearLayout llUserTab = ViewBindings.findChildViewById(rootView, id);
            if (llUserTab == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.serviceRecycle;
            RecyclerView serviceRecycle = ViewBindings.findChildViewById(rootView, id);
            if (serviceRecycle == null) {
                break missingId;
            }

            id = R.id.txtActive;
            TextView txtActive = ViewBindings.findChildViewById(rootView, id);
            if (txtActive == null) {
                break missingId;
            }

            id = R.id.txtActiveS;
            TextView txtActiveS = ViewBindings.findChildViewById(rootView, id);
            if (txtActiveS == null) {
                break missingId;
            }

            id = R.id.txtCompleted;
            TextView txtCompleted = ViewBindings.findChildViewById(rootView, id);
            if (txtCompleted == null) {
                break missingId;
            }

            id = R.id.txtCompletedS;
            TextView txtCompletedS = ViewBindings.findChildViewById(rootView, id);
            if (txtCompletedS == null) {
                break missingId;
            }

            id = R.id.txtInvite;
            TextView txtInvite = ViewBindings.findChildViewById(rootView, id);
            if (txtInvite == null) {
                break missingId;
            }

            id = R.id.txtLocation;
            TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtLocation == null) {
                break missingId;
            }

            id = R.id.txtNotFound;
            TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
            if (txtNotFound == null) {
                break missingId;
            }

            id = R.id.txtPending;
            TextView txtPending = ViewBindings.findChildViewById(rootView, id);
            if (txtPending == null) {
                break missingId;
            }

            id = R.id.txtScheduled;
            TextView txtScheduled = ViewBindings.findChildViewById(rootView, id);
            if (txtScheduled == null) {
                break missingId;
            }

            id = R.id.txtScheduledS;
            TextView txtScheduledS = ViewBindings.findChildViewById(rootView, id);
            if (txtScheduledS == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here even after all sixteen children were found.
            return new FragmentJobBinding((LinearLayout) rootView, etSearch, imgLocation,
                llServiceTab, llUserTab, nestedScrollView, serviceRecycle, txtActive, txtActiveS,
                txtCompleted, txtCompletedS, txtInvite, txtLocation, txtNotFound, txtPending,
                txtScheduled, txtScheduledS);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry. For
        // example, a layout lacking txtInvite passes the first ten lookups, and the message ends
        // in id/txtInvite.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
