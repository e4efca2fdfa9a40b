package app.square;

import android.view.View;

import app.imageviewer.ImageLoadTracker;
import app.imageviewer.ImageViewerKt;
import app.square.adapter.SourceData;
import com.star.cosmo.square.ui.PublishPosterActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class PosterItemClickListener implements m6.b_2 {

    public final PublishPosterActivity activity;

    public PosterItemClickListener(PublishPosterActivity publishPosterActivity) {
        this.activity = publishPosterActivity;
    }

    @Override
    public final void c(g6.j_2 adapter, View view, int position) {
        PublishPosterActivity this$0 = this.activity;
        mm.k_2.f(this$0, "this$0");
        mm.k_2.f(adapter, "adapter");
        mm.k_2.f(view, "view");
        g6.j_2 baseQuickAdapter = this$0.localImagesAdapter;
        // When the adapter was never assigned, this branch always ends in an exception before any
        // viewer opens.
        if (baseQuickAdapter == null) {
            mm.k_2.m("localImagesAdapter");
            throw null;
        }
        Iterable data = (Iterable) baseQuickAdapter.getData();
        ArrayList arrayList = new ArrayList(am.i_2.l(data));
        Iterator it = data.iterator();
        while (it.hasNext()) {
            arrayList.add("file://" + ((SourceData) it.next()).path);
        }
        ImageViewerKt.showImageViewer(this$0, arrayList, position, new ImageLoadTracker());
    }
}
