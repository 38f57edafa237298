/*
 * Gives typed, final access to the four views of the activity_document_list layout, following the
 * same steps as the details binding. inflate inflates R.layout.activity_document_list and hands
 * the root to bind. bind looks up backImg, constraintTop, documentRecycle and txtNotFound in that
 * order and builds the instance only when all four exist. A missing id ends in a
 * NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityDocumentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final RecyclerView documentRecycle;

  @NonNull
  public final TextView txtNotFound;

  /**
   * Private, and reached only from bind after every lookup has succeeded.
   */
  private ActivityDocumentListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintTop, @NonNull RecyclerView documentRecycle,
      @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.documentRecycle = documentRecycle;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and is attached solely by the explicit addView. That
    // is why parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if documentRecycle is absent, the first two lookups succeed, id is left at
      // R.id.documentRecycle, and the exception names that id.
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

      id = R.id.documentRecycle;
      RecyclerView documentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (documentRecycle == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      // rootView is cast, so the layout's root must be a ConstraintLayout or this line throws
      // ClassCastException.
      return new ActivityDocumentListBinding((ConstraintLayout) rootView, backImg, constraintTop,
          documentRecycle, txtNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
