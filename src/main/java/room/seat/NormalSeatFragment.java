/*
 * Shows the room's seats in a RecyclerView through a SeatAdapter and forwards seat clicks to the
 * update listener it currently holds. Seat list changes come in through the RoomSeatViewModel
 * listener interface, and the new seats are copied into the adapter on the UI thread. An EventBus
 * subscriber matches type-9 room messages to a seated user by id. It then passes the message URL
 * and that seat's avatar view to a task on the main thread. On destroy, each avatar view still
 * bound in the list is set inactive.
 */
package room.seat;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.r_2;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.ui.message.RoomSeatViewModel;
import com.star.cosmo.room.view.avatar.AvatarView;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import com.blankj.utilcode.util.ThreadUtils;

import androidx.viewbinding.ViewBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.room.actions.SeatInfo;

import org.greenrobot.eventbus.ThreadMode;

import app.room.SeatAdapter;

import com.star.cosmo.room.utils.RoomManager;

import app.room.databinding.DualListBinding;

import com.star.cosmo.common.ui.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class NormalSeatFragment extends BaseFragment implements RoomSeatViewModel.RoomSeatListener {
    public static final int defaultPosition = 0;
    /**
     * Read by SeatItemClickAction on every click; while it is null, clicks do nothing.
     */
    public RoomSeatViewModel.SeatUpdateListener seatListener;
    /**
     * Shared with SeatListUpdateTask and with the destroy and event code; its recyclerView field
     * is set in initView.
     */
    public final SeatAdapter seatAdapter = new SeatAdapter();

    public NormalSeatFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // NONE mode does no locking, so this lazy value relies on being used from one thread. The
        // same lazy feeds the store, extras and factory getters, so all three resolve the same
        // owner, which is this fragment.
        Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProducer(fragmentProducer));
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RoomSeatViewModel.class), new ViewModelStoreGetter(lazy), new CreationExtrasGetter(lazy), new ViewModelFactoryGetter(this, lazy));
    }

    @Override
    public final void onSeatStateChange(SeatInfo seatInfo) {
        this.seatListener = seatInfo;
    }

    @Override
    public final void onSeatMove(int from, int to, int type) {
    }

    @Override
    public final ViewBinding createVB() {
        // Inflated without a parent; the cast below throws if the layout root is not a
        // RecyclerView.
        View view = getLayoutInflater().inflate(cn.renbetia.melody.R.layout.room_fragment_normal_seat_page, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) view;
        // The same RecyclerView serves as both the binding's root and its list field.
        return new DualListBinding(recyclerView, recyclerView);
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter((DualListBinding) viewBinding, "<this>");
        ((DualListBinding) this.mBinding).secondList.setAdapter(this.seatAdapter);
        ((DualListBinding) this.mBinding).secondList.setItemAnimator(null);
        RecyclerView recyclerView = ((DualListBinding) this.mBinding).secondList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvList");
        SeatAdapter seatAdapter = this.seatAdapter;
        seatAdapter.getClass();
        // The adapter keeps this list so the destroy and event code can find view holders by
        // position.
        seatAdapter.recyclerView = recyclerView;
        seatAdapter.onSeatClickListener = new SeatItemClickAction(this);
    }

    @Override
    public final void initRequestData() {
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void onTopBossUpdate(int first, int second, List<GiftMsg.TopBoss> list, List<GiftMsg.TopBoss> list1) {
    }

    @Override
    public final void onSeatTimeout(int position) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SeatAdapter seatAdapter = this.seatAdapter;
        seatAdapter.getClass();
        com.blankj.utilcode.util.LogUtils.d("releaseAllViewHolders");
        int itemCount = seatAdapter.getItemCount();
        // Only holders bound to views right now are found; positions scrolled off screen return
        // null and are skipped.
        for (int i = 0; i < itemCount; i++) {
            RecyclerView recyclerView = seatAdapter.recyclerView;
            RecyclerView.ViewHolder findViewHolderForAdapterPosition = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(i) : null;
            if (!(findViewHolderForAdapterPosition instanceof SeatAdapter.SeatViewHolder)) {
                findViewHolderForAdapterPosition = null;
            }
            SeatAdapter.SeatViewHolder seatViewHolder = (SeatAdapter.SeatViewHolder) findViewHolderForAdapterPosition;
            if (seatViewHolder != null) {
                AvatarView avatarView = seatViewHolder.avatarView;
                avatarView.setActive(false);
            }
        }
    }

    @Override
    public final void onSeatListChange(List<SeatBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Callers may be on any thread; the copy and the adapter update run in SeatListUpdateTask
        // on the UI thread.
        ThreadUtils.runOnUiThread(new SeatListUpdateTask(this, list));
    }

    /**
     * ASYNC delivers this on a background thread, which is why the view lookup and update below
     * are posted to the main looper.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onSendMsgEvent(RoomMsgEvent roomMsgEvent) {
        Intrinsics.checkNotNullParameter(roomMsgEvent, "event");
        // Only message type 9 is handled; every other type is ignored.
        if (roomMsgEvent.getType() == 9) {
            TRTCVoiceRoomDef.UserInfo userInfo = roomMsgEvent.getUserInfo();
            // The index in RoomManager's seat list is used as the adapter position, so both lists
            // must be in the same order.
            Iterator it = RoomManager.Companion.getInstance().seatList.iterator();
            // Position of the event user's seat, or -1 when not seated
            int position = 0;
            while (true) {
                if (!it.hasNext()) {
                    position = -1;
                    break;
                }
                // A null userInfo compares null against each seat's id, so it matches the first
                // seat whose user id is null.
                if (Intrinsics.areEqual(((SeatBean) it.next()).getUserId(), userInfo != null ? userInfo.userId : null)) {
                    break;
                }
                position++;
            }
            if (position != -1) {
                // Copied into an effectively final local so the lambda can capture it.
                int seatPosition = position;
                // View lookups and changes must run on the main thread, not on the EventBus worker.
                new Handler(Looper.getMainLooper()).post(() -> {
                    View view = null;
                    RecyclerView recyclerView = this.seatAdapter.recyclerView;
                    if (recyclerView != null) {
                        view = en.c_2.c(recyclerView, seatPosition);
                    }
                    // Nothing happens when the view at that seat is not an AvatarView or the
                    // message carries no URL.
                    if (view != null && (view instanceof AvatarView)) {
                        String url = roomMsgEvent.getUrl();
                        if (url != null) {
                            new r_2(1, url, view).run();
                        }
                    }
                });
            }
        }
    }
}
