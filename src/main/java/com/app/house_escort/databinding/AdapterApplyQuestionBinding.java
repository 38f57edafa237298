/*
 * Binds one adapter_apply_question row holding an editable answer field and two labels under a
 * ConstraintLayout root. The inflate overloads build the tree and defer to bind. bind looks up
 * etAnswer, txtNo and txtQuestion in that order and throws on the first one absent, so a returned
 * instance always has all three views.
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

public final class AdapterApplyQuestionBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtQuestion;

  private AdapterApplyQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAnswer, @NonNull TextView txtNo, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.txtNo = txtNo;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApplyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApplyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false keeps the returned view as the
    // row root that bind casts.
    View root = inflater.inflate(R.layout.adapter_apply_question, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApplyQuestionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.etAnswer;
      // The first view missing in the order etAnswer, txtNo, txtQuestion is the one named in the
      // exception.
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and
      // only after all three children were found.
      return new AdapterApplyQuestionBinding((ConstraintLayout) rootView, etAnswer, txtNo,
          txtQuestion);
    }
    // The resource name of the failed id is used so the message says which view is absent, not
    // just a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
