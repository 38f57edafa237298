/*
 * Gives the sign-in screen typed access to its root and twelve child views, among them two
 * EditText fields, an AppCompatCheckBox, and the LoginButton and SignInButton widgets from the
 * imported sign-in libraries. Either inflate overload creates R.layout.activity_sign_in and passes
 * the root to bind. bind looks up all twelve ids in a fixed sequence and stops at the first one
 * that is absent. Only a full set of views reaches the private constructor, so every public field
 * of a returned binding holds a view of its declared type.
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
 * Views of R.layout.activity_sign_in that code reads; bind throws if any of them is absent.
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Same object that the root cast in bind produced; getRoot returns it so it can be set as
   * content or added to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final AppCompatCheckBox eyeCheck;

  @NonNull
  public final ImageView fbImg;

  /**
   * Declared as LoginButton, so the assignment in bind casts the found view to this class; a view
   * with this id of another class throws ClassCastException instead of being stored.
   */
  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final SignInButton googleButton;

  @NonNull
  public final ImageView googleImg;

  @NonNull
  public final ImageView linkImg;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtForget;

  @NonNull
  public final TextView txtLogin;

  /**
   * Receives the views in the same order bind looks them up and stores each one unchanged in its
   * final field.
   */
  private ActivitySignInBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etPwd, @NonNull AppCompatCheckBox eyeCheck, @NonNull ImageView fbImg,
      @NonNull LoginButton fbLoginButton, @NonNull SignInButton googleButton,
      @NonNull ImageView googleImg, @NonNull ImageView linkImg, @NonNull LinearLayout llSignUp,
      @NonNull TextView txtBack, @NonNull TextView txtForget, @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.eyeCheck = eyeCheck;
    this.fbImg = fbImg;
    this.fbLoginButton = fbLoginButton;
    this.googleButton = googleButton;
    this.googleImg = googleImg;
    this.linkImg = linkImg;
    this.llSignUp = llSignUp;
    this.txtBack = txtBack;
    this.txtForget = txtForget;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from it,
    // while addView below does the attach; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves exactly the id that
    // failed.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      // Worked case: with etEmail through fbImg present but fbLoginButton missing, the block
      // breaks here and later ids such as txtLogin are never searched, even if they are also
      // absent.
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

      id = R.id.llSignUp;
      LinearLayout llSignUp = ViewBindings.findChildViewById(rootView, id);
      if (llSignUp == null) {
        break missingId;
      }

      id = R.id.txtBack;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtForget;
      TextView txtForget = ViewBindings.findChildViewById(rootView, id);
      if (txtForget == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found views; the cast also requires the root to be a
      // ConstraintLayout.
      return new ActivitySignInBinding((ConstraintLayout) rootView, etEmail, etPwd, eyeCheck, fbImg,
          fbLoginButton, googleButton, googleImg, linkImg, llSignUp, txtBack, txtForget, txtLogin);
    }
    // Only a break reaches this line; the resource name makes the exception say which id the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
