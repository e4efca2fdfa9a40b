/*
 * Shows PK seats in a RecyclerView from a list held by an AsyncListDiffer. Its SeatDiffCallback
 * matches seats by user id and rebinds a row only when some displayed field changed. Each bind
 * cancels the avatar's leftover countdown, then draws either an empty seat or the occupant's
 * avatar, name, mute, talking and charm state. An occupied seat whose end time lies ahead gets a
 * new PkCountDownTimer. An occupied seat with custom info triggers two PayRepository queries whose
 * listeners hold the view holder. Each row also gets a fresh SeatItemClickListener carrying its
 * position, item and this adapter.
 */
package app.room;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.view.avatar.AvatarPkView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import countdown.PkCountDownTimer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.gift2.PayRepository;
import app.ui2.ViewExtensionsKt;

public final class SeatAdapter2 extends RecyclerView.Adapter {

    public RecyclerView recyclerView;

    public Function2<? super SeatBean, ? super Integer, Unit> onItemClickListener;

    /**
     * getItemCount and onBindViewHolder both read differ.f, so the row count and the bound items
     * come from one list.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer<SeatBean> differ;

    public SeatAdapter2() {
        com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, new SeatDiffCallback());
    }

    /**
     * Rows keep their identity by user id and are rebound only when a displayed field differs.
     * Both checks log the seats involved when they fail.
     */
    public static final class SeatDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
        // Same seat occupant
        @Override
        public boolean b(Object oldItem, Object newItem) {
            SeatBean oldObj = (SeatBean)oldItem;
            SeatBean newObj = (SeatBean)newItem;
            // Objects.equals treats two null ids as equal, so two empty seats count as the same
            // item even at different indexes.
            boolean result = Objects.equals(oldObj.getUserId(), newObj.getUserId());
            if (!result) {
                LogUtils.d("areItemsTheSame", MainKt.toJson(oldObj), MainKt.toJson(newObj));
            }
            return result;
        }

        // Same displayed contents; logs every differing property
        @Override
        public boolean a(Object oldItem, Object newItem) {
            SeatBean oldObj = (SeatBean)oldItem;
            SeatBean newObj = (SeatBean)newItem;
            // Index and user id are checked again along with every other shown field, so a seat
            // whose PK score goes from 10 to 12 keeps its identity but is still rebound.
            boolean result = oldObj.getIndex() == newObj.getIndex() &&
                    Objects.equals(oldObj.getUserId(), newObj.getUserId()) &&
                    Objects.equals(oldObj.getUserName(), newObj.getUserName()) &&
                    Objects.equals(oldObj.getUserAvatar(), newObj.getUserAvatar()) &&
                    oldObj.isUsed() == newObj.isUsed() &&
                    oldObj.isClose() == newObj.isClose() &&
                    oldObj.isSeatMute() == newObj.isSeatMute() &&
                    oldObj.isUserMute() == newObj.isUserMute() &&
                    oldObj.isTalk() == newObj.isTalk() &&
                    oldObj.getEndTime() == newObj.getEndTime() &&
                    oldObj.getSeatScore() == newObj.getSeatScore() &&
                    oldObj.getPkSeatScore() == newObj.getPkSeatScore() &&
                    oldObj.isOffScore() == newObj.isOffScore() &&
                    Objects.equals(oldObj.getCustomInfo(), newObj.getCustomInfo());
            if (!result) {
                LogUtils.d("areContentsTheSame", "Not equal properties:");
                if (oldObj.getIndex() != newObj.getIndex()) {
                    LogUtils.d("index", oldObj.getIndex(), newObj.getIndex());
                }
                if (!Objects.equals(oldObj.getUserId(), newObj.getUserId())) {
                    LogUtils.d("userId", oldObj.getUserId(), newObj.getUserId());
                }
                if (!Objects.equals(oldObj.getUserName(), newObj.getUserName())) {
                    LogUtils.d("userName", oldObj.getUserName(), newObj.getUserName());
                }
                if (!Objects.equals(oldObj.getUserAvatar(), newObj.getUserAvatar())) {
                    LogUtils.d("userAvatar", oldObj.getUserAvatar(), newObj.getUserAvatar());
                }
                if (oldObj.isUsed() != newObj.isUsed()) {
                    LogUtils.d("isUsed", oldObj.isUsed(), newObj.isUsed());
                }
                if (oldObj.isClose() != newObj.isClose()) {
                    LogUtils.d("isClose", oldObj.isClose(), newObj.isClose());
                }
                if (oldObj.isSeatMute() != newObj.isSeatMute()) {
                    LogUtils.d("isSeatMute", oldObj.isSeatMute(), newObj.isSeatMute());
                }
                if (oldObj.isUserMute() != newObj.isUserMute()) {
                    LogUtils.d("isUserMute", oldObj.isUserMute(), newObj.isUserMute());
                }
                if (oldObj.isTalk() != newObj.isTalk()) {
                    LogUtils.d("isTalk", oldObj.isTalk(), newObj.isTalk());
                }
                if (oldObj.getEndTime() != newObj.getEndTime()) {
                    LogUtils.d("endTime", oldObj.getEndTime(), newObj.getEndTime());
                }
                if (oldObj.getSeatScore() != newObj.getSeatScore()) {
                    LogUtils.d("seatScore", oldObj.getSeatScore(), newObj.getSeatScore());
                }
                if (oldObj.getPkSeatScore() != newObj.getPkSeatScore()) {
                    LogUtils.d("pkSeatScore", oldObj.getPkSeatScore(), newObj.getPkSeatScore());
                }
                if (oldObj.isOffScore() != newObj.isOffScore()) {
                    LogUtils.d("isOffScore", oldObj.isOffScore(), newObj.isOffScore());
                }
                if (!Objects.equals(oldObj.getCustomInfo(), newObj.getCustomInfo())) {
                    LogUtils.d("customInfo", oldObj.getCustomInfo(), newObj.getCustomInfo());
                }
            }
            return result;
        }

