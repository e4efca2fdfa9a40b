/*
 * Handles row taps for two list owners, picking the path by kind. Kind 0 passes a BottomListDialog
 * row's text to that dialog's listener. Any other kind passes a User's id to a SearchUserAdapter's
 * onUserClick function. The owner is the list holder and the payload is the tapped item; both are
 * cast only when the click arrives. In both paths a null callback makes the tap do nothing.
 */
package app.dialog2;

import android.view.View;

import bj.SearchUserAdapter;

import com.star.cosmo.search.bean.User;

public final class ItemClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ItemClickHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (i) {
            case 0: {
                BottomListDialog dialog = (BottomListDialog) obj2;
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$item");
                BottomListDialog.ItemSelectListener listener = dialog.listener;
                if (listener != null) {
                    listener.onItemSelected(str);
                }
                return;
            }
            default: {
                SearchUserAdapter adapter = (SearchUserAdapter) obj2;
                User user = (User) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onUserClick = adapter.onUserClick;
                if (onUserClick != null) {
                    // The int id is boxed for the Kotlin function, and a null User payload throws
                    // here.
                    onUserClick.invoke(user.getUser_id());
                }
                return;
            }
        }
    }
}
