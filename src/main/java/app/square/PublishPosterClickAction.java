/*
 * Publish button handler for PublishPosterActivity. It rejects empty text and collects the
 * non-empty URLs from localImagesAdapter's SourceData items. It then shows the loading dialog and
 * launches PostMomentCoroutine on the activity's PublishPosterViewModel, with a PublishMoment
 * built from the text, the URLs joined by MainKt.concatByComma, and a media type number.
 */
package app.square;

import android.view.View;

import com.star.cosmo.square.databinding.SquareActivityPublishPosterBinding;
import app.square.adapter.SourceData;
import kotlin.collections.EmptyList;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.square.data.PublishMoment;
import com.star.cosmo.square.ui.PublishPosterActivity;
import com.star.cosmo.square.ui.PublishPosterViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import toast.ToastUtil;

public final class PublishPosterClickAction extends Lambda implements Function1 {
    public final PublishPosterActivity activity;
    public final SquareActivityPublishPosterBinding binding;

    public PublishPosterClickAction(SquareActivityPublishPosterBinding orderSheetBinding, PublishPosterActivity publishPosterActivity) {
        super(1);
        this.binding = orderSheetBinding;
        this.activity = publishPosterActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        CharSequence text = this.binding.contentEditText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "text");
        // Only zero length is refused. Whitespace such as three spaces passes and is sent exactly
        // as typed.
        if (text.length() == 0) {
            ToastUtil.show("发布的内容不能为空");
        } else {
            PublishPosterActivity publishPosterActivity = this.activity;
            BaseQuickAdapter baseAdapter = publishPosterActivity.localImagesAdapter;
            if (baseAdapter != null) {
                List data = baseAdapter.getData();
                int i2 = 0;
                // Null or empty adapter data yields the shared empty list, which makes the media
                // type 3 below.
                if (data == null || data.isEmpty()) {
                    list = EmptyList.INSTANCE;
                } else {
                    ArrayList arrayList = new ArrayList(data.size());
                    // i2 is a per-item flag that is reset after each item, so only non-empty URLs
                    // are kept, in their order: urls a, empty, b give [a, b]. The loop leaves i2
                    // at 0 before it is reused for the type.
                    for (Object obj2 : data) {
                        if (((SourceData) obj2).url.length() > 0) {
                            i2 = 1;
                        }
                        if (i2 != 0) {
                            arrayList.add(((SourceData) obj2).url);
                        }
                        i2 = 0;
                    }
                    list = arrayList;
                }
                publishPosterActivity.getLoadingDialog().show();
                PublishPosterViewModel publishPosterViewModel = (PublishPosterViewModel) publishPosterActivity.viewModel.getValue();
                String editable = text.toString();
                boolean z = publishPosterActivity.videoSelected;
                Intrinsics.checkNotNullParameter(editable, "content");
                // 3 when no media is attached, otherwise 1 or 2 depending on the selected media
                if (!list.isEmpty()) {
                    // videoSelected false gives 1 and true gives 2. If every item had an empty
                    // URL, the list is empty and the type is 3 even though the adapter held items.
                    i2 = !z ? 1 : 2;
                } else {
                    i2 = 3;
                }
                PublishMoment publishMoment = new PublishMoment(editable, MainKt.concatByComma(list), "1", i2, "");
                app.viewmodel.ViewModelLaunch.launch(publishPosterViewModel, new PostMomentCoroutine(publishPosterViewModel, publishMoment, null));
            } else {
                // A null adapter means the property was never set. This helper throws, so the
                // throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
