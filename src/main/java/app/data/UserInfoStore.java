/*
 * Keeps the logged-in user in a dedicated MMKV store under the user_info key, with a static
 * in-memory copy loaded lazily on first read. Saving writes the store, the cached copy and the
 * LiveData together. Logout removes the key, clears the cached user, the session manager's copy
 * and the risk info, then posts a LogoutEvent. A single instance is created lazily through the
 * companion with double-checked locking. Other static fields hold shared data such as rooms and
 * first-charge details.
 */
package app.data;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.RiskBean;
import com.star.cosmo.common.bean.Room;
import com.star.cosmo.common.event.LogoutEvent;
import com.tencent.mmkv.MMKV;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoStore {

    /**
     * volatile, so a thread that reads a non-null instance also sees it fully constructed.
     */
    public static volatile UserInfoStore instance;

    public final MMKV storage;

    public UserInfoStore() {
        // 创建一个专门的 MMKV 实例来存储用户信息
        MMKV mmkv = MMKV.mmkvWithID("mmkv_.user_info");
        // A null store fails here, at construction, instead of leaving storage unset.
        Intrinsics.checkNotNull(mmkv);
        storage = mmkv;
    }

    public static final Companion companion = new Companion();
    /**
     * Both names refer to the same companion object.
     */
    public static final Companion Companion = companion;

    public static UserInfoStore getInstance() {
        return companion.getInstance();
    }

    /**
     * Static, so every instance shares it; null means either not loaded yet or logged out.
     */
    public static LoginUserInfoBean loginUserInfo;

    public final LoginUserInfoBean getLoginUserInfo() {
        if (loginUserInfo != null) {
            return loginUserInfo;
        } else {
            // If decoding gives null, the cache stays null and each later call reads the store
            // again.
            return loginUserInfo = storage.decodeParcelable(
                    "user_info",
                    LoginUserInfoBean.class);
        }
    }

    /**
     * 判断是否登录
     */
    public final boolean isLoggedIn() {
        return getLoginUserInfo() != null;
    }

    /**
     * 退出登录
     */
    public final void logout() {
        storage.removeValueForKey("user_info");
        // The cache is cleared after the key, so a later getLoginUserInfo finds neither.
        loginUserInfo = null;
        // The session's copy of the same stored user (it gives the requests their token) goes too.
        com.star.cosmo.common.manager.UserSessionManager.getInstance().clearUserInfo();
        riskInfo = null;
        LogoutEvent event = new LogoutEvent();
        // Posted last, after all state is cleared, so subscribers see the logged-out state.
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    /**
     * 存储登录用户信息
     *
     * @param userInfo 要存储的用户信息
     */
    public final void saveLoginUserInfo(LoginUserInfoBean userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        // Written to storage before the cache and the LiveData are updated; setValue must run on
        // the main thread.
        storage.encode("user_info", userInfo);
        loginUserInfo = userInfo;
        userInfoLiveData.setValue(userInfo);
    }

    public static final class Companion {

        public final UserInfoStore getInstance() {
            UserInfoStore userInfoStore = instance;
            if (userInfoStore == null) {
                // A second check inside the lock stops two threads that both saw null from
                // building two stores.
                synchronized (this) {
                    userInfoStore = instance;
                    if (userInfoStore == null) {
                        userInfoStore = new UserInfoStore();
                        instance = userInfoStore;
                    }
                }
            }
            return userInfoStore;
        }
    }

    ///////////////////// LiveData ///////////////////////////////////

    public static final MutableLiveData<Object> userInfoLiveData = new MutableLiveData<>();

    public static RiskBean riskInfo;

    public static List<Room> rooms;
    public static String cachedText;
    public static FirstCharge firstCharge;
}
