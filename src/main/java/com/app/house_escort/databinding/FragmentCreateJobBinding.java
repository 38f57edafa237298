/*
 * Gives typed access to the ten required children of the fragment_create_job layout: two
 * RecyclerViews, two EditTexts, a NestedScrollView, a seek bar and four TextViews. The binding is
 * rooted at a ConstraintLayout. Both inflate overloads lead into bind, which looks up each child
 * under the root. It then either builds the binding through the private constructor or throws,
 * naming the first absent ID. Fields are final and set once, so a binding stays tied to the tree
 * it was built from, and each new inflate yields a new object.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class FragmentCreateJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressRecycle;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  /**
   * Found by ID under the root like the other children. It is not the root itself, which getRoot
   * returns as a ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final RecyclerView serviceRecycle;

  @NonNull
  public final TextView txtAddAddress;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtSelectService;

  /**
   * Takes its arguments in the order bind found them; bind calls it only after all ten lookups
   * succeeded, so no field is ever null.
   */
  private FragmentCreateJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressRecycle, @NonNull EditText etDescription,
      @NonNull EditText etTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatSeekBar seekbar, @NonNull RecyclerView serviceRecycle,
      @NonNull TextView txtAddAddress, @NonNull TextView txtNext, @NonNull TextView txtNotFound,
      @NonNull TextView txtSelectService) {
    this.rootView = rootView;
    this.addressRecycle = addressRecycle;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.nestedScrollView = nestedScrollView;
    this.seekbar = seekbar;
    this.serviceRecycle = serviceRecycle;
    this.txtAddAddress = txtAddAddress;
    this.txtNext = txtNext;
    this.txtNotFound = txtNotFound;
    this.txtSelectService = txtSelectService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root that bind expects;
    // the parent, when given, only shapes the root's layout params at this step.
    View root = inflater.inflate(R.layout.fragment_create_job, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. This step needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateJobBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Through the labeled block, any failed lookup jumps straight to the error path with id still
    // holding the ID just tried. A full success never leaves the block normally, because it
    // returns from inside.
    missingId: {
      id = R.id.addressRecycle;
      RecyclerView addressRecycle = ViewBindings.findChildViewById(rootView, id);
      if (addressRecycle == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.serviceRecycle;
      RecyclerView serviceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycle == null) {
        break missingId;
      }

      id = R.id.txtAddAddress;
      TextView txtAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAddress == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtSelectService;
      TextView txtSelectService = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectService == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a ConstraintLayout; otherwise a
      // ClassCastException replaces the missing-view error.
      return new FragmentCreateJobBinding((ConstraintLayout) rootView, addressRecycle, etDescription,
          etTitle, nestedScrollView, seekbar, serviceRecycle, txtAddAddress, txtNext, txtNotFound,
          txtSelectService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException. If both etTitle and seekbar are absent, only etTitle is
    // named, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
