/*
 * Binds the fragment_home layout, whose root is a NestedScrollView, to 41 required child views
 * held as final typed fields. The inflate methods create the tree and hand its root to bind. bind
 * resolves each child by ID in alphabetical order of field name, and only after all 41 are found
 * does it cast the root and call the private constructor. The first ID that cannot be found stops
 * the search and becomes the message of a NullPointerException. No state exists beyond the
 * references captured at bind time.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Final with a private constructor, so instances come only from bind or from the two inflate
 * methods that call it.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because the layout root is one; getRoot and the cast in bind both
   * depend on that type matching the layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind only finds each RecyclerView and sets no adapter or layout manager on any of them, so
   * that setup falls to the code holding the binding.
   */
  @NonNull
  public final RecyclerView activeWorkRecycle;

  @NonNull
  public final TextView activeWorkViewAll;

  @NonNull
  public final RecyclerView appointmentRecycle;

  @NonNull
  public final RecyclerView appointmentServiceRecycle;

  @NonNull
  public final TextView appointmentServiceViewAll;

  @NonNull
  public final TextView appointmentViewAll;

  @NonNull
  public final RecyclerView blogRecycle;

  @NonNull
  public final TextView blogViewAll;

  @NonNull
  public final ImageView dbImg;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RecyclerView inviteRecycle;

  @NonNull
  public final TextView inviteViewAll;

  /**
   * Like every field here, each LinearLayout from llActivePost to llWorkHistory is required: a
   * layout lacking any one of these IDs cannot be bound at all, even if the rest are present.
   */
  @NonNull
  public final LinearLayout llActivePost;

  @NonNull
  public final LinearLayout llActiveWork;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llNearbyWork;

  @NonNull
  public final LinearLayout llRecUser;

  @NonNull
  public final LinearLayout llResources;

  @NonNull
  public final LinearLayout llScheduleAppointment;

  @NonNull
  public final LinearLayout llScheduleAppointmentService;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llServiceProvider;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llWorkHistory;

  @NonNull
  public final RecyclerView nearWorkRecycle;

  @NonNull
  public final RecyclerView postRecycle;

  @NonNull
  public final TextView postViewAll;

  @NonNull
  public final RecyclerView providerRecycle;

  @NonNull
  public final RecyclerView rcUserRecycle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView txtFind;

  @NonNull
  public final TextView txtImgSubTitle;

  @NonNull
  public final TextView txtImgTitle;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNearWorkAll;

  @NonNull
  public final TextView txtStartPost;

  /**
   * ShapeableImageView is the Material Components subclass of ImageView, so this field can go
   * wherever an ImageView is accepted, while its lookup demands the subclass.
   */
  @NonNull
  public final ShapeableImageView userImg;

  @NonNull
  public final TextView workHistoryAll;

  @NonNull
  public final RecyclerView workHistoryRecycle;

  /**
   * Parameters match the field order exactly; many share a type (TextView, RecyclerView,
   * LinearLayout), so two swapped arguments still compile but bind the wrong views to the fields.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView activeWorkRecycle, @NonNull TextView activeWorkViewAll,
      @NonNull RecyclerView appointmentRecycle, @NonNull RecyclerView appointmentServiceRecycle,
      @NonNull TextView appointmentServiceViewAll, @NonNull TextView appointmentViewAll,
      @NonNull RecyclerView blogRecycle, @NonNull TextView blogViewAll, @NonNull ImageView dbImg,
      @NonNull ImageView imgLocation, @NonNull RecyclerView inviteRecycle,
      @NonNull TextView inviteViewAll, @NonNull LinearLayout llActivePost,
      @NonNull LinearLayout llActiveWork, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llNearbyWork, @NonNull LinearLayout llRecUser,
      @NonNull LinearLayout llResources, @NonNull LinearLayout llScheduleAppointment,
      @NonNull LinearLayout llScheduleAppointmentService, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llService, @NonNull LinearLayout llServiceProvider,
      @NonNull LinearLayout llUser, @NonNull LinearLayout llWorkHistory,
      @NonNull RecyclerView nearWorkRecycle, @NonNull RecyclerView postRecycle,
      @NonNull TextView postViewAll, @NonNull RecyclerView providerRecycle,
      @NonNull RecyclerView rcUserRecycle, @NonNull TextView tvSearch, @NonNull TextView txtFind,
      @NonNull TextView txtImgSubTitle, @NonNull TextView txtImgTitle, @NonNull TextView txtLocation,
      @NonNull TextView txtName, @NonNull TextView txtNearWorkAll, @NonNull TextView txtStartPost,
      @NonNull ShapeableImageView userImg, @NonNull TextView workHistoryAll,
      @NonNull RecyclerView workHistoryRecycle) {
    // Plain assignments with no checks; non-null values are guaranteed by bind, the sole caller of
    // this private constructor.
    this.rootView = rootView;
    this.activeWorkRecycle = activeWorkRecycle;
    this.activeWorkViewAll = activeWorkViewAll;
    this.appointmentRecycle = appointmentRecycle;
    this.appointmentServiceRecycle = appointmentServiceRecycle;
    this.appointmentServiceViewAll = appointmentServiceViewAll;
    this.appointmentViewAll = appointmentViewAll;
    this.blogRecycle = blogRecycle;
    this.blogViewAll = blogViewAll;
    this.dbImg = dbImg;
    this.imgLocation = imgLocation;
    this.inviteRecycle = inviteRecycle;
    this.inviteViewAll = inviteViewAll;
    this.llActivePost = llActivePost;
    this.llActiveWork = llActiveWork;
    this.llInvite = llInvite;
    this.llNearbyWork = llNearbyWork;
    this.llRecUser = llRecUser;
    this.llResources = llResources;
    this.llScheduleAppointment = llScheduleAppointment;
    this.llScheduleAppointmentService = llScheduleAppointmentService;
    this.llSearch = llSearch;
    this.llService = llService;
    this.llServiceProvider = llServiceProvider;
    this.llUser = llUser;
    this.llWorkHistory = llWorkHistory;
    this.nearWorkRecycle = nearWorkRecycle;
    this.postRecycle = postRecycle;
    this.postViewAll = postViewAll;
    this.providerRecycle = providerRecycle;
    this.rcUserRecycle = rcUserRecycle;
    this.tvSearch = tvSearch;
    this.txtFind = txtFind;
    this.txtImgSubTitle = txtImgSubTitle;
    this.txtImgTitle = txtImgTitle;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
    this.txtNearWorkAll = txtNearWorkAll;
    this.txtStartPost = txtStartPost;
    this.userImg = userImg;
    this.workHistoryAll = workHistoryAll;
    this.workHistoryRecycle = workHistoryRecycle;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent-specific layout params are made for the root and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build the root's layout params
    // from it; with true, inflate would return parent rather than this root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // This branch calls addView on parent, so attachToParent set to true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is declared before the labeled block so it stays in scope after a break; the located
    // views are locals of the block and are dropped when it exits.
    missingId: {
      id = R.id.activeWorkRecycle;
      // findChildViewById is generic and the cast to RecyclerView is applied at this assignment,
      // so a view with this ID of an unrelated class throws ClassCastException here instead of
      // breaking out.
      RecyclerView activeWorkRecycle = ViewBindings.findChildViewById(rootView, id);
      if (activeWorkRecycle == null) {
        // The break skips the rest of the block, so no later lookups run once one view is missing.
        break missingId;
      }

      id = R.id.activeWorkViewAll;
      TextView activeWorkViewAll = ViewBindings.findChildViewById(rootView, id);
      if (activeWorkViewAll == null) {
        break missingId;
      }

      id = R.id.appointmentRecycle;
      RecyclerView appointmentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentRecycle == null) {
        break missingId;
      }

      id = R.id.appointmentServiceRecycle;
      RecyclerView appointmentServiceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentServiceRecycle == null) {
        break missingId;
      }

      id = R.id.appointmentServiceViewAll;
      TextView appointmentServiceViewAll = ViewBindings.findChildViewById(rootView, id);
      if (appointmentServiceViewAll == null) {
        break missingId;
      }

      id = R.id.appointmentViewAll;
      TextView appointmentViewAll = ViewBindings.findChildViewById(rootView, id);
      if (appointmentViewAll == null) {
        break missingId;
      }

      id = R.id.blogRecycle;
      RecyclerView blogRecycle = ViewBindings.findChildViewById(rootView, id);
      if (blogRecycle == null) {
        break missingId;
      }

      id = R.id.blogViewAll;
      TextView blogViewAll = ViewBindings.findChildViewById(rootView, id);
      if (blogViewAll == null) {
        break missingId;
      }

      id = R.id.dbImg;
      ImageView dbImg = ViewBindings.findChildViewById(rootView, id);
      if (dbImg == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.inviteRecycle;
      RecyclerView inviteRecycle = ViewBindings.findChildViewById(rootView, id);
      if (inviteRecycle == null) {
        break missingId;
      }

      id = R.id.inviteViewAll;
      TextView inviteViewAll = ViewBindings.findChildViewById(rootView, id);
      if (inviteViewAll == null) {
        break missingId;
      }

      id = R.id.llActivePost;
      LinearLayout llActivePost = ViewBindings.findChildViewById(rootView, id);
      if (llActivePost == null) {
        break missingId;
      }

      id = R.id.llActiveWork;
      LinearLayout llActiveWork = ViewBindings.findChildViewById(rootView, id);
      if (llActiveWork == null) {
        break missingId;
      }

      id = R.id.llInvite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.llNearbyWork;
      LinearLayout llNearbyWork = ViewBindings.findChildViewById(rootView, id);
      if (llNearbyWork == null) {
        break missingId;
      }

      id = R.id.llRecUser;
      LinearLayout llRecUser = ViewBindings.findChildViewById(rootView, id);
      if (llRecUser == null) {
        break missingId;
      }

      id = R.id.llResources;
      LinearLayout llResources = ViewBindings.findChildViewById(rootView, id);
      if (llResources == null) {
        break missingId;
      }

      id = R.id.llScheduleAppointment;
      LinearLayout llScheduleAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleAppointment == null) {
        break missingId;
      }

      id = R.id.llScheduleAppointmentService;
      // R.id values are plain ints, so this lookup matches only llScheduleAppointmentService and
      // never llScheduleAppointment, despite the shared name prefix.
      LinearLayout llScheduleAppointmentService = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleAppointmentService == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llServiceProvider;
      LinearLayout llServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (llServiceProvider == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.llWorkHistory;
      LinearLayout llWorkHistory = ViewBindings.findChildViewById(rootView, id);
      if (llWorkHistory == null) {
        break missingId;
      }

      id = R.id.nearWorkRecycle;
      RecyclerView nearWorkRecycle = ViewBindings.findChildViewById(rootView, id);
      if (nearWorkRecycle == null) {
        break missingId;
      }

      id = R.id.postRecycle;
      RecyclerView postRecycle = ViewBindings.findChildViewById(rootView, id);
      if (postRecycle == null) {
        break missingId;
      }

      id = R.id.postViewAll;
      TextView postViewAll = ViewBindings.findChildViewById(rootView, id);
      if (postViewAll == null) {
        break missingId;
      }

      id = R.id.providerRecycle;
      RecyclerView providerRecycle = ViewBindings.findChildViewById(rootView, id);
      if (providerRecycle == null) {
        break missingId;
      }

      id = R.id.rcUserRecycle;
      RecyclerView rcUserRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rcUserRecycle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.txtFind;
      TextView txtFind = ViewBindings.findChildViewById(rootView, id);
      if (txtFind == null) {
        break missingId;
      }

      id = R.id.txtImgSubTitle;
      TextView txtImgSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtImgSubTitle == null) {
        break missingId;
      }

      id = R.id.txtImgTitle;
      TextView txtImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtImgTitle == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNearWorkAll;
      TextView txtNearWorkAll = ViewBindings.findChildViewById(rootView, id);
      if (txtNearWorkAll == null) {
        break missingId;
      }

      id = R.id.txtStartPost;
      TextView txtStartPost = ViewBindings.findChildViewById(rootView, id);
      if (txtStartPost == null) {
        break missingId;
      }

      id = R.id.userImg;
      // Here the view must be a ShapeableImageView or a subclass; a plain ImageView carrying this
      // ID is not null, so it fails with ClassCastException rather than the missing-view message.
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.workHistoryAll;
      TextView workHistoryAll = ViewBindings.findChildViewById(rootView, id);
      if (workHistoryAll == null) {
        break missingId;
      }

      id = R.id.workHistoryRecycle;
      RecyclerView workHistoryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (workHistoryRecycle == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeed; the root cast comes after them, so an absent
      // child is reported before a root of the wrong type, which throws ClassCastException here.
      return new FragmentHomeBinding((NestedScrollView) rootView, activeWorkRecycle,
          activeWorkViewAll, appointmentRecycle, appointmentServiceRecycle,
          appointmentServiceViewAll, appointmentViewAll, blogRecycle, blogViewAll, dbImg, imgLocation,
          inviteRecycle, inviteViewAll, llActivePost, llActiveWork, llInvite, llNearbyWork,
          llRecUser, llResources, llScheduleAppointment, llScheduleAppointmentService, llSearch,
          llService, llServiceProvider, llUser, llWorkHistory, nearWorkRecycle, postRecycle,
          postViewAll, providerRecycle, rcUserRecycle, tvSearch, txtFind, txtImgSubTitle,
          txtImgTitle, txtLocation, txtName, txtNearWorkAll, txtStartPost, userImg, workHistoryAll,
          workHistoryRecycle);
    }
    // Only a break gets here, so id is the failed lookup; for example, if only workHistoryRecycle
    // is absent, the first 40 lookups succeed, the 41st breaks, and getResourceName gives its full
    // name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods declare it;
    // callers see it thrown straight through inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
