/*
 * Binds the second tutorial screen, whose only looked-up view is the txtGet text. inflate creates
 * the layout and calls bind, which finds txtGet under the root and wraps both in an instance
 * through the private constructor.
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

/**
 * Views of R.layout.activity_tutorial2 that code reads; bind throws if any of them is absent.
 */
public final class ActivityTutorial2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtGet;

  private ActivityTutorial2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView txtGet) {
    this.rootView = rootView;
    this.txtGet = txtGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the root is added to parent below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_tutorial2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorial2Binding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // There is a single lookup, so the only failure path sets id to R.id.txtGet and the exception
    // message names txtGet.
    missingId: {
      id = R.id.txtGet;
      TextView txtGet = ViewBindings.findChildViewById(rootView, id);
      if (txtGet == null) {
        break missingId;
      }

      return new ActivityTutorial2Binding((ConstraintLayout) rootView, txtGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
