/*
 * Binds the adapter_invite_job row to typed fields for its image, its root LinearLayout and five
 * text views. The inflate overloads inflate the layout and delegate to bind, which looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. Since every field is final and assigned only in the private constructor, holders can read
 * any field without null checks once a binding is returned.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterInviteJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgView;

  /**
   * Refers to the root itself, not a nested layout; bind assigns it by casting rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtAccept;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final TextView txtTimeBottom;

  @NonNull
  public final TextView txtType;

  private AdapterInviteJobBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgView, @NonNull LinearLayout ll, @NonNull TextView txtAccept,
      @NonNull TextView txtName, @NonNull TextView txtReject, @NonNull TextView txtTimeBottom,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.ll = ll;
    this.txtAccept = txtAccept;
    this.txtName = txtName;
    this.txtReject = txtReject;
    this.txtTimeBottom = txtTimeBottom;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteJobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built from any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes layout params, and the optional
    // attach follows as a separate step.
    View root = inflater.inflate(R.layout.adapter_invite_job, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgView;
      ShapeableImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, after imgView was found and
      // before the text views are searched.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.txtAccept;
      TextView txtAccept = ViewBindings.findChildViewById(rootView, id);
      if (txtAccept == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtReject;
      TextView txtReject = ViewBindings.findChildViewById(rootView, id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.txtTimeBottom;
      TextView txtTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeBottom == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      return new AdapterInviteJobBinding((LinearLayout) rootView, imgView, ll, txtAccept, txtName,
          txtReject, txtTimeBottom, txtType);
    }
    // Example: imgView, txtAccept and txtName present but txtReject absent stops the block with id
    // equal to R.id.txtReject, so that name is reported even if txtTimeBottom or txtType is absent
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
