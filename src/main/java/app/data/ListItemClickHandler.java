/*
 * Routes list callbacks for several screens through one class. owner holds the screen or waiter
 * the event belongs to, and each callback casts it to the type it needs. The voice-room user-list
 * callback hands the list to a waiting coroutine continuation. Child clicks open a ban-mic dialog
 * for a rank-list row. Item clicks with type 1 act on a guild member search row by clicked view
 * id; any other type opens a local image from the poster publisher in an image viewer. An owner of
 * the wrong type fails with ClassCastException.
 */
package app.data;

import android.view.View;

import app.viewmodel.ViewModelLaunch;
import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;
import com.star.cosmo.square.ui.PublishPosterActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import room.dialog.BanMicDialog;

import guild.UpdatePrivateChatLambda;

import app.relation.BaseBindingFragment;
import app.imageviewer.ImageLoadTracker;
import app.imageviewer.ImageViewerEntity;
import imageviewer.ViewerTransformer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.github.iielse.imageviewer.core.SimpleDataProvider;

import rank.ui.RankListFragment;
import rank.ui.UserEnableLambda;

import router.Router;

import app.square.adapter.SourceData;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * One instance serves one screen. The constructor's type picks the onItemClick branch, while
 * onCallback and onItemChildClick ignore it.
 */
public final class ListItemClickHandler implements TRTCVoiceRoomCallback.UserListCallback, com.chad.library.adapter.base.listener.OnItemChildClickListener, com.chad.library.adapter.base.listener.OnItemClickListener {

    @Override
    public final void onCallback(int code, String msg, List userInfos) {
        // The owner must be the CancellableContinuationImpl waiting for the list. The list goes to P whatever code and msg
        // say.
        CancellableContinuationImpl it = (CancellableContinuationImpl) owner;
        // Throws if no owner was given.
        Intrinsics.checkNotNullParameter(it, "$deferred");
        List list = userInfos;
        // A null list throws here, before anything reaches the continuation.
        Intrinsics.checkNotNullExpressionValue(list, "list");
        it.P(list);
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Owner must be the RankListFragment whose list raised the event.
        RankListFragment it = (RankListFragment) owner;
        int INITIAL_PAGE = RankListFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(it, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The dialog is handed the adapter, the position and the fragment so it can act on the
        // clicked row.
        BanMicDialog banMicDialog = new BanMicDialog(new UserEnableLambda(adapter, position, it));
        // Shown in the parent fragment manager, under the dialog's own tag.
        banMicDialog.show(it.getParentFragmentManager(), banMicDialog.getTag());
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Type 1 means the owner is a GuildMemberSearchActivity; any other value is treated as a
        // PublishPosterActivity.
        if (type == 1) {
            GuildMemberSearchActivity it = (GuildMemberSearchActivity) owner;
            List<GuildMemberInfo> memberList = GuildMemberSearchActivity.memberList;
            Intrinsics.checkNotNullParameter(it, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            Intrinsics.checkNotNullParameter(view, "view");
            // The clicked view's id picks the action; ids other than avatar, chat and chatPanel do
            // nothing.
            int id2 = view.getId();
            ArrayList<GuildMemberInfo> arrayList = it.members;
            if (id2 == R.id.avatar) {
                // Position indexes the activity's members list, so it must be below that list's
                // size or get throws IndexOutOfBoundsException.
                GuildMemberInfo information = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(information, "list[position]");
                GuildMemberInfo information2 = information;
                // Opens the member's personal home page, passing the user id as extraCommon.
                Router.build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", information2.getUserId()).navigation(it);
            } else if (id2 == R.id.chat) {
                GuildMemberInfo information = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(information, "list[position]");
                GuildMemberInfo information2 = information;
                // The loading view is shown before the change is sent.
                LoadingViewKt.toggleVisibility(it.getLoadingView(), true);
                // The row is redrawn after updateChat and before the request is launched.
                information2.updateChat();
                RecyclerView.Adapter listAdapter = it.adapter;
                // adapter is set late; a click before it is assigned throws
                // UninitializedPropertyAccessException.
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                listAdapter.notifyItemChanged(position);
                GuildViewModel viewModel = it.getViewModel();
                // guildItem must already hold a value, or the check below throws.
                Object value = it.guildItem.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-guildItem>(...)");
                int guildId = ((GuildItem) value).getGuildId();
                int userId = information2.getUserId();
                // Read after updateChat ran, so the request carries whatever updateChat left in
                // the member.
                int permitPrivateChat = information2.getPermitPrivateChat();
                // Guild id, user id and permission go, with the view model, to
                // ViewModelLaunch.launch.
                ViewModelLaunch.launch(viewModel, new UpdatePrivateChatLambda(guildId, userId, permitPrivateChat, viewModel, null));
            } else if (id2 == R.id.chatPanel) {
                GuildMemberInfo information = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(information, "list[position]");
                GuildMemberInfo information2 = information;
                com.alibaba.android.arouter.launcher.ARouter arouter = com.alibaba.android.arouter.launcher.ARouter.getInstance();
                arouter.getClass();
                // Opens the TUIC2CChatActivity route with chatType 1 and the member's user id, as
                // text, as chatId.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1)
                        .withString("chatId", String.valueOf(information2.getUserId())).navigation();
            }
            // The return keeps a guild click from falling through to the poster branch.
            return;
        }
        PublishPosterActivity it = (PublishPosterActivity) owner;
        int INITIAL_VALUE = PublishPosterActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(it, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // localImagesAdapter is set late; a click before it is assigned throws.
        com.chad.library.adapter.base.BaseQuickAdapter localImagesAdapter = it.localImagesAdapter;
        if (localImagesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }
        // The item at position is the picked local file; a null item throws at the check below.
        SourceData item = (SourceData) localImagesAdapter.getItem(position);
        Intrinsics.checkNotNullParameter(item, "sourceData");
        ImageViewerEntity entity = new ImageViewerEntity(item.id, "file://" + item.path, item.type);
        // The provider gets the entity both as the starting item and as a one-element list.
        SimpleDataProvider dataProvider = new SimpleDataProvider(entity, kotlin.collections.CollectionsKt.listOf(entity));
        // Loader, transformer and builder are built anew on every click.
        ImageLoadTracker imageLoader = new ImageLoadTracker();
        ViewerTransformer transformer = new ViewerTransformer();
        com.github.iielse.imageviewer.ImageViewerBuilder imageViewerDialog = new com.github.iielse.imageviewer.ImageViewerBuilder(it, imageLoader, dataProvider, transformer);
        // The fragment is attached before customize and show() run.
        imageViewerDialog.g = new BaseBindingFragment();
        SimpleViewerCustomizer customizer = new SimpleViewerCustomizer();
        // The customizer works on the builder before show is called.
        customizer.customize(it, imageViewerDialog);
        imageViewerDialog.show();
    }

    public final int type;
    public final Object owner;

    public ListItemClickHandler(Object object, int type) {
        this.type = type;
        this.owner = object;
    }
}
