/*
 * Holds references to the views of the activity_notification layout: checkboxes, a switch,
 * LinearLayout rows, text views, a back image and a top ConstraintLayout. Both inflate methods
 * inflate that layout and pass the result to bind. bind looks up each view by ID and builds an
 * instance only when all fourteen are present; otherwise it throws, naming the first missing ID.
 * Fields are final and set once, so a returned instance never holds a null view.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five AppCompatCheckBox fields and switchNotification are plain references; this class
   * neither reads nor changes their checked state.
   */
  @NonNull
  public final AppCompatCheckBox addressCheck;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final AppCompatCheckBox emailCheck;

  @NonNull
  public final AppCompatCheckBox eventCheck;

  @NonNull
  public final AppCompatCheckBox feedCheck;

  @NonNull
  public final AppCompatCheckBox inAppCheck;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSelectLocation;

  @NonNull
  public final AppCompatCheckBox promotoinCheck;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind calls it only after all fourteen lookups have returned non-null views.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox addressCheck, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintTop, @NonNull AppCompatCheckBox emailCheck,
      @NonNull AppCompatCheckBox eventCheck, @NonNull AppCompatCheckBox feedCheck,
      @NonNull AppCompatCheckBox inAppCheck, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llSelectLocation,
      @NonNull AppCompatCheckBox promotoinCheck, @NonNull SwitchCompat switchNotification,
      @NonNull TextView txtAddress, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.addressCheck = addressCheck;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.emailCheck = emailCheck;
    this.eventCheck = eventCheck;
    this.feedCheck = feedCheck;
    this.inAppCheck = inAppCheck;
    this.llAddress = llAddress;
    this.llLocation = llLocation;
    this.llSelectLocation = llSelectLocation;
    this.promotoinCheck = promotoinCheck;
    this.switchNotification = switchNotification;
    this.txtAddress = txtAddress;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root; a non-null
    // parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // attachToParent true needs a non-null parent, and the root is added before bind runs, so it
    // stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Same single-exit scheme: id is set before each lookup, so on the first null result the break
    // leaves id at that view's ID. For instance, a layout without feedCheck passes the first five
    // lookups, addressCheck through eventCheck, then breaks with id equal to R.id.feedCheck.
    missingId: {
      id = R.id.addressCheck;
      AppCompatCheckBox addressCheck = ViewBindings.findChildViewById(rootView, id);
      if (addressCheck == null) {
        break missingId;
      }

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

      id = R.id.emailCheck;
      AppCompatCheckBox emailCheck = ViewBindings.findChildViewById(rootView, id);
      if (emailCheck == null) {
        break missingId;
      }

      id = R.id.eventCheck;
      AppCompatCheckBox eventCheck = ViewBindings.findChildViewById(rootView, id);
      if (eventCheck == null) {
        break missingId;
      }

      id = R.id.feedCheck;
      AppCompatCheckBox feedCheck = ViewBindings.findChildViewById(rootView, id);
      if (feedCheck == null) {
        break missingId;
      }

      id = R.id.inAppCheck;
      AppCompatCheckBox inAppCheck = ViewBindings.findChildViewById(rootView, id);
      if (inAppCheck == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llSelectLocation;
      LinearLayout llSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLocation == null) {
        break missingId;
      }

      id = R.id.promotoinCheck;
      AppCompatCheckBox promotoinCheck = ViewBindings.findChildViewById(rootView, id);
      if (promotoinCheck == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, addressCheck, backImg,
          constraintTop, emailCheck, eventCheck, feedCheck, inAppCheck, llAddress, llLocation,
          llSelectLocation, promotoinCheck, switchNotification, txtAddress, txtTitle);
    }
    // Runs only on the failure path, turning the ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
