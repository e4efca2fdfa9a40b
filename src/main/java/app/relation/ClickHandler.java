/*
 * Handles view clicks by an integer id. Id 0 treats the payload as a ChooseRelationDialog and
 * every other id treats it as a GuardianBeanItem, so the payload type must match the id or the
 * cast throws ClassCastException.
 */
package app.relation;

import android.view.View;

import com.star.cosmo.room.bean.GuardianBean;

import router.Router;
import toast.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * 根据 id 处理两种点击：0 为关系弹窗的购买按钮，其他为守护条目的头像。
 */
public final class ClickHandler implements View.OnClickListener {
    public final int id;
    public final Object payload;

    public ClickHandler(Object payload, int id) {
        this.id = id;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            default: {
                GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) this.payload;
                Intrinsics.checkNotNullParameter(item, "$item");
                // A receiver user id of 0 only shows a toast. Any other id opens the personal home
                // page, with that id as the extraCommon extra.
                if (item.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                    return;
                } else {
                    Router.build("/module_main/PersonalHomePageActivity")
                            .withInt("extraCommon", item.getReceiver_user_info().getUser_id())
                            .navigation();
                }
                break;
            }
            case 0: {
                ChooseRelationDialog dialog = (ChooseRelationDialog) this.payload;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // With no item selected, a toast asks for a choice and no coroutine starts.
                if (dialog.selectedItem == null) {
                    ToastUtil.show("请选择需要购买的关系");
                    return;
                } else {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyLoadMoreListener(dialog, null));
                }
            }
        }
    }
}
