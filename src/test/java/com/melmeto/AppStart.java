package com.melmeto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.melmeto.ui.activity.HomeActivity;
import com.melmeto.ui.fragment.LoginFragmentRetained;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.ApiServer;

/**
 * The start: `mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false` builds the
 * app, starts stubs/server, launches HomeActivity from the launcher intent, lets the splash run
 * until the login screen shows, saves the screen to target/screens/start.png and prints its text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = AppHost.startServer();
        try {
            AppHost.givePlayServices();
            HomeActivity home = AppHost.launch().get();
            AppHost.runUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_content)
                    instanceof LoginFragmentRetained, 20000);
            AppHost.idle(2000);

            View screen = home.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/screens/start.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved to " + png.getPath() + "; its text:");
            for (String text : AppHost.visibleTexts(screen)) {
                System.out.println("  " + text);
            }
        } finally {
            server.stop();
        }
    }
}
