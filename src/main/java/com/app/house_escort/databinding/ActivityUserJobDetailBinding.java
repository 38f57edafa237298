/*
 * Binds every view of the activity_user_job_detail layout to a typed, final field, so callers
 * reach each view directly instead of searching the tree. Control flows one way: either inflate
 * overload builds the tree and hands its root to bind. bind looks up each view by id, in a fixed
 * order, and passes all of them to the private constructor. If any id is absent, bind stops at the
 * first one and throws with that id's resource name, so no partly filled binding is ever returned.
 * Only bind creates instances, and their fields never change, so one binding always describes one
 * inflated tree.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one public final field per bound view plus the private root. Every field is non-null once
 * an instance exists, because bind checks each lookup before calling the constructor. A new
 * instance is needed for each inflated tree, since the fields cannot be reassigned.
 */
public final class ActivityUserJobDetailBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout. bind casts the view it receives to this type, so the
   * layout root must be a ConstraintLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * applicantRecycle is the first of the seven RecyclerView fields. Like the others, it shows no
   * items until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView applicantRecycle;

  @NonNull
  public final ImageView attachImg;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView blogImg;

  @NonNull
  public final ImageView chatImg;

  /**
   * Declared as AppCompatCheckBox. The type of each field must match the view class in the layout,
   * because the result of findChildViewById is cast on assignment in bind, and a mismatch throws
   * ClassCastException there.
   */
  @NonNull
  public final AppCompatCheckBox checkFavorite;

  @NonNull
  public final ConstraintLayout constraintImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final RecyclerView docRecycle;

  /**
   * etMsg is the single EditText field, and the only bound view declared as a text-entry widget.
   */
  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView favoriteImg;

  /**
   * imageView2 keeps its layout id as its field name. Renaming the id in the layout renames the
   * matching R.id constant that bind looks up.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView jobImg;

  @NonNull
  public final LinearLayout llAcceptDeclineReschedule;

  @NonNull
  public final LinearLayout llAcceptReject;

  @NonNull
  public final LinearLayout llApplicant;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llETime;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llJobBudget;

  @NonNull
  public final LinearLayout llJobEnd;

  @NonNull
  public final LinearLayout llJobEndDateTime;

  @NonNull
  public final LinearLayout llJobEndNew;

  @NonNull
  public final LinearLayout llJobStart;

  @NonNull
  public final LinearLayout llJobStartNew;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPostType;

  @NonNull
  public final LinearLayout llRecUser;

  @NonNull
  public final LinearLayout llRescheduleBtn;

  @NonNull
  public final LinearLayout llRescheduleJob;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llSTime;

  @NonNull
  public final LinearLayout llSelectedTime;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTimeLog;

  @NonNull
  public final LinearLayout llTimeWorkSheet;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView messageRecycle;

  @NonNull
  public final ImageView rateImg;

  @NonNull
  public final RecyclerView recUserRecycle;

  @NonNull
  public final RecyclerView reviewRecycle;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final RecyclerView serviceRecycle;

  @NonNull
  public final RecyclerView timeLogRecycle;

  /**
   * An AppCompatSpinner shows no choices until the caller sets an adapter on it.
   */
  @NonNull
  public final AppCompatSpinner timeSpinner;

  @NonNull
  public final TextView txtAccept;

  @NonNull
  public final TextView txtAcceptReschedule;

  @NonNull
  public final TextView txtBidType;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCancelJob;

  @NonNull
  public final TextView txtCloneJob;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDeclineReschedule;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDocAll;

  @NonNull
  public final TextView txtDocTitle;

  @NonNull
  public final TextView txtETime;

  @NonNull
  public final TextView txtEditBudget;

  @NonNull
  public final TextView txtEditTime;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEndDateTime;

  @NonNull
  public final TextView txtEndJob;

  @NonNull
  public final TextView txtGiveReview;

  @NonNull
  public final TextView txtJobBudget;

  @NonNull
  public final TextView txtJobEndDate;

  @NonNull
  public final TextView txtJobEndNewDate;

  @NonNull
  public final TextView txtJobLocation;

  @NonNull
  public final TextView txtJobStartDate;

  @NonNull
  public final TextView txtJobStartNewDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPostType;

  @NonNull
  public final TextView txtProviderName;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final TextView txtRescheduleJob;

  @NonNull
  public final TextView txtSTime;

  @NonNull
  public final TextView txtSendRequest;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalEarning;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtViewAllTimeLog;

  @NonNull
  public final TextView txtWeb;

  /**
   * userImg is the only ShapeableImageView. It is declared with that subtype, so callers can use
   * its shape APIs without a cast.
   */
  @NonNull
  public final ShapeableImageView userImg;

  /**
   * verifiedImg is the last field. Its position matches its place as the final constructor
   * argument and the final lookup in bind.
   */
  @NonNull
  public final ImageView verifiedImg;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Parameters follow the field declaration order, and bind passes them by position.
   * Many neighbours share a type (dozens of TextViews and LinearLayouts), so swapping two of them
   * still compiles but silently binds the wrong views. Adding a view therefore means changing the
   * field, this parameter list, the assignments and the call in bind, all in the same order.
   */
  private ActivityUserJobDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView applicantRecycle, @NonNull ImageView attachImg,
      @NonNull ImageView backImg, @NonNull ImageView blogImg, @NonNull ImageView chatImg,
      @NonNull AppCompatCheckBox checkFavorite, @NonNull ConstraintLayout constraintImg,
      @NonNull ConstraintLayout constraintTop, @NonNull RecyclerView docRecycle,
      @NonNull EditText etMsg, @NonNull ImageView favoriteImg, @NonNull ImageView imageView2,
      @NonNull ImageView jobImg, @NonNull LinearLayout llAcceptDeclineReschedule,
      @NonNull LinearLayout llAcceptReject, @NonNull LinearLayout llApplicant,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llDetail, @NonNull LinearLayout llDocuments,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llETime, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llJobBudget, @NonNull LinearLayout llJobEnd,
      @NonNull LinearLayout llJobEndDateTime, @NonNull LinearLayout llJobEndNew,
      @NonNull LinearLayout llJobStart, @NonNull LinearLayout llJobStartNew,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llPayment, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPostType, @NonNull LinearLayout llRecUser,
      @NonNull LinearLayout llRescheduleBtn, @NonNull LinearLayout llRescheduleJob,
      @NonNull LinearLayout llReview, @NonNull LinearLayout llSTime,
      @NonNull LinearLayout llSelectedTime, @NonNull LinearLayout llService,
      @NonNull LinearLayout llTimeLog, @NonNull LinearLayout llTimeWorkSheet,
      @NonNull LinearLayout llUser, @NonNull RecyclerView messageRecycle, @NonNull ImageView rateImg,
      @NonNull RecyclerView recUserRecycle, @NonNull RecyclerView reviewRecycle,
      @NonNull ImageView sendImg, @NonNull RecyclerView serviceRecycle,
      @NonNull RecyclerView timeLogRecycle, @NonNull AppCompatSpinner timeSpinner,
      @NonNull TextView txtAccept, @NonNull TextView txtAcceptReschedule,
      @NonNull TextView txtBidType, @NonNull TextView txtCancel, @NonNull TextView txtCancelJob,
      @NonNull TextView txtCloneJob, @NonNull TextView txtDate,
      @NonNull TextView txtDeclineReschedule, @NonNull TextView txtDescription,
      @NonNull TextView txtDocAll, @NonNull TextView txtDocTitle, @NonNull TextView txtETime,
      @NonNull TextView txtEditBudget, @NonNull TextView txtEditTime, @NonNull TextView txtEmail,
      @NonNull TextView txtEndDateTime, @NonNull TextView txtEndJob, @NonNull TextView txtGiveReview,
      @NonNull TextView txtJobBudget, @NonNull TextView txtJobEndDate,
      @NonNull TextView txtJobEndNewDate, @NonNull TextView txtJobLocation,
      @NonNull TextView txtJobStartDate, @NonNull TextView txtJobStartNewDate,
      @NonNull TextView txtName, @NonNull TextView txtNotFound, @NonNull TextView txtPhone,
      @NonNull TextView txtPostType, @NonNull TextView txtProviderName, @NonNull TextView txtReject,
      @NonNull TextView txtRescheduleJob, @NonNull TextView txtSTime,
      @NonNull TextView txtSendRequest, @NonNull TextView txtTitle, @NonNull TextView txtTotalEarning,
      @NonNull TextView txtType, @NonNull TextView txtViewAllTimeLog, @NonNull TextView txtWeb,
      @NonNull ShapeableImageView userImg, @NonNull ImageView verifiedImg) {
    // Each argument is stored once here. Nothing reassigns these fields afterwards, because all of
    // them are final.
    this.rootView = rootView;
    this.applicantRecycle = applicantRecycle;
    this.attachImg = attachImg;
    this.backImg = backImg;
    this.blogImg = blogImg;
    this.chatImg = chatImg;
    this.checkFavorite = checkFavorite;
    this.constraintImg = constraintImg;
    this.constraintTop = constraintTop;
    this.docRecycle = docRecycle;
    this.etMsg = etMsg;
    this.favoriteImg = favoriteImg;
    this.imageView2 = imageView2;
    this.jobImg = jobImg;
    this.llAcceptDeclineReschedule = llAcceptDeclineReschedule;
    this.llAcceptReject = llAcceptReject;
    this.llApplicant = llApplicant;
    this.llBtn = llBtn;
    this.llDetail = llDetail;
    this.llDocuments = llDocuments;
    this.llDownload = llDownload;
    this.llETime = llETime;
    this.llEmail = llEmail;
    this.llJobBudget = llJobBudget;
    this.llJobEnd = llJobEnd;
    this.llJobEndDateTime = llJobEndDateTime;
    this.llJobEndNew = llJobEndNew;
    this.llJobStart = llJobStart;
    this.llJobStartNew = llJobStartNew;
    this.llMessage = llMessage;
    this.llPayment = llPayment;
    this.llPhone = llPhone;
    this.llPostType = llPostType;
    this.llRecUser = llRecUser;
    this.llRescheduleBtn = llRescheduleBtn;
    this.llRescheduleJob = llRescheduleJob;
    this.llReview = llReview;
    this.llSTime = llSTime;
    this.llSelectedTime = llSelectedTime;
    this.llService = llService;
    this.llTimeLog = llTimeLog;
    this.llTimeWorkSheet = llTimeWorkSheet;
    this.llUser = llUser;
    this.messageRecycle = messageRecycle;
    this.rateImg = rateImg;
    this.recUserRecycle = recUserRecycle;
    this.reviewRecycle = reviewRecycle;
    this.sendImg = sendImg;
    this.serviceRecycle = serviceRecycle;
    this.timeLogRecycle = timeLogRecycle;
    this.timeSpinner = timeSpinner;
    this.txtAccept = txtAccept;
    this.txtAcceptReschedule = txtAcceptReschedule;
    this.txtBidType = txtBidType;
    this.txtCancel = txtCancel;
    this.txtCancelJob = txtCancelJob;
    this.txtCloneJob = txtCloneJob;
    this.txtDate = txtDate;
    this.txtDeclineReschedule = txtDeclineReschedule;
    this.txtDescription = txtDescription;
    this.txtDocAll = txtDocAll;
    this.txtDocTitle = txtDocTitle;
    this.txtETime = txtETime;
    this.txtEditBudget = txtEditBudget;
    this.txtEditTime = txtEditTime;
    this.txtEmail = txtEmail;
    this.txtEndDateTime = txtEndDateTime;
    this.txtEndJob = txtEndJob;
    this.txtGiveReview = txtGiveReview;
    this.txtJobBudget = txtJobBudget;
    this.txtJobEndDate = txtJobEndDate;
    this.txtJobEndNewDate = txtJobEndNewDate;
    this.txtJobLocation = txtJobLocation;
    this.txtJobStartDate = txtJobStartDate;
    this.txtJobStartNewDate = txtJobStartNewDate;
    this.txtName = txtName;
    this.txtNotFound = txtNotFound;
    this.txtPhone = txtPhone;
    this.txtPostType = txtPostType;
    this.txtProviderName = txtProviderName;
    this.txtReject = txtReject;
    this.txtRescheduleJob = txtRescheduleJob;
    this.txtSTime = txtSTime;
    this.txtSendRequest = txtSendRequest;
    this.txtTitle = txtTitle;
    this.txtTotalEarning = txtTotalEarning;
    this.txtType = txtType;
    this.txtViewAllTimeLog = txtViewAllTimeLog;
    this.txtWeb = txtWeb;
    this.userImg = userImg;
    // The final assignment. Every final field must be set here, or the class does not compile.
    this.verifiedImg = verifiedImg;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout. Callers can use layout-specific
   * methods on the root without casting, or pass the root straight to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, not a copy or a new lookup.
    return rootView;
  }

  /**
   * Convenience overload that delegates with no parent and no attach. With a null parent,
   * LayoutInflater does not build the root's layout params from a parent, so the returned root has
   * none until it is added to a container.
   */
  @NonNull
  public static ActivityUserJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here keeps the three-argument overload from touching the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent must
   * be non-null, or parent.addView throws NullPointerException after inflation has already
   * happened.
   */
  @NonNull
  public static ActivityUserJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With false, inflate
    // returns the layout's own root, which bind needs. With true, it would return parent, and bind
    // would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_user_job_detail, parent, false);
    // Attaching is done here, after inflation, so the root that inflate returned is the one added
    // to parent and the one bound.
    if (attachToParent) {
      // addView throws IllegalStateException if root already has a parent. That cannot happen
      // here, because inflate was told not to attach it.
      parent.addView(root);
    }
    // bind runs on every inflate path, so a layout missing any id fails here, before the caller
    // gets a binding.
    return bind(root);
  }

  /**
   * Binds a tree that was already inflated from this layout, for example a view a caller already
   * holds. rootView must be a ConstraintLayout whose descendants include every id looked up below.
   * Otherwise bind throws, and nothing is partly bound.
   */
  @NonNull
  public static ActivityUserJobDetailBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up. After a break it still names the view that was not
    // found, which the error message after the labelled block relies on.
    int id;
    // Labelled block used as a single exit for failure. Any null lookup breaks out, skipping the
    // constructor call and landing on the throw. If every lookup succeeds, the return inside the
    // block runs and the throw is never reached.
    missingId: {
      // Each step sets id first and then searches. That order lets the failure path report exactly
      // the lookup that failed.
      id = R.id.applicantRecycle;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. A
      // null result means no descendant has this id.
      RecyclerView applicantRecycle = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view. Later views are not looked up, so the error names only
      // one missing id even when several are absent.
      if (applicantRecycle == null) {
        break missingId;
      }

      id = R.id.attachImg;
      ImageView attachImg = ViewBindings.findChildViewById(rootView, id);
      if (attachImg == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.blogImg;
      ImageView blogImg = ViewBindings.findChildViewById(rootView, id);
      if (blogImg == null) {
        break missingId;
      }

      id = R.id.chatImg;
      ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
        break missingId;
      }

      // A view with this id but a different class passes the null check and fails on the implicit
      // cast with ClassCastException, not with the missing-view error.
      id = R.id.checkFavorite;
      AppCompatCheckBox checkFavorite = ViewBindings.findChildViewById(rootView, id);
      if (checkFavorite == null) {
        break missingId;
      }

      id = R.id.constraintImg;
      ConstraintLayout constraintImg = ViewBindings.findChildViewById(rootView, id);
      if (constraintImg == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.docRecycle;
      RecyclerView docRecycle = ViewBindings.findChildViewById(rootView, id);
      if (docRecycle == null) {
        break missingId;
      }

      id = R.id.etMsg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.favoriteImg;
      ImageView favoriteImg = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImg == null) {
        break missingId;
      }

      // The lookup order follows the constructor's parameter order. Reordering lookups does not
      // change the result, as long as the constructor call keeps its order.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.jobImg;
      ImageView jobImg = ViewBindings.findChildViewById(rootView, id);
      if (jobImg == null) {
        break missingId;
      }

      // Each LinearLayout is found the same way. Reaching here means all earlier views were found,
      // so a failure here names llAcceptDeclineReschedule.
      id = R.id.llAcceptDeclineReschedule;
      LinearLayout llAcceptDeclineReschedule = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptDeclineReschedule == null) {
        break missingId;
      }

      id = R.id.llAcceptReject;
      LinearLayout llAcceptReject = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptReject == null) {
        break missingId;
      }

      id = R.id.llApplicant;
      LinearLayout llApplicant = ViewBindings.findChildViewById(rootView, id);
      if (llApplicant == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llDocuments;
      LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llETime;
      LinearLayout llETime = ViewBindings.findChildViewById(rootView, id);
      if (llETime == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llJobBudget;
      LinearLayout llJobBudget = ViewBindings.findChildViewById(rootView, id);
      if (llJobBudget == null) {
        break missingId;
      }

      id = R.id.llJobEnd;
      LinearLayout llJobEnd = ViewBindings.findChildViewById(rootView, id);
      if (llJobEnd == null) {
        break missingId;
      }

      id = R.id.llJobEndDateTime;
      LinearLayout llJobEndDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llJobEndDateTime == null) {
        break missingId;
      }

      id = R.id.llJobEndNew;
      LinearLayout llJobEndNew = ViewBindings.findChildViewById(rootView, id);
      if (llJobEndNew == null) {
        break missingId;
      }

      id = R.id.llJobStart;
      LinearLayout llJobStart = ViewBindings.findChildViewById(rootView, id);
      if (llJobStart == null) {
        break missingId;
      }

      id = R.id.llJobStartNew;
      LinearLayout llJobStartNew = ViewBindings.findChildViewById(rootView, id);
      if (llJobStartNew == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llPayment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llPostType;
      LinearLayout llPostType = ViewBindings.findChildViewById(rootView, id);
      if (llPostType == null) {
        break missingId;
      }

      id = R.id.llRecUser;
      LinearLayout llRecUser = ViewBindings.findChildViewById(rootView, id);
      if (llRecUser == null) {
        break missingId;
      }

      id = R.id.llRescheduleBtn;
      LinearLayout llRescheduleBtn = ViewBindings.findChildViewById(rootView, id);
      if (llRescheduleBtn == null) {
        break missingId;
      }

      id = R.id.llRescheduleJob;
      LinearLayout llRescheduleJob = ViewBindings.findChildViewById(rootView, id);
      if (llRescheduleJob == null) {
        break missingId;
      }

      id = R.id.llReview;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.llSTime;
      LinearLayout llSTime = ViewBindings.findChildViewById(rootView, id);
      if (llSTime == null) {
        break missingId;
      }

      id = R.id.llSelectedTime;
      LinearLayout llSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedTime == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llTimeLog;
      LinearLayout llTimeLog = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLog == null) {
        break missingId;
      }

      id = R.id.llTimeWorkSheet;
      LinearLayout llTimeWorkSheet = ViewBindings.findChildViewById(rootView, id);
      if (llTimeWorkSheet == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      // From here on, each lookup still depends on every earlier one having succeeded.
      id = R.id.messageRecycle;
      RecyclerView messageRecycle = ViewBindings.findChildViewById(rootView, id);
      if (messageRecycle == null) {
        break missingId;
      }

      id = R.id.rateImg;
      ImageView rateImg = ViewBindings.findChildViewById(rootView, id);
      if (rateImg == null) {
        break missingId;
      }

      id = R.id.recUserRecycle;
      RecyclerView recUserRecycle = ViewBindings.findChildViewById(rootView, id);
      if (recUserRecycle == null) {
        break missingId;
      }

      id = R.id.reviewRecycle;
      RecyclerView reviewRecycle = ViewBindings.findChildViewById(rootView, id);
      if (reviewRecycle == null) {
        break missingId;
      }

      id = R.id.sendImg;
      ImageView sendImg = ViewBindings.findChildViewById(rootView, id);
      if (sendImg == null) {
        break missingId;
      }

      id = R.id.serviceRecycle;
      RecyclerView serviceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycle == null) {
        break missingId;
      }

      id = R.id.timeLogRecycle;
      RecyclerView timeLogRecycle = ViewBindings.findChildViewById(rootView, id);
      if (timeLogRecycle == null) {
        break missingId;
      }

      // The id must belong to a Spinner subtype that can be cast to AppCompatSpinner. Otherwise
      // the assignment throws.
      id = R.id.timeSpinner;
      AppCompatSpinner timeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timeSpinner == null) {
        break missingId;
      }

      // The TextView lookups make up the longest run. Any view class that extends TextView passes
      // the implicit cast.
      id = R.id.txtAccept;
      TextView txtAccept = ViewBindings.findChildViewById(rootView, id);
      if (txtAccept == null) {
        break missingId;
      }

      id = R.id.txtAcceptReschedule;
      TextView txtAcceptReschedule = ViewBindings.findChildViewById(rootView, id);
      if (txtAcceptReschedule == null) {
        break missingId;
      }

      id = R.id.txtBidType;
      TextView txtBidType = ViewBindings.findChildViewById(rootView, id);
      if (txtBidType == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCancelJob;
      TextView txtCancelJob = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelJob == null) {
        break missingId;
      }

      id = R.id.txtCloneJob;
      TextView txtCloneJob = ViewBindings.findChildViewById(rootView, id);
      if (txtCloneJob == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDeclineReschedule;
      TextView txtDeclineReschedule = ViewBindings.findChildViewById(rootView, id);
      if (txtDeclineReschedule == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDocAll;
      TextView txtDocAll = ViewBindings.findChildViewById(rootView, id);
      if (txtDocAll == null) {
        break missingId;
      }

      id = R.id.txtDocTitle;
      TextView txtDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDocTitle == null) {
        break missingId;
      }

      id = R.id.txtETime;
      TextView txtETime = ViewBindings.findChildViewById(rootView, id);
      if (txtETime == null) {
        break missingId;
      }

      id = R.id.txtEditBudget;
      TextView txtEditBudget = ViewBindings.findChildViewById(rootView, id);
      if (txtEditBudget == null) {
        break missingId;
      }

      id = R.id.txtEditTime;
      TextView txtEditTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEditTime == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtEndDateTime;
      TextView txtEndDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDateTime == null) {
        break missingId;
      }

      id = R.id.txtEndJob;
      TextView txtEndJob = ViewBindings.findChildViewById(rootView, id);
      if (txtEndJob == null) {
        break missingId;
      }

      id = R.id.txtGiveReview;
      TextView txtGiveReview = ViewBindings.findChildViewById(rootView, id);
      if (txtGiveReview == null) {
        break missingId;
      }

      id = R.id.txtJobBudget;
      TextView txtJobBudget = ViewBindings.findChildViewById(rootView, id);
      if (txtJobBudget == null) {
        break missingId;
      }

      id = R.id.txtJobEndDate;
      TextView txtJobEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtJobEndDate == null) {
        break missingId;
      }

      id = R.id.txtJobEndNewDate;
      TextView txtJobEndNewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtJobEndNewDate == null) {
        break missingId;
      }

      id = R.id.txtJobLocation;
      TextView txtJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtJobLocation == null) {
        break missingId;
      }

      id = R.id.txtJobStartDate;
      TextView txtJobStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtJobStartDate == null) {
        break missingId;
      }

      id = R.id.txtJobStartNewDate;
      TextView txtJobStartNewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtJobStartNewDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // txtNotFound is looked up like any other view and must exist in the layout even when the
      // caller only shows it in some cases.
      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPostType;
      TextView txtPostType = ViewBindings.findChildViewById(rootView, id);
      if (txtPostType == null) {
        break missingId;
      }

      id = R.id.txtProviderName;
      TextView txtProviderName = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderName == null) {
        break missingId;
      }

      id = R.id.txtReject;
      TextView txtReject = ViewBindings.findChildViewById(rootView, id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.txtRescheduleJob;
      TextView txtRescheduleJob = ViewBindings.findChildViewById(rootView, id);
      if (txtRescheduleJob == null) {
        break missingId;
      }

      id = R.id.txtSTime;
      TextView txtSTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSTime == null) {
        break missingId;
      }

      id = R.id.txtSendRequest;
      TextView txtSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtSendRequest == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalEarning;
      TextView txtTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEarning == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtViewAllTimeLog;
      TextView txtViewAllTimeLog = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllTimeLog == null) {
        break missingId;
      }

      // Failure here, for example, gives a message ending in the resource name of txtWeb, in the
      // package:id/txtWeb form that getResourceName returns.
      id = R.id.txtWeb;
      TextView txtWeb = ViewBindings.findChildViewById(rootView, id);
      if (txtWeb == null) {
        break missingId;
      }

      // The view must be a ShapeableImageView or a subclass. A plain ImageView with this id fails
      // the cast.
      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Last lookup. Passing its null check means every view is present, and control goes on to
      // build the binding.
      id = R.id.verifiedImg;
      ImageView verifiedImg = ViewBindings.findChildViewById(rootView, id);
      if (verifiedImg == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast of rootView comes after them, so
      // a missing view is reported before a wrong root type, which throws ClassCastException here
      // instead.
      return new ActivityUserJobDetailBinding((ConstraintLayout) rootView, applicantRecycle,
          attachImg, backImg, blogImg, chatImg, checkFavorite, constraintImg, constraintTop,
          docRecycle, etMsg, favoriteImg, imageView2, jobImg, llAcceptDeclineReschedule,
          llAcceptReject, llApplicant, llBtn, llDetail, llDocuments, llDownload, llETime, llEmail,
          llJobBudget, llJobEnd, llJobEndDateTime, llJobEndNew, llJobStart, llJobStartNew, llMessage,
          llPayment, llPhone, llPostType, llRecUser, llRescheduleBtn, llRescheduleJob, llReview,
          llSTime, llSelectedTime, llService, llTimeLog, llTimeWorkSheet, llUser, messageRecycle,
          rateImg, recUserRecycle, reviewRecycle, sendImg, serviceRecycle, timeLogRecycle,
          timeSpinner, txtAccept, txtAcceptReschedule, txtBidType, txtCancel, txtCancelJob,
          txtCloneJob, txtDate, txtDeclineReschedule, txtDescription, txtDocAll, txtDocTitle,
          txtETime, txtEditBudget, txtEditTime, txtEmail, txtEndDateTime, txtEndJob, txtGiveReview,
          txtJobBudget, txtJobEndDate, txtJobEndNewDate, txtJobLocation, txtJobStartDate,
          txtJobStartNewDate, txtName, txtNotFound, txtPhone, txtPostType, txtProviderName,
          txtReject, txtRescheduleJob, txtSTime, txtSendRequest, txtTitle, txtTotalEarning, txtType,
          txtViewAllTimeLog, txtWeb, userImg, verifiedImg);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate declare nothing. A missing view surfaces as a
    // crash at binding time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
