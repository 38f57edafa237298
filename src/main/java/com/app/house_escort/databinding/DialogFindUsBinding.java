/*
 * Holds typed references to the four AppCompatCheckBoxes of the dialog_find_us layout under a
 * LinearLayout root. inflate creates the layout and hands it to bind, which finds each checkbox by
 * id in a fixed order. A binding is returned only when all four are found; otherwise bind throws a
 * NullPointerException naming the first id that was missing.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class DialogFindUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkFb;

  @NonNull
  public final AppCompatCheckBox chkGoogle;

  @NonNull
  public final AppCompatCheckBox chkLink;

  @NonNull
  public final AppCompatCheckBox chkOther;

  /**
   * Private; bind calls this only after each of the four checkboxes has been found.
   */
  private DialogFindUsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox chkFb, @NonNull AppCompatCheckBox chkGoogle,
      @NonNull AppCompatCheckBox chkLink, @NonNull AppCompatCheckBox chkOther) {
    this.rootView = rootView;
    this.chkFb = chkFb;
    this.chkGoogle = chkGoogle;
    this.chkLink = chkLink;
    this.chkOther = chkOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own top view; a parent, if passed, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_find_us, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindUsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order is chkFb, chkGoogle, chkLink, chkOther. For example, if chkGoogle and chkOther
    // are both absent, the second break fires first and the message names chkGoogle only.
    missingId: {
      id = R.id.chkFb;
      AppCompatCheckBox chkFb = ViewBindings.findChildViewById(rootView, id);
      if (chkFb == null) {
        break missingId;
      }

      id = R.id.chkGoogle;
      AppCompatCheckBox chkGoogle = ViewBindings.findChildViewById(rootView, id);
      if (chkGoogle == null) {
        break missingId;
      }

      id = R.id.chkLink;
      AppCompatCheckBox chkLink = ViewBindings.findChildViewById(rootView, id);
      if (chkLink == null) {
        break missingId;
      }

      id = R.id.chkOther;
      AppCompatCheckBox chkOther = ViewBindings.findChildViewById(rootView, id);
      if (chkOther == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogFindUsBinding((LinearLayout) rootView, chkFb, chkGoogle, chkLink, chkOther);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
