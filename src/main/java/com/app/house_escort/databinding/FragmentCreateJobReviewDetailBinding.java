/*
 * Binds the views of the fragment_create_job_review_detail layout to twenty-four typed, final
 * fields plus the root. Callers inflate the layout with either inflate overload, or pass an
 * already inflated view to bind. In every case bind resolves each id in a fixed order and passes
 * the results to the private constructor. No binding is ever built with a null field: the first
 * absent id stops the lookups and turns into an exception naming that id. Apart from the root,
 * which getRoot exposes, the binding holds no other state, and every field is fixed once it is
 * constructed.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class FragmentCreateJobReviewDetailBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, held privately and reached only through getRoot. It is the
     * view passed to bind, narrowed to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * One of six RecyclerView fields. This class only stores them, and nothing here sets an
     * adapter or layout manager, so the caller must do that before any rows appear.
     */
    @NonNull
    public final RecyclerView availabilityRecycle;

    @NonNull
    public final ImageView calenderImg;

    @NonNull
    public final AppCompatCheckBox chkHire;

    @NonNull
    public final AppCompatCheckBox chkNonSmoke;

    @NonNull
    public final AppCompatCheckBox chkOwn;

    @NonNull
    public final RecyclerView docRecycle;

    @NonNull
    public final EditText etBid;

    @NonNull
    public final EditText etDescription;

    @NonNull
    public final EditText etTitle;

    /**
     * Uses the short id ll as it stands in the layout.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llAvailability;

    @NonNull
    public final LinearLayout llPreference;

    /**
     * The field name repeats the id spelling llSingLeAvailability exactly, including its casing,
     * because bind looks up R.id.llSingLeAvailability by that name.
     */
    @NonNull
    public final LinearLayout llSingLeAvailability;

    @NonNull
    public final RecyclerView mediaRecycle;

    @NonNull
    public final RecyclerView preferenceRecycle;

    @NonNull
    public final RecyclerView questionRecycle;

    /**
     * Held as AppCompatSeekBar, so the caller gets the compat subclass directly without casting;
     * this class sets no range or listener on it.
     */
    @NonNull
    public final AppCompatSeekBar seekbar;

    @NonNull
    public final RecyclerView serviceRecycle;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtBidType;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDone;

    @NonNull
    public final TextView txtEndTime;

    @NonNull
    public final TextView txtStartTime;

    /**
     * Private, so instances come only from bind, whose checks are what make the NonNull
     * annotations on these parameters hold.
     */
    private FragmentCreateJobReviewDetailBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull RecyclerView availabilityRecycle,
                                                 @NonNull ImageView calenderImg, @NonNull AppCompatCheckBox chkHire,
                                                 @NonNull AppCompatCheckBox chkNonSmoke,
                                                 @NonNull AppCompatCheckBox chkOwn, @NonNull RecyclerView docRecycle,
                                                 @NonNull EditText etBid, @NonNull EditText etDescription,
                                                 @NonNull EditText etTitle, @NonNull LinearLayout ll,
                                                 @NonNull LinearLayout llAvailability,
                                                 @NonNull LinearLayout llPreference,
                                                 @NonNull LinearLayout llSingLeAvailability,
                                                 @NonNull RecyclerView mediaRecycle,
                                                 @NonNull RecyclerView preferenceRecycle,
                                                 @NonNull RecyclerView questionRecycle,
                                                 @NonNull AppCompatSeekBar seekbar,
                                                 @NonNull RecyclerView serviceRecycle,
                                                 @NonNull TextView txtAddress, @NonNull TextView txtBidType,
                                                 @NonNull TextView txtDate, @NonNull TextView txtDone,
                                                 @NonNull TextView txtEndTime, @NonNull TextView txtStartTime) {
        this.rootView = rootView;
        this.availabilityRecycle = availabilityRecycle;
        this.calenderImg = calenderImg;
        this.chkHire = chkHire;
        this.chkNonSmoke = chkNonSmoke;
        this.chkOwn = chkOwn;
        this.docRecycle = docRecycle;
        this.etBid = etBid;
        this.etDescription = etDescription;
        this.etTitle = etTitle;
        this.ll = ll;
        this.llAvailability = llAvailability;
        this.llPreference = llPreference;
        this.llSingLeAvailability = llSingLeAvailability;
        this.mediaRecycle = mediaRecycle;
        this.preferenceRecycle = preferenceRecycle;
        this.questionRecycle = questionRecycle;
        this.seekbar = seekbar;
        this.serviceRecycle = serviceRecycle;
        this.txtAddress = txtAddress;
        this.txtBidType = txtBidType;
        this.txtDate = txtDate;
        this.txtDone = txtDone;
        this.txtEndTime = txtEndTime;
        this.txtStartTime = txtStartTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root unchanged; the same object is returned on every call.
        return rootView;
    }

    @NonNull
    public static FragmentCreateJobReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: a null parent with attachToParent false, which means the caller
        // gets a detached root without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateJobReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only for layout parameters. Attaching is always left to
        // the branch below, so the inflater returns the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.fragment_create_job_review_detail, parent, false);
        // A true attachToParent with a null parent fails at addView with a NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing id in the freshly inflated layout makes this call throw instead of
        // returning.
        return bind(root);
    }

    @NonNull
    public static FragmentCreateJobReviewDetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            // R.id constants are shared across the whole app. The ids chkNonSmoke, chkOwn, etBid,
            // llPreference, preferenceRecycle and questionRecycle are also looked up in the
            // preference layout binding, but each binding searches only under its own root, so the
            // two never see each other's views.
            id = R.id.availabilityRecycle;
            // Returns null when no descendant of rootView has this id, which sends control to the
            // error path after the block.
            RecyclerView availabilityRecycle = ViewBindings.findChildViewById(rootView, id);
            if (availabilityRecycle == null) {
                break missingId;
            }

            id = R.id.calenderImg;
            ImageView calenderImg = ViewBindings.findChildViewById(rootView, id);
            if (calenderImg == null) {
                break missingId;
            }

            id = R.id.chkHire;
            AppCompatCheckBox chkHire = ViewBindings.findChildViewById(rootView, id);
            if (chkHire == null) {
                break missingId;
            }

            id = R.id.chkNonSmoke;
            AppCompatCheckBox chkNonSmoke = ViewBindings.findChildViewById(rootView, id);
            if (chkNonSmoke == null) {
                break missingId;
            }

            id = R.id.chkOwn;
            AppCompatCheckBox chkOwn = ViewBindings.findChildViewById(rootView, id);
            if (chkOwn == null) {
                break missingId;
            }

            id = R.id.docRecycle;
            RecyclerView docRecycle = ViewBindings.findChildViewById(rootView, id);
            if (docRecycle == null) {
                break missingId;
            }

            id = R.id.etBid;
            EditText etBid = ViewBindings.findChildViewById(rootView, id);
            if (etBid == null) {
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

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.llAvailability;
            LinearLayout llAvailability = ViewBindings.findChildViewById(rootView, id);
            if (llAvailability == null) {
                break missingId;
            }

            id = R.id.llPreference;
            LinearLayout llPreference = ViewBindings.findChildViewById(rootView, id);
            if (llPreference == null) {
                break missingId;
            }

            // Lookup order follows the fields. If llSingLeAvailability and seekbar were both
            // missing, the message would name llSingLeAvailability, since its check comes first.
            id = R.id.llSingLeAvailability;
            LinearLayout llSingLeAvailability = ViewBindings.findChildViewById(rootView, id);
            if (llSingLeAvailability == null) {
                break missingId;
            }

            id = R.id.mediaRecycle;
            RecyclerView mediaRecycle = ViewBindings.findChildViewById(rootView, id);
            if (mediaRecycle == null) {
                break missingId;
            }

            id = R.id.preferenceRecycle;
            RecyclerView preferenceRecycle = ViewBindings.findChildViewById(rootView, id);
            if (preferenceRecycle == null) {
                break missingId;
            }

            id = R.id.questionRecycle;
            RecyclerView questionRecycle = ViewBindings.findChildViewById(rootView, id);
            if (questionRecycle == null) {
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

            id = R.id.txtAddress;
            TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txtBidType;
            TextView txtBidType = ViewBindings.findChildViewById(rootView, id);
            if (txtBidType == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtDone;
            TextView txtDone = ViewBindings.findChildViewById(rootView, id);
            if (txtDone == null) {
                break missingId;
            }

            id = R.id.txtEndTime;
            TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
            if (txtEndTime == null) {
                break missingId;
            }

            id = R.id.txtStartTime;
            TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
            if (txtStartTime == null) {
                break missingId;
            }

            // Only reached after all twenty-four lookups return non-null. The cast throws
            // ClassCastException if the layout root is not a ConstraintLayout, even though every
            // child was found.
            return new FragmentCreateJobReviewDetailBinding((ConstraintLayout) rootView,
                    availabilityRecycle, calenderImg, chkHire, chkNonSmoke, chkOwn, docRecycle, etBid,
                    etDescription, etTitle, ll, llAvailability, llPreference, llSingLeAvailability,
                    mediaRecycle, preferenceRecycle, questionRecycle, seekbar, serviceRecycle, txtAddress,
                    txtBidType, txtDate, txtDone, txtEndTime, txtStartTime);
        }
        // id still holds the value assigned just before the failed check, so this resolves the
        // name of exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absence as a NullPointerException carrying the resource name, so the failure
        // is visible at bind time rather than at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
