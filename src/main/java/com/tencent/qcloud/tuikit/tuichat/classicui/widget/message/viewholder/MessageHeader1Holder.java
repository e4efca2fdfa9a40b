/*
 * A list row holder for the header of a one-to-one chat, showing the peer's avatar with frame,
 * name and an age and gender badge. setP2PBaseInfo keeps the first ChatInfo it gets, fills the
 * views from it and, while no profile data is held, calls fetch. fetch posts the numeric id as
 * JSON to a user-center request whose reply arrives through a Continuation. A reply with code 200
 * is stored and broadcast as a UserInfoUpdateEvent on the main thread, then drawn by
 * bindUserCenterData if the row is still attached. Later setP2PBaseInfo calls redraw from the
 * stored data, and tapping the avatar opens a profile page for the same id.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import cn.renbetia.melody.R;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.ktx.ViewsKt;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.event.UserInfoUpdateEvent;

import router.Router;

import e5.DensityUtils;
import com.blankj.utilcode.util.GsonUtils;
import util.MainThreadHandler;

import room.dialog.ServiceLocator;

import app.factory.ViewModelSource;

import com.star.cosmo.base.BaseApplication;

import api.BalancesApi;

import java.util.regex.Pattern;

import org.json.JSONObject;

public class MessageHeader1Holder extends MessageBaseHolder {
    private static final String TAG = "MessageHeader1Holder";
    private AvatarPanel avatar;
    private TextView username;
    private View gender;
    private View genderAgeInfoPanel;
    private UserCenterData userCenterData;
    private ChatInfo chatInfo;

    public MessageHeader1Holder(View itemView) {
        super(itemView);
        avatar = itemView.findViewById(R.id.avatarPanel);
        username = itemView.findViewById(R.id.username);
        gender = itemView.findViewById(R.id.genderPanel);
        // Both fields point at one view, so the two visibility calls in bindUserCenterData act on
        // the same panel.
        genderAgeInfoPanel = gender;
        View genderContainer = genderAgeInfoPanel.findViewById(R.id.genderContainer);
        // The cast requires genderContainer's parent to be a FrameLayout; any other parent throws
        // ClassCastException when the holder is built.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)genderContainer.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        genderContainer.setLayoutParams(layoutParams);
        avatar.setOnClickListener(v -> handleAvatarClick(v));
    }


    /**
     * Needs chatInfo already set by setP2PBaseInfo; an id that is not an int throws inside the
     * try, the Throwable is only printed, and no request goes out.
     */
    private void fetch() {
        BalancesApi dataSource =
            ((ViewModelSource)ServiceLocator.get(BaseApplication.context, ViewModelSource.class)).getDataSource();
        LogUtils.e(TAG, "fetchUserCenter:" + chatInfo.getId());
        JSONObject params = new JSONObject();
        LogUtils.e("fetchUserCenter begin");
        try {
            // For an id of "1024" the body becomes {"user_id":1024}, a number rather than a
            // string.
            params.put("user_id", Integer.parseInt(chatInfo.getId()));
            RequestBody.Companion companion = RequestBody.Companion;
            String jsonString = params.toString();
            MediaType.Companion parse = MediaType.Companion;
            Continuation<BaseResponse<UserCenterData>> continuation = new Continuation<BaseResponse<UserCenterData>>() {
                @Override
                public CoroutineContext getContext() {
                    // An empty context gives no dispatcher, so resumeWith runs on whatever thread
                    // completes the call; that is why the UI work below is posted to the main
                    // thread.
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object o) {
                    LogUtils.e(TAG, "fetchUserCenter:" + o.toString());
                    // Only a BaseResponse value goes further; any other result ends the callback
                    // with nothing stored.
                    if (!(o instanceof BaseResponse)) {
                        return;
                    }
                    if (o instanceof Throwable) {
                        ((Throwable)o).printStackTrace();
                    }
                    BaseResponse baseResponse = (BaseResponse)o;
                    // On a non-200 code userCenterData stays null, and later setP2PBaseInfo calls
                    // return early without fetching again, so the header keeps the ChatInfo
                    // values.
                    if (baseResponse.getCode() != 200) {
                        return;
                    }
                    Log.e(TAG, "o:" + GsonUtils.toJson(o));
                    // The field write, the event and the view updates all run on the main thread,
                    // in that order.
                    MainThreadHandler.handler.post(() -> {
                        userCenterData = (UserCenterData)baseResponse.getData();
                        UserInfoUpdateEvent userInfoUpdateEvent = new UserInfoUpdateEvent();
                        userInfoUpdateEvent.id = 1;
                        userInfoUpdateEvent.data = userCenterData;
                        org.greenrobot.eventbus.EventBus.getDefault().post(userInfoUpdateEvent);
                        LogUtils.e("postEvent");
                        // The event is posted even when the row is detached; only the view binding
                        // is skipped, because the holder may have left the screen.
                        if (!username.isAttachedToWindow()) {
                            return;
                        }
                        bindUserCenterData();
                    });
                }
            };
            Pattern pattern = MediaType.d;
            dataSource.fetchUserCenter(companion.create(jsonString, parse.b("application/json; charset=utf-8")), continuation);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void handleAvatarClick(View v) {
        if (chatInfo == null) {
            return;
        }
        int userId;
        try {
            // A non-numeric id ends the click with no navigation.
            userId = Integer.parseInt(chatInfo.getId());
        } catch (NumberFormatException e) {
            return;
        }
        // The profile route receives the parsed id under the int extra "extraCommon".
        Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", userId)
                .navigation();
    }

    /**
     * The first non-null ChatInfo is kept; ChatInfo passed in later calls is ignored. Later calls
     * only redraw from userCenterData if a fetch has filled it, otherwise they return after the
     * layout reset.
     */
    public void setP2PBaseInfo(ChatInfo chatInfo) {
        // Resets the row's layout params on every call, including calls with null ChatInfo.
        layoutViews(null, 1);
        if (chatInfo == null) {
            LogUtils.e("chatInfo is null");
            return;
        }
        if (this.chatInfo == null) {
            this.chatInfo = chatInfo;
            username.setText(chatInfo.getChatName());
            if (!TextUtils.isEmpty(chatInfo.getFaceUrl())) {
                avatar.loadAvatar(chatInfo.getFaceUrl());
                avatar.getAvatar().setPadding(
                    DensityUtils.dpToPx(10.0f),
                    DensityUtils.dpToPx(10.0f),
                    DensityUtils.dpToPx(10.0f),
                    DensityUtils.dpToPx(10.0f));
                // Only a purely numeric id can be parsed to load the avatar frame.
                boolean isDigit = true;
                // An id of "1024" passes the check and loads frame 1024; "u1024" fails on 'u' and
                // skips the frame. The check runs only when a face URL exists.
                for (char currentChar : chatInfo.getId().toCharArray()) {
                    if (!Character.isDigit(currentChar)) {
                        isDigit = false;
                        break;
                    }
                }
                if (isDigit) {
                    avatar.loadFrame(Integer.parseInt(chatInfo.getId()), true);
                }
            }
            // On the first call userCenterData is normally null, so the fetch callback does the
            // binding instead of the call below.
            if (userCenterData == null) {
                fetch();
                return;
            }
        } else if (userCenterData == null) {
            return;
        }
        bindUserCenterData();
    }

    private void bindUserCenterData() {
        // Requires userCenterData non-null; profile values overwrite the name and avatar set from
        // ChatInfo.
        username.setText(userCenterData.getNickname());
        avatar.loadAvatar(userCenterData.getAvatar());
        avatar.getAvatar().setPadding(
            DensityUtils.dpToPx(10.0f),
            DensityUtils.dpToPx(10.0f),
            DensityUtils.dpToPx(10.0f),
            DensityUtils.dpToPx(10.0f));
        // The frame here is keyed by the server's user id, not by the parsed chat id.
        avatar.loadFrame(userCenterData.getUserId(), true);
        ViewsKt.bindAgeAndGender(genderAgeInfoPanel, userCenterData.getAge(), userCenterData.getSex());
        genderAgeInfoPanel.setVisibility(View.VISIBLE);
        gender.setVisibility(View.VISIBLE);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        Log.e(TAG, "MessageHeader1Holder position:" + position);
        // Assumes the row already has RecyclerView layout params; msg and position are only
        // logged, and the row is always shown full-width with wrapped height.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        lp.width = RecyclerView.LayoutParams.MATCH_PARENT;
        itemView.setVisibility(View.VISIBLE);
        itemView.setLayoutParams(lp);
    }
}
