package app.room.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base with thirteen views. tvAudio and tvImage are typed ImageView, not TextView, and sit between
 * ivVideo and tvText in the constructor.
 */
public abstract class LargeBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText et;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final ImageView tvAudio;

    @NonNull
    public final ImageView tvImage;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final TextView tvfeedback;

    @NonNull
    public final TextView tvlogo;

    @NonNull
    public final TextView tvphoto;

    /**
     * Five ImageViews and then five TextViews run in a row, so a swapped argument still compiles.
     * Keep the order: et, two frames, ivAudio, ivImage, ivVideo, tvAudio, tvImage, then the text
     * views.
     */
    public LargeBaseBinding(Object obj, View view, EditText et, FrameLayout frameLayout1, FrameLayout frameLayout2, ImageView ivAudio, ImageView ivImage, ImageView ivVideo, ImageView tvAudio, ImageView tvImage, TextView tvText, TextView tvVideo, TextView tvfeedback, TextView tvlogo, TextView tvphoto) {
        super(obj, view, 0);
        this.et = et;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.ivAudio = ivAudio;
        this.ivImage = ivImage;
        this.ivVideo = ivVideo;
        this.tvAudio = tvAudio;
        this.tvImage = tvImage;
        this.tvText = tvText;
        this.tvVideo = tvVideo;
        this.tvfeedback = tvfeedback;
        this.tvlogo = tvlogo;
        this.tvphoto = tvphoto;
    }
}
