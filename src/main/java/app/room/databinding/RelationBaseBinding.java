package app.room.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that RelationItemBinding binds; fields in the order its constructor takes them. */
public abstract class RelationBaseBinding extends ViewDataBinding {
    @NonNull public final TextView tvMic;
    @NonNull public final TextView tvRelation;
    @NonNull public final TextView tvSave;
    @NonNull public final TextView tvTime;

    protected RelationBaseBinding(Object bindingComponent, View root, TextView tvMic, TextView tvRelation, TextView tvSave, TextView tvTime) {
        super(bindingComponent, root, 0);
        this.tvMic = tvMic;
        this.tvRelation = tvRelation;
        this.tvSave = tvSave;
        this.tvTime = tvTime;
    }
}
