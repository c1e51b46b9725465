/*
 * Runs the app once from its launcher intent against a newly started FakeServer. It waits for the
 * first activity to start the home activity, lets the home screen load for five seconds, then
 * prints the visible texts and saves a picture of the screen. The server's address goes into a
 * system property before any activity starts, and the finally block stops the server even when a
 * step fails.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import fenix.team.aln.mahan.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): the server stand-in on 127.0.0.1, then the launcher as Android starts it, on to the
 * home screen; prints the screen's texts and writes target/home.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        FakeServer server = new FakeServer();
        System.setProperty("mahan.server", server.start());
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
            Activity splash = AppRunner.start(launcher);
            // Waits up to 20 seconds for the splash to start Act_Main_New; any other activities
            // the splash starts are skipped.
            Act_Main_New home = AppRunner.follow(splash, Act_Main_New.class, 20000);
            AppRunner.settle(5000);
            View screen = home.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            AppRunner.texts(screen, texts);
            System.out.println("== " + home.getClass().getSimpleName() + " ==");
            texts.forEach(System.out::println);
            // The path is relative to the working directory, and FileOutputStream throws if the
            // target folder does not exist.
            AppRunner.savePng(screen, "target/home.png");
            System.out.println("screen written to target/home.png");
        } finally {
            server.stop();
        }
    }
}
