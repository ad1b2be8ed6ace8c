package com.drarenix.games.jacksorbetter.free;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Runs the app as the host would: the launcher activity from the manifest, then each screen that
 * an intent resolves to.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRunner {
    static final String PACKAGE = "com.drarenix.games.jacksorbetter.free";

    Application app;
    SharedPreferences prefs;
    /** Every MediaPlayer the app creates. */
    List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUpHost() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
        for (int raw : new int[] {R.raw.button3, R.raw.button30}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + PACKAGE + "/" + raw),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Global.initial_sleep = 0;
    }

    Splash startSplash() throws Exception {
        return (Splash) open(app.getPackageManager().getLaunchIntentForPackage(PACKAGE));
    }

    /** The launcher activity, then the screen that its timer opens. */
    Game startGame() throws Exception {
        startSplash();
        return (Game) open(nextStarted());
    }

    /** Waits for the next activity that the app asks the host to start. */
    static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no activity was started");
    }

    /** Resolves the intent through the manifest and starts the activity it names. */
    static Activity open(Intent intent) throws Exception {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("nothing resolves " + intent, info);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view, then starts the screen that the click asked for. */
    Activity openBy(Activity from, int id) throws Exception {
        click(from, id);
        return open(nextStarted());
    }

    /** Lets the card flips and the delayed results run. */
    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
