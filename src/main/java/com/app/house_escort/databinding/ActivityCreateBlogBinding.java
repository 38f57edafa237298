/*
 * Binds the activity_create_blog layout to eleven typed view references: two EditTexts, four
 * TextViews, a RecyclerView, a ShapeableImageView, a LinearLayout, a back ImageView and the
 * constraintTop container. An instance comes from inflate, which inflates the layout and forwards
 * the root to bind, or from bind called on an existing tree. bind checks the eleven ids in
 * declaration order and only then calls the private constructor, so a returned binding holds no
 * null field.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityCreateBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ShapeableImageView coverImg;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  /**
   * The RecyclerView is only found here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView galleryRecycle;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView txtAddDraft;

  @NonNull
  public final TextView txtPublish;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUpload;

  /**
   * Only bind calls this, after every argument has been looked up and found non-null.
   */
  private ActivityCreateBlogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintTop, @NonNull ShapeableImageView coverImg,
      @NonNull EditText etDesc, @NonNull EditText etTitle, @NonNull RecyclerView galleryRecycle,
      @NonNull LinearLayout llBtn, @NonNull TextView txtAddDraft, @NonNull TextView txtPublish,
      @NonNull TextView txtTitle, @NonNull TextView txtUpload) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.coverImg = coverImg;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.galleryRecycle = galleryRecycle;
    this.llBtn = llBtn;
    this.txtAddDraft = txtAddDraft;
    this.txtPublish = txtPublish;
    this.txtTitle = txtTitle;
    this.txtUpload = txtUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind; it is the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityCreateBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached, with no parent
    // to build layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. The real
    // attachment happens below, and only when requested.
    View root = inflater.inflate(R.layout.activity_create_blog, parent, false);
    if (attachToParent) {
      // parent is annotated @Nullable, but this path needs it non-null, so attachToParent true
      // must come with a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBlogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      id = R.id.coverImg;
      // coverImg is typed ShapeableImageView, so a plain ImageView under this id makes the
      // assignment throw ClassCastException rather than take the missing-view path.
      ShapeableImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.galleryRecycle;
      RecyclerView galleryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecycle == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.txtAddDraft;
      TextView txtAddDraft = ViewBindings.findChildViewById(rootView, id);
      if (txtAddDraft == null) {
        break missingId;
      }

      id = R.id.txtPublish;
      TextView txtPublish = ViewBindings.findChildViewById(rootView, id);
      if (txtPublish == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUpload;
      TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      // All eleven views were found; the cast requires the top view to be a ConstraintLayout.
      return new ActivityCreateBlogBinding((ConstraintLayout) rootView, backImg, constraintTop,
          coverImg, etDesc, etTitle, galleryRecycle, llBtn, txtAddDraft, txtPublish, txtTitle,
          txtUpload);
    }
    // Example: a layout without llBtn stops after six successful lookups with id set to
    // R.id.llBtn, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
