/*
 * Plays a video from a URL in a full-screen popup through an ExoPlayer view and loops it until the
 * popup closes. The constructor wires the back control and a dismiss listener. It then calls
 * initPlayer before buildMediaSource, because the second uses the player the first creates, and
 * shows the window last. Dismissing releases the player, so playback ends for good when the window
 * closes.
 */
package com.app.house_escort.custom_class;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.app.house_escort.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class VideoPopupView extends PopupWindow {

    View view;
    /**
     * Created by initPlayer and released on dismiss; it stays null if building it threw.
     */
    private SimpleExoPlayer videoPlayer;
    Context mContext;
    private PlayerView playerView;
    private long currentDuration;
    private long lastClickedTime;

    public VideoPopupView(Context context, View parent, String video_url) {
        super(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_full_screen_video, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setElevation(5.0f);

        mContext = context;
        view = getContentView();
        playerView = view.findViewById(R.id.exoplayer);
        RelativeLayout relativeBack = view.findViewById(R.id.relativeBack);

        setOutsideTouchable(true);
        setFocusable(true);

        relativeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoPopupView.this.dismiss();
            }
        });

        // Without this release the player would keep its decoder and audio running after the popup
        // closes. The null check covers a player that failed to build.
        setOnDismissListener(() -> {
            if(videoPlayer != null) {
                videoPlayer.release();
            }
        });

        Uri videoUri = Uri.parse(video_url);

        initPlayer();
        buildMediaSource(videoUri);

        setAnimationStyle(R.style.popup_window_animation_phone);
        showAtLocation(parent, Gravity.CENTER, 0, 0);

    }

    /**
     * Converts the millisecond position to whole seconds by integer division: 12,345 ms gives 12.
     */
    Runnable updateSeekbar = new Runnable() {
        @Override
        public void run() {
            currentDuration = videoPlayer.getCurrentPosition() / 1000;
            videoPlayer.getPlayWhenReady();
        }
    };

    /**
     * An exception is only printed and leaves videoPlayer null. buildMediaSource then fails on it
     * inside its own catch, so the popup opens with an empty player view.
     */
    private void initPlayer() {
        try {
            videoPlayer = new SimpleExoPlayer.Builder(mContext).build();
            // FIT keeps the video's aspect ratio inside the view, so bars can appear at the sides
            // or top.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            playerView.setPlayer(videoPlayer);
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.CONTENT_TYPE_MOVIE).build();
            // Passing true makes the player manage audio focus, so it pauses or lowers volume when
            // another app takes focus.
            videoPlayer.setAudioAttributes(audioAttributes, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buildMediaSource(Uri videoUri) {
        try {
            // The app name is sent as the user agent; this factory reads both network and local
            // URIs.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext,
                    mContext.getString(R.string.app_name));

            ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
            MediaItem mediaItem = MediaItem.fromUri(videoUri);
            ProgressiveMediaSource progressiveMediaSource = mediaSourceFactory.createMediaSource(mediaItem);

            videoPlayer.addMediaSource(progressiveMediaSource);
            videoPlayer.prepare();
            // Playback starts by itself once the player reaches STATE_READY.
            videoPlayer.setPlayWhenReady(true);
            // With a single item, REPEAT_MODE_ALL restarts it at the end, so the video loops until
            // dismissal.
            videoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
            // The listener only logs state changes through LogMessage and does not alter playback.
            videoPlayer.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    switch (playbackState) {
                        case Player.STATE_BUFFERING:
                            LogMessage.v("onPlayerStateChanged: STATE_BUFFERING.");
                            break;
                        case Player.STATE_ENDED:
                            LogMessage.v("onPlayerStateChanged: Video ended.");
                            break;
                        case Player.STATE_IDLE:
                            LogMessage.v("onPlayerStateChanged: STATE_IDLE.");
                            break;
                        case Player.STATE_READY:
                            LogMessage.v("onPlayerStateChanged: Ready to play.");
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
