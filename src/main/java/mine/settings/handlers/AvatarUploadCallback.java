/*
 * Upload callback for one image in a list of ImageUrlEntity items. Both outcomes write a value
 * into this callback's own entry. Each then hands the shared list and the activity to
 * submitAlbumIfEmpty, so success and failure end in the same follow-up call.
 */
package mine.settings.handlers;

import android.net.Uri;

import app.renvarex.UriUploadCallback;
import com.star.cosmo.mine.bean.ImageUrlEntity;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AvatarUploadCallback implements UriUploadCallback {
    public final ImageUrlEntity entity;
    public final ArrayList<ImageUrlEntity> list;
    public final EditPersonalProfileActivity activity;

    public AvatarUploadCallback(ImageUrlEntity imageUrlEntity, ArrayList<ImageUrlEntity> arrayList, EditPersonalProfileActivity activity) {
        this.entity = imageUrlEntity;
        this.list = arrayList;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // "-1" is written in place of a URL on failure, so the entry still holds a value when the
        // list is passed on, just as it does after a success.
        entity.setUrl("-1");
        EditPersonalProfileActivity.submitAlbumIfEmpty(list, activity);
        throwable.printStackTrace();
    }

    @Override
    public final void onSuccess(Uri uri, String accessUrl) {
        // The null check names the uri parameter originPath. A null uri or accessUrl throws before
        // the entry is changed.
        Intrinsics.checkNotNullParameter(uri, "originPath");
        Intrinsics.checkNotNullParameter(accessUrl, "accessUrl");
        entity.setUrl(accessUrl);
        EditPersonalProfileActivity.submitAlbumIfEmpty(list, activity);
    }
}
