/*
 * Binds the six views of the add-skill screen that code reads, among them a check box, a text
 * field and a list. Creation goes through inflate, which inflates the layout and calls bind, or
 * through bind on a root that already exists. bind resolves the ids in a fixed order and only then
 * calls the private constructor, so the public final fields are all set together and stay fixed.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Views of R.layout.activity_add_skill that code reads; bind throws if any of them is absent.
 */
public final class ActivityAddSkillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed as AppCompatCheckBox: bind assigns the found view to this type, so the layout must use
   * this class or a subclass for chkManually.
   */
  @NonNull
  public final AppCompatCheckBox chkManually;

  @NonNull
  public final EditText etSkill;

  @NonNull
  public final RecyclerView manualSkillRecycle;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtAddSkill;

  private ActivityAddSkillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull AppCompatCheckBox chkManually, @NonNull EditText etSkill,
      @NonNull RecyclerView manualSkillRecycle, @NonNull TextView txtAdd,
      @NonNull TextView txtAddSkill) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.chkManually = chkManually;
    this.etSkill = etSkill;
    this.manualSkillRecycle = manualSkillRecycle;
    this.txtAdd = txtAdd;
    this.txtAddSkill = txtAddSkill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent only controls the addView below.
    View root = inflater.inflate(R.layout.activity_add_skill, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSkillBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // Lookups stop at the first null: if etSkill is missing, manualSkillRecycle, txtAdd and
    // txtAddSkill are never looked up and the message names etSkill.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.chkManually;
      AppCompatCheckBox chkManually = ViewBindings.findChildViewById(rootView, id);
      if (chkManually == null) {
        break missingId;
      }

      id = R.id.etSkill;
      EditText etSkill = ViewBindings.findChildViewById(rootView, id);
      if (etSkill == null) {
        break missingId;
      }

      id = R.id.manualSkillRecycle;
      RecyclerView manualSkillRecycle = ViewBindings.findChildViewById(rootView, id);
      if (manualSkillRecycle == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtAddSkill;
      TextView txtAddSkill = ViewBindings.findChildViewById(rootView, id);
      if (txtAddSkill == null) {
        break missingId;
      }

      return new ActivityAddSkillBinding((ConstraintLayout) rootView, backImg, chkManually, etSkill,
          manualSkillRecycle, txtAdd, txtAddSkill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the id's full name, which is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
