/*
 * Gives the send-job screen typed access to its root and seven child views: a search field, a
 * RecyclerView and several text views. The inflate overloads build R.layout.activity_send_job and
 * give the root to bind. bind resolves the seven ids in sequence; it returns a binding only if
 * each one is present and otherwise throws, naming the first absent id. Callers then use the
 * public final fields directly, with no further lookups.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Views of R.layout.activity_send_job that code reads; bind throws if any of them is absent.
 */
public final class ActivitySendJobBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives; getRoot returns this field
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView jobRecycle;

  @NonNull
  public final TextView txtCreateJob;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtSendInvite;

  @NonNull
  public final TextView txtTitle;

  /**
   * Copies the seven views and the root into final fields, so later code cannot swap a view out of
   * the binding.
   */
  private ActivitySendJobBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull EditText etSearch, @NonNull RecyclerView jobRecycle, @NonNull TextView txtCreateJob,
      @NonNull TextView txtNotFound, @NonNull TextView txtSendInvite, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.etSearch = etSearch;
    this.jobRecycle = jobRecycle;
    this.txtCreateJob = txtCreateJob;
    this.txtNotFound = txtNotFound;
    this.txtSendInvite = txtSendInvite;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root gets layout params generated by that parent. The attach is
    // left to the explicit addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendJobBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // Falling through this labeled block means some lookup failed; only the return inside it
    // leaves bind normally.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Worked case: if etSearch exists but jobRecycle and txtTitle do not, the block breaks here,
      // and the exception names jobRecycle, the earlier of the two in this order.
      id = R.id.jobRecycle;
      RecyclerView jobRecycle = ViewBindings.findChildViewById(rootView, id);
      if (jobRecycle == null) {
        break missingId;
      }

      id = R.id.txtCreateJob;
      TextView txtCreateJob = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateJob == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtSendInvite;
      TextView txtSendInvite = ViewBindings.findChildViewById(rootView, id);
      if (txtSendInvite == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every argument here has passed its null check, so the built binding holds only real views.
      return new ActivitySendJobBinding((ConstraintLayout) rootView, backImg, etSearch, jobRecycle,
          txtCreateJob, txtNotFound, txtSendInvite, txtTitle);
    }
    // Turns the last assigned id into its resource name, so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
