/*
 * Ties the views of the activity_service_job_detail layout to typed, non-null fields, so callers
 * reach them without separate ID lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up every required child by resource ID in a fixed order and only then
 * calls the private constructor. The first ID that cannot be found stops the lookup and becomes
 * the subject of a NullPointerException, so a binding object never exists with only some of its
 * views. Once built, the binding's own references never change: every field is final and getRoot
 * returns the root the binding was made from.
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
 * Implements ViewBinding, whose contract is getRoot. Each public field is typed to the exact view
 * class expected under its ID. Changing a view's class means changing three things together: the
 * field type, the constructor parameter and the matching local in bind. Otherwise the assignment
 * in bind fails with ClassCastException.
 */
public final class ActivityServiceJobDetailBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot. It is the same object bind received, cast
   * to ConstraintLayout, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first ID checked in bind, so a layout missing this view reports this ID even if later
   * views are missing too.
   */
  @NonNull
  public final AppCompatCheckBox agreeCheck;

  /**
   * One of several RecyclerView fields. The binding only holds the reference; nothing in this
   * class attaches an adapter or layout manager, so the list shows nothing until a caller supplies
   * them.
   */
  @NonNull
  public final RecyclerView appointmentRecycle;

  @NonNull
  public final ImageView attachImg;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView chatImg;

  /**
   * A nested ConstraintLayout found like any other child in bind. It is held separately from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final RecyclerView docRecycle;

  /**
   * Typed as EditText, so a view of a subclass such as AppCompatEditText under this ID still
   * passes the assignment in bind.
   */
  @NonNull
  public final EditText etMsg;

  /**
   * Typed as a plain ImageView; bind checks only that a view with this ID exists and is an
   * ImageView.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as the Material Components ShapeableImageView. A plain ImageView under this ID would
   * make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView jobImg;

  /**
   * The LinearLayout containers are required just like the leaf views. A layout that drops any of
   * them makes bind throw rather than leave the field null.
   */
  @NonNull
  public final LinearLayout llAcceptReject;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llBudget;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llClientEndDate;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llJobEnd;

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
  public final LinearLayout llPaymentPay;

  @NonNull
  public final LinearLayout llRequestJob;

  @NonNull
  public final LinearLayout llReschedule;

  @NonNull
  public final LinearLayout llRescheduleJob;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTimeLog;

  @NonNull
  public final LinearLayout llTimeWorkSheet;

  @NonNull
  public final RecyclerView messageRecycle;

  @NonNull
  public final ImageView paymentImg;

  @NonNull
  public final RecyclerView reviewRecycle;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final RecyclerView serviceRecycle;

  @NonNull
  public final RecyclerView timeLogRecycle;

  /**
   * An AppCompatSpinner; bind checks only its presence and type. Nothing in this class supplies
   * its entries or a selection listener.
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
  public final TextView txtCancelWork;

  @NonNull
  public final TextView txtChangePostType;

  @NonNull
  public final TextView txtCheckIn;

  @NonNull
  public final TextView txtConvertPortfolio;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDeclineReschedule;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDocAll;

  @NonNull
  public final TextView txtDocTitle;

  @NonNull
  public final TextView txtEditBudget;

  @NonNull
  public final TextView txtEndDateTime;

  @NonNull
  public final TextView txtFinishWork;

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

  /**
   * Like every field here, non-null once a binding exists, so callers need no null check before
   * touching it.
   */
  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtPaymentDesc;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtPostTitle;

  @NonNull
  public final TextView txtProposeTime;

  @NonNull
  public final TextView txtRatingView;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final TextView txtReschedule;

  @NonNull
  public final TextView txtStartJob;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalEarning;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtUpdateStatus;

  @NonNull
  public final TextView txtUpdateTime;

  @NonNull
  public final TextView txtUserName;

  /**
   * The last ID checked in bind; if its lookup runs at all, every earlier lookup has already
   * succeeded.
   */
  @NonNull
  public final TextView txtViewAllTimeLog;

  private ActivityServiceJobDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox agreeCheck, @NonNull RecyclerView appointmentRecycle,
      @NonNull ImageView attachImg, @NonNull ImageView backImg, @NonNull ImageView chatImg,
      @NonNull ConstraintLayout constraintImg, @NonNull ConstraintLayout constraintTop,
      @NonNull RecyclerView docRecycle, @NonNull EditText etMsg, @NonNull ImageView imageView2,
      @NonNull ShapeableImageView jobImg, @NonNull LinearLayout llAcceptReject,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llBtn, @NonNull LinearLayout llBudget,
      @NonNull LinearLayout llCalendar, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llClientEndDate, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llDocuments, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llJobEnd, @NonNull LinearLayout llJobEndNew,
      @NonNull LinearLayout llJobStart, @NonNull LinearLayout llJobStartNew,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llPayment,
      @NonNull LinearLayout llPaymentPay, @NonNull LinearLayout llRequestJob,
      @NonNull LinearLayout llReschedule, @NonNull LinearLayout llRescheduleJob,
      @NonNull LinearLayout llReview, @NonNull LinearLayout llService, @NonNull LinearLayout llTimeLog,
      @NonNull LinearLayout llTimeWorkSheet, @NonNull RecyclerView messageRecycle,
      @NonNull ImageView paymentImg, @NonNull RecyclerView reviewRecycle, @NonNull ImageView sendImg,
      @NonNull RecyclerView serviceRecycle, @NonNull RecyclerView timeLogRecycle,
      @NonNull AppCompatSpinner timeSpinner, @NonNull TextView txtAccept,
      @NonNull TextView txtAcceptReschedule, @NonNull TextView txtBidType, @NonNull TextView txtCancel,
      @NonNull TextView txtCancelWork, @NonNull TextView txtChangePostType,
      @NonNull TextView txtCheckIn, @NonNull TextView txtConvertPortfolio,
      @NonNull TextView txtDateTime, @NonNull TextView txtDeclineReschedule,
      @NonNull TextView txtDescription, @NonNull TextView txtDocAll, @NonNull TextView txtDocTitle,
      @NonNull TextView txtEditBudget, @NonNull TextView txtEndDateTime,
      @NonNull TextView txtFinishWork, @NonNull TextView txtGiveReview, @NonNull TextView txtJobBudget,
      @NonNull TextView txtJobEndDate, @NonNull TextView txtJobEndNewDate,
      @NonNull TextView txtJobLocation, @NonNull TextView txtJobStartDate,
      @NonNull TextView txtJobStartNewDate, @NonNull TextView txtNotFound,
      @NonNull TextView txtPaymentDesc, @NonNull TextView txtPaymentType,
      @NonNull TextView txtPostTitle, @NonNull TextView txtProposeTime,
      @NonNull TextView txtRatingView, @NonNull TextView txtReject, @NonNull TextView txtReschedule,
      @NonNull TextView txtStartJob, @NonNull TextView txtTitle, @NonNull TextView txtTotalEarning,
      @NonNull TextView txtType, @NonNull TextView txtUpdateStatus, @NonNull TextView txtUpdateTime,
      @NonNull TextView txtUserName, @NonNull TextView txtViewAllTimeLog) {
    // Only stores references; no view is inspected or changed here.
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.appointmentRecycle = appointmentRecycle;
    this.attachImg = attachImg;
    this.backImg = backImg;
    this.chatImg = chatImg;
    this.constraintImg = constraintImg;
    this.constraintTop = constraintTop;
    this.docRecycle = docRecycle;
    this.etMsg = etMsg;
    this.imageView2 = imageView2;
    this.jobImg = jobImg;
    this.llAcceptReject = llAcceptReject;
    this.llAgreement = llAgreement;
    this.llBtn = llBtn;
    this.llBudget = llBudget;
    this.llCalendar = llCalendar;
    this.llCheck = llCheck;
    this.llClientEndDate = llClientEndDate;
    this.llDetail = llDetail;
    this.llDocuments = llDocuments;
    this.llDownload = llDownload;
    this.llJobEnd = llJobEnd;
    this.llJobEndNew = llJobEndNew;
    this.llJobStart = llJobStart;
    this.llJobStartNew = llJobStartNew;
    this.llMessage = llMessage;
    this.llPayment = llPayment;
    this.llPaymentPay = llPaymentPay;
    this.llRequestJob = llRequestJob;
    this.llReschedule = llReschedule;
    this.llRescheduleJob = llRescheduleJob;
    this.llReview = llReview;
    this.llService = llService;
    this.llTimeLog = llTimeLog;
    this.llTimeWorkSheet = llTimeWorkSheet;
    this.messageRecycle = messageRecycle;
    this.paymentImg = paymentImg;
    this.reviewRecycle = reviewRecycle;
    this.sendImg = sendImg;
    this.serviceRecycle = serviceRecycle;
    this.timeLogRecycle = timeLogRecycle;
    this.timeSpinner = timeSpinner;
    this.txtAccept = txtAccept;
    this.txtAcceptReschedule = txtAcceptReschedule;
    this.txtBidType = txtBidType;
    this.txtCancel = txtCancel;
    this.txtCancelWork = txtCancelWork;
    this.txtChangePostType = txtChangePostType;
    this.txtCheckIn = txtCheckIn;
    this.txtConvertPortfolio = txtConvertPortfolio;
    this.txtDateTime = txtDateTime;
    this.txtDeclineReschedule = txtDeclineReschedule;
    this.txtDescription = txtDescription;
    this.txtDocAll = txtDocAll;
    this.txtDocTitle = txtDocTitle;
    this.txtEditBudget = txtEditBudget;
    this.txtEndDateTime = txtEndDateTime;
    this.txtFinishWork = txtFinishWork;
    this.txtGiveReview = txtGiveReview;
    this.txtJobBudget = txtJobBudget;
    this.txtJobEndDate = txtJobEndDate;
    this.txtJobEndNewDate = txtJobEndNewDate;
    this.txtJobLocation = txtJobLocation;
    this.txtJobStartDate = txtJobStartDate;
    this.txtJobStartNewDate = txtJobStartNewDate;
    this.txtNotFound = txtNotFound;
    this.txtPaymentDesc = txtPaymentDesc;
    this.txtPaymentType = txtPaymentType;
    this.txtPostTitle = txtPostTitle;
    this.txtProposeTime = txtProposeTime;
    this.txtRatingView = txtRatingView;
    this.txtReject = txtReject;
    this.txtReschedule = txtReschedule;
    this.txtStartJob = txtStartJob;
    this.txtTitle = txtTitle;
    this.txtTotalEarning = txtTotalEarning;
    this.txtType = txtType;
    this.txtUpdateStatus = txtUpdateStatus;
    this.txtUpdateTime = txtUpdateTime;
    this.txtUserName = txtUserName;
    this.txtViewAllTimeLog = txtViewAllTimeLog;
  }

  /**
   * Returns the root that was passed into bind, the same object on every call. The covariant
   * ConstraintLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Never null, because bind casts and stores a non-null rootView before any instance exists.
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent. With a null parent the inflater has
   * no parent to build LayoutParams from, so the root's layout_ attributes are not applied until
   * the view is added somewhere.
   */
  @NonNull
  public static ActivityServiceJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * parent directly.
   */
  @NonNull
  public static ActivityServiceJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater would
    // return parent instead of the layout root, and bind needs the layout root. Passing parent
    // here still lets the inflater create LayoutParams that match it.
    View root = inflater.inflate(R.layout.activity_service_job_detail, parent, false);
    // Attaching after inflation keeps the returned root the layout's own top view whichever value
    // attachToParent has.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw, either for a missing ID or a view of the wrong class. When attachToParent is
    // true, the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout's root, whether inflate produced it or it was
   * inflated elsewhere. Lookups follow the field order, and the first null jumps to the error code
   * after the labeled block.
   */
  @NonNull
  public static ActivityServiceJobDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies the
    // view that was missing.
    int id;
    // A break out of this block skips the return and lands on the error code. Because the block
    // otherwise ends in a return, the code after it runs only after a break. Example: if
    // agreeCheck is found but appointmentRecycle is not, id holds R.id.appointmentRecycle at the
    // break, and the exception message names that resource.
    missingId: {
      // id is set before each lookup, not after, so on failure it already names the view being
      // sought.
      id = R.id.agreeCheck;
      // findChildViewById searches below rootView and returns null when no view has this ID. The
      // returned type comes from the declared local, so a view of an incompatible class throws
      // ClassCastException here rather than yielding null.
      AppCompatCheckBox agreeCheck = ViewBindings.findChildViewById(rootView, id);
      // A null ends the search at once. Later IDs are never looked up, so only the first missing
      // view is reported even when several are absent.
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.appointmentRecycle;
      RecyclerView appointmentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentRecycle == null) {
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

      id = R.id.chatImg;
      ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The local must be a ShapeableImageView to match the field, so the stricter type check
      // applies at this assignment.
      id = R.id.jobImg;
      ShapeableImageView jobImg = ViewBindings.findChildViewById(rootView, id);
      if (jobImg == null) {
        break missingId;
      }

      // Containers are checked in the same order as their fields, so a missing LinearLayout is
      // reported before any TextView that follows it in the list.
      id = R.id.llAcceptReject;
      LinearLayout llAcceptReject = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptReject == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llBudget;
      LinearLayout llBudget = ViewBindings.findChildViewById(rootView, id);
      if (llBudget == null) {
        break missingId;
      }

      id = R.id.llCalendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.llClientEndDate;
      LinearLayout llClientEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llClientEndDate == null) {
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

      id = R.id.llJobEnd;
      LinearLayout llJobEnd = ViewBindings.findChildViewById(rootView, id);
      if (llJobEnd == null) {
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

      id = R.id.llPaymentPay;
      LinearLayout llPaymentPay = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentPay == null) {
        break missingId;
      }

      id = R.id.llRequestJob;
      LinearLayout llRequestJob = ViewBindings.findChildViewById(rootView, id);
      if (llRequestJob == null) {
        break missingId;
      }

      id = R.id.llReschedule;
      LinearLayout llReschedule = ViewBindings.findChildViewById(rootView, id);
      if (llReschedule == null) {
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

      id = R.id.messageRecycle;
      RecyclerView messageRecycle = ViewBindings.findChildViewById(rootView, id);
      if (messageRecycle == null) {
        break missingId;
      }

      id = R.id.paymentImg;
      ImageView paymentImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentImg == null) {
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

      // The local is typed AppCompatSpinner, so a plain Spinner under this ID would throw at this
      // assignment even though the lookup found a view.
      id = R.id.timeSpinner;
      AppCompatSpinner timeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timeSpinner == null) {
        break missingId;
      }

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

      id = R.id.txtCancelWork;
      TextView txtCancelWork = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelWork == null) {
        break missingId;
      }

      id = R.id.txtChangePostType;
      TextView txtChangePostType = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePostType == null) {
        break missingId;
      }

      id = R.id.txtCheckIn;
      TextView txtCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckIn == null) {
        break missingId;
      }

      id = R.id.txtConvertPortfolio;
      TextView txtConvertPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (txtConvertPortfolio == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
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

      id = R.id.txtEditBudget;
      TextView txtEditBudget = ViewBindings.findChildViewById(rootView, id);
      if (txtEditBudget == null) {
        break missingId;
      }

      id = R.id.txtEndDateTime;
      TextView txtEndDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDateTime == null) {
        break missingId;
      }

      id = R.id.txtFinishWork;
      TextView txtFinishWork = ViewBindings.findChildViewById(rootView, id);
      if (txtFinishWork == null) {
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

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtPaymentDesc;
      TextView txtPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDesc == null) {
        break missingId;
      }

      id = R.id.txtPaymentType;
      TextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      id = R.id.txtPostTitle;
      TextView txtPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPostTitle == null) {
        break missingId;
      }

      id = R.id.txtProposeTime;
      TextView txtProposeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtProposeTime == null) {
        break missingId;
      }

      id = R.id.txtRatingView;
      TextView txtRatingView = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingView == null) {
        break missingId;
      }

      id = R.id.txtReject;
      TextView txtReject = ViewBindings.findChildViewById(rootView, id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.txtReschedule;
      TextView txtReschedule = ViewBindings.findChildViewById(rootView, id);
      if (txtReschedule == null) {
        break missingId;
      }

      id = R.id.txtStartJob;
      TextView txtStartJob = ViewBindings.findChildViewById(rootView, id);
      if (txtStartJob == null) {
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

      id = R.id.txtUpdateStatus;
      TextView txtUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateStatus == null) {
        break missingId;
      }

      id = R.id.txtUpdateTime;
      TextView txtUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTime == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The final lookup; once this check passes, every local handed to the constructor is
      // non-null.
      id = R.id.txtViewAllTimeLog;
      TextView txtViewAllTimeLog = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllTimeLog == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child was found. A root of another
      // class passes all the lookups and then throws ClassCastException here. The argument order
      // mirrors the constructor's parameter list one for one.
      return new ActivityServiceJobDetailBinding((ConstraintLayout) rootView, agreeCheck,
          appointmentRecycle, attachImg, backImg, chatImg, constraintImg, constraintTop, docRecycle,
          etMsg, imageView2, jobImg, llAcceptReject, llAgreement, llBtn, llBudget, llCalendar,
          llCheck, llClientEndDate, llDetail, llDocuments, llDownload, llJobEnd, llJobEndNew,
          llJobStart, llJobStartNew, llMessage, llPayment, llPaymentPay, llRequestJob, llReschedule,
          llRescheduleJob, llReview, llService, llTimeLog, llTimeWorkSheet, messageRecycle,
          paymentImg, reviewRecycle, sendImg, serviceRecycle, timeLogRecycle, timeSpinner, txtAccept,
          txtAcceptReschedule, txtBidType, txtCancel, txtCancelWork, txtChangePostType, txtCheckIn,
          txtConvertPortfolio, txtDateTime, txtDeclineReschedule, txtDescription, txtDocAll,
          txtDocTitle, txtEditBudget, txtEndDateTime, txtFinishWork, txtGiveReview, txtJobBudget,
          txtJobEndDate, txtJobEndNewDate, txtJobLocation, txtJobStartDate, txtJobStartNewDate,
          txtNotFound, txtPaymentDesc, txtPaymentType, txtPostTitle, txtProposeTime,
          txtRatingView, txtReject, txtReschedule, txtStartJob, txtTitle, txtTotalEarning, txtType,
          txtUpdateStatus, txtUpdateTime, txtUserName, txtViewAllTimeLog);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name so the message is readable. It throws Resources.NotFoundException if
    // rootView's resources have no entry for the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout missing any required view, callers of bind and of both inflate overloads
    // receive this NullPointerException with the resource name appended, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
