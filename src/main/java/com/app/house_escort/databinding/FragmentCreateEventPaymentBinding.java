/*
 * Gives typed access to the views of the fragment_create_event_payment layout, so callers do not
 * need repeated lookups. Callers start from either inflate method, or from bind when they already
 * hold an inflated tree. Every path ends in bind, which finds the seven required children and
 * passes them to the private constructor. The object only holds references; the views live in the
 * tree that getRoot returns.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class FragmentCreateEventPaymentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that class; a layout with any other
   * root type makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView cardRecycle;

  @NonNull
  public final TextView txtAddCard;

  @NonNull
  public final TextView txtCharge;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtPayNow;

  @NonNull
  public final TextView txtTotal;

  private FragmentCreateEventPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView cardRecycle, @NonNull TextView txtAddCard, @NonNull TextView txtCharge,
      @NonNull TextView txtDays, @NonNull TextView txtNotFound, @NonNull TextView txtPayNow,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.cardRecycle = cardRecycle;
    this.txtAddCard = txtAddCard;
    this.txtCharge = txtCharge;
    this.txtDays = txtDays;
    this.txtNotFound = txtNotFound;
    this.txtPayNow = txtPayNow;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated on its own and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so inflate returns the layout root
    // rather than the parent, and that root can be handed to bind. The parent is still passed so
    // it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_create_event_payment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cardRecycle;
      RecyclerView cardRecycle = ViewBindings.findChildViewById(rootView, id);
      if (cardRecycle == null) {
        break missingId;
      }

      id = R.id.txtAddCard;
      TextView txtAddCard = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCard == null) {
        break missingId;
      }

      id = R.id.txtCharge;
      TextView txtCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtCharge == null) {
        break missingId;
      }

      id = R.id.txtDays;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtPayNow;
      TextView txtPayNow = ViewBindings.findChildViewById(rootView, id);
      if (txtPayNow == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      return new FragmentCreateEventPaymentBinding((NestedScrollView) rootView, cardRecycle,
          txtAddCard, txtCharge, txtDays, txtNotFound, txtPayNow, txtTotal);
    }
    // getResourceName turns the integer left by the last failed lookup into a readable name of the
    // form package:id/entry, so a missing txtPayNow is reported by its id entry rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
