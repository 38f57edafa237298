/*
 * Binds dialog_add_day_off, a LinearLayout root with two TextViews found by id. inflate builds the
 * tree and hands it to bind. bind returns a binding only when both views exist and otherwise
 * throws an exception naming the missing one.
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

public final class DialogAddDayOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtDate;

  private DialogAddDayOffBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAdd,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.txtAdd = txtAdd;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDayOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDayOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_day_off, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    // The one-argument overload passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDayOffBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // txtAdd is checked before txtDate. If both are missing, only txtAdd appears in the error.
      id = R.id.txtAdd;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      return new DialogAddDayOffBinding((LinearLayout) rootView, txtAdd, txtDate);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
