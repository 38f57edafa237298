/*
 * Binds the other-detail layout to typed fields. inflate builds R.layout.activity_other_detail and
 * calls bind, which finds seven child views by ID in a fixed order and hands them, with the root,
 * to the private constructor. If the tree lacks any of those IDs, bind throws a
 * NullPointerException naming the first one absent. A root that is not a ConstraintLayout fails
 * the cast when the binding is built.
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

public final class ActivityOtherDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and filled only through bind, so each is non-null on any
   * instance.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText etHire;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final LinearLayout llFindUs;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView txtFindUs;

  @NonNull
  public final TextView txtNext;

  /**
   * Private; bind is the only caller and checks every argument for null first.
   */
  private ActivityOtherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull EditText etHire, @NonNull EditText etOther,
      @NonNull LinearLayout llFindUs, @NonNull LinearLayout llOther, @NonNull TextView txtFindUs,
      @NonNull TextView txtNext) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.etHire = etHire;
    this.etOther = etOther;
    this.llFindUs = llFindUs;
    this.llOther = llOther;
    this.txtFindUs = txtFindUs;
    this.txtNext = txtNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityOtherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching is decided by the flag below and not by the
    // inflater.
    View root = inflater.inflate(R.layout.activity_other_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // The EditText type comes from the generic return, so a view of another class under this ID
      // fails the assignment with ClassCastException.
      id = R.id.etHire;
      EditText etHire = ViewBindings.findChildViewById(rootView, id);
      if (etHire == null) {
        break missingId;
      }

      id = R.id.etOther;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.llFindUs;
      LinearLayout llFindUs = ViewBindings.findChildViewById(rootView, id);
      if (llFindUs == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.txtFindUs;
      TextView txtFindUs = ViewBindings.findChildViewById(rootView, id);
      if (txtFindUs == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast narrows rootView to the stored
      // ConstraintLayout type.
      return new ActivityOtherDetailBinding((ConstraintLayout) rootView, backImg, etHire, etOther,
          llFindUs, llOther, txtFindUs, txtNext);
    }
    // Example: without llFindUs, the first three lookups succeed, id holds R.id.llFindUs, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
