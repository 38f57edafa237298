/*
 * Binds dialog_add_tag, a ConstraintLayout root with an EditText for the tag and a TextView, both
 * looked up by id. Each inflate overload ends in bind. bind can also be called directly on an
 * existing view tree, and it returns a binding only when both children are present.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class DialogAddTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers read and write the EditText's content directly through this
   * reference.
   */
  @NonNull
  public final EditText etTag;

  @NonNull
  public final TextView txtSave;

  private DialogAddTagBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etTag,
      @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.etTag = etTag;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is not added twice. When attachToParent is true, the next
    // line adds it once to the non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTagBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order (etTag, then txtSave). The id kept in id when the block exits
      // is the first one that came back null.
      id = R.id.etTag;
      EditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      return new DialogAddTagBinding((ConstraintLayout) rootView, etTag, txtSave);
    }
    // The resource name comes from the root's Resources, so the message shows the readable id name
    // of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
