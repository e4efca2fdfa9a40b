package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The seat user's score sheet (room_dialog_user_score) as room.dialog.UserScoreDialog reads it: the
 * root d, the givers' list rvList and the title tvTitle. The layout's generated binding
 * (RoomDialogUserScoreBinding) is this type.
 */
public abstract class UserScoreBinding extends ViewDataBinding {

    @NonNull
    public final View d;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTitle;

    protected UserScoreBinding(Object component, View root, int localFieldCount, RecyclerView rvList, TextView tvTitle) {
        super(component, root, localFieldCount);
        this.d = root;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
}
