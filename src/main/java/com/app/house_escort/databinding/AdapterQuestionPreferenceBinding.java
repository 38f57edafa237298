/*
 * Gives typed access to the views of the adapter_question_preference layout: its LinearLayout
 * root, the ImageView deleteImg, the SwipeLayout swipeLayout and the TextViews txtQNo and
 * txtQuestion. Whichever way the view arrives, bind checks these four ids in turn and returns a
 * holder only when every view is found, so callers never see a null field.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.daimajia.swipe.SwipeLayout;

public final class AdapterQuestionPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  /**
   * Found by id below the root like the other fields, not taken from the root itself.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView txtQNo;

  @NonNull
  public final TextView txtQuestion;

  private AdapterQuestionPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteImg, @NonNull SwipeLayout swipeLayout, @NonNull TextView txtQNo,
      @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.swipeLayout = swipeLayout;
    this.txtQNo = txtQNo;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, whatever attachToParent is; passing parent lets the root get
    // layout params from it.
    View root = inflater.inflate(R.layout.adapter_question_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionPreferenceBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    missingId: {
      id = R.id.deleteImg;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      // The lookup's generic result is assigned straight to SwipeLayout; a view with this id of
      // another type fails here with ClassCastException.
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.txtQNo;
      TextView txtQNo = ViewBindings.findChildViewById(rootView, id);
      if (txtQNo == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // Needs a LinearLayout root, else ClassCastException.
      return new AdapterQuestionPreferenceBinding((LinearLayout) rootView, deleteImg, swipeLayout,
          txtQNo, txtQuestion);
    }
    // If deleteImg is found but swipeLayout is absent, id holds the swipeLayout id, and txtQNo and
    // txtQuestion go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
