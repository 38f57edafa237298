/*
 * Gives typed access to the views of the adapter_question layout: its ConstraintLayout root and
 * the TextViews txtAnswer, txtQNO and txtQuestion. bind requires all three under the root,
 * checking them in that order, and throws on the first one not found; inflate produces the view
 * and passes it to bind.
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

public final class AdapterQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtQNO;

  @NonNull
  public final TextView txtQuestion;

  private AdapterQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtAnswer,
      @NonNull TextView txtQNO, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.txtAnswer = txtAnswer;
    this.txtQNO = txtQNO;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attaching.
   */
  @NonNull
  public static AdapterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here stops LayoutInflater from attaching; the flag is honoured below by
    // addView instead.
    View root = inflater.inflate(R.layout.adapter_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    missingId: {
      id = R.id.txtAnswer;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txtQNO;
      TextView txtQNO = ViewBindings.findChildViewById(rootView, id);
      if (txtQNO == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast needs a ConstraintLayout
      // root.
      return new AdapterQuestionBinding((ConstraintLayout) rootView, txtAnswer, txtQNO, txtQuestion);
    }
    // For example, txtAnswer and txtQNO found but txtQuestion absent gives a message ending in the
    // resource name of txtQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
