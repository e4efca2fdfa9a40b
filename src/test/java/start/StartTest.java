package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.star.cosmo.splash.ui.SplashActivity;
import com.valtedor.account.ui.account.LoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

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
        UserInfoStore.getInstance().logout();
    }

    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity launcher = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(launcher instanceof SplashActivity);
        return Screens.next(5000);
    }

    @Test
    public void freshInstallGoesFromSplashToLogin() throws Exception {
        assertTrue(launch() instanceof LoginActivity);
    }
}
