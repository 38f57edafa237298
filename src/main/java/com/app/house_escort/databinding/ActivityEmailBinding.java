/*
 * Binds the email screen's layout: a back image, an email field and a next button. Both inflate
 * overloads end in bind, which finds the three views by id in that order and builds the binding
 * only if all three exist. Otherwise it throws, naming the first id that was missing.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView txtNext;

  private ActivityEmailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull EditText etEmail, @NonNull TextView txtNext) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.etEmail = etEmail;
    this.txtNext = txtNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False defers attaching, so inflate returns the layout root itself. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Any other root type raises ClassCastException
      // here, after the three lookups.
      return new ActivityEmailBinding((ConstraintLayout) rootView, backImg, etEmail, txtNext);
    }
    // id still holds the failing lookup. If only txtNext is missing, the message names txtNext,
    // because backImg and etEmail were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
