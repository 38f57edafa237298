/*
 * Connects the activity_advertisement layout to fifteen typed views and its root. inflate builds
 * the tree and passes its root to bind. bind walks a fixed list of ids beneath that root, keeping
 * the current id in a local so the failure path can name it. It then builds the object through a
 * private constructor. The fields are final and public, so after construction callers read the
 * views directly, and the binding never changes which views it holds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityAdvertisementBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It must be a ConstraintLayout, because bind casts
   * rootView to that type when constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView advertisementRecycle;

  @NonNull
  public final ImageView backImg;

  /**
   * Found by id beneath the root like the other fields; it is not the root itself, although both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * ll1, ll2, tv1 and tv2 are named only by position, so which on-screen element each refers to
   * comes from the layout, not from anything here.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llAdvertisement;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView txtAdvertiseExpiry;

  @NonNull
  public final TextView txtCancelPayment;

  @NonNull
  public final TextView txtMyTitle;

  @NonNull
  public final TextView txtNotAdvertisement;

  @NonNull
  public final TextView txtOtherTitle;

  @NonNull
  public final TextView txtPlanName;

  @NonNull
  public final TextView txtPlanPrice;

  /**
   * Sixteen positional arguments, nine of them TextViews: the order here and the argument list in
   * bind must stay in step. Mixing up two TextViews would compile cleanly but point fields at the
   * wrong widgets.
   */
  private ActivityAdvertisementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView advertisementRecycle, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintTop, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llAdvertisement, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView txtAdvertiseExpiry, @NonNull TextView txtCancelPayment,
      @NonNull TextView txtMyTitle, @NonNull TextView txtNotAdvertisement,
      @NonNull TextView txtOtherTitle, @NonNull TextView txtPlanName,
      @NonNull TextView txtPlanPrice) {
    this.rootView = rootView;
    this.advertisementRecycle = advertisementRecycle;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAdvertisement = llAdvertisement;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.txtAdvertiseExpiry = txtAdvertiseExpiry;
    this.txtCancelPayment = txtCancelPayment;
    this.txtMyTitle = txtMyTitle;
    this.txtNotAdvertisement = txtNotAdvertisement;
    this.txtOtherTitle = txtOtherTitle;
    this.txtPlanName = txtPlanName;
    this.txtPlanPrice = txtPlanPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: there is no parent and no attaching, and the result is handed back for
    // the caller to place, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the returned view is the
    // layout root that bind expects, not the parent group. The parent only lends layout parameters
    // here.
    View root = inflater.inflate(R.layout.activity_advertisement, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, after inflation, so that bind still receives the inflated
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // The local id is overwritten before every lookup, so at any break it identifies exactly the
      // view that was not found.
      id = R.id.advertisementRecycle;
      // A null result means no view with this id exists beneath rootView; a view of the wrong
      // class would not be null but would fail the implicit cast instead.
      RecyclerView advertisementRecycle = ViewBindings.findChildViewById(rootView, id);
      if (advertisementRecycle == null) {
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

      id = R.id.llAdvertisement;
      LinearLayout llAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertisement == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.txtAdvertiseExpiry;
      TextView txtAdvertiseExpiry = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvertiseExpiry == null) {
        break missingId;
      }

      id = R.id.txtCancelPayment;
      TextView txtCancelPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelPayment == null) {
        break missingId;
      }

      id = R.id.txtMyTitle;
      TextView txtMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMyTitle == null) {
        break missingId;
      }

      id = R.id.txtNotAdvertisement;
      TextView txtNotAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (txtNotAdvertisement == null) {
        break missingId;
      }

      id = R.id.txtOtherTitle;
      TextView txtOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherTitle == null) {
        break missingId;
      }

      id = R.id.txtPlanName;
      TextView txtPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanName == null) {
        break missingId;
      }

      id = R.id.txtPlanPrice;
      TextView txtPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanPrice == null) {
        break missingId;
      }

      // Only reachable after all fifteen lookups returned non-null views, which is why the fields
      // can be marked NonNull.
      return new ActivityAdvertisementBinding((ConstraintLayout) rootView, advertisementRecycle,
          backImg, constraintTop, ll1, ll2, llAdvertisement, tv1, tv2, txtAdvertiseExpiry,
          txtCancelPayment, txtMyTitle, txtNotAdvertisement, txtOtherTitle, txtPlanName,
          txtPlanPrice);
    }
    // The first missing id in lookup order is reported. For example, if tv2 and txtPlanPrice are
    // both absent, tv2 is checked earlier, so the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view; nothing in this method catches it, so it
    // reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
