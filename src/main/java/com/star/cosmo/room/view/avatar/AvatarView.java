/*
 * One protected constructor inflates the given layout into this frame and looks up every part by
 * id, so each subclass layout needs the same ids; it then hides the mute mark and the countdown.
 * waveUrl also decides which wave startWave runs: the plain WaveView while it is null, the SVGA
 * wave once startSvgaWave has set it. showEmpty clears the decoration state. stopCountDown is the
 * only place the timer is cancelled and the label hidden, and it is reached from a new start, the
 * timer's end, an empty seat and detaching.
 */
package com.star.cosmo.room.view.avatar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.ktx.SvgaViewKtKt;
import com.star.cosmo.room.R;
import com.star.cosmo.room.view.WaveView;

import coil.request.ImageRequest;
import imageloader.ImageLoaders;

/**
 * A seat's avatar in a party room: the picture, its frame and sound wave decorations, the seat
 * name, the mute mark (muteStatus 0 none, 1 the user muted, 2 the seat muted), the charm score and
 * the seat's countdown. The other room layouts show the same parts from their own layout.
 */
public class AvatarView extends FrameLayout {
    /**
     * Placeholder fills for the three kinds of empty seat, drawn as plain colour drawables.
     */
    private static final int EMPTY = Color.parseColor("#FF9E9E9E");
    private static final int EMPTY_VIP = Color.parseColor("#FFFFC107");
    private static final int EMPTY_PINK = Color.parseColor("#FFF48FB1");
    /**
     * Fills for the mute mark: seat muted (status 2) and every other non-zero status.
     */
    private static final int USER_MUTED = Color.parseColor("#FFFF9800");
    private static final int SEAT_MUTED = Color.parseColor("#FFF44336");

    private final ShapeableImageView civAvatar;
    private final ImageView ivManagerMute;
    private final SVGAImageView svgaFrame;
    private final SVGAImageView svgaFrameWave;
    private final TextView tvCharmTag;
    private final TextView tvCountDown;
    private final TextView tvSeatName;
    private final WaveView waveView;

    /** Ids of the frame and wave decorations shown, so that a rebind does not reload them. */
    private int frameId;
    private int waveID;
    private String waveUrl;
    private int muteStatus;
    private CountDownTimer countDownTimer;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.room_avatar_view);
    }

    /**
     * Subclasses pass their own layout here; the other constructors use room_avatar_view.
     */
    protected AvatarView(Context context, AttributeSet attrs, int layout) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(layout, this);
        civAvatar = findViewById(R.id.civ_avatar);
        ivManagerMute = findViewById(R.id.iv_manager_mute);
        svgaFrame = findViewById(R.id.svga_frame);
        svgaFrameWave = findViewById(R.id.svga_frame_wave);
        tvCharmTag = findViewById(R.id.tv_charm_tag);
        tvCountDown = findViewById(R.id.tv_count_down);
        tvSeatName = findViewById(R.id.tv_seat_name);
        waveView = findViewById(R.id.waveView);
        setMuteStatus(0);
        tvCountDown.setVisibility(View.GONE);
    }

    public TextView getTvSeatName() {
        return tvSeatName;
    }

    public WaveView getWaveView() {
        return waveView;
    }

    public int getFrameId() {
        return frameId;
    }

    public void setFrameId(int frameId) {
        this.frameId = frameId;
    }

    public int getWaveID() {
        return waveID;
    }

    public void setWaveID(int waveID) {
        this.waveID = waveID;
    }

    public String getWaveUrl() {
        return waveUrl;
    }

    public int getMuteStatus() {
        return muteStatus;
    }

    public void setMuteStatus(int muteStatus) {
        this.muteStatus = muteStatus;
        // Any status other than 0 shows the mark, and only 2 takes the seat-muted fill, so 1 or
        // another value such as 3 shows the user-muted one.
        ivManagerMute.setVisibility(muteStatus == 0 ? View.GONE : View.VISIBLE);
        ivManagerMute.setImageDrawable(new ColorDrawable(muteStatus == 2 ? SEAT_MUTED : USER_MUTED));
    }

    public void loadAvatar(String url) {
        ImageLoaders.get(getContext()).enqueue(new ImageRequest.Builder(getContext()).data(url).target(civAvatar).build());
    }

    public void setEmptyHeader() {
        showEmpty(EMPTY);
    }

    public void setEmptyVipHeader() {
        showEmpty(EMPTY_VIP);
    }

    public void setPinkDefault() {
        showEmpty(EMPTY_PINK);
    }

    /** An empty seat: a plain placeholder, no decorations, no name, no countdown. */
    private void showEmpty(int color) {
        civAvatar.setImageDrawable(new ColorDrawable(color));
        tvSeatName.setText("");
        frameId = 0;
        waveID = 0;
        // Dropping waveUrl sends the next startWave back to the plain WaveView.
        waveUrl = null;
        svgaFrame.setVideoItem(null);
        svgaFrameWave.setVideoItem(null);
        stopCountDown();
    }

    /** The plain wave, or the user's sound wave decoration where there is one. */
    public void startWave(boolean start) {
        // With a wave URL set, startWave(true) keeps WaveView off and shows the SVGA wave;
        // INVISIBLE when stopped keeps its space in the layout.
        waveView.setWaveStart(start && waveUrl == null);
        svgaFrameWave.setVisibility(start ? View.VISIBLE : View.INVISIBLE);
    }

    /** The avatar frame decoration's animation. */
    public void loadSvga(String url) {
        SvgaViewKtKt.loadSvga(url, svgaFrame, (Integer) null, (Integer) null);
    }

    public void loadAvatarFrame(String url) {
        loadSvga(url);
    }

    public void startSvgaWave(String url) {
        waveUrl = url;
        // The SVGA wave replaces the plain one, so a running plain wave is stopped here.
        waveView.setWaveStart(false);
        SvgaViewKtKt.loadSvga(url, svgaFrameWave, (Integer) null, (Integer) null);
    }

    public void setCharmVisible(boolean visible) {
        tvCharmTag.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCharm(int charm) {
        tvCharmTag.setText(String.valueOf(charm));
    }

    /** Counts the seconds down to endTime (epoch millis) under the avatar. */
    public void startCountDown(long endTime) {
        stopCountDown();
        tvCountDown.setVisibility(View.VISIBLE);
        // The duration is measured from now: an endTime already past gives zero or less, which
        // CountDownTimer ends at once, hiding the label again.
        countDownTimer = new CountDownTimer(endTime - System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 2,500 ms left shows 3 and the last second shows 1 until onFinish.
                tvCountDown.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        }.start();
    }

    private void stopCountDown() {
        // When no timer runs only the label is hidden, so every path can call this.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = null;
        tvCountDown.setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A timer left running would keep ticking into a detached view.
        stopCountDown();
        super.onDetachedFromWindow();
    }
}
