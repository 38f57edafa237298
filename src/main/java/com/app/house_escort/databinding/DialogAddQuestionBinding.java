/*
 * Binds dialog_add_question, a ConstraintLayout root holding an EditText and a TextView. The
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the root to bind.
 * bind resolves both children by id and either builds the binding or throws, naming the first
 * child it could not find.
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

public final class DialogAddQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final TextView txtSave;

  /**
   * The constructor is private, so a binding exists only after both lookups in bind have
   * succeeded.
   */
  private DialogAddQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etQuestion,
      @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.etQuestion = etQuestion;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; the parent argument only affects the layout params
    // it receives.
    View root = inflater.inflate(R.layout.dialog_add_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddQuestionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // etQuestion is looked up first. If the EditText and txtSave are both absent, the thrown
      // message names etQuestion.
      id = R.id.etQuestion;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type fails here even when both
      // children were found.
      return new DialogAddQuestionBinding((ConstraintLayout) rootView, etQuestion, txtSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
