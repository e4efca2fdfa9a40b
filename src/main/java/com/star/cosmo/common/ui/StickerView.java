/*
 * Sticker picker view: a horizontally scrolling six-row grid whose items forward clicks to a
 * listener that can be set at any time. After inflation it fetches sticker data on the IO
 * dispatcher through a shared FaceDataManager, and the callback posts the result back onto the
 * view's queue so the handling runs on the UI thread. The constructor sets up the grid and the
 * adapter with an empty list; onFinishInflate starts the load.
 */
package com.star.cosmo.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

import com.star.cosmo.common.bean.Stickers;

import ea.ViewPostRunnable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.data.FaceDataManager;
import app.data.GetDataCoroutine;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;

import app.ui3.StickerClickListener;

import zf.StickerAdapter;

public final class StickerView extends FrameLayout {
    public final StickerAdapter adapter;
    /**
     * Read at click time rather than captured, so a listener set after construction still receives
     * clicks; while it is null, clicks are dropped.
     */
    public StickerClickListener onItemClickListener;

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Reuses the shared FaceDataManager instance and creates and stores one only when none
        // exists yet.
        FaceDataManager.Companion companion = FaceDataManager.Companion;
        FaceDataManager instance = FaceDataManager.instance;
        if (instance == null) {
            synchronized (companion) {
                instance = new FaceDataManager();
                FaceDataManager.instance = instance;
            }
        }
        final class StickerLoadHandler extends Lambda implements Function1 {


            public StickerLoadHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object p0) {
                // Runs on the IO coroutine, so it does no view work itself and posts a
                // ViewPostRunnable holding this view and the loaded stickers onto the view's
                // message queue.
                Stickers stickers = (Stickers) p0;
                View stickerView = StickerView.this;
                stickerView.post(new ViewPostRunnable(stickerView, 1, stickers));
                return Unit.INSTANCE;
            }
        }

        StickerLoadHandler callback = new StickerLoadHandler();
        // A new scope on Dispatchers.IO runs GetDataCoroutine with the manager and the callback;
        // the default start means it is scheduled at once.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GetDataCoroutine(instance, callback, null));
    }

    public final void setOnItemClick(StickerClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_sticker_layout, this, true);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // Six spans, horizontal, give six rows that scroll sideways.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6, RecyclerView.HORIZONTAL, false));
        final class StickerClickHandler extends Lambda implements Function1 {

            public StickerClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object p0) {
                Stickers.Sticker sticker = (Stickers.Sticker) p0;
                StickerClickListener listener = StickerView.this.onItemClickListener;
                if (listener != null) {
                    listener.onItemClick(sticker);
                }
                return Unit.INSTANCE;
            }
        }

        // The adapter starts empty; the loaded stickers reach it only through the posted runnable.
        this.adapter = new StickerAdapter(context, new ArrayList(), new StickerClickHandler());
        recyclerView.setAdapter(this.adapter);
    }
}
