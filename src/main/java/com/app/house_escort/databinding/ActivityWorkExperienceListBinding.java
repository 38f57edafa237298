/*
 * Binds four views of the activity_work_experience_list layout: a back image, a nested
 * ConstraintLayout, a RecyclerView and a text view. The inflate methods produce the view tree and
 * pass it to bind, which finds each view by id and builds an instance only when all four exist.
 * Otherwise, it throws a NullPointerException naming the first missing id.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityWorkExperienceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * A separate ConstraintLayout nested under the root, found by id like the other views; the root
   * itself comes from the view given to bind.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final RecyclerView experienceRecycle;

  @NonNull
  public final TextView txtNotFound;

  private ActivityWorkExperienceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout constraintTop,
      @NonNull RecyclerView experienceRecycle, @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.experienceRecycle = experienceRecycle;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkExperienceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkExperienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; attaching happens below.
    View root = inflater.inflate(R.layout.activity_work_experience_list, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkExperienceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break carries the failing id to the throw below.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.experienceRecycle;
      RecyclerView experienceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (experienceRecycle == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root must be a ConstraintLayout or the cast
      // fails.
      return new ActivityWorkExperienceListBinding((ConstraintLayout) rootView, backImg,
          constraintTop, experienceRecycle, txtNotFound);
    }
    // A missing txtNotFound produces a message ending in its package:id/txtNotFound resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
