/*
 * Gives typed access to the twelve named views of the activity_create_group layout: two text
 * inputs, a list, a scroll container, a header row, an image and several text labels. The root
 * view comes from either inflate, which builds it from the layout resource, or bind, which wraps a
 * view tree the caller already has. Both paths end in bind, which finds every required view under
 * the root and hands them to the private constructor. If any one is absent, no binding is returned
 * and a NullPointerException names the first missing view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityCreateGroupBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; it is the same view object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, so a binding keeps the
   * references found at bind time and does not see views added to the tree later.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView memberRecycle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtCreate;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ShapeableImageView userImg;

  /**
   * Private so that instances come only from bind, which passes a view for every parameter only
   * after each lookup has returned non-null.
   */
  private ActivityCreateGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintTop, @NonNull EditText etName, @NonNull EditText etSearch,
      @NonNull RecyclerView memberRecycle, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView txtAdd, @NonNull TextView txtCreate, @NonNull TextView txtNotFound,
      @NonNull TextView txtRemove, @NonNull TextView txtTitle, @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.etName = etName;
    this.etSearch = etSearch;
    this.memberRecycle = memberRecycle;
    this.nestedScrollView = nestedScrollView;
    this.txtAdd = txtAdd;
    this.txtCreate = txtCreate;
    this.txtNotFound = txtNotFound;
    this.txtRemove = txtRemove;
    this.txtTitle = txtTitle;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the inflated root gets no layout params from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params; attaching
   * happens through addView when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // holding the failing one; lookups run in field order and only the first missing view is
    // reported. Example: if etName is absent, backImg and constraintTop are found, id becomes
    // R.id.etName, the break skips the remaining nine lookups, and the exception names etName.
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

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.memberRecycle;
      RecyclerView memberRecycle = ViewBindings.findChildViewById(rootView, id);
      if (memberRecycle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtCreate;
      TextView txtCreate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreate == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtRemove;
      TextView txtRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtRemove == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCreateGroupBinding((ConstraintLayout) rootView, backImg,
          constraintTop, etName, etSearch, memberRecycle, nestedScrollView, txtAdd, txtCreate,
          txtNotFound, txtRemove, txtTitle, userImg);
    }
    // Turns the numeric id into its readable package:type/name form so that the message identifies
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
