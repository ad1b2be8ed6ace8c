/*
 * Drives the table through the splash the way a user would, by clicking views. It then checks the
 * shown texts, the Global statics and the values saved in the preferences that AppRunner opens. A
 * hand takes two clicks on bt_draw: the deal, then the draw. idle() lets the delayed card flips
 * and results run before anything shown is read. Deals are random, so tests either branch on the
 * dealt hand or overwrite the replacement slots with nextDrawIs after the deal and before the
 * draw.
 */
package com.drarenix.games.jacksorbetter.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;

/** The game table, reached from the launcher as a user reaches it. */
public class GameTest extends AppRunner {
    /**
     * Card buttons and their hold labels listed by position 0 to 4, so index i in one matches
     * index i in the other.
     */
    static final int[] CARDS = {R.id.bt_card1, R.id.bt_card2, R.id.bt_card3, R.id.bt_card4, R.id.bt_card5};
    static final int[] HOLDS = {R.id.tv_hold_card1, R.id.tv_hold_card2, R.id.tv_hold_card3, R.id.tv_hold_card4, R.id.tv_hold_card5};
    /** The pay rows from royal flush down to jacks or better, and the counters kept for them. */
    static final int[] ROWS = {R.id.tv_pay_table8, R.id.tv_pay_table7, R.id.tv_pay_table6, R.id.tv_pay_table5,
            R.id.tv_pay_table4, R.id.tv_pay_table3, R.id.tv_pay_table2, R.id.tv_pay_table1, R.id.tv_pay_table};
    /**
     * Same order as ROWS and as the pay_table indices, so row i is saved under "deal_" or "draw_"
     * followed by COUNTERS[i].
     */
    static final String[] COUNTERS = {"royal_flush", "straight_flush", "four_of_a_kind", "full_house", "flush",
            "straight", "three_of_a_kind", "two_pair", "jacks_or_better"};

    /**
     * Filled by startTable and read only after it.
     */
    String[] payTable;

    /**
     * Reads the pay table from the started game so the expected names match its resources.
     */
    Game startTable() throws Exception {
        Game game = startGame();
        payTable = game.getResources().getStringArray(R.array.pay_table);
        return game;
    }

    /** The replacement cards that the next draw takes, as drawable, suit, rank triples. */
    static void nextDrawIs(int[]... cards) {
        // Overwrites slots 5 to 9 of the deal array, which hold the cards a draw brings in. It
        // needs at least five triples and must run between the deal and the draw.
        for (int i = 0; i < 5; i++) {
            Global.cardArray_deal[5 + i] = cards[i];
        }
    }

    /**
     * Reads the five Global hold flags by card position 0 to 4.
     */
    static boolean held(int card) {
        return new boolean[] {Global.hold1, Global.hold2, Global.hold3, Global.hold4, Global.hold5}[card];
    }

    /**
     * Gives the drawable id the card button's background was made from, to compare with column 0
     * of a dealt triple.
     */
    int shownCard(Game game, int card) {
        return shadowOf(game.findViewById(CARDS[card]).getBackground()).getCreatedFromResId();
    }

    @Test
    public void tableShowsCreditBetPayColumnAndSpeed() throws Exception {
        Game game = startTable();
        // With no saved preferences, the start values are $100 credit and 1 coin of $0.10, and the
        // royal flush pays 250 coins at one coin.
        assertEquals("Credit \n$100.00", text(game, R.id.tv_credits));
        assertEquals("Bet 1\n$0.10", text(game, R.id.tv_bet_value));
        assertEquals("Coins 1", text(game, R.id.tv_bet_title));
        assertEquals("Royal flush", text(game, R.id.tv_pay_table8));
        assertEquals("250", text(game, R.id.tv_bet8));
        assertEquals("Jacks or better", text(game, R.id.tv_pay_table));
        assertEquals("1", text(game, R.id.tv_bet));
        assertEquals("Speed 1", text(game, R.id.bt_speed));
        assertEquals("Deal", text(game, R.id.bt_draw));
    }

