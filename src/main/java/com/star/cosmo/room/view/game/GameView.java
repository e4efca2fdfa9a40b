package com.star.cosmo.room.view.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.star.cosmo.room.databinding.RoomGameViewBinding;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The room screens' game entry: a banner of the room's games (one, the singing game, which every
 * room fragment opens as GameSingingDialog); a tap hands the game to the listener.
 */
public class GameView extends FrameLayout {

    public interface GameViewListener {
        void onBackButtonClicked(String data);
    }

    public GameViewListener mGameViewListener;

    public GameView(Context context) {
        this(context, null);
    }

    public GameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        RoomGameViewBinding binding = RoomGameViewBinding.inflate(LayoutInflater.from(context), this);
        binding.banner.setAdapter(new GameAdapter(new ArrayList<>(Collections.singletonList("singing"))));
        binding.banner.setOnBannerListener((data, position) -> {
            if (mGameViewListener != null) mGameViewListener.onBackButtonClicked(String.valueOf(data));
        });
    }

    public void setMGameViewListener(GameViewListener listener) {
        mGameViewListener = listener;
    }
}
