/*
 * Binds dialog_budget, a LinearLayout root with an EditText and two TextViews resolved by id. The
 * inflate overloads inflate the layout, attach it only when asked, and pass the root to bind. bind
 * checks the children in declaration order and returns a fully populated binding or throws, naming
 * the first missing id.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class DialogBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed directly so callers read and set the input through this EditText. The binding itself
   * holds no copy of the value.
   */
  @NonNull
  public final EditText etBudget;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so a binding is created only by bind after all three lookups have
   * succeeded.
   */
  private DialogBudgetBinding(@NonNull LinearLayout rootView, @NonNull EditText etBudget,
      @NonNull TextView txtSave, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etBudget = etBudget;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. With the one-argument overload the parent is null and
    // attachToParent is false, so the root comes back unattached.
    View root = inflater.inflate(R.layout.dialog_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBudgetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is etBudget, txtSave, txtTitle. If only txtSave and txtTitle are missing, the
      // exception names txtSave.
      id = R.id.etBudget;
      EditText etBudget = ViewBindings.findChildViewById(rootView, id);
      if (etBudget == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogBudgetBinding((LinearLayout) rootView, etBudget, txtSave, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
