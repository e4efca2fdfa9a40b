/*
 * Receives the outcome of one media upload and records it on that item's SourceData: the access
 * URL on success, or the marker "-1" on failure. Either way it then asks PublishPosterActivity to
 * hide the loading dialog if no item in the same batch still has an empty url, so a failed item
 * counts as finished.
 */
package com.star.cosmo.square.ui;

import android.net.Uri;

import app.square.adapter.SourceData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.renvarex.UriUploadCallback;

public final class ImageUploadCallback implements UriUploadCallback {
    public final SourceData source;
    /**
     * The whole batch this item belongs to; it is rechecked for pending uploads after every
     * result.
     */
    public final ArrayList<SourceData> sources;
    public final PublishPosterActivity activity;

    public ImageUploadCallback(SourceData source, ArrayList<SourceData> localImages, PublishPosterActivity activity) {

        this.source = source;
        this.sources = localImages;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Uri originPath, String accessUrl) {
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(accessUrl, "accessUrl");

        this.source.getClass();
        this.source.url = accessUrl;

        PublishPosterActivity.hideLoadingWhenAllUploaded(this.sources, activity);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");

        this.source.getClass();
        // Any non-empty value ends the wait for this item, so a failure still lets the loading
        // dialog close.
        this.source.url = "-1";

        PublishPosterActivity.hideLoadingWhenAllUploaded(this.sources, activity);
    }
}
