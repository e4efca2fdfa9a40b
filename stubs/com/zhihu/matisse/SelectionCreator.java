/*
 * Stand-in for Matisse's SelectionCreator (com.zhihu.matisse), a media-picker library no registry here
 * serves: the picker's settings. The stand-in acts on the media kinds and maxSelectable; the others
 * shape the library's own grid, which the system picker replaces, and are kept only.
 */
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

public final class SelectionCreator {

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;
    boolean countable;
    boolean showSingleMediaType;
    boolean capture;
    boolean originalEnable;
    int maxOriginalSize;
    CaptureStrategy captureStrategy;
    ImageEngine imageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        this.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    /**
     * Stored unchecked, unlike Matisse, which throws IllegalArgumentException below 1; here 0 or
     * less makes the picker drop every pick and answer RESULT_CANCELED.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /**
     * Stored only: no camera is offered, and capture(true) without a captureStrategy raises
     * nothing here, where Matisse's screen throws a RuntimeException.
     */
    public SelectionCreator capture(boolean capture) {
        this.capture = capture;
        return this;
    }

    public SelectionCreator originalEnable(boolean originalEnable) {
        this.originalEnable = originalEnable;
        return this;
    }

    public SelectionCreator maxOriginalSize(int maxOriginalSize) {
        this.maxOriginalSize = maxOriginalSize;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** Starts the picker; the picked items come back to onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        boolean images = true;
        boolean videos = true;
        for (MimeType type : mimeTypes) {
            images &= type.mimeTypeName.startsWith("image/");
            videos &= type.mimeTypeName.startsWith("video/");
        }
        Intent intent = new Intent(matisse.activity, MatisseActivity.class)
                .putExtra(MatisseActivity.EXTRA_MIME, images ? "image/*" : videos ? "video/*" : "*/*")
                .putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
        if (matisse.fragment != null) {
            matisse.fragment.startActivityForResult(intent, requestCode);
        } else {
            matisse.activity.startActivityForResult(intent, requestCode);
        }
    }
}
