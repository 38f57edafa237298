/*
 * Binds the schedule-job screen layout, resolving eleven views (images, two ConstraintLayouts, a
 * LinearLayout, a list and five text views) into public final fields. Both inflate overloads
 * create the tree from R.layout.activity_schedule_job and pass its root to bind. bind also works
 * on a tree built elsewhere, and each id it needs must be present under that tree or binding
 * fails. The resulting object holds the views for the lifetime of the tree; getRoot returns the
 * ConstraintLayout that was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityScheduleJobBinding implements ViewBinding {
  /**
   * Stored privately, so the root is read only through getRoot, while the child views are public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RecyclerView permissionRecycle;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProviderName;

  @NonNull
  public final TextView txtSelect;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWeb;

  /**
   * Each argument is a view bind has already found; passing a view not under rootView would break
   * the link between the fields and the tree getRoot returns.
   */
  private ActivityScheduleJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout constraintImg,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView imageView2,
      @NonNull LinearLayout llPhone, @NonNull RecyclerView permissionRecycle,
      @NonNull TextView txtName, @NonNull TextView txtProviderName, @NonNull TextView txtSelect,
      @NonNull TextView txtTitle, @NonNull TextView txtWeb) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintImg = constraintImg;
    this.constraintTop = constraintTop;
    this.imageView2 = imageView2;
    this.llPhone = llPhone;
    this.permissionRecycle = permissionRecycle;
    this.txtName = txtName;
    this.txtProviderName = txtProviderName;
    this.txtSelect = txtSelect;
    this.txtTitle = txtTitle;
    this.txtWeb = txtWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because with true the inflater would return
    // parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_schedule_job, parent, false);
    // parent is annotated nullable, but this branch calls addView on it, so attachToParent true
    // needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleJobBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block and is reported.
    int id;
    missingId: {
      id = R.id.backImg;
      // findChildViewById is generic, so a view that has this id but is not an ImageView fails the
      // assignment with ClassCastException rather than taking the null branch.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.constraintImg;
      ConstraintLayout constraintImg = ViewBindings.findChildViewById(rootView, id);
      if (constraintImg == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.permissionRecycle;
      RecyclerView permissionRecycle = ViewBindings.findChildViewById(rootView, id);
      if (permissionRecycle == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtProviderName;
      TextView txtProviderName = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderName == null) {
        break missingId;
      }

      id = R.id.txtSelect;
      TextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWeb;
      TextView txtWeb = ViewBindings.findChildViewById(rootView, id);
      if (txtWeb == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type, so swapping two
      // TextViews here would still compile but bind the wrong fields.
      return new ActivityScheduleJobBinding((ConstraintLayout) rootView, backImg, constraintImg,
          constraintTop, imageView2, llPhone, permissionRecycle, txtName, txtProviderName, txtSelect,
          txtTitle, txtWeb);
    }
    // Turns the numeric id left from the failed step into its resource name, e.g. a missing
    // llPhone after four found views is reported by the llPhone entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers catching other exception types will
    // not see a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