        // No change payload
        @Override
        public void c(Object oldItem, Object newItem) {
        }
    }

    /**
     * Declared as an inner, non-static class, so each holder keeps a reference to its adapter.
     * avatarView is looked up once by R.id.img_head.
     */
    public final class SeatViewHolder extends RecyclerView.ViewHolder {
        public final AvatarPkView avatarView;
        public SeatViewHolder(View view) {
            super(view);
            this.avatarView = (AvatarPkView) view.findViewById(R.id.img_head);
        }
    }

    @Override
    public int getItemCount() {
        return differ.f.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SeatViewHolder holder = (SeatViewHolder) viewHolder;
        SeatBean item = differ.f.get(position);
        LogUtils.d("onBindViewHolder", position, MainKt.toJson(item));

        // A new listener is made on every bind because the position and item it captures change
        // when the row is recycled.
        holder.itemView.setOnClickListener(new SeatItemClickListener(position, item, this));

        // Both branches below override this first charm visibility: it is always shown for empty
        // seats and follows isOffScore otherwise.
        boolean offScore = item.isOffScore();
        holder.avatarView.setCharmVisible(offScore);
        holder.avatarView.setCharm(item.getPkSeatScore());

        // A recycled view may still carry the previous seat's timer. Cancelling and clearing it
        // first stops that countdown from updating a view that now shows another seat, and the
        // countdown text stays hidden unless a new timer starts.
        CountDownTimer oldTimer = holder.avatarView.countDownTimer;
        if (oldTimer != null) {
            oldTimer.cancel();
            holder.avatarView.countDownTimer = null;
        }
        ViewExtensionsKt.setVisible(holder.avatarView.getTvCountDown(), false);

        // A null or empty user id marks an empty seat: mute and talking are reset and the charm is
        // shown.
        if (android.text.TextUtils.isEmpty(item.getUserId())) {
            holder.avatarView.setMuteStatus(0);
            holder.avatarView.setTalking(false);
            // Only positions 0, 1, 4 and 5 get setEmptyHeader(true); positions 2, 3 and 6 onward
            // get false.
            if (position == 0 || position == 1 || position == 4 || position == 5) {
                holder.avatarView.setEmptyHeader(true);
            } else {
                holder.avatarView.setEmptyHeader(false);
            }

            holder.avatarView.setCharmVisible(true);
        } else {
            holder.avatarView.setCharmVisible(offScore);

            String userAvatar = item.getUserAvatar();
            if (userAvatar != null) {
                // The avatar URL is swapped for its 100dp thumbnail form before loading; a null
                // URL leaves the frame view untouched.
                holder.avatarView.getAvatarFrameView().setAvatarUrl(StringKt.imageThumbnail100dp(userAvatar));
            }
            holder.avatarView.getTvSeatName().setText(item.getUserName());
            holder.avatarView.getTvSeatName().setTextColor(Color.WHITE);

            // Mute status is 2 for a muted seat, otherwise 1 for a muted user and 0 for an unmuted
            // one. For example, an open seat with a muted user gives 1.
            if (item.isSeatMute()) {
                holder.avatarView.setMuteStatus(2);
            } else {
                holder.avatarView.setMuteStatus(1);
                if (!item.isUserMute()) {
                    holder.avatarView.setMuteStatus(0);
                }
            }

            holder.avatarView.setTalking(item.isTalk());
            // End time is compared with System.currentTimeMillis(), so it is in epoch
            // milliseconds; an end time already passed starts no timer.
            if (item.getEndTime() > System.currentTimeMillis()) {
                long endTime = item.getEndTime();
                CountDownTimer timer = holder.avatarView.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                ViewExtensionsKt.setVisible(holder.avatarView.getTvCountDown(), true);
                // Remaining time is measured again here, so an end 30000 ms ahead starts a timer
                // of about 30000 ms.
                long remaining = endTime - System.currentTimeMillis();
                (holder.avatarView.countDownTimer = new PkCountDownTimer(remaining, holder.avatarView)).start();
            }
            HashMap customInfo = item.getCustomInfo();
            if (customInfo != null) {
                // Custom info is converted under the "UserMall" key into an Integer-to-Long map
                // that feeds both PayRepository queries. Each query gets a listener holding this
                // holder.
                Map<Integer, Long> customMap = ExtraFunctionKt.convertMap(customInfo, "UserMall");
                PayRepository.Companion companion = PayRepository.Companion;
                companion.getInstance().queryApplyList(customMap, new SeatFrameListener(holder));
                companion.getInstance().queryDecorationList(customMap, new SeatListener(holder));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. viewType is ignored
        // since every seat uses room_item_pk_seat.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_item_pk_seat, parent, false);
        return new SeatViewHolder(itemView);
    }

}
