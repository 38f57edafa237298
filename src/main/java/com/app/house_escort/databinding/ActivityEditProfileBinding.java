/*
 * Ties the edit-profile layout to typed references, one for each view the layout must contain. A
 * caller either inflates the layout through one of the inflate overloads or hands an already
 * inflated tree to bind; both paths end in bind. bind looks up each view by id, in the order the
 * fields are declared, and stores every view in a final field through the private constructor. If
 * any view is missing, bind throws instead of returning, so a binding that exists always holds all
 * its views. The root is kept privately and exposed only through getRoot.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is typed as ConstraintLayout because bind casts the passed
   * view to that type, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etWebsite;

  @NonNull
  public final AppCompatSpinner genderSpinner;

  @NonNull
  public final LinearLayout llTravel;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtDOB;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final ShapeableImageView userImg;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * every parameter after checking each lookup.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintTop, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull EditText etPhoneNumber, @NonNull EditText etWebsite,
      @NonNull AppCompatSpinner genderSpinner, @NonNull LinearLayout llTravel,
      @NonNull LinearLayout llWebsite, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatSeekBar seekbar, @NonNull TextView txtAdd, @NonNull TextView txtDOB,
      @NonNull TextView txtRemove, @NonNull TextView txtSave, @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.etWebsite = etWebsite;
    this.genderSpinner = genderSpinner;
    this.llTravel = llTravel;
    this.llWebsite = llWebsite;
    this.nestedScrollView = nestedScrollView;
    this.seekbar = seekbar;
    this.txtAdd = txtAdd;
    this.txtDOB = txtDOB;
    this.txtRemove = txtRemove;
    this.txtSave = txtSave;
    this.userImg = userImg;
  }

  /**
   * Returns the same root view that bind received. An activity would pass this to setContentView
   * to show the bound layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to resolve against,
   * and the caller attaches the result itself, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type.
    // Passing false defers attaching, so the view returned is the layout's own root and not the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Attaching happens only after inflation and before binding. If attachToParent is true, parent
    // must be non-null, since the null case reaches parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree that is already inflated. Lookups go through
   * ViewBindings.findChildViewById, which searches below rootView, so rootView itself never
   * matches any of the ids.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // Before each lookup, id is set to the id being sought, so a break reports exactly the view
      // that failed. Views later in the order are never checked.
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

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etWebsite;
      EditText etWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etWebsite == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      AppCompatSpinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.llTravel;
      LinearLayout llTravel = ViewBindings.findChildViewById(rootView, id);
      if (llTravel == null) {
        break missingId;
      }

      id = R.id.llWebsite;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      TextView txtDOB = ViewBindings.findChildViewById(rootView, id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtRemove;
      TextView txtRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtRemove == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // bind was given a root that is not a ConstraintLayout.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, backImg, constraintTop,
          etEmail, etName, etPhoneNumber, etWebsite, genderSpinner, llTravel, llWebsite,
          nestedScrollView, seekbar, txtAdd, txtDOB, txtRemove, txtSave, userImg);
    }
    // Turns the numeric id into its resource name for the message. For example, if etEmail is
    // absent, the exception reads "Missing required view with ID: " followed by a name of the form
    // package:id/etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
