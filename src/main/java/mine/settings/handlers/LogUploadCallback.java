/*
 * Progress sink for a log upload that takes pairs of a status code and a message. Every message
 * goes to the debug log under the activity's tag. Code 2 shows an upload-complete toast and closes
 * the loading dialog. Codes 997, 998 and 999 close the dialog without a toast. Any other code,
 * such as 0 or 1 sent while the zip is prepared, is only logged.
 */
package mine.settings.handlers;

import android.util.Log;

import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.mine.ui.settings.AboutUsActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtil;

public final class LogUploadCallback extends Lambda implements Function1 {
    public final AboutUsActivity activity;
    public final LoadingWeakReference loadingReference;

    public LogUploadCallback(AboutUsActivity aboutUsActivity, LoadingWeakReference loadingWeakReference) {
        super(1);
        this.activity = aboutUsActivity;
        this.loadingReference = loadingWeakReference;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        // The cast throws if the second element is not a String, and the first element must be a
        // Number for the checks below.
        Log.d(this.activity.tag, (String) pair.getSecond());
        int intValue = ((Number) pair.getFirst()).intValue();
        LoadingWeakReference loadingWeakReference = this.loadingReference;
        if (intValue == 2) {
            ToastUtil.show("日志上传完成");
            loadingWeakReference.dismiss();
        }
        // These ending codes are checked separately from 2, so a failure code still closes the
        // dialog even though it shows no toast.
        if (((Number) pair.getFirst()).intValue() == 997 || ((Number) pair.getFirst()).intValue() == 998 || ((Number) pair.getFirst()).intValue() == 999) {
            loadingWeakReference.dismiss();
        }
        return Unit.INSTANCE;
    }
}
