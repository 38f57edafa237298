/*
 * Holds typed references to the ten views of the add-portfolio screen that code reads, among them
 * two lists and two text fields. inflate turns the layout into a view tree and passes its root to
 * bind; bind resolves the ten ids in the same order as the fields and, when every one is found,
 * builds the instance through the private constructor. The fields are final, so one instance
 * always points at the same views; each new inflate or bind gives a new instance.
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
 * Views of R.layout.activity_add_portfolio that code reads; bind throws if any of them is absent.
 */
public final class ActivityAddPortfolioBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView galleryRecycle;

  @NonNull
  public final RecyclerView skillRecycle;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtAddAddress;

  @NonNull
  public final TextView txtAddTag;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDate;

  /**
   * Private: only bind calls it, after every lookup has returned non-null, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private ActivityAddPortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull EditText etDescription, @NonNull EditText etTitle,
      @NonNull RecyclerView galleryRecycle, @NonNull RecyclerView skillRecycle,
      @NonNull TextView txtAdd, @NonNull TextView txtAddAddress, @NonNull TextView txtAddTag,
      @NonNull TextView txtAddress, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.galleryRecycle = galleryRecycle;
    this.skillRecycle = skillRecycle;
    this.txtAdd = txtAdd;
    this.txtAddAddress = txtAddAddress;
    this.txtAddTag = txtAddTag;
    this.txtAddress = txtAddress;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater uses it only to build the root's layout params; adding
    // to it happens below.
    View root = inflater.inflate(R.layout.activity_add_portfolio, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPortfolioBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // Ten lookups run in field order and the first that returns null breaks out with id naming it:
    // if galleryRecycle and txtDate are both missing, the error names galleryRecycle.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.galleryRecycle;
      // The result is assigned to a RecyclerView, so a view with this id of another class throws
      // ClassCastException here instead of reaching the missing-id message.
      RecyclerView galleryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecycle == null) {
        break missingId;
      }

      id = R.id.skillRecycle;
      RecyclerView skillRecycle = ViewBindings.findChildViewById(rootView, id);
      if (skillRecycle == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtAddAddress;
      TextView txtAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAddress == null) {
        break missingId;
      }

      id = R.id.txtAddTag;
      TextView txtAddTag = ViewBindings.findChildViewById(rootView, id);
      if (txtAddTag == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the cast of rootView to ConstraintLayout is the
      // last check.
      return new ActivityAddPortfolioBinding((ConstraintLayout) rootView, backImg, etDescription,
          etTitle, galleryRecycle, skillRecycle, txtAdd, txtAddAddress, txtAddTag, txtAddress,
          txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
