/*
 * Opens the full-screen image viewer for a comment's image list. Every URL in the clicked
 * ImageAdapter becomes an ImageViewerEntity, and the entity that matches the clicked item is the
 * start page. An ImageViewerBuilder is then configured with the activity's imageSelector, a fresh
 * data source, an event handler and a customizer before it is shown.
 */
package app.square;

import android.view.View;

import app.imageviewer.ImageViewerEntity;
import com.star.cosmo.common.imageviewer.SimpleTransformer;
import app.imageviewer.ViewerDataSource;
import app.imageviewer.ViewerEventHandler;
import app.square.adapter.ImageAdapter;
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer;
import com.star.cosmo.square.ui.CommentActivity;

import java.util.ArrayList;
import java.util.List;

public final class CommentItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final CommentActivity activity;

    public CommentItemClickListener(CommentActivity commentActivity) {
        this.activity = commentActivity;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        CommentActivity this$0 = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        String item = (String) ((ImageAdapter) adapter).getItem(position);
        List data = ((ImageAdapter) adapter).getData();
        ArrayList arrayList = new ArrayList(data.size());
        ImageViewerEntity imageViewerEntity = null;
        int index = 0;
        for (Object obj : data) {
            int next = index + 1;
            // The index only goes negative after passing Integer.MAX_VALUE, and that case is
            // reported as an index overflow.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str = (String) obj;
            // Ids come from the URL's hashCode, so two equal URLs get the same id.
            ImageViewerEntity imageViewerEntity2 = new ImageViewerEntity(str.hashCode(), str, util.ImageFileChecker.check(str));
            arrayList.add(imageViewerEntity2);
            // With duplicate URLs the last equal one wins: data [a, b, a] with item a starts the
            // viewer at the third entry.
            if (kotlin.jvm.internal.Intrinsics.areEqual(str, item)) {
                imageViewerEntity = imageViewerEntity2;
            }
            index = next;
        }
        // Throws a NullPointerException if no entry equals the clicked item.
        kotlin.jvm.internal.Intrinsics.checkNotNull(imageViewerEntity);
        SimpleTransformer loader = this$0.imageSelector;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loader, "simpleTransformer");
        com.github.iielse.imageviewer.core.SimpleDataProvider provider = new com.github.iielse.imageviewer.core.SimpleDataProvider(imageViewerEntity, arrayList);
        ViewerDataSource viewerDataSource = new ViewerDataSource();
        com.github.iielse.imageviewer.ImageViewerBuilder builder = new com.github.iielse.imageviewer.ImageViewerBuilder(this$0, viewerDataSource, provider, loader);
        builder.g = new ViewerEventHandler();
        new SimpleViewerCustomizer().attach(this$0, builder);
        builder.show();
    }
}