    @Test
    public void dealTakesTheBetShowsFiveCardsAndNamesTheHand() throws Exception {
        Game game = startTable();
        click(game, R.id.bt_draw);
        // The saved credit drops at the click (100 - 1 × 0.10 = 99.90), but the credit label only
        // changes after idle.
        assertEquals(99.9f, prefs.getFloat("credit", 0), 0.001);
        assertEquals(1, prefs.getLong("deal_total", 0));
        idle();
        assertEquals("Credit \n$99.90", text(game, R.id.tv_credits));

        for (int i = 0; i < 5; i++) {
            // Slots 0 to 4 of the deal array are the five dealt cards, shown in order.
            assertEquals(Global.cardArray_deal[i][0], shownCard(game, i));
        }
        assertEquals("Draw", text(game, R.id.bt_draw));
        assertTrue(game.findViewById(R.id.bt_draw).isEnabled());
        // The deal is random, so the expected row is worked out again from the dealt vector, and
        // the test takes whichever branch fits.
        String hand = new Analysis(Global.cardVector_ini, game).result();
        int row = Arrays.asList(payTable).indexOf(hand);
        // A hand that pays nothing shows an empty result and adds to deal_nothing. A paying hand
        // shows its name, turns its pay row yellow and adds to its deal counter.
        if (row < 0) {
            assertEquals("", text(game, R.id.tv_result));
            assertEquals(1, prefs.getLong("deal_nothing", 0));
        } else {
            assertEquals(hand, text(game, R.id.tv_result));
            assertEquals(Color.YELLOW, ((TextView) game.findViewById(ROWS[row])).getCurrentTextColor());
            assertEquals(1, prefs.getLong("deal_" + COUNTERS[row], 0));
        }
    }

    @Test
    public void drawReplacesCardsAndPaysByTheTable() throws Exception {
        Game game = startTable();
        // Bet max bets 5 coins of $0.10, so the deal leaves 100 - 0.50 = 99.50. With nothing held,
        // all five cards are replaced by the ten to ace of hearts.
        click(game, R.id.bt_bet_max);
        click(game, R.id.bt_draw);
        idle();
        nextDrawIs(new int[] {R.drawable.h10, 2, 10}, new int[] {R.drawable.hj, 2, 11}, new int[] {R.drawable.hq, 2, 12},
                new int[] {R.drawable.hk, 2, 13}, new int[] {R.drawable.h1, 2, 1});
        click(game, R.id.bt_draw);
        idle();
        assertEquals(R.drawable.h1, shownCard(game, 4));
        // 4000 coins × $0.10 = $400 won, so the credit is 99.50 + 400 = 499.50.
        assertEquals("Royal flush - Win $400.00 - Game on", text(game, R.id.tv_result));
        assertEquals("Credit \n$499.50", text(game, R.id.tv_credits));
        assertEquals(Color.YELLOW, ((TextView) game.findViewById(R.id.tv_bet8)).getCurrentTextColor());
        assertEquals(499.5f, prefs.getFloat("credit", 0), 0.001);
        assertEquals(400f, prefs.getFloat("total_received", 0), 0.001);
        assertEquals(1, prefs.getLong("draw_royal_flush", 0));
        assertEquals(1, prefs.getLong("draw_total", 0));
        assertEquals("Deal", text(game, R.id.bt_draw));
        assertEquals("Bet max", text(game, R.id.bt_bet_max));
        assertTrue(game.findViewById(R.id.bt_bet_one).isEnabled());

        // The five-coin bet carries over to the next hand: 499.50 - 0.50 = 499.00. The draw has no
        // pair, so the hand pays nothing.
        click(game, R.id.bt_draw);
        idle();
        nextDrawIs(new int[] {R.drawable.c2, 0, 2}, new int[] {R.drawable.d5, 1, 5}, new int[] {R.drawable.h9, 2, 9},
                new int[] {R.drawable.sj, 3, 11}, new int[] {R.drawable.ck, 0, 13});
        click(game, R.id.bt_draw);
        idle();
        assertEquals("Nothing - Game over", text(game, R.id.tv_result));
        assertEquals("Credit \n$499.00", text(game, R.id.tv_credits));
        assertEquals(1, prefs.getLong("draw_nothing", 0));
    }

