/*
 * Gives typed access to nine views of the activity_create_successfully layout: four images, a
 * horizontal or vertical row container and four text labels, under a NestedScrollView root. The
 * two inflate overloads build the tree from the layout resource and both end in bind, which checks
 * every required view. Callers get either a binding in which every field holds a view, or a
 * NullPointerException that names the first view that is missing.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityCreateSuccessfullyBinding implements ViewBinding {
  /**
   * Unlike bindings whose root is a ConstraintLayout, this root is a NestedScrollView, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All nine view fields are final and assigned once, so the binding holds the views that were
   * found when bind ran.
   */
  @NonNull
  public final ImageView fbImg;

  @NonNull
  public final ImageView googleImg;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView linkImg;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final TextView txtGet;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  /**
   * Private so that construction always goes through bind, which supplies each argument only after
   * its lookup returned non-null.
   */
  private ActivityCreateSuccessfullyBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView fbImg, @NonNull ImageView googleImg, @NonNull ImageView imgView,
      @NonNull ImageView linkImg, @NonNull LinearLayout llSocial, @NonNull TextView txtGet,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle1, @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.fbImg = fbImg;
    this.googleImg = googleImg;
    this.imgView = imgView;
    this.linkImg = linkImg;
    this.llSocial = llSocial;
    this.txtGet = txtGet;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no parent layout params.
   */
  @NonNull
  public static ActivityCreateSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; parent only shapes layout params, and addView is called
   * only when attachToParent is true, so a null parent is allowed only with false.
   */
  @NonNull
  public static ActivityCreateSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSuccessfullyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means that on any null the break exits with id naming the
    // failed view, and lookups stop at the first failure. Example: if linkImg is missing, fbImg,
    // googleImg and imgView are found, id is R.id.linkImg, and the remaining five lookups never
    // run.
    missingId: {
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

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.linkImg;
      ImageView linkImg = ViewBindings.findChildViewById(rootView, id);
      if (linkImg == null) {
        break missingId;
      }

      id = R.id.llSocial;
      LinearLayout llSocial = ViewBindings.findChildViewById(rootView, id);
      if (llSocial == null) {
        break missingId;
      }

      id = R.id.txtGet;
      TextView txtGet = ViewBindings.findChildViewById(rootView, id);
      if (txtGet == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new ActivityCreateSuccessfullyBinding((NestedScrollView) rootView, fbImg, googleImg,
          imgView, linkImg, llSocial, txtGet, txtSubTitle, txtTitle1, txtTitle2);
    }
    // Reports the missing view by resource name, not by its integer id, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
