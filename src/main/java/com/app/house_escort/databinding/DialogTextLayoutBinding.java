/*
 * Binds R.layout.dialog_text_layout, a ConstraintLayout holding one TextView, to a typed final
 * field. The inflate overloads inflate the layout without attaching, add it to the parent when
 * asked, and pass the root to bind. bind returns an instance once the text view is found; if it is
 * absent, bind throws.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class DialogTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTextview;

  private DialogTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTextview) {
    this.rootView = rootView;
    this.dialogTextview = dialogTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextLayoutBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block to break out of. The fixed ID serves
    // both the lookup and, on failure, getResourceName, so the message ends in id/dialogTextview.
    TextView dialogTextview = ViewBindings.findChildViewById(rootView, R.id.dialogTextview);
    if (dialogTextview == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.dialogTextview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout; any other root class raises
    // ClassCastException here.
    return new DialogTextLayoutBinding((ConstraintLayout) rootView, dialogTextview);
  }
}
