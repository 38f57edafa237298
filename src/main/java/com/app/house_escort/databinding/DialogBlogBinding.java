/*
 * Binds dialog_blog, a LinearLayout root with three AppCompatTextView children found by id.
 * Inflation goes through the two-step inflate-then-bind path. bind resolves the children in a
 * fixed order and throws on the first absent one, so every field of a returned binding is
 * non-null.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class DialogBlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view behind R.id.txtDelete in this layout must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView txtDelete;

  @NonNull
  public final AppCompatTextView txtDraft;

  @NonNull
  public final AppCompatTextView txtEdit;

  private DialogBlogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView txtDelete,
      @NonNull AppCompatTextView txtDraft, @NonNull AppCompatTextView txtEdit) {
    this.rootView = rootView;
    this.txtDelete = txtDelete;
    this.txtDraft = txtDraft;
    this.txtEdit = txtEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and the parent, when supplied, contributes only
    // layout params. Passing true for attachToParent with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.dialog_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // txtDelete is checked before txtDraft and txtEdit. Whichever of these is missing first in
      // that order is the one reported.
      id = R.id.txtDelete;
      AppCompatTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtDraft;
      AppCompatTextView txtDraft = ViewBindings.findChildViewById(rootView, id);
      if (txtDraft == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      AppCompatTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here even after
      // all three children were found.
      return new DialogBlogBinding((LinearLayout) rootView, txtDelete, txtDraft, txtEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
