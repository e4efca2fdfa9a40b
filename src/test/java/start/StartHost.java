package start;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import server.StubServer;

/**
 * The program's start on this machine (README, "Start"): the backend replacement of stubs/server on
 * loopback, the app pointed at it through its own setting, then the Application and the manifest's
 * launcher activity under Robolectric. Prints each screen the app opens and saves the last one as
 * target/start-screen.png.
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

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity last = screen;
        for (; screen != null; screen = Screens.next(5000)) {
            System.out.println("[start] " + screen.getClass().getSimpleName() + ": " + Screens.texts(screen));
            last = screen;
        }
        View root = last.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
