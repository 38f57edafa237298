/*
 * Binds the account layout, a screen of sixteen views that includes an AAChartView chart, a
 * RecyclerView and a NestedScrollView, to typed references. The inflate overloads load the layout
 * and delegate to bind. bind resolves each id in turn and passes the results to the private
 * constructor. A missing view stops the process with a NullPointerException that names it. After
 * that, callers read the public final fields and getRoot, never the tree by id.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

/**
 * Every public field is final and set once, so an instance cannot be rebound to another tree;
 * create a new binding for each inflated layout.
 */
public final class ActivityAccountBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; typed as ConstraintLayout because bind casts the root
     * view to that class before construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final LinearLayoutCompat clBankingDetail;

    @NonNull
    public final ConstraintLayout constraintTop;

    @NonNull
    public final AppCompatImageView editImg;

    /**
     * Chart view from the AAChartModel library; bind treats it as required in the same way as the
     * platform widgets, so a layout without it fails to bind.
     */
    @NonNull
    public final AAChartView graph;

    @NonNull
    public final LinearLayout llBank;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView transactionRecycle;

    @NonNull
    public final AppCompatTextView txtAccountName;

    @NonNull
    public final AppCompatTextView txtAccountNumber;

    @NonNull
    public final TextView txtAddAccount;

    @NonNull
    public final TextView txtAutoWithdraw;

    @NonNull
    public final AppCompatTextView txtBalance;

    @NonNull
    public final AppCompatTextView txtEarning;

    @NonNull
    public final TextView txtNotFoundTransaction;

    @NonNull
    public final TextView txtWithdraw;

    /**
     * Takes seventeen positional arguments, several of the same type: four AppCompatTextView and
     * four TextView among them. Swapping two of the same type still compiles but binds the wrong
     * view to a field, so the order must match the call in bind, which lists the ids
     * alphabetically.
     */
    private ActivityAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
            @NonNull LinearLayoutCompat clBankingDetail, @NonNull ConstraintLayout constraintTop,
            @NonNull AppCompatImageView editImg, @NonNull AAChartView graph, @NonNull LinearLayout llBank,
            @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView transactionRecycle,
            @NonNull AppCompatTextView txtAccountName, @NonNull AppCompatTextView txtAccountNumber,
            @NonNull TextView txtAddAccount, @NonNull TextView txtAutoWithdraw, @NonNull AppCompatTextView txtBalance,
            @NonNull AppCompatTextView txtEarning, @NonNull TextView txtNotFoundTransaction,
            @NonNull TextView txtWithdraw) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.clBankingDetail = clBankingDetail;
        this.constraintTop = constraintTop;
        this.editImg = editImg;
        this.graph = graph;
        this.llBank = llBank;
        this.nestedScrollView = nestedScrollView;
        this.transactionRecycle = transactionRecycle;
        this.txtAccountName = txtAccountName;
        this.txtAccountNumber = txtAccountNumber;
        this.txtAddAccount = txtAddAccount;
        this.txtAutoWithdraw = txtAutoWithdraw;
        this.txtBalance = txtBalance;
        this.txtEarning = txtEarning;
        this.txtNotFoundTransaction = txtNotFoundTransaction;
        this.txtWithdraw = txtWithdraw;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, which suits an activity that
        // then sets the returned root as its content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false argument stops the inflater from attaching, so the root is added at most once,
        // by the addView call below, and only when attachToParent is true, in which case parent
        // must be non-null.
        View root = inflater.inflate(R.layout.activity_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and lookup are separate steps, so bind also serves a root that was inflated
        // some other way.
        return bind(root);
    }

    @NonNull
    public static ActivityAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The sixteen lookups run in the order below. If, say, the first seven are found but
        // transactionRecycle is missing, id still holds R.id.transactionRecycle at the break, and
        // none of the eight text views after it is looked up.
        missingId: {
            id = R.id.backImg;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            // The variable's declared type fixes the class expected for this id; a view of another
            // class under that id makes the assignment throw ClassCastException rather than return
            // null.
            id = R.id.clBankingDetail;
            LinearLayoutCompat clBankingDetail = ViewBindings.findChildViewById(rootView, id);
            if (clBankingDetail == null) {
                break missingId;
            }

            // A ConstraintLayout nested inside the root, distinct from rootView, and bound under
            // its own id.
            id = R.id.constraintTop;
            ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintTop == null) {
                break missingId;
            }

            id = R.id.editImg;
            AppCompatImageView editImg = ViewBindings.findChildViewById(rootView, id);
            if (editImg == null) {
                break missingId;
            }

            id = R.id.graph;
            AAChartView graph = ViewBindings.findChildViewById(rootView, id);
            if (graph == null) {
                break missingId;
            }

            id = R.id.llBank;
            LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
            if (llBank == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.transactionRecycle;
            RecyclerView transactionRecycle = ViewBindings.findChildViewById(rootView, id);
            if (transactionRecycle == null) {
                break missingId;
            }

            id = R.id.txtAccountName;
            AppCompatTextView txtAccountName = ViewBindings.findChildViewById(rootView, id);
            if (txtAccountName == null) {
                break missingId;
            }

            id = R.id.txtAccountNumber;
            AppCompatTextView txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtAccountNumber == null) {
                break missingId;
            }

            id = R.id.txtAddAccount;
            TextView txtAddAccount = ViewBindings.findChildViewById(rootView, id);
            if (txtAddAccount == null) {
                break missingId;
            }

            id = R.id.txtAutoWithdraw;
            TextView txtAutoWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (txtAutoWithdraw == null) {
                break missingId;
            }

            id = R.id.txtBalance;
            AppCompatTextView txtBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtBalance == null) {
                break missingId;
            }

            id = R.id.txtEarning;
            AppCompatTextView txtEarning = ViewBindings.findChildViewById(rootView, id);
            if (txtEarning == null) {
                break missingId;
            }

            id = R.id.txtNotFoundTransaction;
            TextView txtNotFoundTransaction = ViewBindings.findChildViewById(rootView, id);
            if (txtNotFoundTransaction == null) {
                break missingId;
            }

            id = R.id.txtWithdraw;
            TextView txtWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (txtWithdraw == null) {
                break missingId;
            }

            // Runs only once all sixteen references are non-null; the cast requires the supplied
            // root to be a ConstraintLayout.
            return new ActivityAccountBinding((ConstraintLayout) rootView, backImg, clBankingDetail, constraintTop,
                    editImg, graph, llBank, nestedScrollView, transactionRecycle, txtAccountName, txtAccountNumber,
                    txtAddAccount, txtAutoWithdraw, txtBalance, txtEarning, txtNotFoundTransaction, txtWithdraw);
        }
        // getResourceName converts the id captured at the break into a readable name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