    @Test
    public void tapOnACardTogglesHoldBetweenDealAndDraw() throws Exception {
        Game game = startTable();
        // A tap before any deal does not set a hold.
        click(game, R.id.bt_card2);
        assertFalse("no hold before the deal", Global.hold2);

        click(game, R.id.bt_draw);
        idle();
        click(game, R.id.bt_card2);
        assertEquals("HOLD", text(game, R.id.tv_hold_card2));
        // A second tap on the same card clears its hold.
        click(game, R.id.bt_card3);
        click(game, R.id.bt_card3);
        assertEquals("", text(game, R.id.tv_hold_card3));
        assertFalse(Global.hold3);

        // Card 2's dealt values are copied before the draw so they can be checked afterwards.
        // Being held, it keeps its drawable and rank, while unheld card 3 (index 2) takes slot 5 +
        // 2 = 7.
        int[] dealt = Global.cardArray_deal[1].clone();
        click(game, R.id.bt_draw);
        idle();
        assertEquals(dealt[0], shownCard(game, 1));
        assertEquals(dealt[2], Global.cardVector_final[1][1]);
        assertEquals(Global.cardArray_deal[7][0], shownCard(game, 2));
        assertFalse("holds end with the draw", Global.hold2);
    }

    @Test
    public void hintsHoldTheSuggestedCardsOfAPayingDeal() throws Exception {
        // Hints are saved before the start so the splash loads them into Global.
        prefs.edit().putBoolean("hints", true).commit();
        Game game = startTable();
        // Deals until the result text shows a paying hand. A hand that pays nothing is drawn out,
        // and the credit is set back to 100 so the loop never runs short; the test gives up after
        // 499 deals.
        for (int deal = 1; ; deal++) {
            assertTrue("no paying hand in 500 deals", deal < 500);
            click(game, R.id.bt_draw);
            idle();
            if (!text(game, R.id.tv_result).isEmpty()) {
                break;
            }
            click(game, R.id.bt_draw);
            idle();
            Global.credit = 100;
        }
        // Hold_analysis run on the same dealt vector and result text gives the holds that the
        // hints should have set.
        boolean[] suggested = new Hold_analysis(Global.cardVector_ini, text(game, R.id.tv_result), game).result();
        boolean any = false;
        for (int i = 0; i < 5; i++) {
            assertEquals(suggested[i], held(i));
            assertEquals(suggested[i] ? "HOLD" : "", text(game, HOLDS[i]));
            any |= suggested[i];
        }
        assertTrue(any);
    }

    @Test
    public void dealWithoutEnoughCreditOpensBuyCredit() throws Exception {
        // Five coins of the default $0.10 come to $0.50, more than the $0.30 credit. So the deal
        // opens BuyCredit instead, takes nothing and counts no deal.
        prefs.edit().putFloat("credit", 0.3f).putInt("bet_coin_number", 5).commit();
        Game game = startTable();
        assertTrue(openBy(game, R.id.bt_draw) instanceof BuyCredit);
        assertEquals(0.3f, Global.credit, 0.001);
        assertEquals("Deal", text(game, R.id.bt_draw));
        assertEquals(0, prefs.getLong("deal_total", 0));
    }

    @Test
    public void betOneCyclesTheCoinsAndThePayColumn() throws Exception {
        Game game = startTable();
        // The royal flush pays 250 coins per coin for one to four coins and 4000 at five; the
        // sixth press wraps back to one coin.
        String[] royal = {"500", "750", "1000", "4000", "250"};
        for (int coins = 2; coins <= 6; coins++) {
            click(game, R.id.bt_bet_one);
            int shown = coins == 6 ? 1 : coins;
            assertEquals("Coins " + shown, text(game, R.id.tv_bet_title));
            assertEquals("Bet " + shown + "\n$0.10", text(game, R.id.tv_bet_value));
            assertEquals(royal[coins - 2], text(game, R.id.tv_bet8));
            assertEquals(shown, prefs.getInt("bet_coin_number", 0));
        }
        // Only the deal click, with no idle, so the hand is still in play when bet one is pressed.
        click(game, R.id.bt_draw);
        click(game, R.id.bt_bet_one);
        assertEquals("no change during a hand", 1, Global.bet_coin_number);
    }

