package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.main.R;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.splash.ui.SplashActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.valtedor.account.ui.account.LoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.data.UserInfoStore;
import server.StubServer;

/** The program's start: splash, then login or the main screen, and back to login on logout. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = new StubServer().start().pointApp();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Each test starts as a fresh install: no user stored. */
    @Before
    public void noStoredUser() {
        // on a device utilcodex's provider initialises its Utils before the app starts; Robolectric creates no providers
        Utils.init(RuntimeEnvironment.getApplication());
        UserInfoStore.getInstance().logout();
    }

    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity launcher = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(launcher instanceof SplashActivity);
        return Screens.next(5000);
    }

    /** A user of the stub server, stored as the app stores a login. */
    private static int storeLogin(String phone) {
        JsonObject user = server.store.addUser(phone, "start");
        int id = user.get("user_id").getAsInt();
        JsonObject login = new JsonObject();
        login.addProperty("token", server.store.issueToken(id));
        login.addProperty("userSig", "sig");
        login.addProperty("phone", phone);
        login.add("userInfo", user);
        UserInfoStore.getInstance().saveLoginUserInfo(new Gson().fromJson(login, LoginUserInfoBean.class));
        return id;
    }

    /** The user the voice-room stand-in seats when it takes a seat: the one it is logged in as. */
    private static String voiceRoomUser() {
        TRTCVoiceRoom voice = TRTCVoiceRoom.sharedInstance(null);
        List<TRTCVoiceRoomDef.SeatInfo> seats = new ArrayList<>();
        voice.enterRoom(1, null);
        voice.enterSeat(0, null);
        voice.getSeatInfoList("1", (code, msg, list) -> seats.addAll(list));
        voice.exitRoom(null);
        shadowOf(Looper.getMainLooper()).idle();
        return seats.isEmpty() ? null : seats.get(0).userId;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures the text as a phone does (the legacy mode's text is short)
    public void freshInstallGoesFromSplashToLoginWhosePrivacyTermsAreAgreedToByTouch() throws Exception {
        Activity login = launch();
        assertTrue(login instanceof LoginActivity);
        // at the default screen (320x470dp) the terms' long text must leave 同意 on screen
        Dialog privacy = ShadowDialog.getLatestDialog();
        Screens.tap(privacy.findViewById(cn.renbetia.melody.R.id.agree));
        assertFalse(privacy.isShowing());
        assertTrue(((LoginActivity) login).privacyAgreed);
        assertFalse(login.isFinishing());
    }

    @Test
    public void storedUserGoesToTheMainTabs() throws Exception {
        String me = String.valueOf(storeLogin("13800000101"));
        TabLayout tabs = launch().findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("首页 | 广场 | 消息 | 我的 |", Screens.texts(tabs));
        // the main screen's LoginEvent logs the user in to IM and to the voice room, off the main thread
        for (int i = 0; i < 100 && !(me.equals(V2TIMManager.getInstance().getLoginUser()) && me.equals(voiceRoomUser())); i++) {
            Thread.sleep(50);
        }
        assertEquals(me, V2TIMManager.getInstance().getLoginUser());
        assertEquals(me, voiceRoomUser());
    }

    @Test
    public void refusedTokenLogsOutToLogin() throws Exception {
        server.store.revokeAll(storeLogin("13800000102"));
        assertTrue(launch() instanceof MainActivity);
        assertTrue(Screens.next(10000) instanceof SplashActivity);
        Activity next;
        do {
            // each refused request of the main screen starts the splash again (a new task each time)
            next = Screens.next(5000);
        } while (next instanceof SplashActivity);
        assertTrue(next instanceof LoginActivity);
    }
}
