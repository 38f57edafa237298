/*
 * Keeps typed references to the views of the adapter_connect layout, whose LinearLayout root also
 * serves as the ll field. The inflate methods hand the inflated root to bind. Bind finds four
 * child views by id, takes ll straight from the root, and builds the instance through the private
 * constructor. If a view is missing, bind throws a NullPointerException naming the first id it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterConnectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView chatImg;

    @NonNull
    public final ShapeableImageView imgView;

    /**
     * Same object as rootView, so ll and getRoot() return one view.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView txtConnect;

    @NonNull
    public final TextView txtUserName;

    private AdapterConnectBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatImg,
            @NonNull ShapeableImageView imgView, @NonNull LinearLayout ll,
            @NonNull TextView txtConnect, @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.chatImg = chatImg;
        this.imgView = imgView;
        this.ll = ll;
        this.txtConnect = txtConnect;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the layout root rather than parent. A true
        // attachToParent with a null parent then throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.adapter_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterConnectBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.chatImg;
            ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
            if (chatImg == null) {
                break missingId;
            }

            id = R.id.imgView;
            ShapeableImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            // ll is taken by casting the root, not by a lookup, so it can never be the reported
            // missing view. A root that is not a LinearLayout throws ClassCastException here,
            // before txtConnect is checked.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.txtConnect;
            TextView txtConnect = ViewBindings.findChildViewById(rootView, id);
            if (txtConnect == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            // The root is passed twice, once as the root and once as ll.
            return new AdapterConnectBinding((LinearLayout) rootView, chatImg, imgView, ll,
                    txtConnect, txtUserName);
        }
        // For example, if chatImg and imgView are found but txtConnect is absent, id stays
        // R.id.txtConnect and the message ends in id/txtConnect.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
