/*
 * Binds the popup_full_screen_video layout, whose RelativeLayout root holds an ExoPlayer
 * PlayerView, a ProgressBar, a nested RelativeLayout and a platform VideoView. inflate inflates
 * the layout and delegates to bind. bind resolves those four children in order and throws
 * NullPointerException with the name of the first missing id. Only after all four are found does
 * the private constructor store them, so none of the public fields is ever null.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * A view binding for PopupFullScreenVideoBinding that helps lookup views defined in the corresponding layout.
 */
public final class PopupFullScreenVideoBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final PlayerView exoplayer;

    public final ProgressBar progressbar;

    /**
     * A child RelativeLayout found by id, separate from rootView, which is the layout's own root.
     */
    public final RelativeLayout relativeBack;

    public final VideoView videoView;

    private PopupFullScreenVideoBinding(RelativeLayout rootView, PlayerView exoplayer,
        ProgressBar progressbar, RelativeLayout relativeBack, VideoView videoView) {
        this.rootView = rootView;
        this.exoplayer = exoplayer;
        this.progressbar = progressbar;
        this.relativeBack = relativeBack;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; the addView below requires parent
        // to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_full_screen_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupFullScreenVideoBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so a break carries the failing id out of the block.
        // For example, a missing relativeBack leaves id as R.id.relativeBack, and videoView is not
        // searched.
        int id;
        missingId: {
            id = R.id.exoplayer;
            PlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
            if (exoplayer == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.relativeBack;
            RelativeLayout relativeBack = ViewBindings.findChildViewById(rootView, id);
            if (relativeBack == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The cast needs the layout root to be a RelativeLayout, otherwise ClassCastException.
            return new PopupFullScreenVideoBinding((RelativeLayout) rootView, exoplayer, progressbar,
                relativeBack, videoView);
        }
        // Only a break reaches this point; getResourceName gives a package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
