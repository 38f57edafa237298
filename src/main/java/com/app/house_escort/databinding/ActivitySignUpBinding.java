/*
 * Gives the sign-up screen typed access to its root and thirteen child views: four EditText
 * fields, two AppCompatCheckBox views, the LoginButton and SignInButton widgets, images, a
 * LinearLayout and a TextView. The inflate overloads create R.layout.activity_sign_up and pass the
 * root to bind. bind checks the thirteen ids in a fixed order and builds the binding only when
 * each is found; otherwise it throws for the first absent id. The fields are final, so after bind
 * returns each one keeps the same view for as long as the binding is held.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

/**
 * Views of R.layout.activity_sign_up that code reads; bind throws if any of them is absent.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each field here, typed to match the cast applied in bind; a view of another class under
   * this id makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText etCPwd;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPwd;

  /**
   * A separate field with its own id from eyeCheck; bind looks up eyeCCheck first, so if both are
   * missing only eyeCCheck is reported.
   */
  @NonNull
  public final AppCompatCheckBox eyeCCheck;

  @NonNull
  public final AppCompatCheckBox eyeCheck;

  @NonNull
  public final ImageView fbImg;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final SignInButton googleButton;

  @NonNull
  public final ImageView googleImg;

  @NonNull
  public final ImageView linkImg;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final TextView txtSignUp;

  /**
   * Private, so instances come only from bind; the argument order mirrors the lookup order in
   * bind.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCPwd,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etPwd,
      @NonNull AppCompatCheckBox eyeCCheck, @NonNull AppCompatCheckBox eyeCheck,
      @NonNull ImageView fbImg, @NonNull LoginButton fbLoginButton,
      @NonNull SignInButton googleButton, @NonNull ImageView googleImg, @NonNull ImageView linkImg,
      @NonNull LinearLayout llSignIn, @NonNull TextView txtSignUp) {
    this.rootView = rootView;
    this.etCPwd = etCPwd;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPwd = etPwd;
    this.eyeCCheck = eyeCCheck;
    this.eyeCheck = eyeCheck;
    this.fbImg = fbImg;
    this.fbLoginButton = fbLoginButton;
    this.googleButton = googleButton;
    this.googleImg = googleImg;
    this.linkImg = linkImg;
    this.llSignIn = llSignIn;
    this.txtSignUp = txtSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false; the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that only the addView below attaches the root, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // Each lookup either yields a view or breaks out with id set to the id that failed; nothing
    // after the failing check runs.
    missingId: {
      id = R.id.etCPwd;
      EditText etCPwd = ViewBindings.findChildViewById(rootView, id);
      if (etCPwd == null) {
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

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // Worked case: if the four EditText ids are present but eyeCCheck is missing, the break
      // happens here and id stays R.id.eyeCCheck for the message.
      id = R.id.eyeCCheck;
      AppCompatCheckBox eyeCCheck = ViewBindings.findChildViewById(rootView, id);
      if (eyeCCheck == null) {
        break missingId;
      }

      id = R.id.eyeCheck;
      AppCompatCheckBox eyeCheck = ViewBindings.findChildViewById(rootView, id);
      if (eyeCheck == null) {
        break missingId;
      }

      id = R.id.fbImg;
      ImageView fbImg = ViewBindings.findChildViewById(rootView, id);
      if (fbImg == null) {
        break missingId;
      }

      id = R.id.fbLoginButton;
      LoginButton fbLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginButton == null) {
        break missingId;
      }

      id = R.id.googleButton;
      SignInButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.googleImg;
      ImageView googleImg = ViewBindings.findChildViewById(rootView, id);
      if (googleImg == null) {
        break missingId;
      }

      id = R.id.linkImg;
      ImageView linkImg = ViewBindings.findChildViewById(rootView, id);
      if (linkImg == null) {
        break missingId;
      }

      id = R.id.llSignIn;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.txtSignUp;
      TextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so the constructor receives no null view.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, etCPwd, etEmail, etName, etPwd,
          eyeCCheck, eyeCheck, fbImg, fbLoginButton, googleButton, googleImg, linkImg, llSignIn,
          txtSignUp);
    }
    // Converts the id that failed into its resource name and throws with it; this runs only on the
    // break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
