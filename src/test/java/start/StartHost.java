package start;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import server.StubServer;

/**
 * The program's start on this machine (README, "Start"): the backend replacement of stubs/server on
 * loopback, the app pointed at it through its own setting, then the Application and the manifest's
 * launcher activity under Robolectric. Prints each screen the app opens and saves the last one as
 * target/start-screen.png. With -Dphone=1xxxxxxxxxx it then logs in on the login screen as a user
 * would: agrees to the privacy terms, asks for the SMS code, enters the code the stub server issued.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = new StubServer().start().pointApp();
        System.out.println("[start] stub server at " + server.url());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Prints this screen and each one the app opens after it; returns the last. */
    private static Activity follow(Activity screen) throws Exception {
        Activity last = screen;
        for (; screen != null; screen = Screens.next(5000)) {
            System.out.println("[start] " + screen.getClass().getSimpleName() + ": " + Screens.texts(screen));
            last = screen;
        }
        return last;
    }

    private static View view(View root, String idName) {
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    private static void click(View root, String idName) {
        view(root, idName).performClick();
    }

    /** Types into the view, or into the first text field inside it. */
    private static void type(Activity screen, String idName, String text) {
        View field = view(screen.getWindow().getDecorView(), idName);
        while (!(field instanceof EditText)) {
            field = ((ViewGroup) field).getChildAt(0);
        }
        ((EditText) field).setText(text);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity last = follow(screen);
        String phone = System.getProperty("phone");
        if (phone != null) {
            Screens.tap(view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "agree"));
            type(last, "inputNumber", phone);
            click(last.getWindow().getDecorView(), "login");
            Activity verify = Screens.next(10000);
            Map<String, String> codes = server.store.part("account.codes", HashMap::new);
            type(verify, "smsCode", codes.get(phone));
            click(verify.getWindow().getDecorView(), "confirm");
            last = follow(Screens.next(10000));
        }
        View root = last.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
