/*
 * Binds thirteen views of the activity_work_information layout, including text inputs, two
 * switches, a scroll container and a linear container, to final public fields. Either inflate
 * method produces the view tree and calls bind, which finds each view by id in field order. The
 * private constructor then stores them with the root, so a returned instance has every field set.
 * If any lookup fails, bind throws a NullPointerException naming that id and returns nothing.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityWorkInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText etBio;

  @NonNull
  public final EditText etCommission;

  @NonNull
  public final EditText etHourRate;

  @NonNull
  public final TextView lblBackToGeneral;

  /**
   * A scroll container that is itself bound; views inside it are still found by id, because each
   * lookup searches the descendants of the root's children, not only direct children.
   */
  @NonNull
  public final NestedScrollView llDetail;

  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final SwitchCompat switchCommission;

  @NonNull
  public final SwitchCompat switchHour;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView txtCommission;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is the only caller, so no field can be null.
   */
  private ActivityWorkInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull EditText etBio, @NonNull EditText etCommission,
      @NonNull EditText etHourRate, @NonNull TextView lblBackToGeneral,
      @NonNull NestedScrollView llDetail, @NonNull LinearLayout llHour,
      @NonNull SwitchCompat switchCommission, @NonNull SwitchCompat switchHour,
      @NonNull TextView tvBio, @NonNull TextView txtCommission, @NonNull TextView txtNext,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.etBio = etBio;
    this.etCommission = etCommission;
    this.etHourRate = etHourRate;
    this.lblBackToGeneral = lblBackToGeneral;
    this.llDetail = llDetail;
    this.llHour = llHour;
    this.switchCommission = switchCommission;
    this.switchHour = switchHour;
    this.tvBio = tvBio;
    this.txtCommission = txtCommission;
    this.txtNext = txtNext;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, shapes the root's layout params; adding it to parent happens below, so bind
    // works the same whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_work_information, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup writes its id first, so breaking out leaves id at the first view not found;
    // e.g. if switchHour is missing, the nine earlier lookups have passed and id equals
    // R.id.switchHour.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.etBio;
      EditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.etCommission;
      EditText etCommission = ViewBindings.findChildViewById(rootView, id);
      if (etCommission == null) {
        break missingId;
      }

      id = R.id.etHourRate;
      EditText etHourRate = ViewBindings.findChildViewById(rootView, id);
      if (etHourRate == null) {
        break missingId;
      }

      id = R.id.lblBackToGeneral;
      TextView lblBackToGeneral = ViewBindings.findChildViewById(rootView, id);
      if (lblBackToGeneral == null) {
        break missingId;
      }

      // The lookup skips the root itself; the same id placed only on the root would count as
      // missing.
      id = R.id.llDetail;
      NestedScrollView llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llHour;
      LinearLayout llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
        break missingId;
      }

      id = R.id.switchCommission;
      SwitchCompat switchCommission = ViewBindings.findChildViewById(rootView, id);
      if (switchCommission == null) {
        break missingId;
      }

      id = R.id.switchHour;
      SwitchCompat switchHour = ViewBindings.findChildViewById(rootView, id);
      if (switchHour == null) {
        break missingId;
      }

      id = R.id.tvBio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.txtCommission;
      TextView txtCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtCommission == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups pass; casting requires a ConstraintLayout root.
      return new ActivityWorkInformationBinding((ConstraintLayout) rootView, backImg, etBio,
          etCommission, etHourRate, lblBackToGeneral, llDetail, llHour, switchCommission,
          switchHour, tvBio, txtCommission, txtNext, txtTitle);
    }
    // The message carries the full package:id/entry name, for instance ending in id/switchHour for
    // the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
