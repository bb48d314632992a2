package com.melmeto;

import android.view.View;

import com.melmeto.ui.activity.HomeActivity;
import com.melmeto.ui.fragment.LoginFragmentRetained;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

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
                    instanceof LoginFragmentRetained, AppHost.WAIT);
            AppHost.idle(2000);

            File png = AppHost.saveScreen(home, "start");
            View screen = home.getWindow().getDecorView();
            System.out.println("Screen saved to " + png.getPath() + "; its text:");
            for (String text : AppHost.visibleTexts(screen)) {
                System.out.println("  " + text);
            }
        } finally {
            server.stop();
        }
    }
}
