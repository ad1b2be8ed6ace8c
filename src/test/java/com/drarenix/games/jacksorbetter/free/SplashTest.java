/*
 * Checks that the launcher screen loads the saved preferences into Global, opens the game after
 * Global.initial_sleep milliseconds and then finishes. Leaving it before the delay ends must start
 * nothing. The last test plays a hand, empties the statics as a new process would and starts again
 * to show that speed, bet and counters come back from the saved preferences.
 */
package com.drarenix.games.jacksorbetter.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashTest extends AppRunner {

    @Test
    public void splashLoadsThePreferencesThenOpensTheGameAndCloses() throws Exception {
        // The preferences are saved before the start, so these values reach Global during the
        // splash's own start.
        prefs.edit().putFloat("credit", 42.5f).putInt("card speed", 3).putBoolean("hints", true).commit();
        // AppRunner sets the delay to 0; 200 ms leaves time to check the loaded values before the
        // game opens.
        Global.initial_sleep = 200;
        Splash splash = startSplash();
        assertEquals(42.5f, Global.credit, 0);
        assertEquals(3, Global.card_speed);
        assertTrue(Global.hints);

        Intent next = nextStarted();
        // The game is opened by the action the package name plus ".GAME", with CLEAR_TOP set.
        assertEquals(PACKAGE + ".GAME", next.getAction());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(open(next) instanceof Game);
        // Waits up to about one second for the splash to finish after starting the game.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(10);
        }
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashBeforeTheDelayOpensNoGame() throws Exception {
        Global.initial_sleep = 200;
        // The pause comes before the 200 ms delay ends. The sleep is three times the delay, and no
        // activity may have been started by then.
        Robolectric.buildActivity(Splash.class, app.getPackageManager().getLaunchIntentForPackage(PACKAGE)).setup().pause();
        Thread.sleep(600);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void whatWasSavedIsThereAfterANewStart() throws Exception {
        Game game = startGame();
        // Speed moves to 2, the bet to 2 coins and the coin value to $0.25, then one full hand is
        // played so the deal and draw counters become 1.
        click(game, R.id.bt_speed);
        click(game, R.id.bt_bet_one);
        click(game, R.id.tv_bet_value);
        click(game, R.id.bt_draw);
        idle();
        click(game, R.id.bt_draw);
        idle();
        float credit = Global.credit;

        // A new process starts with empty statics.
        Global.card_speed = 0;
        Global.bet_coin_number = 0;
        Global.bet_money = 0;
        Global.credit = 0;
        Global.deal_total = 0;
        Global.draw_total = 0;
        game = startGame();
        assertEquals("Speed 2", text(game, R.id.bt_speed));
        assertEquals("Bet 2\n$0.25", text(game, R.id.tv_bet_value));
        assertEquals(String.format("Credit \n$%.2f", credit), text(game, R.id.tv_credits));
        assertEquals(1, Global.deal_total);
        assertEquals(1, Global.draw_total);
    }
}
