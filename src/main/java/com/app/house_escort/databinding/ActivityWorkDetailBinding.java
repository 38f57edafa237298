/*
 * Binds the child views of the activity_work_detail layout to typed public fields, so callers can
 * reach them without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * looks up thirteen views by id in a fixed order and then hands them, with the root, to the
 * private constructor, so every field of a returned instance is non-null. If any id has no
 * matching view, no instance is built, and a NullPointerException names the first id that failed.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * that bind found.
 */
public final class ActivityWorkDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText etWebsite;

  @NonNull
  public final EditText etYears;

  @NonNull
  public final TextView lblBackToGeneral;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final RecyclerView skillRecycle;

  @NonNull
  public final AppCompatSpinner transportationSpinner;

  @NonNull
  public final TextView txtAddSkill;

  @NonNull
  public final TextView txtAddWork;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  @NonNull
  public final RecyclerView workExperienceRecycle;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, after every
   * argument has been found.
   */
  private ActivityWorkDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull EditText etWebsite, @NonNull EditText etYears, @NonNull TextView lblBackToGeneral,
      @NonNull AppCompatSeekBar seekbar, @NonNull RecyclerView skillRecycle,
      @NonNull AppCompatSpinner transportationSpinner, @NonNull TextView txtAddSkill,
      @NonNull TextView txtAddWork, @NonNull TextView txtNext, @NonNull TextView txtNo,
      @NonNull TextView txtYes, @NonNull RecyclerView workExperienceRecycle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.etWebsite = etWebsite;
    this.etYears = etYears;
    this.lblBackToGeneral = lblBackToGeneral;
    this.seekbar = seekbar;
    this.skillRecycle = skillRecycle;
    this.transportationSpinner = transportationSpinner;
    this.txtAddSkill = txtAddSkill;
    this.txtAddWork = txtAddWork;
    this.txtNext = txtNext;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
    this.workExperienceRecycle = workExperienceRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the inflater has no parent to build layout params for the root
   * from; it is the same as the three-argument form with null and false.
   */
  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while the view
    // stays detached; attaching is done separately below, so bind receives the same root either
    // way.
    View root = inflater.inflate(R.layout.activity_work_detail, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so when a break jumps past the return, id
    // still holds the view that was not found, and the throw below reports it.
    missingId: {
      // Lookups run in field order, and only the first failure is reported; with both etYears and
      // txtNo absent, the message names etYears.
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.etWebsite;
      EditText etWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etWebsite == null) {
        break missingId;
      }

      id = R.id.etYears;
      EditText etYears = ViewBindings.findChildViewById(rootView, id);
      if (etYears == null) {
        break missingId;
      }

      id = R.id.lblBackToGeneral;
      TextView lblBackToGeneral = ViewBindings.findChildViewById(rootView, id);
      if (lblBackToGeneral == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.skillRecycle;
      RecyclerView skillRecycle = ViewBindings.findChildViewById(rootView, id);
      if (skillRecycle == null) {
        break missingId;
      }

      id = R.id.transportationSpinner;
      AppCompatSpinner transportationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (transportationSpinner == null) {
        break missingId;
      }

      id = R.id.txtAddSkill;
      TextView txtAddSkill = ViewBindings.findChildViewById(rootView, id);
      if (txtAddSkill == null) {
        break missingId;
      }

      id = R.id.txtAddWork;
      TextView txtAddWork = ViewBindings.findChildViewById(rootView, id);
      if (txtAddWork == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtYes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      id = R.id.workExperienceRecycle;
      RecyclerView workExperienceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceRecycle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivityWorkDetailBinding((ConstraintLayout) rootView, backImg, etWebsite, etYears,
          lblBackToGeneral, seekbar, skillRecycle, transportationSpinner, txtAddSkill, txtAddWork,
          txtNext, txtNo, txtYes, workExperienceRecycle);
    }
    // getResourceName gives the full name in package:id/entry form, so a missing etWebsite yields
    // "Missing required view with ID: " followed by the package, then ":id/etWebsite".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
