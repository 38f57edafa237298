/*
 * Binds the about-us layout to typed view references. Both inflate overloads load the layout and
 * pass its root to bind. bind looks up the eight required children by id and hands them to the
 * private constructor, which stores them with the root in final fields. An instance therefore
 * exists only when every view was found; otherwise bind throws and returns nothing partial.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Holds no state beyond the references set at construction, so one instance stays tied to the view
 * tree it was built from for its whole life.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot; its static type is ConstraintLayout because
     * bind casts the supplied root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final ImageView fbImg;

    @NonNull
    public final ImageView googleImg;

    @NonNull
    public final ImageView instaImg;

    @NonNull
    public final ImageView linkImg;

    @NonNull
    public final TextView txtPrivacy;

    @NonNull
    public final TextView txtTerms;

    @NonNull
    public final WebView webView;

    /**
     * Private, so bind is the only way in, and bind calls it only after checking every argument
     * for null.
     */
    private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
            @NonNull ImageView fbImg, @NonNull ImageView googleImg, @NonNull ImageView instaImg,
            @NonNull ImageView linkImg, @NonNull TextView txtPrivacy, @NonNull TextView txtTerms,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.fbImg = fbImg;
        this.googleImg = googleImg;
        this.instaImg = instaImg;
        this.linkImg = linkImg;
        this.txtPrivacy = txtPrivacy;
        this.txtTerms = txtTerms;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the layout's root layout attributes get no parent to build
        // params from; use the three-argument form when the root will sit in a known ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the root's layout params are built for it, and attachment is
        // left to addView below; when attachToParent is true the parent must not be null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order, so if backImg and fbImg are found but googleImg is not, the
        // block exits with id equal to R.id.googleImg and the five later lookups never run.
        missingId: {
            id = R.id.backImg;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.fbImg;
            ImageView fbImg = ViewBindings.findChildViewById(rootView, id);
            if (fbImg == null) {
                break missingId;
            }

            id = R.id.googleImg;
            ImageView googleImg = ViewBindings.findChildViewById(rootView, id);
            if (googleImg == null) {
                break missingId;
            }

            id = R.id.instaImg;
            ImageView instaImg = ViewBindings.findChildViewById(rootView, id);
            if (instaImg == null) {
                break missingId;
            }

            id = R.id.linkImg;
            ImageView linkImg = ViewBindings.findChildViewById(rootView, id);
            if (linkImg == null) {
                break missingId;
            }

            id = R.id.txtPrivacy;
            TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (txtPrivacy == null) {
                break missingId;
            }

            id = R.id.txtTerms;
            TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
            if (txtTerms == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new ActivityAboutUsBinding((ConstraintLayout) rootView, backImg, fbImg, googleImg, instaImg,
                    linkImg, txtPrivacy, txtTerms, webView);
        }
        // Turns the numeric id into its resource name so the message names the view; when several
        // views are absent, only the first in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
