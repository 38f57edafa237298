/*
 * Keeps typed references to fourteen views inside the adapter_chat layout, whose root is a
 * LinearLayout. They are four image views, four LinearLayout containers and six TextViews, grouped
 * under left and right names. The inflate methods create the layout and pass its root to bind,
 * which checks each of the fourteen ids in turn. Bind throws a NullPointerException naming the
 * first id that is missing. Only after every check passes does bind call the private constructor,
 * so callers may use any field without a null test.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterChatBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot, which returns it with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public and final: each is assigned once in the constructor and read directly by callers,
     * with no getter.
     */
    @NonNull
    public final ShapeableImageView leftImg;

    @NonNull
    public final ShapeableImageView leftImgUser;

    @NonNull
    public final ShapeableImageView leftMsgImg;

    /**
     * Four LinearLayout containers, each found by its own id under the root rather than being the
     * root itself.
     */
    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llLeftImg;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final LinearLayout llRightImg;

    @NonNull
    public final ShapeableImageView rightImg;

    @NonNull
    public final TextView txtLeftMsg;

    @NonNull
    public final TextView txtLeftTime;

    @NonNull
    public final TextView txtLeftTimeImg;

    @NonNull
    public final TextView txtRightMsg;

    @NonNull
    public final TextView txtRightTime;

    @NonNull
    public final TextView txtRightTimeImg;

    /**
     * Arguments follow the same order as the lookups in bind. Two arguments of the same type, such
     * as two TextViews, could be swapped and still compile, but would bind the wrong view.
     */
    private AdapterChatBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView leftImg,
            @NonNull ShapeableImageView leftImgUser, @NonNull ShapeableImageView leftMsgImg,
            @NonNull LinearLayout llLeft, @NonNull LinearLayout llLeftImg,
            @NonNull LinearLayout llRight, @NonNull LinearLayout llRightImg,
            @NonNull ShapeableImageView rightImg, @NonNull TextView txtLeftMsg,
            @NonNull TextView txtLeftTime, @NonNull TextView txtLeftTimeImg,
            @NonNull TextView txtRightMsg, @NonNull TextView txtRightTime,
            @NonNull TextView txtRightTimeImg) {
        this.rootView = rootView;
        this.leftImg = leftImg;
        this.leftImgUser = leftImgUser;
        this.leftMsgImg = leftMsgImg;
        this.llLeft = llLeft;
        this.llLeftImg = llLeftImg;
        this.llRight = llRight;
        this.llRightImg = llRightImg;
        this.rightImg = rightImg;
        this.txtLeftMsg = txtLeftMsg;
        this.txtLeftTime = txtLeftTime;
        this.txtLeftTimeImg = txtLeftTimeImg;
        this.txtRightMsg = txtRightMsg;
        this.txtRightTime = txtRightTime;
        this.txtRightTimeImg = txtRightTimeImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater builds no layout params for the root, so the layout_ attributes
     * on the root element are dropped.
     */
    @NonNull
    public static AdapterChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so this returns the layout root, not parent. The optional attach
        // follows, and attachToParent true with a null parent fails with NullPointerException.
        View root = inflater.inflate(R.layout.adapter_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Every id is checked in turn. For example, if only txtRightTimeImg is absent, all
        // thirteen earlier lookups run first, then id stays R.id.txtRightTimeImg and the message
        // ends in id/txtRightTimeImg.
        missingId: {
            id = R.id.leftImg;
            ShapeableImageView leftImg = ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }

            id = R.id.leftImgUser;
            ShapeableImageView leftImgUser = ViewBindings.findChildViewById(rootView, id);
            if (leftImgUser == null) {
                break missingId;
            }

            id = R.id.leftMsgImg;
            ShapeableImageView leftMsgImg = ViewBindings.findChildViewById(rootView, id);
            if (leftMsgImg == null) {
                break missingId;
            }

            id = R.id.llLeft;
            LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.llLeftImg;
            LinearLayout llLeftImg = ViewBindings.findChildViewById(rootView, id);
            if (llLeftImg == null) {
                break missingId;
            }

            id = R.id.llRight;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.llRightImg;
            LinearLayout llRightImg = ViewBindings.findChildViewById(rootView, id);
            if (llRightImg == null) {
                break missingId;
            }

            id = R.id.rightImg;
            ShapeableImageView rightImg = ViewBindings.findChildViewById(rootView, id);
            if (rightImg == null) {
                break missingId;
            }

            id = R.id.txtLeftMsg;
            TextView txtLeftMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtLeftMsg == null) {
                break missingId;
            }

            id = R.id.txtLeftTime;
            TextView txtLeftTime = ViewBindings.findChildViewById(rootView, id);
            if (txtLeftTime == null) {
                break missingId;
            }

            id = R.id.txtLeftTimeImg;
            TextView txtLeftTimeImg = ViewBindings.findChildViewById(rootView, id);
            if (txtLeftTimeImg == null) {
                break missingId;
            }

            id = R.id.txtRightMsg;
            TextView txtRightMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtRightMsg == null) {
                break missingId;
            }

            id = R.id.txtRightTime;
            TextView txtRightTime = ViewBindings.findChildViewById(rootView, id);
            if (txtRightTime == null) {
                break missingId;
            }

            id = R.id.txtRightTimeImg;
            TextView txtRightTimeImg = ViewBindings.findChildViewById(rootView, id);
            if (txtRightTimeImg == null) {
                break missingId;
            }

            // Casting the root instead of looking it up means a root that is not a LinearLayout
            // throws ClassCastException at this point.
            return new AdapterChatBinding((LinearLayout) rootView, leftImg, leftImgUser, leftMsgImg,
                    llLeft, llLeftImg, llRight, llRightImg, rightImg, txtLeftMsg, txtLeftTime,
                    txtLeftTimeImg, txtRightMsg, txtRightTime, txtRightTimeImg);
        }
        // This point is reached only via a break. getResourceName gives the package:type/entry
        // form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
