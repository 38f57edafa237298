/*
 * Binds the activity_auto_withdraw layout to typed fields, including an EditText, an
 * AppCompatSpinner and several AppCompat text and image views. Both inflate overloads inflate
 * without attaching, optionally add the root to a parent, and then call bind. bind resolves the
 * twelve required children in a fixed order and throws on the first one that is missing. A binding
 * exists only when every field could be filled, so none of its fields is null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Holds no state beyond the views found at bind time. Reading values, such as the amount typed
 * into etAmount, is left to the code using the binding.
 */
public final class ActivityAutoWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Declared as AppCompatSpinner, so the view with this id must be that class or a subclass,
   * otherwise the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner bankSpinner;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final AppCompatImageView deleteImg;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final AppCompatTextView lblAmount;

  @NonNull
  public final AppCompatTextView lblBankName;

  @NonNull
  public final AppCompatTextView lblDate;

  @NonNull
  public final LinearLayout llAutoWithdraw;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtWithdrawBy;

  /**
   * Private, so construction goes through bind. The arguments are positional and several share a
   * type (three AppCompatTextView and three TextView), so the call in bind must keep the same
   * order or views would land in the wrong fields.
   */
  private ActivityAutoWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull AppCompatSpinner bankSpinner,
      @NonNull ConstraintLayout constraintTop, @NonNull AppCompatImageView deleteImg,
      @NonNull EditText etAmount, @NonNull AppCompatTextView lblAmount,
      @NonNull AppCompatTextView lblBankName, @NonNull AppCompatTextView lblDate,
      @NonNull LinearLayout llAutoWithdraw, @NonNull TextView txtDate, @NonNull TextView txtSave,
      @NonNull TextView txtWithdrawBy) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bankSpinner = bankSpinner;
    this.constraintTop = constraintTop;
    this.deleteImg = deleteImg;
    this.etAmount = etAmount;
    this.lblAmount = lblAmount;
    this.lblBankName = lblBankName;
    this.lblDate = lblDate;
    this.llAutoWithdraw = llAutoWithdraw;
    this.txtDate = txtDate;
    this.txtSave = txtSave;
    this.txtWithdrawBy = txtWithdrawBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root itself. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auto_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id at the failing view's
    // id for the message built after it.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bankSpinner;
      AppCompatSpinner bankSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankSpinner == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.deleteImg;
      AppCompatImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      // Typed as the platform EditText, so any EditText subclass declared under this id in the
      // layout also matches.
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.lblAmount;
      AppCompatTextView lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lblBankName;
      AppCompatTextView lblBankName = ViewBindings.findChildViewById(rootView, id);
      if (lblBankName == null) {
        break missingId;
      }

      id = R.id.lblDate;
      AppCompatTextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.llAutoWithdraw;
      LinearLayout llAutoWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llAutoWithdraw == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtWithdrawBy;
      TextView txtWithdrawBy = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawBy == null) {
        break missingId;
      }

      // The cast requires that bind was given the layout's ConstraintLayout root; any other view
      // type throws ClassCastException here.
      return new ActivityAutoWithdrawBinding((ConstraintLayout) rootView, backImg, bankSpinner,
          constraintTop, deleteImg, etAmount, lblAmount, lblBankName, lblDate, llAutoWithdraw,
          txtDate, txtSave, txtWithdrawBy);
    }
    // Example: if deleteImg were missing, the lookups for backImg, bankSpinner and constraintTop
    // would already have passed, and id would hold R.id.deleteImg, so the message names deleteImg.
    // Later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
