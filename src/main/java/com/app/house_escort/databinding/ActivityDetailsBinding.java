/*
 * Gives typed, final access to the views of the activity_details layout, so callers do not need
 * their own findViewById calls. An instance comes from inflate, which inflates
 * R.layout.activity_details and passes the new root to bind, or from calling bind directly on a
 * tree that is already inflated. bind looks up every required id in a fixed order. Only when all
 * of them are found does it call the private constructor, which stores the root and each view. The
 * first id that is not found stops construction with a NullPointerException naming that id. After
 * construction no field changes, so an instance mirrors exactly one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The constructor is private, so instances exist only through bind, and callers can rely on every
 * field being non-null.
 */
public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind gets it by casting the view it was
   * given, so that view must be a ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the view whose id shares its name, found beneath the root by bind.
   * findChildViewById returns its result through an unchecked generic cast. If the declared type
   * does not match the view inflated for that id, the mismatch shows up as a ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final RecyclerView appointmentRecycle;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView blogImg;

  @NonNull
  public final ImageView chatImg;

  /**
   * The field holds the check box view itself, not a copy of its state, so isChecked on it always
   * reads the current value.
   */
  @NonNull
  public final AppCompatCheckBox checkFavorite;

  @NonNull
  public final AppCompatCheckBox checkFollow;

  /**
   * These two ConstraintLayouts are separate from rootView, because bind searches only the root's
   * descendants and never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final RecyclerView docRecycle;

  @NonNull
  public final ImageView favoriteImg;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView jobImg;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBio;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llDocument;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPortfolio;

  @NonNull
  public final LinearLayout llProfileDetailBtn;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llSkill;

  @NonNull
  public final RecyclerView portfolioRecycle;

  @NonNull
  public final RecyclerView questionRecycle;

  @NonNull
  public final ImageView rateImg;

  @NonNull
  public final RecyclerView reviewRecycle;

  @NonNull
  public final RecyclerView serviceRecycle;

  @NonNull
  public final RecyclerView skillRecycle;

  @NonNull
  public final TextView txtAchievement;

  @NonNull
  public final TextView txtBidType;

  @NonNull
  public final TextView txtBio;

  @NonNull
  public final TextView txtDocAll;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtInvite;

  @NonNull
  public final TextView txtJobBudget;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtReviewAll;

  @NonNull
  public final TextView txtSchedule;

  @NonNull
  public final TextView txtSelectProvider;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserActivity;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtViewWorkExperience;

  @NonNull
  public final TextView txtWeb;

  /**
   * Declared as ShapeableImageView rather than ImageView, so code that needs the shape-related
   * Material API can use this field without a cast.
   */
  @NonNull
  public final ShapeableImageView userImg;

  @NonNull
  public final ImageView verifiedImg;

  /**
   * Fields, constructor parameters and the lookups in bind all follow the same order. A new view
   * must be added in all three places consistently.
   */
  @NonNull
  public final RecyclerView workExperienceRecycle;

  /**
   * Only bind calls this, and it has already checked every argument for null. The arguments are
   * positional and many share a type, so swapping two ImageView or TextView arguments would still
   * compile but would bind the wrong views.
   */
  private ActivityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appointmentRecycle, @NonNull ImageView backImg,
      @NonNull ImageView blogImg, @NonNull ImageView chatImg,
      @NonNull AppCompatCheckBox checkFavorite, @NonNull AppCompatCheckBox checkFollow,
      @NonNull ConstraintLayout constraintImg, @NonNull ConstraintLayout constraintTop,
      @NonNull RecyclerView docRecycle, @NonNull ImageView favoriteImg, @NonNull ImageView imageView2,
      @NonNull ImageView jobImg, @NonNull LinearLayout llAmount, @NonNull LinearLayout llBio,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llCalendar,
      @NonNull LinearLayout llDocument, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llExperience, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPortfolio, @NonNull LinearLayout llProfileDetailBtn,
      @NonNull LinearLayout llQuestion, @NonNull LinearLayout llRating,
      @NonNull LinearLayout llService, @NonNull LinearLayout llSkill,
      @NonNull RecyclerView portfolioRecycle, @NonNull RecyclerView questionRecycle,
      @NonNull ImageView rateImg, @NonNull RecyclerView reviewRecycle,
      @NonNull RecyclerView serviceRecycle, @NonNull RecyclerView skillRecycle,
      @NonNull TextView txtAchievement, @NonNull TextView txtBidType, @NonNull TextView txtBio,
      @NonNull TextView txtDocAll, @NonNull TextView txtEmail, @NonNull TextView txtInvite,
      @NonNull TextView txtJobBudget, @NonNull TextView txtPhone, @NonNull TextView txtReviewAll,
      @NonNull TextView txtSchedule, @NonNull TextView txtSelectProvider,
      @NonNull TextView txtTitle, @NonNull TextView txtUserActivity,
      @NonNull TextView txtUserName, @NonNull TextView txtViewWorkExperience,
      @NonNull TextView txtWeb, @NonNull ShapeableImageView userImg, @NonNull ImageView verifiedImg,
      @NonNull RecyclerView workExperienceRecycle) {
    // These are plain assignments with no checks. All validation happens in bind before this
    // constructor runs.
    this.rootView = rootView;
    this.appointmentRecycle = appointmentRecycle;
    this.backImg = backImg;
    this.blogImg = blogImg;
    this.chatImg = chatImg;
    this.checkFavorite = checkFavorite;
    this.checkFollow = checkFollow;
    this.constraintImg = constraintImg;
    this.constraintTop = constraintTop;
    this.docRecycle = docRecycle;
    this.favoriteImg = favoriteImg;
    this.imageView2 = imageView2;
    this.jobImg = jobImg;
    this.llAmount = llAmount;
    this.llBio = llBio;
    this.llBtn = llBtn;
    this.llCalendar = llCalendar;
    this.llDocument = llDocument;
    this.llEmail = llEmail;
    this.llExperience = llExperience;
    this.llPhone = llPhone;
    this.llPortfolio = llPortfolio;
    this.llProfileDetailBtn = llProfileDetailBtn;
    this.llQuestion = llQuestion;
    this.llRating = llRating;
    this.llService = llService;
    this.llSkill = llSkill;
    this.portfolioRecycle = portfolioRecycle;
    this.questionRecycle = questionRecycle;
    this.rateImg = rateImg;
    this.reviewRecycle = reviewRecycle;
    this.serviceRecycle = serviceRecycle;
    this.skillRecycle = skillRecycle;
    this.txtAchievement = txtAchievement;
    this.txtBidType = txtBidType;
    this.txtBio = txtBio;
    this.txtDocAll = txtDocAll;
    this.txtEmail = txtEmail;
    this.txtInvite = txtInvite;
    this.txtJobBudget = txtJobBudget;
    this.txtPhone = txtPhone;
    this.txtReviewAll = txtReviewAll;
    this.txtSchedule = txtSchedule;
    this.txtSelectProvider = txtSelectProvider;
    this.txtTitle = txtTitle;
    this.txtUserActivity = txtUserActivity;
    this.txtUserName = txtUserName;
    this.txtViewWorkExperience = txtViewWorkExperience;
    this.txtWeb = txtWeb;
    this.userImg = userImg;
    this.verifiedImg = verifiedImg;
    this.workExperienceRecycle = workExperienceRecycle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout type
   * without casting. It returns the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params derived from a parent. Use the
   * three-argument form when a parent is available.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the new root rather than parent,
    // which lets bind receive the right view. A non-null parent still lets the inflater build
    // layout params suited to it.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    // The view is attached before bind runs. If bind then throws for a missing id, the view stays
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated and returns a new binding on each call. When a
   * required id is absent it throws rather than returning null.
   */
  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code while id still
    // holds the id that failed. Normal completion leaves only through the return inside the block.
    missingId: {
      // Lookups run in alphabetical order of the id names. When several views are missing, only
      // the first one in this order is reported.
      id = R.id.appointmentRecycle;
      RecyclerView appointmentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentRecycle == null) {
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

      id = R.id.checkFavorite;
      AppCompatCheckBox checkFavorite = ViewBindings.findChildViewById(rootView, id);
      if (checkFavorite == null) {
        break missingId;
      }

      id = R.id.checkFollow;
      AppCompatCheckBox checkFollow = ViewBindings.findChildViewById(rootView, id);
      if (checkFollow == null) {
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

      id = R.id.favoriteImg;
      ImageView favoriteImg = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImg == null) {
        break missingId;
      }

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

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llBio;
      LinearLayout llBio = ViewBindings.findChildViewById(rootView, id);
      if (llBio == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llCalendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.llDocument;
      LinearLayout llDocument = ViewBindings.findChildViewById(rootView, id);
      if (llDocument == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llExperience;
      LinearLayout llExperience = ViewBindings.findChildViewById(rootView, id);
      if (llExperience == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llPortfolio;
      LinearLayout llPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (llPortfolio == null) {
        break missingId;
      }

      id = R.id.llProfileDetailBtn;
      LinearLayout llProfileDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (llProfileDetailBtn == null) {
        break missingId;
      }

      id = R.id.llQuestion;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llSkill;
      LinearLayout llSkill = ViewBindings.findChildViewById(rootView, id);
      if (llSkill == null) {
        break missingId;
      }

      id = R.id.portfolioRecycle;
      RecyclerView portfolioRecycle = ViewBindings.findChildViewById(rootView, id);
      if (portfolioRecycle == null) {
        break missingId;
      }

      id = R.id.questionRecycle;
      RecyclerView questionRecycle = ViewBindings.findChildViewById(rootView, id);
      if (questionRecycle == null) {
        break missingId;
      }

      id = R.id.rateImg;
      ImageView rateImg = ViewBindings.findChildViewById(rootView, id);
      if (rateImg == null) {
        break missingId;
      }

      id = R.id.reviewRecycle;
      RecyclerView reviewRecycle = ViewBindings.findChildViewById(rootView, id);
      if (reviewRecycle == null) {
        break missingId;
      }

      id = R.id.serviceRecycle;
      RecyclerView serviceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycle == null) {
        break missingId;
      }

      id = R.id.skillRecycle;
      RecyclerView skillRecycle = ViewBindings.findChildViewById(rootView, id);
      if (skillRecycle == null) {
        break missingId;
      }

      id = R.id.txtAchievement;
      TextView txtAchievement = ViewBindings.findChildViewById(rootView, id);
      if (txtAchievement == null) {
        break missingId;
      }

      id = R.id.txtBidType;
      TextView txtBidType = ViewBindings.findChildViewById(rootView, id);
      if (txtBidType == null) {
        break missingId;
      }

      id = R.id.txtBio;
      TextView txtBio = ViewBindings.findChildViewById(rootView, id);
      if (txtBio == null) {
        break missingId;
      }

      id = R.id.txtDocAll;
      TextView txtDocAll = ViewBindings.findChildViewById(rootView, id);
      if (txtDocAll == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtInvite;
      TextView txtInvite = ViewBindings.findChildViewById(rootView, id);
      if (txtInvite == null) {
        break missingId;
      }

      id = R.id.txtJobBudget;
      TextView txtJobBudget = ViewBindings.findChildViewById(rootView, id);
      if (txtJobBudget == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtReviewAll;
      TextView txtReviewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewAll == null) {
        break missingId;
      }

      id = R.id.txtSchedule;
      TextView txtSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtSchedule == null) {
        break missingId;
      }

      id = R.id.txtSelectProvider;
      TextView txtSelectProvider = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectProvider == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUserActivity;
      TextView txtUserActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtUserActivity == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtViewWorkExperience;
      TextView txtViewWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWorkExperience == null) {
        break missingId;
      }

      id = R.id.txtWeb;
      TextView txtWeb = ViewBindings.findChildViewById(rootView, id);
      if (txtWeb == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.verifiedImg;
      ImageView verifiedImg = ViewBindings.findChildViewById(rootView, id);
      if (verifiedImg == null) {
        break missingId;
      }

      id = R.id.workExperienceRecycle;
      RecyclerView workExperienceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceRecycle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView happens here, so a root of
      // another type fails with ClassCastException instead of the NullPointerException below.
      return new ActivityDetailsBinding((ConstraintLayout) rootView, appointmentRecycle, backImg,
          blogImg, chatImg, checkFavorite, checkFollow, constraintImg, constraintTop, docRecycle,
          favoriteImg, imageView2, jobImg, llAmount, llBio, llBtn, llCalendar, llDocument, llEmail,
          llExperience, llPhone, llPortfolio, llProfileDetailBtn, llQuestion, llRating, llService,
          llSkill, portfolioRecycle, questionRecycle, rateImg, reviewRecycle, serviceRecycle,
          skillRecycle, txtAchievement, txtBidType, txtBio, txtDocAll, txtEmail, txtInvite,
          txtJobBudget, txtPhone, txtReviewAll, txtSchedule, txtSelectProvider, txtTitle,
          txtUserActivity, txtUserName, txtViewWorkExperience, txtWeb, userImg, verifiedImg,
          workExperienceRecycle);
    }
    // Turns the numeric id into its full resource name. For example, if llBio is absent and every
    // earlier lookup succeeded, id is R.id.llBio and the name takes the form package:id/llBio.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code that catches that type will also catch a
    // missing view. The message ends with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
