/*
 * Binds the fragment_wishlist layout: a scroll view, three text views and a RecyclerView under a
 * ConstraintLayout root. inflate inflates the layout and calls bind, which resolves the five
 * children in a fixed order. bind throws NullPointerException naming the first id that has no
 * match below the root. The private constructor only stores those checked views, so bind is the
 * single way to get an instance and all fields are non-null.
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
 * A view binding for FragmentWishlistBinding that helps lookup views defined in the corresponding layout.
 */
public final class FragmentWishlistBinding implements ViewBinding {

    /**
     * Returned by getRoot as a ConstraintLayout; bind casts the supplied view to that type before
     * storing it.
     */
    private final ConstraintLayout rootView;

    public final NestedScrollView nestedScrollView;

    public final TextView txtCreateWishlist;

    public final TextView txtNotFound;

    public final TextView txtWishlist;

    public final RecyclerView wishlistRecycle;

    private FragmentWishlistBinding(ConstraintLayout rootView, NestedScrollView nestedScrollView,
        TextView txtCreateWishlist, TextView txtNotFound, TextView txtWishlist,
        RecyclerView wishlistRecycle) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.txtCreateWishlist = txtCreateWishlist;
        this.txtNotFound = txtNotFound;
        this.txtWishlist = txtWishlist;
        this.wishlistRecycle = wishlistRecycle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent-derived layout params and is not attached.
     */
    @NonNull
    public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root for bind. When
        // attachToParent is true the root is added to parent afterwards, which requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWishlistBinding bind(@NonNull View rootView) {
        // The labeled block lets every failed lookup exit to one shared error path, with id still
        // set to the id being searched; views found earlier are simply discarded.
        int id;
        missingId: {
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.txtCreateWishlist;
            TextView txtCreateWishlist = ViewBindings.findChildViewById(rootView, id);
            if (txtCreateWishlist == null) {
                break missingId;
            }

            id = R.id.txtNotFound;
            TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
            if (txtNotFound == null) {
                break missingId;
            }

            id = R.id.txtWishlist;
            TextView txtWishlist = ViewBindings.findChildViewById(rootView, id);
            if (txtWishlist == null) {
                break missingId;
            }

            id = R.id.wishlistRecycle;
            RecyclerView wishlistRecycle = ViewBindings.findChildViewById(rootView, id);
            if (wishlistRecycle == null) {
                break missingId;
            }

            return new FragmentWishlistBinding((ConstraintLayout) rootView, nestedScrollView,
                txtCreateWishlist, txtNotFound, txtWishlist, wishlistRecycle);
        }
        // Example: if txtWishlist is missing, the three earlier lookups succeed, id is left as
        // R.id.txtWishlist and the message ends in id/txtWishlist; wishlistRecycle is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
