/*
 * Holds typed references to the required views of R.layout.activity_feedback so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up eighteen views by id in alphabetical order of their field names. It then either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first id it could not find. The root must be a ConstraintLayout, and getRoot returns that same
 * object; each field is set once at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Views of R.layout.activity_feedback that code reads; bind throws if any of them is absent.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the view it was given,
   * after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llRate1;

  @NonNull
  public final LinearLayout llRate2;

  @NonNull
  public final LinearLayout llRate3;

  @NonNull
  public final LinearLayout llRate4;

  @NonNull
  public final LinearLayout llRate5;

  @NonNull
  public final TextView rateTxt1;

  @NonNull
  public final TextView rateTxt2;

  @NonNull
  public final TextView rateTxt3;

  @NonNull
  public final TextView rateTxt4;

  @NonNull
  public final TextView rateTxt5;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private, so bind is the only way to obtain an instance and every argument has already been
   * checked for null; adding a view to the binding means adding a field, a parameter here and a
   * lookup in bind, kept in the same order.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull EditText etDesc, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull LinearLayout llRate1, @NonNull LinearLayout llRate2, @NonNull LinearLayout llRate3,
      @NonNull LinearLayout llRate4, @NonNull LinearLayout llRate5, @NonNull TextView rateTxt1,
      @NonNull TextView rateTxt2, @NonNull TextView rateTxt3, @NonNull TextView rateTxt4,
      @NonNull TextView rateTxt5, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.etDesc = etDesc;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llRate1 = llRate1;
    this.llRate2 = llRate2;
    this.llRate3 = llRate3;
    this.llRate4 = llRate4;
    this.llRate5 = llRate5;
    this.rateTxt1 = rateTxt1;
    this.rateTxt2 = rateTxt2;
    this.rateTxt3 = rateTxt3;
    this.rateTxt4 = rateTxt4;
    this.rateTxt5 = rateTxt5;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not turned into layout parameters and the
   * root is left unattached.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent and bind
    // would search and cast the wrong view; the parent is passed only so the root gets layout
    // parameters suited to it.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the failing id,
    // skipping the return; the code after the block runs only on failure.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.llRate1;
      LinearLayout llRate1 = ViewBindings.findChildViewById(rootView, id);
      if (llRate1 == null) {
        break missingId;
      }

      id = R.id.llRate2;
      LinearLayout llRate2 = ViewBindings.findChildViewById(rootView, id);
      if (llRate2 == null) {
        break missingId;
      }

      id = R.id.llRate3;
      LinearLayout llRate3 = ViewBindings.findChildViewById(rootView, id);
      if (llRate3 == null) {
        break missingId;
      }

      id = R.id.llRate4;
      LinearLayout llRate4 = ViewBindings.findChildViewById(rootView, id);
      if (llRate4 == null) {
        break missingId;
      }

      id = R.id.llRate5;
      LinearLayout llRate5 = ViewBindings.findChildViewById(rootView, id);
      if (llRate5 == null) {
        break missingId;
      }

      id = R.id.rateTxt1;
      TextView rateTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (rateTxt1 == null) {
        break missingId;
      }

      id = R.id.rateTxt2;
      TextView rateTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (rateTxt2 == null) {
        break missingId;
      }

      id = R.id.rateTxt3;
      TextView rateTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (rateTxt3 == null) {
        break missingId;
      }

      id = R.id.rateTxt4;
      TextView rateTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (rateTxt4 == null) {
        break missingId;
      }

      id = R.id.rateTxt5;
      TextView rateTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (rateTxt5 == null) {
        break missingId;
      }

      // Checked last: if both etDesc and txtSubmit are absent, the exception names etDesc, because
      // the block is left at the first failure.
      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast runs only after all eighteen lookups succeed, so a root of another type fails
      // here with a ClassCastException rather than the missing-view message.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, backImg, etDesc, ll1, ll2,
          ll3, ll4, ll5, llRate1, llRate2, llRate3, llRate4, llRate5, rateTxt1, rateTxt2, rateTxt3,
          rateTxt4, rateTxt5, txtSubmit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