    @Test
    public void betMaxBetsFiveCoins() throws Exception {
        Game game = startTable();
        // Five coins set the royal flush column to its 4000-coin top.
        click(game, R.id.bt_bet_max);
        assertEquals("Coins 5", text(game, R.id.tv_bet_title));
        assertEquals("5", text(game, R.id.tv_bet));
        assertEquals("4000", text(game, R.id.tv_bet8));
        assertEquals(5, prefs.getInt("bet_coin_number", 0));
    }

    @Test
    public void tapOnTheBetLabelMovesTheCoinValue() throws Exception {
        Game game = startTable();
        // Each tap moves the coin value one step, 0.10 to 0.25 to 0.50 to 1.00 and back to 0.10,
        // and saves it.
        for (String value : new String[] {"0.25", "0.50", "1.00", "0.10"}) {
            click(game, R.id.tv_bet_value);
            assertEquals("Bet 1\n$" + value, text(game, R.id.tv_bet_value));
            assertEquals(Float.parseFloat(value), prefs.getFloat("bet_money", 0), 0.001);
        }

        // Locked from the deal until the draw is paid.
        click(game, R.id.bt_draw);
        idle();
        click(game, R.id.bt_draw);
        click(game, R.id.tv_bet_value);
        assertEquals(0.1f, Global.bet_money, 0.001);
        idle();
        click(game, R.id.tv_bet_value);
        // Once idle has let the draw be paid, the tap works again and moves 0.10 to 0.25.
        assertEquals(0.25f, Global.bet_money, 0.001);
    }

    @Test
    public void speedCyclesOneToThree() throws Exception {
        Game game = startTable();
        // Speeds go 1 to 2 to 3 and back to 1; the key "card speed" has a space in it.
        for (int speed : new int[] {2, 3, 1}) {
            click(game, R.id.bt_speed);
            assertEquals("Speed " + speed, text(game, R.id.bt_speed));
            assertEquals(speed, prefs.getInt("card speed", 0));
        }
    }

    @Test
    public void finishQuitsTheGame() throws Exception {
        Game game = startTable();
        click(game, R.id.bt_finish);
        assertTrue(game.isFinishing());
    }

    @Test
    public void optionsMenuOpensAboutAndHelp() throws Exception {
        Game game = startTable();
        // The PopupMenu only provides an empty Menu for the game to fill; each of its two items
        // starts a screen the manifest resolves.
        Menu menu = new PopupMenu(game, game.findViewById(R.id.bt_draw)).getMenu();
        game.onCreateOptionsMenu(menu);
        assertEquals(2, menu.size());
        assertTrue(game.onOptionsItemSelected(menu.findItem(R.id.menu_about)));
        assertTrue(open(nextStarted()) instanceof About);
        assertTrue(game.onOptionsItemSelected(menu.findItem(R.id.menu_help)));
        assertTrue(open(nextStarted()) instanceof Help);
    }

    @Test
    public void clicksSoundOnlyWhileSoundsAreOn() throws Exception {
        // The click sound is a MediaPlayer that AppRunner's create listener records. With
        // Global.sounds off, the next click creates none.
        Game game = startTable();
        click(game, R.id.bt_speed);
        assertTrue(players.stream().anyMatch(player -> player.isPlaying()));

        players.clear();
        Global.sounds = false;
        click(game, R.id.bt_speed);
        assertTrue(players.isEmpty());
    }

    @Test
    public void adSlotIsShownAtStartAndOnEachPress() throws Exception {
        Game game = startTable();
        // The ad view is expected to be visible and enabled at start and to stay visible after a
        // press.
        View ad = game.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertTrue(ad.isEnabled());
        click(game, R.id.bt_draw);
        assertEquals(View.VISIBLE, ad.getVisibility());
    }

    @Test
    public void fullScreenOpensTheGameWithoutTitleBar() throws Exception {
        // The default start has no title bar and no action bar; saving full_screen as false and
        // starting again brings both back.
        Game game = startTable();
        assertTrue(game.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertNull(game.getActionBar());

        prefs.edit().putBoolean("full_screen", false).commit();
        game = startTable();
        assertFalse(game.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(game.getActionBar() != null);
    }
}
