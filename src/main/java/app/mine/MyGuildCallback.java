/*
 * Request callback that syncs the cached login user's guild with the server's my-guild response.
 * It acts only on code 200. A null payload resets the guild to id -1, an empty name and number -1.
 * A payload with a different guild id copies over the id, name and number. Either change writes
 * the login record both to storage under user_info and to UserInfoStore.loginUserInfo, keeping the
 * disk and memory copies in step.
 */
package app.mine;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Guild;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.MyGuildItem;

import app.data.UserInfoStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * 我的公会信息回调
 * */
public final class MyGuildCallback extends LiveRequestCallback<MyGuildItem> {
    public MyGuildCallback(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    }

    @Override
    public final void onSuccessful(BaseResponse<MyGuildItem> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Any other code leaves the cached guild untouched.
        if (response.getCode() == 200) {
            if (response.getData() == null) {
                // 清空公会信息
                UserInfoStore.Companion companion = UserInfoStore.Companion;
                LoginUserInfoBean data = companion.getInstance().getLoginUserInfo();
                // With no login record or no guild object, there is nothing to reset and nothing
                // is saved.
                if (data != null) {
                    Guild guild = data.getGuild();
                    if (guild != null) {
                        guild.setGuild_id(-1);
                        guild.setGuild_name("");
                        guild.setGuild_number(-1);
                        UserInfoStore instance = companion.getInstance();
                        // The login record is read again after the edits and then saved to both
                        // storage and the static field.
                        LoginUserInfoBean it = companion.getInstance().getLoginUserInfo();
                        Intrinsics.checkNotNull(it);
                        instance.storage.encode("user_info", it);
                        UserInfoStore.loginUserInfo = it;
                    }
                }
            } else {
                MyGuildItem myGuildItem = response.getData();
                Intrinsics.checkNotNull(myGuildItem);
                MyGuildItem it2 = myGuildItem;
                UserInfoStore.Companion companion2 = UserInfoStore.Companion;
                LoginUserInfoBean data2 = companion2.getInstance().getLoginUserInfo();
                if (data2 != null) {
                    Guild guild2 = data2.getGuild();
                    // Equal ids skip the write; for example, a cached id of 12 and a payload id of
                    // 12 change nothing, even if the name differs.
                    if (guild2 != null && it2.getGuildId() != guild2.getGuild_id()) {
                        guild2.setGuild_id(it2.getGuildId());
                        guild2.setGuild_name(it2.getGuildName());
                        guild2.setGuild_number(it2.getGuildNumber());
                        UserInfoStore instance2 = companion2.getInstance();
                        LoginUserInfoBean it3 = companion2.getInstance().getLoginUserInfo();
                        Intrinsics.checkNotNull(it3);
                        instance2.storage.encode("user_info", it3);
                        UserInfoStore.loginUserInfo = it3;
                    }
                }
            }
        }
    }
}
