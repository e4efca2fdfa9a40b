/*
 * Abstract base that keeps six views of an edit screen (two EditTexts, an ImageView and three
 * TextViews) as public final fields, set once by the constructor.
 */
package app.room.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditNoticeBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText etNotice;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    public EditNoticeBaseBinding(Object obj, View view, EditText etNotice, EditText etTitle, ImageView ivCover, TextView tvNotice, TextView tvSave, TextView tvTitle) {
        // 0 is the count of observable local fields passed to ViewDataBinding; this binding
        // registers none, so no field listeners are set up.
        super(obj, view, 0);
        this.etNotice = etNotice;
        this.etTitle = etTitle;
        this.ivCover = ivCover;
        this.tvNotice = tvNotice;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }
}
