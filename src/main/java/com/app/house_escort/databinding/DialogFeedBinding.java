/*
 * Holds typed references to the two AppCompatTextViews of the dialog_feed layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree, and bind looks up txtDelete and then
 * txtEdit by id. The constructor runs only when both views are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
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

public final class DialogFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtDelete;

  @NonNull
  public final AppCompatTextView txtEdit;

  /**
   * Private; bind is the only caller, and it calls this only after both views have been found.
   */
  private DialogFeedBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView txtDelete,
      @NonNull AppCompatTextView txtEdit) {
    this.rootView = rootView;
    this.txtDelete = txtDelete;
    this.txtEdit = txtEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout's top view; a non-null parent only provides layout
    // params here.
    View root = inflater.inflate(R.layout.dialog_feed, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If txtDelete is found but txtEdit is not, the second break leaves id as R.id.txtEdit, and
    // that name appears in the exception message.
    missingId: {
      id = R.id.txtDelete;
      AppCompatTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      AppCompatTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      // Fails with ClassCastException unless rootView is a LinearLayout.
      return new DialogFeedBinding((LinearLayout) rootView, txtDelete, txtEdit);
    }
    // getResourceName converts the failed int id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
