/*
 * Holds direct references to the views of the activity_my_profile layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated tree to bind. Both paths end in bind, which looks
 * up each child view by its resource ID and passes them all to the private constructor. If any
 * lookup comes back null, no instance is built and bind throws instead, so every public field of a
 * returned instance refers to a real view. An instance keeps no other state, and all its fields
 * are final.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding so it can be handled generically through getRoot; the class is final and
 * its only constructor is private, so instances come from bind alone.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts its argument to ConstraintLayout when building the
   * instance, so the layout's root element must be one or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once by the constructor and is never null on a returned
   * instance, because bind checks every lookup first; each field name matches the view ID bind
   * looks up for it.
   */
  @NonNull
  public final RecyclerView appointmentRecycle;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView blogImg;

  @NonNull
  public final ConstraintLayout constraintImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView editBioImg;

  @NonNull
  public final ImageView editServiceImg;

  @NonNull
  public final ImageView editSkillImg;

  @NonNull
  public final ImageView editStatusImg;

  @NonNull
  public final ImageView editWorkInfo;

  @NonNull
  public final ImageView favoriteImg;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView jobImg;

  @NonNull
  public final LinearLayout llBio;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPortfolio;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llSkill;

  @NonNull
  public final LinearLayout llWorkExp;

  @NonNull
  public final RecyclerView portfolioRecycle;

  @NonNull
  public final ImageView rateImg;

  @NonNull
  public final RecyclerView serviceRecycle;

  @NonNull
  public final RecyclerView skillRecycle;

  @NonNull
  public final TextView tvHourly;

  @NonNull
  public final TextView tvInfoType;

  @NonNull
  public final TextView txtAchievement;

  @NonNull
  public final TextView txtAddAvailability;

  @NonNull
  public final TextView txtAddPortfolio;

  @NonNull
  public final TextView txtAddWorkExperience;

  @NonNull
  public final TextView txtBio;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtViewPortfolio;

  @NonNull
  public final TextView txtWeb;

  /**
   * Declared as ShapeableImageView rather than ImageView, so the view with ID userImg must be that
   * class or a subclass; the lookup result is cast to the declared type when it is assigned in
   * bind, so a mismatch surfaces there as a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView userImg;

  @NonNull
  public final ImageView verifiedImg;

  @NonNull
  public final RecyclerView workExperienceRecycle;

  /**
   * Private, so bind is the only caller, and it has already confirmed that each argument is
   * non-null; parameters arrive in the order the fields are declared.
   */
  private ActivityMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appointmentRecycle, @NonNull ImageView backImg,
      @NonNull ImageView blogImg, @NonNull ConstraintLayout constraintImg,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView editBioImg,
      @NonNull ImageView editServiceImg, @NonNull ImageView editSkillImg,
      @NonNull ImageView editStatusImg, @NonNull ImageView editWorkInfo,
      @NonNull ImageView favoriteImg, @NonNull ImageView imageView2, @NonNull ImageView jobImg,
      @NonNull LinearLayout llBio, @NonNull LinearLayout llEmail, @NonNull LinearLayout llExperience,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPortfolio,
      @NonNull LinearLayout llService, @NonNull LinearLayout llSkill,
      @NonNull LinearLayout llWorkExp, @NonNull RecyclerView portfolioRecycle,
      @NonNull ImageView rateImg, @NonNull RecyclerView serviceRecycle,
      @NonNull RecyclerView skillRecycle, @NonNull TextView tvHourly, @NonNull TextView tvInfoType,
      @NonNull TextView txtAchievement, @NonNull TextView txtAddAvailability,
      @NonNull TextView txtAddPortfolio, @NonNull TextView txtAddWorkExperience,
      @NonNull TextView txtBio, @NonNull TextView txtEdit, @NonNull TextView txtEmail,
      @NonNull TextView txtPhone, @NonNull TextView txtTitle, @NonNull TextView txtUserName,
      @NonNull TextView txtViewPortfolio, @NonNull TextView txtWeb,
      @NonNull ShapeableImageView userImg, @NonNull ImageView verifiedImg,
      @NonNull RecyclerView workExperienceRecycle) {
    // References are stored as given, so the binding points at the same view objects that sit in
    // the hierarchy and changes made through a field show on screen.
    this.rootView = rootView;
    this.appointmentRecycle = appointmentRecycle;
    this.backImg = backImg;
    this.blogImg = blogImg;
    this.constraintImg = constraintImg;
    this.constraintTop = constraintTop;
    this.editBioImg = editBioImg;
    this.editServiceImg = editServiceImg;
    this.editSkillImg = editSkillImg;
    this.editStatusImg = editStatusImg;
    this.editWorkInfo = editWorkInfo;
    this.favoriteImg = favoriteImg;
    this.imageView2 = imageView2;
    this.jobImg = jobImg;
    this.llBio = llBio;
    this.llEmail = llEmail;
    this.llExperience = llExperience;
    this.llPhone = llPhone;
    this.llPortfolio = llPortfolio;
    this.llService = llService;
    this.llSkill = llSkill;
    this.llWorkExp = llWorkExp;
    this.portfolioRecycle = portfolioRecycle;
    this.rateImg = rateImg;
    this.serviceRecycle = serviceRecycle;
    this.skillRecycle = skillRecycle;
    this.tvHourly = tvHourly;
    this.tvInfoType = tvInfoType;
    this.txtAchievement = txtAchievement;
    this.txtAddAvailability = txtAddAvailability;
    this.txtAddPortfolio = txtAddPortfolio;
    this.txtAddWorkExperience = txtAddWorkExperience;
    this.txtBio = txtBio;
    this.txtEdit = txtEdit;
    this.txtEmail = txtEmail;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
    this.txtViewPortfolio = txtViewPortfolio;
    this.txtWeb = txtWeb;
    this.userImg = userImg;
    this.verifiedImg = verifiedImg;
    this.workExperienceRecycle = workExperienceRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form without a parent: the inflated tree is not attached anywhere, and no parent supplies
   * layout parameters for the root.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree, so it returns the layout's own
    // root rather than parent; a non-null parent is still used to create fitting layout parameters
    // for root, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout and that holds every
   * listed ID somewhere below that root.
   */
  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives failures a single exit: each step stores its ID in id before the
    // lookup, and a null result breaks to the throw after the block, skipping the constructor.
    // Because id is updated first, it holds the ID of the first view not found. For example, if
    // appointmentRecycle through llBio are all found but llEmail is not, the break leaves id equal
    // to R.id.llEmail and the message names that entry.
    missingId: {
      id = R.id.appointmentRecycle;
      // findChildViewById searches the views below rootView rather than rootView itself and
      // returns null when none has the ID.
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

      id = R.id.editBioImg;
      ImageView editBioImg = ViewBindings.findChildViewById(rootView, id);
      if (editBioImg == null) {
        break missingId;
      }

      id = R.id.editServiceImg;
      ImageView editServiceImg = ViewBindings.findChildViewById(rootView, id);
      if (editServiceImg == null) {
        break missingId;
      }

      id = R.id.editSkillImg;
      ImageView editSkillImg = ViewBindings.findChildViewById(rootView, id);
      if (editSkillImg == null) {
        break missingId;
      }

      id = R.id.editStatusImg;
      ImageView editStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (editStatusImg == null) {
        break missingId;
      }

      id = R.id.editWorkInfo;
      ImageView editWorkInfo = ViewBindings.findChildViewById(rootView, id);
      if (editWorkInfo == null) {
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

      id = R.id.llBio;
      LinearLayout llBio = ViewBindings.findChildViewById(rootView, id);
      if (llBio == null) {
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

      id = R.id.llWorkExp;
      LinearLayout llWorkExp = ViewBindings.findChildViewById(rootView, id);
      if (llWorkExp == null) {
        break missingId;
      }

      id = R.id.portfolioRecycle;
      RecyclerView portfolioRecycle = ViewBindings.findChildViewById(rootView, id);
      if (portfolioRecycle == null) {
        break missingId;
      }

      id = R.id.rateImg;
      ImageView rateImg = ViewBindings.findChildViewById(rootView, id);
      if (rateImg == null) {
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

      id = R.id.tvHourly;
      TextView tvHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvHourly == null) {
        break missingId;
      }

      id = R.id.tvInfoType;
      TextView tvInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoType == null) {
        break missingId;
      }

      id = R.id.txtAchievement;
      TextView txtAchievement = ViewBindings.findChildViewById(rootView, id);
      if (txtAchievement == null) {
        break missingId;
      }

      id = R.id.txtAddAvailability;
      TextView txtAddAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAvailability == null) {
        break missingId;
      }

      id = R.id.txtAddPortfolio;
      TextView txtAddPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (txtAddPortfolio == null) {
        break missingId;
      }

      id = R.id.txtAddWorkExperience;
      TextView txtAddWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (txtAddWorkExperience == null) {
        break missingId;
      }

      id = R.id.txtBio;
      TextView txtBio = ViewBindings.findChildViewById(rootView, id);
      if (txtBio == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtViewPortfolio;
      TextView txtViewPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPortfolio == null) {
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

      // Reached only when all lookups succeeded; the cast requires the layout's root element to be
      // a ConstraintLayout.
      return new ActivityMyProfileBinding((ConstraintLayout) rootView, appointmentRecycle, backImg,
          blogImg, constraintImg, constraintTop, editBioImg, editServiceImg, editSkillImg,
          editStatusImg, editWorkInfo, favoriteImg, imageView2, jobImg, llBio, llEmail,
          llExperience, llPhone, llPortfolio, llService, llSkill, llWorkExp, portfolioRecycle,
          rateImg, serviceRecycle, skillRecycle, tvHourly, tvInfoType, txtAchievement,
          txtAddAvailability, txtAddPortfolio, txtAddWorkExperience, txtBio, txtEdit, txtEmail,
          txtPhone, txtTitle, txtUserName, txtViewPortfolio, txtWeb, userImg, verifiedImg,
          workExperienceRecycle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception names the required view the tree lacks, so the failure appears here
    // rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
