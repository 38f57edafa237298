/*
 * Binds the activity_reset_pwd layout to typed fields for six child views. The inflate methods
 * create the tree and pass its root to bind, which looks each child up in order, throws on the
 * first one not found, and otherwise builds the instance through the private constructor. getRoot
 * returns the ConstraintLayout root of that tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityResetPwdBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Like every public field here, assigned once from bind's lookup and never null on an instance
   * bind returns.
   */
  @NonNull
  public final AppCompatCheckBox cEyeCheck;

  @NonNull
  public final EditText etCPwd;

  @NonNull
  public final EditText etNPwd;

  @NonNull
  public final AppCompatCheckBox nEyeCheck;

  @NonNull
  public final TextView txtSetPwd;

  private ActivityResetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull AppCompatCheckBox cEyeCheck, @NonNull EditText etCPwd, @NonNull EditText etNPwd,
      @NonNull AppCompatCheckBox nEyeCheck, @NonNull TextView txtSetPwd) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cEyeCheck = cEyeCheck;
    this.etCPwd = etCPwd;
    this.etNPwd = etNPwd;
    this.nEyeCheck = nEyeCheck;
    this.txtSetPwd = txtSetPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; false keeps inflation from attaching, which the
    // next step does when asked.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    // A true attachToParent requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still naming the identifier that was being searched for;
    // the return runs only once all six children are found.
    missingId: {
      id = R.id.backImg;
      // findChildViewById searches beneath rootView and returns null when no descendant has this
      // id.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cEyeCheck;
      AppCompatCheckBox cEyeCheck = ViewBindings.findChildViewById(rootView, id);
      if (cEyeCheck == null) {
        break missingId;
      }

      id = R.id.etCPwd;
      EditText etCPwd = ViewBindings.findChildViewById(rootView, id);
      if (etCPwd == null) {
        break missingId;
      }

      id = R.id.etNPwd;
      EditText etNPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNPwd == null) {
        break missingId;
      }

      id = R.id.nEyeCheck;
      AppCompatCheckBox nEyeCheck = ViewBindings.findChildViewById(rootView, id);
      if (nEyeCheck == null) {
        break missingId;
      }

      id = R.id.txtSetPwd;
      TextView txtSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPwd == null) {
        break missingId;
      }

      return new ActivityResetPwdBinding((ConstraintLayout) rootView, backImg, cEyeCheck, etCPwd,
          etNPwd, nEyeCheck, txtSetPwd);
    }
    // Reached only by break: e.g. if backImg and cEyeCheck are found but etCPwd is not, the
    // message ends with etCPwd's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
