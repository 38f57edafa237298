/*
 * Gives typed access to the fragment_sub_feed layout's list, scroll view and two text views under
 * a ConstraintLayout root. inflate creates the tree and delegates to bind. bind finds the four
 * children by id, throws on the first one absent, and only then builds the binding through the
 * private constructor, so every field is non-null.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * A view binding for FragmentSubFeedBinding that helps lookup views defined in the corresponding layout.
 */
public final class FragmentSubFeedBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RecyclerView feedRecycle;

    public final NestedScrollView nestedScrollView;

    public final TextView txtDescription;

    public final TextView txtNotFound;

    private FragmentSubFeedBinding(ConstraintLayout rootView, RecyclerView feedRecycle,
        NestedScrollView nestedScrollView, TextView txtDescription, TextView txtNotFound) {
        this.rootView = rootView;
        this.feedRecycle = feedRecycle;
        this.nestedScrollView = nestedScrollView;
        this.txtDescription = txtDescription;
        this.txtNotFound = txtNotFound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root that bind
        // expects. Any attaching happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sub_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubFeedBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so breaking out of missingId leaves
        // the failing id for the error message below. The order of the checks decides which view
        // is reported when several are missing.
        int id;
        missingId: {
            id = R.id.feedRecycle;
            RecyclerView feedRecycle = ViewBindings.findChildViewById(rootView, id);
            if (feedRecycle == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtNotFound;
            TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
            if (txtNotFound == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentSubFeedBinding((ConstraintLayout) rootView, feedRecycle,
                nestedScrollView, txtDescription, txtNotFound);
        }
        // Reached only through a break, since success returns inside the block. For example, with
        // txtDescription absent, feedRecycle and nestedScrollView are found, id stays
        // R.id.txtDescription, the message ends in id/txtDescription, and txtNotFound is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
