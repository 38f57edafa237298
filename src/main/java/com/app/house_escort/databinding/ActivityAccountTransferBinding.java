/*
 * Binds the account-transfer layout, which holds a back image, a top bar, an amount input and
 * three text views, to typed references. inflate loads the layout and calls bind. bind finds each
 * of the six views by id and gives them to the private constructor, or throws on the first one
 * that is absent.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Callers use the public final fields directly; getRoot gives the top view to place on screen.
 */
public final class ActivityAccountTransferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final ConstraintLayout constraintTop;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final TextView txtBankAccount;

    @NonNull
    public final TextView txtSave;

    @NonNull
    public final TextView txtTitle;

    /**
     * Only bind reaches this constructor, so each stored view has already passed a null check.
     */
    private ActivityAccountTransferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
            @NonNull ConstraintLayout constraintTop, @NonNull EditText etAmount, @NonNull TextView txtBankAccount,
            @NonNull TextView txtSave, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.constraintTop = constraintTop;
        this.etAmount = etAmount;
        this.txtBankAccount = txtBankAccount;
        this.txtSave = txtSave;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching; the root is added to parent only by the explicit addView
        // below, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_account_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountTransferBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With six lookups, if backImg and constraintTop resolve but etAmount does not, the block
        // exits with id equal to R.id.etAmount, and that name appears in the exception.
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

            id = R.id.etAmount;
            EditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.txtBankAccount;
            TextView txtBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (txtBankAccount == null) {
                break missingId;
            }

            id = R.id.txtSave;
            TextView txtSave = ViewBindings.findChildViewById(rootView, id);
            if (txtSave == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a ConstraintLayout, even when
            // every child was found.
            return new ActivityAccountTransferBinding((ConstraintLayout) rootView, backImg, constraintTop, etAmount,
                    txtBankAccount, txtSave, txtTitle);
        }
        // Builds the message from the resource name of the first missing id only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
