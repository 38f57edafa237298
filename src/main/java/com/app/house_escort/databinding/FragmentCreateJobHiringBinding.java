/*
 * Gives typed access to eight required children of the fragment_create_job_hiring layout: two
 * ImageViews, two AppCompatCheckBoxes, two RecyclerViews and two TextViews. The fields sit on a
 * ConstraintLayout-rooted binding. Callers get an instance from inflate, or from bind on an
 * existing tree. bind checks the children in declaration order and either returns the filled
 * binding or throws for the first one it cannot find. The binding only exposes the views and sets
 * up no link between them.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class FragmentCreateJobHiringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoImg;

  /**
   * chkAuto and chkManual are separate references with no shared state here; any coupling between
   * the two check boxes has to be set up by the code that uses this binding.
   */
  @NonNull
  public final AppCompatCheckBox chkAuto;

  @NonNull
  public final AppCompatCheckBox chkManual;

  @NonNull
  public final RecyclerView docRecycle;

  @NonNull
  public final ImageView manualImg;

  @NonNull
  public final RecyclerView mediaRecycle;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtTitleDoc;

  /**
   * Only bind calls this, with every view already found, so all eight fields are non-null for the
   * life of the object.
   */
  private FragmentCreateJobHiringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoImg, @NonNull AppCompatCheckBox chkAuto,
      @NonNull AppCompatCheckBox chkManual, @NonNull RecyclerView docRecycle,
      @NonNull ImageView manualImg, @NonNull RecyclerView mediaRecycle, @NonNull TextView txtNext,
      @NonNull TextView txtTitleDoc) {
    this.rootView = rootView;
    this.autoImg = autoImg;
    this.chkAuto = chkAuto;
    this.chkManual = chkManual;
    this.docRecycle = docRecycle;
    this.manualImg = manualImg;
    this.mediaRecycle = mediaRecycle;
    this.txtNext = txtNext;
    this.txtTitleDoc = txtTitleDoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateJobHiringBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateJobHiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root; attachToParent is
    // honoured on the next line instead.
    View root = inflater.inflate(R.layout.fragment_create_job_hiring, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateJobHiringBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so whichever lookup breaks out leaves its own ID behind
    // for the error message below.
    missingId: {
      id = R.id.autoImg;
      ImageView autoImg = ViewBindings.findChildViewById(rootView, id);
      if (autoImg == null) {
        break missingId;
      }

      id = R.id.chkAuto;
      AppCompatCheckBox chkAuto = ViewBindings.findChildViewById(rootView, id);
      if (chkAuto == null) {
        break missingId;
      }

      id = R.id.chkManual;
      AppCompatCheckBox chkManual = ViewBindings.findChildViewById(rootView, id);
      if (chkManual == null) {
        break missingId;
      }

      id = R.id.docRecycle;
      RecyclerView docRecycle = ViewBindings.findChildViewById(rootView, id);
      if (docRecycle == null) {
        break missingId;
      }

      id = R.id.manualImg;
      ImageView manualImg = ViewBindings.findChildViewById(rootView, id);
      if (manualImg == null) {
        break missingId;
      }

      id = R.id.mediaRecycle;
      RecyclerView mediaRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mediaRecycle == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtTitleDoc;
      TextView txtTitleDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDoc == null) {
        break missingId;
      }

      // Builds the binding only after all eight lookups have succeeded. It throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCreateJobHiringBinding((ConstraintLayout) rootView, autoImg, chkAuto,
          chkManual, docRecycle, manualImg, mediaRecycle, txtNext, txtTitleDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if docRecycle and txtNext are both absent, the message names docRecycle only,
    // since it is looked up earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
