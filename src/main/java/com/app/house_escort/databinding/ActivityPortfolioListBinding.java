/*
 * Binds the activity_portfolio_list layout to six typed view fields behind a ConstraintLayout
 * root. Each inflate call builds the tree and hands it to bind; bind looks the six children up in
 * a fixed order, throws for the first one absent, and otherwise builds the instance through the
 * private constructor. getRoot exposes that root for the caller to display.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityPortfolioListBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to this type, so another root type throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once from bind's lookup and non-null on any returned instance, as are the other public
   * view fields.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView portfolioRecycle;

  @NonNull
  public final TextView txtAddPortfolio;

  @NonNull
  public final TextView txtNotFound;

  private ActivityPortfolioListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout constraintTop,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView portfolioRecycle,
      @NonNull TextView txtAddPortfolio, @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.nestedScrollView = nestedScrollView;
    this.portfolioRecycle = portfolioRecycle;
    this.txtAddPortfolio = txtAddPortfolio;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortfolioListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortfolioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while attaching stays a
    // separate, explicit step below.
    View root = inflater.inflate(R.layout.activity_portfolio_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortfolioListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking from this block keeps the failing identifier in id for the error path below; the
    // return is reached only when all six lookups succeed.
    missingId: {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are missing the earliest one in this
      // sequence is the one reported.
      id = R.id.portfolioRecycle;
      RecyclerView portfolioRecycle = ViewBindings.findChildViewById(rootView, id);
      if (portfolioRecycle == null) {
        break missingId;
      }

      id = R.id.txtAddPortfolio;
      TextView txtAddPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (txtAddPortfolio == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      return new ActivityPortfolioListBinding((ConstraintLayout) rootView, backImg, constraintTop,
          nestedScrollView, portfolioRecycle, txtAddPortfolio, txtNotFound);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view,
    // e.g. the name of portfolioRecycle when it is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
