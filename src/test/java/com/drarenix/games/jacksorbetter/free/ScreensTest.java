/*
 * Opens each screen reached from the game's buttons and checks what it shows, what its controls
 * change in Global and in the saved preferences, and how it closes.
 */
package com.drarenix.games.jacksorbetter.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.CheckBox;

import org.junit.Test;

/** The screens that the game's buttons open. */
public class ScreensTest extends AppRunner {

    /**
     * Sends an ACTION_OUTSIDE event at 0,0 straight to the activity's onTouchEvent, as a touch
     * outside a dialog window would.
     */
    static void touchOutside(Activity screen) {
        screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
    }

    @Test
    public void creditLabelOpensBuyCreditWhichBuysAndReturnsCredit() throws Exception {
        Game game = startGame();
        BuyCredit buy = (BuyCredit) openBy(game, R.id.tv_credits);
        assertEquals("Credit $100.00", text(buy, R.id.tv_current_credit));

        // Starting from $100, a return is refused; each buy adds $100, so four buys reach $500 and
        // the fifth is refused.
        click(buy, R.id.bt_return_credit1);
        assertEquals("refused at 100", "Credit $100.00", text(buy, R.id.tv_current_credit));
        for (int i = 0; i < 5; i++) {
            click(buy, R.id.bt_buy_credit1);
        }
        assertEquals("refused from 500 on", "Credit $500.00", text(buy, R.id.tv_current_credit));
        assertEquals("Total credit $500.00", text(buy, R.id.tv_total_credit));
        // The game's credit label follows the change while BuyCredit is still open.
        assertEquals("Credit \n$500.00", text(game, R.id.tv_credits));
        assertEquals(500f, prefs.getFloat("credit", 0), 0.001);

        // A return takes back $100, which lowers both the current and the total credit to $400.
        click(buy, R.id.bt_return_credit1);
        assertEquals("Credit $400.00", text(buy, R.id.tv_current_credit));
        assertEquals("Total credit $400.00", text(buy, R.id.tv_total_credit));
        assertEquals("Credit \n$400.00", text(game, R.id.tv_credits));
        assertEquals(400f, prefs.getFloat("total_credit", 0), 0.001);

        click(buy, R.id.bt_finish);
        assertTrue(buy.isFinishing());
        buy = (BuyCredit) openBy(game, R.id.tv_credits);
        touchOutside(buy);
        assertTrue(buy.isFinishing());
    }

    @Test
    public void settingsBoxesFlipAndAreSaved() throws Exception {
        Settings settings = (Settings) openBy(startGame(), R.id.bt_settings);
        // The ads box is expected to be checked and disabled, so it cannot be turned off.
        CheckBox ads = settings.findViewById(R.id.cb_Ads);
        assertTrue(ads.isChecked());
        assertFalse(ads.isEnabled());

        ((CheckBox) settings.findViewById(R.id.cb_UseSounds)).performClick();
        ((CheckBox) settings.findViewById(R.id.cb_hints)).performClick();
        ((CheckBox) settings.findViewById(R.id.cb_FullScreen)).performClick();
        assertFalse(Global.sounds);
        assertTrue(Global.hints);
        assertFalse(Global.full_screen);
        assertFalse(prefs.getBoolean("sounds", true));
        assertTrue(prefs.getBoolean("hints", false));
        assertFalse(prefs.getBoolean("full_screen", true));
        assertTrue(((CheckBox) settings.findViewById(R.id.cb_hints)).isChecked());

        click(settings, R.id.bt_finish);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void statsShowCountsAndClearStatsZeroesThem() throws Exception {
        // Worked numbers: paying deals are 4 - 3 = 1, which is 25% of 4. The 2 draws are shown as
        // 50% of the deals, one flush is 50% of the draws, and the payback is 1.5 / 2 = 75%.
        prefs.edit().putLong("deal_total", 4).putLong("deal_nothing", 3).putLong("deal_two_pair", 1)
                .putLong("draw_total", 2).putLong("draw_flush", 1).putLong("draw_nothing", 1)
                .putFloat("total_bet", 2).putFloat("total_received", 1.5f).commit();
        Stats stats = (Stats) openBy(startGame(), R.id.bt_stats);
        String shown = text(stats, R.id.tv_stats_content);
        assertTrue(shown, shown.contains(" Deal all hands 4 (100%)\n Deal paying hands 1 (25.00%) \n"));
        assertTrue(shown, shown.contains(" 1 (25.00%) Two pair\n"));
        assertTrue(shown, shown.contains(" Draw all hands 2 (50.00%)\n"));
        assertTrue(shown, shown.contains(" 1 (50.00%) Flush\n"));
        assertTrue(shown, shown.contains("Total payback 75.00%"));

        // After clearing, zero counts show as 0% and the payback as 0.00%, and the saved values
        // are zero, not removed.
        click(stats, R.id.bt_clear_stats);
        shown = text(stats, R.id.tv_stats_content);
        assertTrue(shown, shown.contains(" Deal all hands 0 (0%)\n"));
        assertTrue(shown, shown.contains(" 0 (0%) Two pair\n"));
        assertTrue(shown, shown.contains("Total payback 0.00%"));
        assertEquals(0, prefs.getLong("deal_total", -1));
        assertEquals(0, prefs.getLong("draw_flush", -1));
        assertEquals(0f, prefs.getFloat("total_bet", -1), 0);
    }

    @Test
    public void helpShowsTheRulesAndItsAboutButtonOpensAbout() throws Exception {
        Help help = (Help) openBy(startGame(), R.id.bt_help);
        // The rules text is shown as formatted text, so no raw bold tags remain.
        String rules = text(help, R.id.text_Rules);
        assertTrue(rules, rules.contains("Paying hands, best first"));
        assertFalse(rules, rules.contains("<b>"));

        About about = (About) openBy(help, R.id.bt_about);
        assertEquals(about.getString(R.string.about_text), text(about, R.id.tvAbout));
    }

    @Test
    public void strategyShowsOneLineAnEntry() throws Exception {
        // Each entry of the strategy array is one line; a tap on the title closes the screen.
        Strategy strategy = (Strategy) openBy(startGame(), R.id.bt_strategy);
        String[] lines = strategy.getResources().getStringArray(R.array.strategy);
        assertEquals(String.join("\n", lines), text(strategy, R.id.tv_strategy_content));
        click(strategy, R.id.tv_strategy_title);
        assertTrue(strategy.isFinishing());
    }
}
