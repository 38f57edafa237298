/*
 * Binds the fragment_event layout to ten typed, final fields plus its ConstraintLayout root. The
 * two inflate methods create the view hierarchy and delegate to bind; bind can also be called
 * directly on an existing view. bind resolves the ten ids one by one in field order and calls the
 * private constructor only after all of them succeed. If any id is absent it throws, naming the
 * first missing one, so a binding that is returned never has a null field.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class FragmentEventBinding implements ViewBinding {
    /**
     * Returned by getRoot. Every other field is a descendant of this view, found by bind under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the reference is stored; an adapter and layout manager must be attached by the caller.
     */
    @NonNull
    public final RecyclerView eventRecycle;

    @NonNull
    public final LinearLayout llActive;

    @NonNull
    public final LinearLayout llEvent;

    /**
     * Stored as AndroidX NestedScrollView, so nested-scroll methods are callable on it without a
     * cast.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView txtActive;

    @NonNull
    public final TextView txtAll;

    @NonNull
    public final TextView txtAttending;

    @NonNull
    public final TextView txtDraft;

    @NonNull
    public final TextView txtMyEvent;

    @NonNull
    public final TextView txtNotFound;

    /**
     * Private constructor: bind is the only caller, which is what guarantees every parameter is
     * non-null.
     */
    private FragmentEventBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView eventRecycle,
                                 @NonNull LinearLayout llActive, @NonNull LinearLayout llEvent,
                                 @NonNull NestedScrollView nestedScrollView, @NonNull TextView txtActive,
                                 @NonNull TextView txtAll, @NonNull TextView txtAttending,
                                 @NonNull TextView txtDraft, @NonNull TextView txtMyEvent,
                                 @NonNull TextView txtNotFound) {
        this.rootView = rootView;
        this.eventRecycle = eventRecycle;
        this.llActive = llActive;
        this.llEvent = llEvent;
        this.nestedScrollView = nestedScrollView;
        this.txtActive = txtActive;
        this.txtAll = txtAll;
        this.txtAttending = txtAttending;
        this.txtDraft = txtDraft;
        this.txtMyEvent = txtMyEvent;
        this.txtNotFound = txtNotFound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, giving a detached root without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflation never attaches, so this returns the layout root. The parent, if given, only
        // shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_event, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            // Checks run in field order, from eventRecycle through txtNotFound. For example, if
            // llEvent and txtDraft are both absent, the error names llEvent, because its third
            // check is reached first.
            id = R.id.eventRecycle;
            // findChildViewById returns null when no descendant carries the id, and the declared
            // type is enforced by an implicit cast when the result is assigned.
            RecyclerView eventRecycle = ViewBindings.findChildViewById(rootView, id);
            if (eventRecycle == null) {
                break missingId;
            }

            id = R.id.llActive;
            LinearLayout llActive = ViewBindings.findChildViewById(rootView, id);
            if (llActive == null) {
                break missingId;
            }

            id = R.id.llEvent;
            LinearLayout llEvent = ViewBindings.findChildViewById(rootView, id);
            if (llEvent == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.txtActive;
            TextView txtActive = ViewBindings.findChildViewById(rootView, id);
            if (txtActive == null) {
                break missingId;
            }

            id = R.id.txtAll;
            TextView txtAll = ViewBindings.findChildViewById(rootView, id);
            if (txtAll == null) {
                break missingId;
            }

            id = R.id.txtAttending;
            TextView txtAttending = ViewBindings.findChildViewById(rootView, id);
            if (txtAttending == null) {
                break missingId;
            }

            id = R.id.txtDraft;
            TextView txtDraft = ViewBindings.findChildViewById(rootView, id);
            if (txtDraft == null) {
                break missingId;
            }

            id = R.id.txtMyEvent;
            TextView txtMyEvent = ViewBindings.findChildViewById(rootView, id);
            if (txtMyEvent == null) {
                break missingId;
            }

            id = R.id.txtNotFound;
            TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
            if (txtNotFound == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The cast throws ClassCastException if
            // the root view is not a ConstraintLayout.
            return new FragmentEventBinding((ConstraintLayout) rootView, eventRecycle, llActive, llEvent,
                    nestedScrollView, txtActive, txtAll, txtAttending, txtDraft, txtMyEvent, txtNotFound);
        }
        // Uses the id left by the last assignment before the break, so the message names the exact
        // view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException with the readable resource name appended instead of
        // returning a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
