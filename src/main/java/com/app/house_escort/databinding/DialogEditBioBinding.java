/*
 * Holds typed references to the views of the dialog_edit_bio layout: an EditText and a TextView
 * under a LinearLayout root. inflate builds the layout and passes it to bind, which resolves both
 * views by id. The binding is created only when both views exist; otherwise bind throws a
 * NullPointerException naming the first id it failed to find.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class DialogEditBioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText txtBio;

  @NonNull
  public final TextView txtUpdate;

  /**
   * Reached only from bind, after both lookups have returned non-null views.
   */
  private DialogEditBioBinding(@NonNull LinearLayout rootView, @NonNull EditText txtBio,
      @NonNull TextView txtUpdate) {
    this.rootView = rootView;
    this.txtBio = txtBio;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_edit_bio, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBioBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // txtBio is checked before txtUpdate. If both are missing, id is still R.id.txtBio when the
    // break fires, so only txtBio is reported.
    missingId: {
      id = R.id.txtBio;
      EditText txtBio = ViewBindings.findChildViewById(rootView, id);
      if (txtBio == null) {
        break missingId;
      }

      id = R.id.txtUpdate;
      TextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogEditBioBinding((LinearLayout) rootView, txtBio, txtUpdate);
    }
    // The numeric id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
