/*
 * Dialog fragment that picks one of three result drawables from the result field and loads it into
 * the iv_result image, using Coil through ImageBinder. Before inflating, onCreateView removes the
 * title and makes the window background transparent. It then posts the dismissal on the inflated
 * view. result is read only there, so it must be set before the view is created.
 */
package room.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import cn.renbetia.melody.R;

import app.dialog2.ImageBinder;
import app.moments.ui.WindowUtils;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageRequest;

/**
 * Shows one result image and dismisses itself 3000 ms after the view is created.
 */
public final class PkResultDialog extends DialogFragment {
    public static final int DEFAULT_RESULT = 0;
    /**
     * Values 0, 1 and 2 each pick a drawable. Null or any other value leaves the image view as the
     * layout defines it.
     */
    public Integer result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A window feature must be requested before content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog currentDialog = getDialog();
        // The background is changed only when both the dialog and its window exist.
        if (!(currentDialog == null || (window = currentDialog.getWindow()) == null)) {
            WindowUtils.setBackgroundColor(Color.TRANSPARENT, window);
        }
        // Inflated with a null parent, so the layout params of the layout's root are not applied.
        View view = inflater.inflate(R.layout.room_pk_result_dialog, null);
        ImageView ivView = (ImageView) view.findViewById(R.id.iv_result);
        Integer num = this.result;
        // For example, result 1 fails the first test and loads room_blue_win, result 2 loads
        // room_win_win, and result 0 takes the outer else branch and loads room_red_win.
        if (num == null || num.intValue() != 0) {
            if (num != null && num.intValue() == 1) {
                Intrinsics.checkNotNullExpressionValue(ivView, "ivView");
                Object data = Integer.valueOf(R.mipmap.room_blue_win);
                // Each branch builds a request on the view's context with the drawable id as its
                // data. ImageBinder.load then receives the builder, the target view and Coil's
                // image loader.
                ImageLoader imageLoader = Coil.imageLoader(ivView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(ivView.getContext());
                builder.data(data);
                ImageBinder.load(builder, ivView, imageLoader);
            } else if (num != null && num.intValue() == 2) {
                Intrinsics.checkNotNullExpressionValue(ivView, "ivView");
                Object data = Integer.valueOf(R.mipmap.room_win_win);
                ImageLoader imageLoader = Coil.imageLoader(ivView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(ivView.getContext());
                builder.data(data);
                ImageBinder.load(builder, ivView, imageLoader);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(ivView, "ivView");
            Object data = Integer.valueOf(R.mipmap.room_red_win);
            ImageLoader imageLoader = Coil.imageLoader(ivView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(ivView.getContext());
            builder.data(data);
            ImageBinder.load(builder, ivView, imageLoader);
        }
        // The result shows for 3 s, then the dialog dismisses itself; the runnable keeps this
        // dialog referenced until it runs.
        view.postDelayed(this::dismissAllowingStateLoss, 3000);
        return view;
    }
}
