/*
 * Holds the four EditText fields of the layout_otp layout under a LinearLayout root. inflate
 * inflates the layout and calls bind. bind requires all four ids to be found below the root,
 * checking otp_1 to otp_4 in order, and throws NullPointerException naming the first missing one
 * before any binding exists.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * A view binding for LayoutOtpBinding that helps lookup views defined in the corresponding layout.
 */
public final class LayoutOtpBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Fields otp1 to otp4 map to resource ids otp_1 to otp_4; the Java names drop the underscore.
     */
    public final EditText otp1;

    public final EditText otp2;

    public final EditText otp3;

    public final EditText otp4;

    private LayoutOtpBinding(LinearLayout rootView, EditText otp1, EditText otp2, EditText otp3,
        EditText otp4) {
        this.rootView = rootView;
        this.otp1 = otp1;
        this.otp2 = otp2;
        this.otp3 = otp3;
        this.otp4 = otp4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.layout_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOtpBinding bind(@NonNull View rootView) {
        // id tracks the lookup under way, so a break hands the failing id to getResourceName
        // below. If otp_3 is absent, for example, the message ends in id/otp_3 and otp_4 is not
        // checked.
        int id;
        missingId: {
            id = R.id.otp_1;
            EditText otp1 = ViewBindings.findChildViewById(rootView, id);
            if (otp1 == null) {
                break missingId;
            }

            id = R.id.otp_2;
            EditText otp2 = ViewBindings.findChildViewById(rootView, id);
            if (otp2 == null) {
                break missingId;
            }

            id = R.id.otp_3;
            EditText otp3 = ViewBindings.findChildViewById(rootView, id);
            if (otp3 == null) {
                break missingId;
            }

            id = R.id.otp_4;
            EditText otp4 = ViewBindings.findChildViewById(rootView, id);
            if (otp4 == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new LayoutOtpBinding((LinearLayout) rootView, otp1, otp2, otp3, otp4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
