/*
 * Binds the add-account layout to typed references: three text inputs, two radio buttons, a back
 * image, a top bar and two text views. Both inflate overloads end in bind, which looks up the nine
 * children by id and passes them to the private constructor. If a child is absent, bind throws a
 * NullPointerException naming it, so a returned binding always has every field set.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Has no behaviour of its own beyond construction and getRoot; reading input or checked state is
 * done through the exposed widget fields.
 */
public final class ActivityAddAccountBinding implements ViewBinding {
    /**
     * Private root reference exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final ConstraintLayout constraintTop;

    @NonNull
    public final EditText etAccountName;

    @NonNull
    public final EditText etAccountNo;

    @NonNull
    public final EditText etRouting;

    /**
     * The two radio buttons are bound as separate fields; nothing in this class groups them or
     * records which one is checked.
     */
    @NonNull
    public final AppCompatRadioButton rbCompany;

    @NonNull
    public final AppCompatRadioButton rbIndividual;

    @NonNull
    public final TextView txtSave;

    @NonNull
    public final TextView txtTitle;

    /**
     * Three EditText parameters sit next to each other, so passing them in the wrong order would
     * compile yet bind the wrong input to each field; bind passes them in the same order as they
     * are declared.
     */
    private ActivityAddAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
            @NonNull ConstraintLayout constraintTop, @NonNull EditText etAccountName, @NonNull EditText etAccountNo,
            @NonNull EditText etRouting, @NonNull AppCompatRadioButton rbCompany,
            @NonNull AppCompatRadioButton rbIndividual, @NonNull TextView txtSave, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.constraintTop = constraintTop;
        this.etAccountName = etAccountName;
        this.etAccountNo = etAccountNo;
        this.etRouting = etRouting;
        this.rbCompany = rbCompany;
        this.rbIndividual = rbIndividual;
        this.txtSave = txtSave;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params here; attachment happens below, and only when asked
        // for, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated root goes through the same lookup, so both inflate paths share one
        // failure behaviour.
        return bind(root);
    }

    @NonNull
    public static ActivityAddAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If backImg through etAccountNo resolve but etRouting does not, id equals R.id.etRouting
        // at the break, and the radio buttons and text views after it are never looked up.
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

            id = R.id.etAccountName;
            EditText etAccountName = ViewBindings.findChildViewById(rootView, id);
            if (etAccountName == null) {
                break missingId;
            }

            id = R.id.etAccountNo;
            EditText etAccountNo = ViewBindings.findChildViewById(rootView, id);
            if (etAccountNo == null) {
                break missingId;
            }

            id = R.id.etRouting;
            EditText etRouting = ViewBindings.findChildViewById(rootView, id);
            if (etRouting == null) {
                break missingId;
            }

            id = R.id.rbCompany;
            AppCompatRadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
            if (rbCompany == null) {
                break missingId;
            }

            id = R.id.rbIndividual;
            AppCompatRadioButton rbIndividual = ViewBindings.findChildViewById(rootView, id);
            if (rbIndividual == null) {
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

            // Reached only after all nine lookups return non-null; the cast needs the root to be a
            // ConstraintLayout.
            return new ActivityAddAccountBinding((ConstraintLayout) rootView, backImg, constraintTop, etAccountName,
                    etAccountNo, etRouting, rbCompany, rbIndividual, txtSave, txtTitle);
        }
        // The resource name, not the raw integer, goes into the message so the missing view can be
        // identified from the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
