/*
 * Shows a full-screen splash, loads the saved settings, hold flags, hand counters and credit
 * totals from the "jacksorbetter_pref" preferences into the static Global fields, and then opens
 * the game screen after a delay. Loading happens on the UI thread in onCreate before the timer
 * thread starts, so Global is filled before the game can start. The timer thread launches the
 * game, and its finally block finishes the splash whether or not the launch happened.
 */
package com.drarenix.games.jacksorbetter.free;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends Activity {
    Thread splashTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash);

        SharedPreferences prefs = getSharedPreferences("jacksorbetter_pref", MODE_PRIVATE);
        // Ads are switched on at every launch without reading the stored "show_ads" value, which
        // matches the locked ads box in Settings.
        Global.show_ads = true;
        // Defaults apply on a first launch or for a missing key: full screen and sounds on, hints
        // off.
        Global.full_screen = prefs.getBoolean("full_screen", true);
        Global.sounds = prefs.getBoolean("sounds", true);
        Global.hints = prefs.getBoolean("hints", false);
        Global.strategy = prefs.getBoolean("strategy", true);
        Global.stats = prefs.getBoolean("stats", false);

        Global.hold1 = prefs.getBoolean("hold1", false);
        Global.hold2 = prefs.getBoolean("hold2", false);
        Global.hold3 = prefs.getBoolean("hold3", false);
        Global.hold4 = prefs.getBoolean("hold4", false);
        Global.hold5 = prefs.getBoolean("hold5", false);


        Global.draw_total = prefs.getLong("draw_total", 0);
        Global.deal_total = prefs.getLong("deal_total", 0);

        Global.draw_royal_flush = prefs.getLong("draw_royal_flush", 0);
        Global.draw_straight_flush = prefs.getLong("draw_straight_flush", 0);
        Global.draw_four_of_a_kind = prefs.getLong("draw_four_of_a_kind", 0);
        Global.draw_full_house = prefs.getLong("draw_full_house", 0);
        Global.draw_flush = prefs.getLong("draw_flush", 0);
        Global.draw_straight = prefs.getLong("draw_straight", 0);
        Global.draw_three_of_a_kind = prefs.getLong("draw_three_of_a_kind", 0);
        Global.draw_two_pair = prefs.getLong("draw_two_pair", 0);
        Global.draw_jacks_or_better = prefs.getLong("draw_jacks_or_better", 0);
        Global.draw_nothing = prefs.getLong("draw_nothing", 0);

        Global.deal_royal_flush = prefs.getLong("deal_royal_flush", 0);
        Global.deal_straight_flush = prefs.getLong("deal_straight_flush", 0);
        Global.deal_four_of_a_kind = prefs.getLong("deal_four_of_a_kind", 0);
        Global.deal_full_house = prefs.getLong("deal_full_house", 0);
        Global.deal_flush = prefs.getLong("deal_flush", 0);
        Global.deal_straight = prefs.getLong("deal_straight", 0);
        Global.deal_three_of_a_kind = prefs.getLong("deal_three_of_a_kind", 0);
        Global.deal_two_pair = prefs.getLong("deal_two_pair", 0);
        Global.deal_jacks_or_better = prefs.getLong("deal_jacks_or_better", 0);
        Global.deal_nothing = prefs.getLong("deal_nothing", 0);

        // A first launch starts with 100 credits and 100 total credit, a bet of 0.1 per coin and
        // one coin.
        Global.credit = prefs.getFloat("credit", 100);
        Global.total_credit = prefs.getFloat("total_credit", 100);
        Global.total_bet = prefs.getFloat("total_bet", 0);
        Global.total_received = prefs.getFloat("total_received", 0);

        Global.bet_money = prefs.getFloat("bet_money", (float) 0.1);
        Global.bet_coin_number = prefs.getInt("bet_coin_number", 1);
        // Read under the key "card speed" with a space, so any code that writes it must use that
        // exact key.
        Global.card_speed = prefs.getInt("card speed", 1);

        // The delay runs on its own thread so the UI thread stays free to draw the splash. Once
        // Global.initial_sleep milliseconds pass, this thread starts the game through its action
        // string.
        splashTimer = new Thread() {
            public void run() {
                try {
                    sleep(Global.initial_sleep);
                    Intent jacksorbetter_Intent = new Intent("com.drarenix.games.jacksorbetter.free.GAME");
                    // Clear-top closes any activities above an existing game instance in the task
                    // instead of stacking another copy.
                    jacksorbetter_Intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(jacksorbetter_Intent);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } finally {
                    finish();
                }
            }
        };
        splashTimer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the splash closes it, so Back never returns to it, and stops its timer so the
        // game does not open over what the user switched to.
        splashTimer.interrupt();
        finish();
    }
}
