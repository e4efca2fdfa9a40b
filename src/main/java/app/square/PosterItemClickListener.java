/*
 * Opens the image viewer on the poster's locally picked images. It turns each SourceData path in
 * the activity's localImagesAdapter into a file URL and starts the viewer at the clicked position.
 */
package app.square;

import android.view.View;

import com.star.cosmo.common.imageviewer.SimpleTransformer;
import com.star.cosmo.common.imageviewer.ViewerKt;
import app.square.adapter.SourceData;
import com.star.cosmo.square.ui.PublishPosterActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class PosterItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final PublishPosterActivity activity;

    public PosterItemClickListener(PublishPosterActivity publishPosterActivity) {
        this.activity = publishPosterActivity;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        PublishPosterActivity this$0 = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The list comes from localImagesAdapter, not from the adapter argument, so positions in
        // both must line up. An unset adapter throws UninitializedPropertyAccessException.
        com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter = this$0.localImagesAdapter;
        if (baseQuickAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }
        Iterable data = (Iterable) baseQuickAdapter.getData();
        // The capacity is the collection size when that is known, and 10 otherwise.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
        Iterator it = data.iterator();
        while (it.hasNext()) {
            arrayList.add("file://" + ((SourceData) it.next()).path);
        }
        ViewerKt.showImageViewer(this$0, arrayList, position, new SimpleTransformer());
    }
}
