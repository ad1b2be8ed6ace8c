/*
 * Runs one screen of a five-card draw poker game. The first tap on the deal/draw button pays the
 * stake, shuffles a 52-row card table and flips five cards one after another. The second tap
 * replaces the cards that are not held and pays the hand by the pay table. Play state is split
 * between fields of this activity (deal, draw_cards, bet_table, the local hold copies) and static
 * fields of Global (credit, coin count and value, hold flags, dealt cards, counters). Analysis
 * ranks a hand as a string, Hold_analysis suggests holds, and the ranking string is matched
 * against the pay_table string array to pick the highlighted row and the payout. Card flips and
 * results are timed with chained Handler delays built from Global.card_speed, and each change to
 * credit, bet or counters is committed to the jacksorbetter_pref preferences.
 */
package com.drarenix.games.jacksorbetter.free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The whole game loop lives in listeners registered by onCreate. They share this class's fields
 * and Global's statics, and all of them run on the UI thread, so a posted runnable never runs at
 * the same time as a click handler.
 */
public class Game extends Activity {
	// Hints
	static volatile boolean hints;

	// Cards
	Integer cardArray[][] = {
        	// CLUBS (0)
			{R.drawable.c1, 0, 1}, {R.drawable.c2, 0, 2}, {R.drawable.c3, 0, 3}, {R.drawable.c4, 0, 4}, {R.drawable.c5, 0, 5}, 
			{R.drawable.c6, 0, 6}, {R.drawable.c7, 0, 7}, {R.drawable.c8, 0, 8}, {R.drawable.c9, 0, 9}, {R.drawable.c10, 0, 10}, 
			{R.drawable.cj, 0, 11}, {R.drawable.cq, 0, 12}, {R.drawable.ck, 0, 13},

			// DIAMONDS (1)
			{R.drawable.d1, 1, 1}, {R.drawable.d2, 1, 2}, {R.drawable.d3, 1, 3}, {R.drawable.d4, 1, 4}, {R.drawable.d5, 1, 5}, 
			{R.drawable.d6, 1, 6}, {R.drawable.d7, 1, 7}, {R.drawable.d8, 1, 8}, {R.drawable.d9, 1, 9}, {R.drawable.d10, 1, 10}, 
			{R.drawable.dj, 1, 11}, {R.drawable.dq, 1, 12}, {R.drawable.dk, 1, 13},

			// HEARTS (2)
			{R.drawable.h1, 2, 1}, {R.drawable.h2, 2, 2}, {R.drawable.h3, 2, 3}, {R.drawable.h4, 2, 4}, {R.drawable.h5, 2, 5}, 
			{R.drawable.h6, 2, 6}, {R.drawable.h7, 2, 7}, {R.drawable.h8, 2, 8}, {R.drawable.h9, 2, 9}, {R.drawable.h10, 2, 10}, 
			{R.drawable.hj, 2, 11}, {R.drawable.hq, 2, 12}, {R.drawable.hk, 2, 13},

			// SPADES (3)
			{R.drawable.s1, 3, 1}, {R.drawable.s2, 3, 2}, {R.drawable.s3, 3, 3}, {R.drawable.s4, 3, 4}, {R.drawable.s5, 3, 5}, 
			{R.drawable.s6, 3, 6}, {R.drawable.s7, 3, 7}, {R.drawable.s8, 3, 8}, {R.drawable.s9, 3, 9}, {R.drawable.s10, 3, 10}, 
			{R.drawable.sj, 3, 11}, {R.drawable.sq, 3, 12}, {R.drawable.sk, 3, 13}
        };

	/**
	 * Arrays.asList wraps cardArray without copying, so Collections.shuffle on this list reorders
	 * the rows of cardArray itself. Each row is {drawable id, suit 0 to 3 in the order of the
	 * group comments, value 1 to 13}, where the j, q and k images carry 11, 12 and 13.
	 */
	List<Integer[]> cardList = Arrays.asList(cardArray);

	// String result of deal or draw
	String deal_analysis_cards_value, deal_analysis_suit_value;
	String draw_analysis_cards_value, draw_analysis_suit_value;
	String deal_result[] = { "0", "0" }, draw_result[] = { "0", "0" };

	// Credit
	public static TextView tv_credit;
	/**
	 * credit holds the label text and credit_value_string holds the amount formatted to two
	 * decimals. Posted runnables read these fields only when they run, so they show the last value
	 * written before they execute. For example, Global.credit 12.5 is displayed as 12.50.
	 */
	String credit, credit_value_string;

	// Value of win
	String result_of_deal, result_of_draw;
	/**
	 * win_value_string is rebuilt from Global.win_value right before each result text is
	 * assembled, so it always reflects the value at that moment.
	 */
	String win, win_value_string;

	// Pay tables
	String[] pay_table_array;

	/**
	 * Coins paid per hand for a one-coin bet, indexed from the hand the code labels royal flush
	 * (0) down to jacks or better (8). This is the same order as pay_table_array, and these
	 * multipliers are also the ones hard-coded in the draw payouts.
	 */
	int[] bet1_array = { 250, 50, 25, 9, 6, 4, 3, 2, 1 };
	/**
	 * The two-, three- and four-coin tables are the one-coin values times the coin count. For
	 * example, a full house at two coins is 9 × 2 = 18.
	 */
	int[] bet2_array = { 500, 100, 50, 18, 12, 8, 6, 4, 2 };
	int[] bet3_array = { 750, 150, 75, 27, 18, 12, 9, 6, 3 };
	int[] bet4_array = { 1000, 200, 100, 36, 24, 16, 12, 8, 4 };
	/**
	 * The five-coin table is five times the one-coin values except at index 0, which holds 4000
	 * instead of 1250. The draw payout mirrors this by paying 4000 per coin value on that hand
	 * only when Global.bet_coin_number is 5.
	 */
	int[] bet5_array = { 4000, 250, 125, 45, 30, 20, 15, 10, 5 };
	
	/**
	 * Coin count from 1 to 5, shown in the bet label and used to choose which table fills the coin
	 * column. Every place in this class that changes it also sets Global.bet_coin_number to the
	 * same value.
	 */
	int bet_table;
	
	/**
	 * Label column of the pay table. tv_pay_table shows pay_table_array[8] and tv_pay_table8 shows
	 * [0], so the numeric suffix counts up from the lowest-paying hand to the highest.
	 */
	TextView tv_pay_table, tv_pay_table1, tv_pay_table2, tv_pay_table3,	tv_pay_table4, tv_pay_table5, tv_pay_table6, tv_pay_table7,tv_pay_table8;
	/**
	 * Coin column, paired row by row with the labels. tv_betN shows entry 8 − N of the active
	 * table, and tv_bet shows entry 8. The result code always recolours a label and its coin cell
	 * together.
	 */
	TextView tv_bet, tv_bet1, tv_bet2, tv_bet3, tv_bet4, tv_bet5, tv_bet6,	tv_bet7, tv_bet8;
	TextView tv_bet_title;
	TextView tv_strategy;
	
	// TextViews of hold position
	TextView tv_hold1, tv_hold2, tv_hold3, tv_hold4, tv_hold5;

	// Hold states kept for the delayed card flips
	boolean local_hold1, local_hold2, local_hold3, local_hold4, local_hold5;

	// Analytics
	boolean[] hold_analysis_result = new boolean[5];

	// Sounds
	Sounds click1 = new Sounds(this, R.raw.button30);

	// Strings
	String speed_string, bet_title_string, bet_value_string, bet_money_string, button_deal, button_draw, hold_string, game_over, game_on;
	
	// Game rules
	boolean deal = true, draw_cards = false;
	boolean delay_1 = false, delay_2 = false, delay_3 = false, delay_4 = false, delay_5 = false;

	// Handlers
	Handler uiHandler;

	// Suits
	int suit = 0;

	// Cards values
	int value = 0;

	// Card animation delay step
	int speed_adjust = 50;

	// AdMob
	public static AdView adLayout;

	/**
	 * Builds the screen from Global's saved state and wires every control. No hand is dealt here;
	 * play starts on the first tap of the deal/draw button.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Flags
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Full screen
		if (Global.full_screen) {
			// requestWindowFeature must be called before setContentView, because Android rejects
			// it once content is set. That is why the full-screen setup comes first.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		
		// The layout has to be inflated before any of the findViewById calls below can find their
		// views.
		setContentView(R.layout.game);

		// Set to true so that a pause not caused by this screen's own navigation finishes the
		// activity. The navigation listeners clear it just before starting another screen, and
		// onPause sets it back to true.
		Global.restart = true;

		// Created on the UI thread, so every post to it runs on the main looper after the current
		// handler returns, in the order the posts were made.
		uiHandler = new Handler();

		// The ad view is enabled and loaded only when Global.show_ads is set. Otherwise it is
		// disabled and set to GONE, so it takes no layout space.
		if (Global.show_ads) {

			// AdMob
			adLayout = (AdView) findViewById(R.id.adView);
			adLayout.setEnabled(true);

			final AdRequest request = new AdRequest();
			adLayout.loadAd(request);

			adLayout.setVisibility(View.VISIBLE);

		} else {

			adLayout = (AdView) findViewById(R.id.adView);
			adLayout.setEnabled(false);
			adLayout.setVisibility(View.GONE);

		}

		// Buttons
		final Button settings = (Button) findViewById(R.id.bt_settings);
		final Button stats = (Button) findViewById(R.id.bt_stats);
		final Button help = (Button) findViewById(R.id.bt_help);
		final Button strategy = (Button) findViewById(R.id.bt_strategy);
		final Button finish = (Button) findViewById(R.id.bt_finish);
		final Button draw = (Button) findViewById(R.id.bt_draw);
		final Button bet_max = (Button) findViewById(R.id.bt_bet_max);
		final Button bet_one = (Button) findViewById(R.id.bt_bet_one);
		final Button speed = (Button) findViewById(R.id.bt_speed);
		final Button card1 = (Button) findViewById(R.id.bt_card1);
		final Button card2 = (Button) findViewById(R.id.bt_card2);
		final Button card3 = (Button) findViewById(R.id.bt_card3);
		final Button card4 = (Button) findViewById(R.id.bt_card4);
		final Button card5 = (Button) findViewById(R.id.bt_card5);

		// button_deal and button_draw here are locals that shadow the fields of the same names.
		// The listeners below capture these locals.
		final String button_deal = getString(R.string.button_deal);
		final String button_draw = getString(R.string.button_draw);
		final String button_bet_one = getString(R.string.button_bet_one);
		final String button_bet_max = getString(R.string.button_bet_max);
		
		// TextViews		

		final TextView tv_result = (TextView) findViewById(R.id.tv_result);
		tv_result.setText("");
		
		final TextView bet = (TextView) findViewById(R.id.tv_bet_value);
		// bet_table starts from the saved coin count. The bet label shows the coin count and, on a
		// second line, the value per coin, not the total stake. For example, 3 coins at 0.25 shows
		// 3 and $0.25.
		bet_table = Global.bet_coin_number;
		bet_value_string = getString(R.string.bet_value);
		bet_money_string = String.format("%.2f", Global.bet_money);
		bet.setText(bet_value_string + " " + Global.bet_coin_number + "\n$" + bet_money_string);		
		
		// The order of this array must match the index labels used in the result checks below: 0
		// is the top-paying hand and 8 is the lowest.
		pay_table_array = getResources().getStringArray(R.array.pay_table);
		
		
		// The text Analysis returns for a losing hand. The no-win path is chosen by equality with
		// this string, not by failing to match the pay table.
		final String nothing_string = getString(R.string.nothing);
		final String win_string = getString(R.string.win);
		
		game_over = getString(R.string.game_over);
		game_on = getString(R.string.game_on);
		win = getString(R.string.win);

		tv_credit = (TextView) findViewById(R.id.tv_credits);
		credit_value_string = String.format("%.2f", Global.credit);
		credit = getString(R.string.credits);
		tv_credit.setText(credit + " \n$" + credit_value_string);

		tv_pay_table = (TextView) findViewById(R.id.tv_pay_table);
		tv_pay_table1 = (TextView) findViewById(R.id.tv_pay_table1);
		tv_pay_table2 = (TextView) findViewById(R.id.tv_pay_table2);
		tv_pay_table3 = (TextView) findViewById(R.id.tv_pay_table3);
		tv_pay_table4 = (TextView) findViewById(R.id.tv_pay_table4);
		tv_pay_table5 = (TextView) findViewById(R.id.tv_pay_table5);
		tv_pay_table6 = (TextView) findViewById(R.id.tv_pay_table6);
		tv_pay_table7 = (TextView) findViewById(R.id.tv_pay_table7);
		tv_pay_table8 = (TextView) findViewById(R.id.tv_pay_table8);
		
		tv_bet = (TextView) findViewById(R.id.tv_bet);
		tv_bet1 = (TextView) findViewById(R.id.tv_bet1);
		tv_bet2 = (TextView) findViewById(R.id.tv_bet2);
		tv_bet3 = (TextView) findViewById(R.id.tv_bet3);
		tv_bet4 = (TextView) findViewById(R.id.tv_bet4);
		tv_bet5 = (TextView) findViewById(R.id.tv_bet5);
		tv_bet6 = (TextView) findViewById(R.id.tv_bet6);
		tv_bet7 = (TextView) findViewById(R.id.tv_bet7);
		tv_bet8 = (TextView) findViewById(R.id.tv_bet8);
		
		tv_bet_title = (TextView) findViewById(R.id.tv_bet_title);
		bet_title_string = getString(R.string.bet_title);
		tv_bet_title.setGravity(Gravity.RIGHT);
		tv_bet_title.setText(bet_title_string + " "+ bet_table);
		
		
		speed_string = getString(R.string.button_speed);
		speed.setText(speed_string + " " + Global.card_speed);
		
		tv_hold1 = (TextView) findViewById(R.id.tv_hold_card1);		
		tv_hold2 = (TextView) findViewById(R.id.tv_hold_card2);
		tv_hold3 = (TextView) findViewById(R.id.tv_hold_card3);
		tv_hold4 = (TextView) findViewById(R.id.tv_hold_card4);
		tv_hold5 = (TextView) findViewById(R.id.tv_hold_card5);
		
		// Pay table
		tv_pay_table.setText(pay_table_array[8]);
		// Labels are filled in reverse, so the row named tv_pay_table8 carries the highest-paying
		// hand.
		tv_pay_table1.setText(pay_table_array[7]);		
		tv_pay_table2.setText(pay_table_array[6]);
		tv_pay_table3.setText(pay_table_array[5]);
		tv_pay_table4.setText(pay_table_array[4]);
		tv_pay_table5.setText(pay_table_array[3]);
		tv_pay_table6.setText(pay_table_array[2]);
		tv_pay_table7.setText(pay_table_array[1]);
		tv_pay_table8.setText(pay_table_array[0]);
		
		// Fills the coin column from the table that matches the coin count. A count outside 1 to 5
		// matches no case and leaves the column as the layout defines it.
		bet_table = Global.bet_coin_number;
		switch(bet_table){
		case 1:
			tv_bet.setText("" + bet1_array[8]);
			tv_bet1.setText("" + bet1_array[7]);
			tv_bet2.setText("" + bet1_array[6]);
			tv_bet3.setText("" + bet1_array[5]);
			tv_bet4.setText("" + bet1_array[4]);
			tv_bet5.setText("" + bet1_array[3]);
			tv_bet6.setText("" + bet1_array[2]);
			tv_bet7.setText("" + bet1_array[1]);
			tv_bet8.setText("" + bet1_array[0]);
			break;
		case 2:
			tv_bet.setText("" + bet2_array[8]);
			tv_bet1.setText("" + bet2_array[7]);
			tv_bet2.setText("" + bet2_array[6]);
			tv_bet3.setText("" + bet2_array[5]);
			tv_bet4.setText("" + bet2_array[4]);
			tv_bet5.setText("" + bet2_array[3]);
			tv_bet6.setText("" + bet2_array[2]);
			tv_bet7.setText("" + bet2_array[1]);
			tv_bet8.setText("" + bet2_array[0]);
			break;
		case 3:
			tv_bet.setText("" + bet3_array[8]);
			tv_bet1.setText("" + bet3_array[7]);
			tv_bet2.setText("" + bet3_array[6]);
			tv_bet3.setText("" + bet3_array[5]);
			tv_bet4.setText("" + bet3_array[4]);
			tv_bet5.setText("" + bet3_array[3]);
			tv_bet6.setText("" + bet3_array[2]);
			tv_bet7.setText("" + bet3_array[1]);
			tv_bet8.setText("" + bet3_array[0]);
			break;
		case 4:
			tv_bet.setText("" + bet4_array[8]);
			tv_bet1.setText("" + bet4_array[7]);
			tv_bet2.setText("" + bet4_array[6]);
			tv_bet3.setText("" + bet4_array[5]);
			tv_bet4.setText("" + bet4_array[4]);
			tv_bet5.setText("" + bet4_array[3]);
			tv_bet6.setText("" + bet4_array[2]);
			tv_bet7.setText("" + bet4_array[1]);
			tv_bet8.setText("" + bet4_array[0]);
			break;
		case 5:
			tv_bet.setText("" + bet5_array[8]);
			tv_bet1.setText("" + bet5_array[7]);
			tv_bet2.setText("" + bet5_array[6]);
			tv_bet3.setText("" + bet5_array[5]);
			tv_bet4.setText("" + bet5_array[4]);
			tv_bet5.setText("" + bet5_array[3]);
			tv_bet6.setText("" + bet5_array[2]);
			tv_bet7.setText("" + bet5_array[1]);
			tv_bet8.setText("" + bet5_array[0]);
			break;
		}
		
		// All rows start white. Yellow is used later to mark the hand that was made.
		tv_pay_table.setTextColor(Color.WHITE);
		tv_pay_table1.setTextColor(Color.WHITE);
		tv_pay_table2.setTextColor(Color.WHITE);
		tv_pay_table3.setTextColor(Color.WHITE);
		tv_pay_table4.setTextColor(Color.WHITE);
		tv_pay_table5.setTextColor(Color.WHITE);
		tv_pay_table6.setTextColor(Color.WHITE);
		tv_pay_table7.setTextColor(Color.WHITE);
		tv_pay_table8.setTextColor(Color.WHITE);
		
		tv_bet.setTextColor(Color.WHITE);
		tv_bet1.setTextColor(Color.WHITE);
		tv_bet2.setTextColor(Color.WHITE);
		tv_bet3.setTextColor(Color.WHITE);
		tv_bet4.setTextColor(Color.WHITE);
		tv_bet5.setTextColor(Color.WHITE);
		tv_bet6.setTextColor(Color.WHITE);
		tv_bet7.setTextColor(Color.WHITE);
		tv_bet8.setTextColor(Color.WHITE);
		
		// Label written under a card when it is held, whether by a tap or by a hint.
		hold_string = getString(R.string.hold);		

		// FUNCTIONS

		// BUTTONS FUNCTIONS
		// Settings
		settings.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Cleared so the onPause that follows startActivity does not finish this game.
				// onPause restores it to true afterwards.
				Global.restart = false;

				if (Global.sounds) {
					click1.play();
				}

				// Screens are opened by action string, so the manifest needs a matching intent
				// filter for each action used here.
				startActivity(new Intent("com.drarenix.games.jacksorbetter.free.SETTINGS"));
			}
		});

		
		// Stats
		stats.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Same navigation pattern as settings: clear restart, play the click, then open
				// the statistics screen.
				Global.restart = false;

				if (Global.sounds) {
					click1.play();
				}

				startActivity(new Intent("com.drarenix.games.jacksorbetter.free.STATS"));
			}
		});
		
		
		// Help
		help.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Same navigation pattern; the help screen can also be reached from the options
				// menu.
				Global.restart = false;

				if (Global.sounds) {
					click1.play();
				}

				startActivity(new Intent("com.drarenix.games.jacksorbetter.free.HELP"));
			}
		});
		
		
		// Strategy
		strategy.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Same navigation pattern for the strategy screen.
				Global.restart = false;
				if (Global.sounds) {
					click1.play();
				}
				
				startActivity(new Intent("com.drarenix.games.jacksorbetter.free.STRATEGY"));
				
			}
		});
		

		// Quit game
		finish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (Global.sounds) {
					click1.play();
				}

				// Quit does not touch Global.restart and closes the activity directly. Credit and
				// bet stay as they were last committed.
				finish();
			}
		});
		
		
		// Game
		if (!draw_cards) {

			// Deal cards

			draw.setText(button_deal);
			// draw_cards starts false, so creation always takes this branch. The button shows the
			// deal label and the flag becomes true, so the first tap deals.
			draw_cards = true;

		} else {

			// Draw

			draw.setText(button_draw);
			draw_cards = false;

		}
		
		
		
		// One button drives both phases. When draw_cards is true the tap deals and pays the stake;
		// when it is false the tap replaces unheld cards and pays the hand. Each branch flips the
		// flag for the next tap.
		draw.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Sound
				if (Global.sounds) {
					click1.play();
				}
				
				// Advertisement
				if (Global.show_ads) {

					// AdMob					
					adLayout = (AdView) findViewById(R.id.adView);
					// The ad is requested again on every tap of this button, in both the deal and
					// the draw phase.
					adLayout.setEnabled(true);

					final AdRequest request = new AdRequest();
					adLayout.loadAd(request);

					adLayout.setVisibility(View.VISIBLE);

				} else {

					adLayout = (AdView) findViewById(R.id.adView);
					adLayout.setEnabled(false);
					adLayout.setVisibility(View.GONE);

				}
				
				
				
				// Posted rather than set directly, so the text is cleared after this handler
				// returns.
				uiHandler.post(new Runnable() {
					public void run() {
						tv_result.setText("");
					}
				});
				
				
				//   DEAL CARDS  //
				if (draw_cards) {
					
					// Float check that credit covers coins × coin value. For example, 1.00 credit
					// with 5 coins at 0.25 needs 1.25 and fails, which opens the credit screen
					// instead of dealing. An exact match, such as 1.25 against 1.25, passes.
					if (Global.credit - Global.bet_coin_number * Global.bet_money >= 0) {
						
						// Pay the bet
						Global.credit -= Global.bet_coin_number * Global.bet_money;
						// The stake is taken before any card is shown, so credit is already
						// reduced even if the hand later pays nothing. total_bet accumulates every
						// stake ever paid.
						Global.total_bet += Global.bet_coin_number * Global.bet_money;
						
						credit_value_string = String.format("%.2f", Global.credit);
						uiHandler.post(new Runnable() {
							public void run() {
								tv_credit.setText(credit + " \n$" + credit_value_string);
							}
						});
						
						credit_value_string = String.format("%.2f", Global.credit);
						credit = getString(R.string.credits);
						uiHandler.post(new Runnable() {
							public void run() {
								tv_credit.setText(credit + " \n$" + credit_value_string);
							}
						});
						
						// commit writes synchronously, so the paid stake and the new credit are
						// stored before the shuffle starts.
						SharedPreferences deal_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = deal_pref.edit();
						editor.putFloat("credit", Global.credit);
						editor.putFloat("total_bet", Global.total_bet);
						editor.commit();
						
						// Setting deal to false opens the hold toggles and closes the bet controls
						// until the draw. Setting draw_cards to false sends the next tap of this
						// button to the draw branch.
						draw_cards = false;
						deal = false;
						
						// Hold labels are cleared here, but Global.hold1 to hold5 are not touched
						// in this branch. They were reset at the end of the previous draw, and the
						// hint code below may set them.
						tv_hold1.setText("");
						tv_hold2.setText("");
						tv_hold3.setText("");
						tv_hold4.setText("");
						tv_hold5.setText("");
						
						card1.setText("");
						card2.setText("");
						card3.setText("");
						card4.setText("");
						card5.setText("");
						
						// Disabling the button blocks a second tap while the cards flip.
						// Global.visible is false for the whole animation and returns to true in
						// the delayed result runnable.
						uiHandler.post(new Runnable() {
							public void run() {
								Global.visible = false;
								draw.setEnabled(false);
								draw.setText("");
								bet_one.setEnabled(false);
								bet_one.setText("");
								bet_max.setEnabled(false);
								bet_max.setText("");
								bet.setTextColor(Color.WHITE);
								tv_result.setText("");
							}
						});
						
						// All five slots show the back image first; the delayed chain below
						// replaces them one at a time.
						card1.setBackgroundResource(R.drawable.b2fv);
						card2.setBackgroundResource(R.drawable.b2fv);
						card3.setBackgroundResource(R.drawable.b2fv);
						card4.setBackgroundResource(R.drawable.b2fv);
						card5.setBackgroundResource(R.drawable.b2fv);
						
						uiHandler.post(new Runnable() {
							public void run() {
								tv_pay_table8.setTextColor(Color.WHITE);
								tv_bet8.setTextColor(Color.WHITE);
								tv_pay_table7.setTextColor(Color.WHITE);
								tv_bet7.setTextColor(Color.WHITE);
								tv_pay_table6.setTextColor(Color.WHITE);
								tv_bet6.setTextColor(Color.WHITE);
								tv_pay_table5.setTextColor(Color.WHITE);
								tv_bet5.setTextColor(Color.WHITE);
								tv_pay_table4.setTextColor(Color.WHITE);
								tv_bet4.setTextColor(Color.WHITE);
								tv_pay_table3.setTextColor(Color.WHITE);
								tv_bet3.setTextColor(Color.WHITE);
								tv_pay_table2.setTextColor(Color.WHITE);
								tv_bet2.setTextColor(Color.WHITE);
								tv_pay_table1.setTextColor(Color.WHITE);
								tv_bet1.setTextColor(Color.WHITE);
								tv_pay_table.setTextColor(Color.WHITE);
								tv_bet.setTextColor(Color.WHITE);
							}
						});
						
						// Shuffle and take the top of the deck
						Collections.shuffle(cardList);
						
						// After the shuffle, the first rows of cardList become the dealt cards.
						// Rows 0 to 4 are the hand and rows 5 to 9 are the replacements the draw
						// uses, so Global.cardArray_deal needs at least ten rows of three columns.
						// Values are copied element by element, so the next shuffle does not
						// change this hand.
						for (int i = 0; i < Global.cardArray_deal.length; i++) {
							for (int j = 0; j < Global.cardArray_deal[i].length; j++) {
								Global.cardArray_deal[i][j] = cardList.get(i)[j];
							}
						}
						
						// Suit and value of each card, without the drawable
						for (int i = 0; i < Global.cardVector_ini.length; i++) {
							for (int j = 0; j < Global.cardVector_ini[i].length; j++) {
								// The j + 1 offset skips column 0, the drawable id, so each row
								// becomes {suit, value}. For example, the dealt row
								// {R.drawable.hq, 2, 12} becomes {2, 12}.
								Global.cardVector_ini[i][j] = Global.cardArray_deal[i][j + 1];
							}
						}
						
						// cardVector_final starts as a copy of the same hand. The draw branch
						// overwrites only the rows of unheld cards.
						for (int i = 0; i < Global.cardVector_final.length; i++) {
							for (int j = 0; j < Global.cardVector_final[i].length; j++) {
								Global.cardVector_final[i][j] = Global.cardArray_deal[i][j + 1];
							}
						}
						
						// Chained delays: each runnable shows one card and schedules the next, so
						// card k appears after k steps of (6 − card_speed) × 50 ms. At speed 1 a
						// step is 250 ms and card 5 lands at 1250 ms; at speed 3 a step is 150 ms
						// and card 5 lands at 750 ms.
						Handler handler1 = new Handler();
						handler1.postDelayed(new Runnable() {
							public void run() {
								
								// card1
								card1.setBackgroundResource(Global.cardArray_deal[0][0]);
								
								Handler handler2 = new Handler();
								handler2.postDelayed(new Runnable() {
									public void run() {
										
										// card2
										card2.setBackgroundResource(Global.cardArray_deal[1][0]);
										
										Handler handler3 = new Handler();
										handler3.postDelayed(new Runnable() {
											public void run() {
												
												// card3
												card3.setBackgroundResource(Global.cardArray_deal[2][0]);
												
												Handler handler4 = new Handler();
												handler4.postDelayed(new Runnable() {
													public void run() {
														
														// card4
														card4.setBackgroundResource(Global.cardArray_deal[3][0]);
														
														Handler handler5 = new Handler();
														handler5.postDelayed(new Runnable() {
															public void run() {
																
																// card5
																card5.setBackgroundResource(Global.cardArray_deal[4][0]);
																
															}
														}, (6 - Global.card_speed) * speed_adjust);
														
													}
												}, (6 - Global.card_speed) * speed_adjust);
												
											}
										}, (6 - Global.card_speed) * speed_adjust);
										
									}
								}, (6 - Global.card_speed) * speed_adjust);
								
							}
						}, (6 - Global.card_speed) * speed_adjust);
						
						// Value of the deal
						Analysis deal_analysis = new Analysis(Global.cardVector_ini, Game.this);
						// The hand is ranked immediately on the {suit, value} rows, before any
						// card is visible. Only the display of the result waits for the delayed
						// runnable below.
						result_of_deal = deal_analysis.result();
						
						// Suggested cards to hold
						Hold_analysis hold_analysis = new Hold_analysis(Global.cardVector_ini, result_of_deal, Game.this);
						// Hold_analysis receives both the cards and the ranking string. Its result
						// is read by index 0 to 4, one flag per card slot, and is applied only
						// when hints are on.
						hold_analysis_result = hold_analysis.result();
						
						// The deal counter is written through the same editor used for the stake
						// and committed again, so each deal is counted even if the hand pays
						// nothing.
						Global.deal_total++;
						editor.putLong("deal_total", Global.deal_total);
						editor.commit();
						
						// The hint setting is captured at deal time. The delayed runnable reads
						// this copy, so changing Global.hints during the animation does not affect
						// this hand.
						hints = Global.hints;
						
						// Fires after eight steps: 2000 ms at speed 1 and 1200 ms at speed 3. That
						// is always after the fifth card, which takes five steps, has appeared.
						Handler handler1000 = new Handler();
						handler1000.postDelayed(new Runnable() {
							public void run() {
								
								// A losing deal shows no result text and no highlight. Only its
								// counter and the hint holds are applied.
								if (result_of_deal.equals(nothing_string)) {
									
									Global.deal_nothing++;
									SharedPreferences deal_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
									SharedPreferences.Editor editor = deal_pref.edit();
									editor.putLong("deal_nothing", Global.deal_nothing);
									editor.commit();
									
									// A hint sets both the HOLD label and the Global flag, so the
									// draw treats suggested cards exactly like tapped ones. The
									// player can still toggle them off.
									if (hints) {
										if (hold_analysis_result[0]) {
											tv_hold1.setText(hold_string);
											Global.hold1 = true;
										}
										if (hold_analysis_result[1]) {
											tv_hold2.setText(hold_string);
											Global.hold2 = true;
										}
										if (hold_analysis_result[2]) {
											tv_hold3.setText(hold_string);
											Global.hold3 = true;
										}
										if (hold_analysis_result[3]) {
											tv_hold4.setText(hold_string);
											Global.hold4 = true;
										}
										if (hold_analysis_result[4]) {
											tv_hold5.setText(hold_string);
											Global.hold5 = true;
										}
									}
									
								} else {
									
									uiHandler.post(new Runnable() {
										public void run() {
											tv_result.setText(result_of_deal);
										}
									});
									
									// Each of the nine checks is independent. The matching row
									// turns yellow and its deal counter is saved, while every
									// other row is posted back to white. Hint holds are applied
									// only inside the matching branch, so a result that equals
									// neither nothing_string nor any pay table entry gets text but
									// no holds.
									if (result_of_deal.equals(pay_table_array[0])) {  // ROYAL FLUSH
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table8.setTextColor(Color.YELLOW);
												tv_bet8.setTextColor(Color.YELLOW);
												
												// The counter and the hint holds are updated inside
												// this posted runnable, so they take effect only
												// after the delayed runnable that posted it has
												// finished.
												Global.deal_royal_flush++;
												SharedPreferences deal_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = deal_pref.edit();
												editor.putLong("deal_royal_flush", Global.deal_royal_flush);
												editor.commit();
												
												if (hints) {
													if (hold_analysis_result[0]) {
														tv_hold1.setText(hold_string);
														Global.hold1 = true;
													}
													if (hold_analysis_result[1]) {
														tv_hold2.setText(hold_string);
														Global.hold2 = true;
													}
													if (hold_analysis_result[2]) {
														tv_hold3.setText(hold_string);
														Global.hold3 = true;
													}
													if (hold_analysis_result[3]) {
														tv_hold4.setText(hold_string);
														Global.hold4 = true;
													}
													if (hold_analysis_result[4]) {
														tv_hold5.setText(hold_string);
														Global.hold5 = true;
													}
												}
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table8.setTextColor(Color.WHITE);
												tv_bet8.setTextColor(Color.WHITE);
											}
										});
									}
									
									// Same pattern for the second row from the top: it is
									// highlighted, its deal counter is incremented and saved, and
									// hint holds are applied.
									if (result_of_deal.equals(pay_table_array[1])) {  // STRAIGHT FLUSH
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table7.setTextColor(Color.YELLOW);
												tv_bet7.setTextColor(Color.YELLOW);
												
												Global.deal_straight_flush++;
												SharedPreferences deal_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = deal_pref.edit();
												editor.putLong("deal_straight_flush", Global.deal_straight_flush);
												editor.commit();
												
												if (hints) {
													if (hold_analysis_result[0]) {
														tv_hold1.setText(hold_string);
														Global.hold1 = true;
													}
													if (hold_analysis_result[1]) {
														tv_hold2.setText(hold_string);
														Global.hold2 = true;
													}
													if (hold_analysis_result[2]) {
														tv_hold3.setText(hold_string);
														Global.hold3 = true;
													}
													if (hold_analysis_result[3]) {
														tv_hold4.setText(hold_string);
														Global.hold4 = true;
													}
													if (hold_analysis_result[4]) {
														tv_hold5.setText(hold_string);
														Global.hold5 = true;
													}
												}
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table7.setTextColor(Color.WHITE);
												tv_bet7.setTextColor(Color.WHITE);
											}
										});
									}
									
									// Same pattern for index 2, mapped to tv_pay_table6 and
									// tv_bet6.
									if (result_of_deal.equals(pay_table_array[2])) {  // four of a kind
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table6.setTextColor(Color.YELLOW);
												tv_bet6.setTextColor(Color.YELLOW);
												
												Global.deal_four_of_a_kind++;
												SharedPreferences deal_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = deal_pref.edit();
												editor.putLong("deal_four_of_a_kind", Global.deal_four_of_a_kind);
												editor.commit();
												
												if (hints) {
													if (hold_analysis_result[0]) {
														tv_hold1.setText(hold_string);
														Global.hold1 = true;
													}
													if (hold_analysis_result[1]) {
														tv_hold2.setText(hold_string);
														Global.hold2 = true;
													}
													if (hold_analysis_result[2]) {
														tv_hold3.setText(hold_string);
														Global.hold3 = true;
													}
													if (hold_analysis_result[3]) {
														tv_hold4.setText(hold_string);
														Global.hold4 = true;
													}
													if (hold_analysis_result[4]) {
														tv_hold5.setText(hold_string);
														Global.hold5 = true;
													}
												}
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table6.setTextColor(Color.WHITE);
												tv_bet6.setTextColor(Color.WHITE);
											}
										});
									}
									
									// Same pattern for index 3, mapped to tv_pay_table5 and
									// tv_bet5.
									if (result_of_deal.equals(pay_table_array[3])) {  // full house
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table5.setTextColor(Color.YELLOW);
												tv_bet5.setTextColor(Color.YELLOW);
												
												Global.deal_full_house++;
												SharedPreferences deal_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = deal_pref.edit();
												editor.putLong("deal_full_house", Global.deal_full_house);
												editor.commit();
												
												if (hints) {
													if (hold_analysis_result[0]) {
														tv_hold1.setText(hold_string);
														Global.hold1 = true;
													}
													if (hold_analysis_result[1]) {
														tv_hold2.setText(hold_string);
														Global.hold2 = true;
													}
													if (hold_analysis_result[2]) {
														tv_hold3.setText(hold_string);
														Global.hold3 = true;
													}
													if (hold_analysis_result[3]) {
														tv_hold4.setText(hold_string);
														Global.hold4 = true;
													}
													if (hold_analysis_result[4]) {
														tv_hold5.setText(hold_string);
														Global.hold5 = true;
													}
												}
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table5.setTextColor(Color.WHITE);
												tv_bet5.setTextColor(Color.WHITE);
											}
										});
									}
									
									// Same pattern for index 4, mapped to tv_pay_table4 and
									// tv_bet4.
									if (result_of_deal.equals(pay_table_array[4])) {  // flush
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table4.setTextColor(Color.YELLOW);
												tv_bet4.setTextColor(Color.YELLOW);
												
												Global.deal_flush++;
												SharedPreferences deal_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = deal_pref.edit();
												editor.putLong("deal_flush", Global.deal_flush);
												editor.commit();
												
												if (hints) {
													if (hold_analysis_result[0]) {
														tv_hold1.setText(hold_string);
														Global.hold1 = true;
													}
													if (hold_analysis_result[1]) {
														tv_hold2.setText(hold_string);
														Global.hold2 = true;
													}
													if (hold_analysis_result[2]) {
														tv_hold3.setText(hold_string);
														Global.hold3 = true;
													}
													if (hold_analysis_result[3]) {
														tv_hold4.setText(hold_string);
														Global.hold4 = true;
													}
													if (hold_analysis_result[4]) {
														tv_hold5.setText(hold_string);
														Global.hold5 = true;
													}
												}
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table4.setTextColor(Color.WHITE);
												tv_bet4.setTextColor(Color.WHITE);
											}
										});
									}
									
									// Same pattern for index 5, mapped to tv_pay_table3 and
									// tv_bet3.
									if (result_of_deal.equals(pay_table_array[5])) {  // straight
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table3.setTextColor(Color.YELLOW);
												tv_bet3.setTextColor(Color.YELLOW);
												
												Global.deal_straight++;
												SharedPreferences deal_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = deal_pref.edit();
												editor.putLong("deal_straight", Global.deal_straight);
												editor.commit();
												
												if (hints) {
													if (hold_analysis_result[0]) {
														tv_hold1.setText(hold_string);
														Global.hold1 = true;
													}
													if (hold_analysis_result[1]) {
														tv_hold2.setText(hold_string);
														Global.hold2 = true;
													}
													if (hold_analysis_result[2]) {
														tv_hold3.setText(hold_string);
														Global.hold3 = true;
													}
													if (hold_analysis_result[3]) {
														tv_hold4.setText(hold_string);
														Global.hold4 = true;
													}
													if (hold_analysis_result[4]) {
														tv_hold5.setText(hold_string);
														Global.hold5 = true;
													}
												}
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table3.setTextColor(Color.WHITE);
												tv_bet3.setTextColor(Color.WHITE);
											}
										});
									}
									
									// Same pattern for index 6, mapped to tv_pay_table2 and
									// tv_bet2.
									if (result_of_deal.equals(pay_table_array[6])) {  // three of a kind
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table2.setTextColor(Color.YELLOW);
												tv_bet2.setTextColor(Color.YELLOW);
												
												Global.deal_three_of_a_kind++;
												SharedPreferences deal_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = deal_pref.edit();
												editor.putLong("deal_three_of_a_kind", Global.deal_three_of_a_kind);
												editor.commit();
												
												if (hints) {
													if (hold_analysis_result[0]) {
														tv_hold1.setText(hold_string);
														Global.hold1 = true;
													}
													if (hold_analysis_result[1]) {
														tv_hold2.setText(hold_string);
														Global.hold2 = true;
													}
													if (hold_analysis_result[2]) {
														tv_hold3.setText(hold_string);
														Global.hold3 = true;
													}
													if (hold_analysis_result[3]) {
														tv_hold4.setText(hold_string);
														Global.hold4 = true;
													}
													if (hold_analysis_result[4]) {
														tv_hold5.setText(hold_string);
														Global.hold5 = true;
													}
												}
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table2.setTextColor(Color.WHITE);
												tv_bet2.setTextColor(Color.WHITE);
											}
										});
									}
									
									// Same pattern for index 7, mapped to tv_pay_table1 and
									// tv_bet1.
									if (result_of_deal.equals(pay_table_array[7])) {  // two pair
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table1.setTextColor(Color.YELLOW);
												tv_bet1.setTextColor(Color.YELLOW);
												
												Global.deal_two_pair++;
												SharedPreferences deal_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = deal_pref.edit();
												editor.putLong("deal_two_pair", Global.deal_two_pair);
												editor.commit();
												
												if (hints) {
													if (hold_analysis_result[0]) {
														tv_hold1.setText(hold_string);
														Global.hold1 = true;
													}
													if (hold_analysis_result[1]) {
														tv_hold2.setText(hold_string);
														Global.hold2 = true;
													}
													if (hold_analysis_result[2]) {
														tv_hold3.setText(hold_string);
														Global.hold3 = true;
													}
													if (hold_analysis_result[3]) {
														tv_hold4.setText(hold_string);
														Global.hold4 = true;
													}
													if (hold_analysis_result[4]) {
														tv_hold5.setText(hold_string);
														Global.hold5 = true;
													}
												}
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table1.setTextColor(Color.WHITE);
												tv_bet1.setTextColor(Color.WHITE);
											}
										});
									}
									
									// Index 8, the lowest-paying hand, maps to the unsuffixed
									// tv_pay_table and tv_bet.
									if (result_of_deal.equals(pay_table_array[8])) {  // jacks or better
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table.setTextColor(Color.YELLOW);
												tv_bet.setTextColor(Color.YELLOW);
												
												Global.deal_jacks_or_better++;
												SharedPreferences deal_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = deal_pref.edit();
												editor.putLong("deal_jacks_or_better", Global.deal_jacks_or_better);
												editor.commit();
												
												if (hints) {
													if (hold_analysis_result[0]) {
														tv_hold1.setText(hold_string);
														Global.hold1 = true;
													}
													if (hold_analysis_result[1]) {
														tv_hold2.setText(hold_string);
														Global.hold2 = true;
													}
													if (hold_analysis_result[2]) {
														tv_hold3.setText(hold_string);
														Global.hold3 = true;
													}
													if (hold_analysis_result[3]) {
														tv_hold4.setText(hold_string);
														Global.hold4 = true;
													}
													if (hold_analysis_result[4]) {
														tv_hold5.setText(hold_string);
														Global.hold5 = true;
													}
												}
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table.setTextColor(Color.WHITE);
												tv_bet.setTextColor(Color.WHITE);
											}
										});
									}
									
								}
								
								// Only the draw button is re-enabled, now with the draw label. The
								// bet buttons stay disabled until the draw is paid, so the stake
								// cannot change between the deal and the draw.
								Global.visible = true;
								draw.setEnabled(true);
								draw.setText(button_draw);
								
							}
						}, (6 - Global.card_speed) * speed_adjust * 8);
						
					} else {
						
						// Not enough credit for this bet
						Global.restart = false;
						// With too little credit, no flag changes. After buying credit, the next
						// tap tries the deal again with the same bet.
						startActivity(new Intent("com.drarenix.games.jacksorbetter.free.BUYCREDIT"));
						
					}
					
				} else {
					
					// Reset the text and buttons												
					uiHandler.post(new Runnable() {
						// The button stays disabled until the draw result runnable enables it
						// again with the deal label.
						public void run() {
							draw.setEnabled(false);
							draw.setText("");
							tv_result.setText("");
							
						}
					});
					// This means that you can hold a card to not be changed
					draw_cards = true;					
					// Setting deal to true at once locks the hold toggles, so taps during the
					// replacement animation cannot change which cards were kept.
					deal = true;							
																				
					// An unheld slot k (0 to 4) shows the back image and takes row k + 5 of the
					// dealt cards as {suit, value}. For example, if only the first and third cards
					// are held, slots 1, 3 and 4 take rows 6, 8 and 9, and rows 5 and 7 go unused.
					if (Global.hold1 == false) {
						card1.setBackgroundResource(R.drawable.b2fv);
						Global.cardVector_final[0][0] = Global.cardArray_deal[5][1];    // +5 from the first 5 cards
						Global.cardVector_final[0][1] = Global.cardArray_deal[5][2];	
					}	
					
					if (Global.hold2 == false) {
						card2.setBackgroundResource(R.drawable.b2fv);
						Global.cardVector_final[1][0] = Global.cardArray_deal[6][1];
						Global.cardVector_final[1][1] = Global.cardArray_deal[6][2];							
					}	
					
					if (Global.hold3 == false) {
						card3.setBackgroundResource(R.drawable.b2fv);
						Global.cardVector_final[2][0] = Global.cardArray_deal[7][1];
						Global.cardVector_final[2][1] = Global.cardArray_deal[7][2];	
					}	
					
					if (Global.hold4 == false) {
						card4.setBackgroundResource(R.drawable.b2fv);
						Global.cardVector_final[3][0] = Global.cardArray_deal[8][1];
						Global.cardVector_final[3][1] = Global.cardArray_deal[8][2];	
					}	
					
					if (Global.hold5 == false) {
						card5.setBackgroundResource(R.drawable.b2fv);
						Global.cardVector_final[4][0] = Global.cardArray_deal[9][1];
						Global.cardVector_final[4][1] = Global.cardArray_deal[9][2];								
					}	
					
					
					// Hold states kept for the delayed card flips
					local_hold1 = Global.hold1;
					// The copies are needed because Global.hold1 to hold5 are reset to false at
					// the end of this tap, long before the delayed flips read them. Reading the
					// Global flags there would turn held cards as well.
					local_hold2 = Global.hold2;
					local_hold3 = Global.hold3;
					local_hold4 = Global.hold4;
					local_hold5 = Global.hold5;
					
					// Same chained timing as the deal. A held card's step still passes without a
					// change, so later cards keep the same timing whichever cards are held.
					Handler handler6 = new Handler();
					handler6.postDelayed(new Runnable() {
						public void run() {												
																					
							// card1
							if(!local_hold1) {
								card1.setBackgroundResource(Global.cardArray_deal[5][0]);
							}
							
							Handler handler7 = new Handler();
							handler7.postDelayed(new Runnable() {
								public void run() {
									
									// card2
									if(!local_hold2) {
										card2.setBackgroundResource(Global.cardArray_deal[6][0]);
									}
									
									Handler handler8 = new Handler();
									handler8.postDelayed(new Runnable() {
										public void run() {
											
											// card 3
											if(!local_hold3){
												card3.setBackgroundResource(Global.cardArray_deal[7][0]);
											}
											
											Handler handler9 = new Handler();
											handler9.postDelayed(new Runnable() {
												public void run() {
													
													// card4
													if(!local_hold4){
														card4.setBackgroundResource(Global.cardArray_deal[8][0]);
													}
													
													Handler handler10 = new Handler();
													handler10.postDelayed(new Runnable() {
														public void run() {
															
															// card5
															if(!local_hold5){
																card5.setBackgroundResource(Global.cardArray_deal[9][0]);
															}
															
														}
													}, (6 - Global.card_speed) * speed_adjust);										
													
												}
											}, (6 - Global.card_speed) * speed_adjust);
											
											
										}
									}, (6 - Global.card_speed) * speed_adjust);
									
									
								}
							}, (6 - Global.card_speed) * speed_adjust);	
							
							
						}
					}, (6 - Global.card_speed) * speed_adjust);
					
				
					// Value of the draw
					Analysis draw_analysis = new Analysis(Global.cardVector_final, Game.this);
					// The final rows are ranked immediately; the visible flips and the payout come
					// later.
					result_of_draw = draw_analysis.result();
					
					// The draw counter grows on every draw, including draws that pay nothing.
					Global.draw_total++;		
					SharedPreferences draw_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = draw_pref.edit();
					editor.putLong("draw_total", Global.draw_total);
					editor.commit();	
					
					
					// Same eight-step delay as the deal result, so the payout appears after the
					// last replacement card has turned.
					Handler handler100 = new Handler();
					handler100.postDelayed(new Runnable() {
						public void run() {
							
							// Posted again to the same queue, so the block below runs one message
							// later. Each win runnable it posts runs only after this block has
							// finished.
							uiHandler.post(new Runnable() {
								public void run() {
									// Results
									Global.win_value = 0;
									win_value_string = String.format("%.2f", Global.win_value);
									
									// Nine independent checks in pay table order. A win adds coins
									// × multiplier × coin value to credit, using the multipliers
									// 250, 50, 25, 9, 6, 4, 3, 2 and 1, which match bet1_array.
									if (result_of_draw.equals(pay_table_array[0])) {  // ROYAL FLUSH
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table8.setTextColor(Color.YELLOW);
												tv_bet8.setTextColor(Color.YELLOW);
												
												// Only a five-coin bet uses 4000 per coin value. For
												// example, 5 coins at 0.25 pay 1000.00, while 4
												// coins at 0.25 pay 4 × 250 × 0.25 = 250.00.
												if (Global.bet_coin_number == 5) {   // MAX BET
													Global.credit += Global.bet_money * 4000;
													Global.win_value = Global.bet_money * 4000;
													
													// total_received is the running sum of all winnings
													// and is saved next to the credit it was added to.
													Global.total_received += Global.win_value;
													credit_value_string = String.format("%.2f", Global.credit);
													uiHandler.post(new Runnable() {
														public void run() {
															tv_credit.setText(credit + " \n$" + credit_value_string);
															win_value_string = String.format("%.2f", Global.win_value);
															tv_result.setText(result_of_draw + " - " + win_string + " " + "$" + win_value_string + " - " + game_on);
														}
													});
													
													// Credit, the hand counter and total_received are
													// written together in one commit.
													SharedPreferences draw_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
													SharedPreferences.Editor editor = draw_pref.edit();
													editor.putFloat("credit", Global.credit);
													
													Global.draw_royal_flush++;
													editor.putLong("draw_royal_flush", Global.draw_royal_flush);
													editor.putFloat("total_received", Global.total_received);
													editor.commit();
													
												} else { // Others< max bet
													Global.credit += (Global.bet_coin_number * 250 * Global.bet_money);
													Global.win_value = Global.bet_coin_number * 250 * Global.bet_money;
													
													Global.total_received += Global.win_value;
													credit_value_string = String.format("%.2f", Global.credit);
													uiHandler.post(new Runnable() {
														public void run() {
															tv_credit.setText(credit + " \n$" + credit_value_string);
															win_value_string = String.format("%.2f", Global.win_value);
															tv_result.setText(result_of_draw + " - " + win_string + " " + "$" + win_value_string + " - " + game_on);
														}
													});
													
													SharedPreferences draw_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
													SharedPreferences.Editor editor = draw_pref.edit();
													editor.putFloat("credit", Global.credit);
													
													Global.draw_royal_flush++;
													editor.putLong("draw_royal_flush", Global.draw_royal_flush);
													editor.putFloat("total_received", Global.total_received);
													editor.commit();
												}
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table8.setTextColor(Color.WHITE);
												tv_bet8.setTextColor(Color.WHITE);
											}
										});
									}
									
									// Multiplier 50. For example, 3 coins at 0.50 pay 3 × 50 ×
									// 0.50 = 75.00.
									if (result_of_draw.equals(pay_table_array[1])) {  // STRAIGHT FLUSH
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table7.setTextColor(Color.YELLOW);
												tv_bet7.setTextColor(Color.YELLOW);
												
												Global.credit += (Global.bet_coin_number * 50 * Global.bet_money);
												Global.win_value = Global.bet_coin_number * 50 * Global.bet_money;
												
												Global.total_received += Global.win_value;
												credit_value_string = String.format("%.2f", Global.credit);
												uiHandler.post(new Runnable() {
													public void run() {
														tv_credit.setText(credit + " \n$" + credit_value_string);
														win_value_string = String.format("%.2f", Global.win_value);
														tv_result.setText(result_of_draw + " - " + win_string + " " + "$" + win_value_string + " - " + game_on);
													}
												});
												
												SharedPreferences draw_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = draw_pref.edit();
												editor.putFloat("credit", Global.credit);
												
												Global.draw_straight_flush++;
												editor.putLong("draw_straight_flush", Global.draw_straight_flush);
												editor.putFloat("total_received", Global.total_received);
												editor.commit();
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table7.setTextColor(Color.WHITE);
												tv_bet7.setTextColor(Color.WHITE);
											}
										});
									}
									
									// Multiplier 25. For example, 2 coins at 1.00 pay 2 × 25 ×
									// 1.00 = 50.00.
									if (result_of_draw.equals(pay_table_array[2])) {  //four of a kind
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table6.setTextColor(Color.YELLOW);
												tv_bet6.setTextColor(Color.YELLOW);
												
												Global.credit += (Global.bet_coin_number * 25 * Global.bet_money);
												Global.win_value = Global.bet_coin_number * 25 * Global.bet_money;
												Global.total_received += Global.win_value;
												credit_value_string = String.format("%.2f", Global.credit);
												uiHandler.post(new Runnable() {
													public void run() {
														tv_credit.setText(credit + " \n$" + credit_value_string);
														win_value_string = String.format("%.2f", Global.win_value);
														tv_result.setText(result_of_draw + " - " + win_string + " " + "$" + win_value_string + " - " + game_on);
													}
												});
												
												SharedPreferences draw_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = draw_pref.edit();
												editor.putFloat("credit", Global.credit);
												
												Global.draw_four_of_a_kind++;
												editor.putLong("draw_four_of_a_kind", Global.draw_four_of_a_kind);
												editor.putFloat("total_received", Global.total_received);
												editor.commit();
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table6.setTextColor(Color.WHITE);
												tv_bet6.setTextColor(Color.WHITE);
											}
										});
									}
									
									// Multiplier 9. For example, 5 coins at 0.10 pay 5 × 9 × 0.10
									// = 4.50.
									if (result_of_draw.equals(pay_table_array[3])) {   //full house
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table5.setTextColor(Color.YELLOW);
												tv_bet5.setTextColor(Color.YELLOW);
												
												Global.credit += (Global.bet_coin_number * 9 * Global.bet_money);
												Global.win_value = Global.bet_coin_number * 9 * Global.bet_money;
												Global.total_received += Global.win_value;
												credit_value_string = String.format("%.2f", Global.credit);
												uiHandler.post(new Runnable() {
													public void run() {
														tv_credit.setText(credit + " \n$" + credit_value_string);
														win_value_string = String.format("%.2f", Global.win_value);
														tv_result.setText(result_of_draw + " - " + win_string + " " + "$" + win_value_string + " - " + game_on);
													}
												});
												
												SharedPreferences draw_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = draw_pref.edit();
												editor.putFloat("credit", Global.credit);
												
												Global.draw_full_house++;
												editor.putLong("draw_full_house", Global.draw_full_house);
												editor.putFloat("total_received", Global.total_received);
												editor.commit();
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table5.setTextColor(Color.WHITE);
												tv_bet5.setTextColor(Color.WHITE);
											}
										});
									}
									
									// Multiplier 6. For example, 4 coins at 0.25 pay 4 × 6 × 0.25
									// = 6.00.
									if (result_of_draw.equals(pay_table_array[4])) {  //flush
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table4.setTextColor(Color.YELLOW);
												tv_bet4.setTextColor(Color.YELLOW);
												
												Global.credit += (Global.bet_coin_number * 6 * Global.bet_money);
												Global.win_value = Global.bet_coin_number * 6 * Global.bet_money;
												
												Global.total_received += Global.win_value;
												credit_value_string = String.format("%.2f", Global.credit);
												uiHandler.post(new Runnable() {
													public void run() {
														tv_credit.setText(credit + " \n$" + credit_value_string);
														win_value_string = String.format("%.2f", Global.win_value);
														tv_result.setText(result_of_draw + " - " + win_string + " " + "$" + win_value_string + " - " + game_on);
													}
												});
												
												SharedPreferences draw_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = draw_pref.edit();
												editor.putFloat("credit", Global.credit);
												
												Global.draw_flush++;
												editor.putLong("draw_flush", Global.draw_flush);
												editor.putFloat("total_received", Global.total_received);
												editor.commit();
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table4.setTextColor(Color.WHITE);
												tv_bet4.setTextColor(Color.WHITE);
											}
										});
									}
									
									// Multiplier 4. For example, 1 coin at 0.50 pays 2.00.
									if (result_of_draw.equals(pay_table_array[5])) {   //straight
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table3.setTextColor(Color.YELLOW);
												tv_bet3.setTextColor(Color.YELLOW);
												
												Global.credit += (Global.bet_coin_number * 4 * Global.bet_money);
												Global.win_value = Global.bet_coin_number * 4 * Global.bet_money;
												
												Global.total_received += Global.win_value;
												credit_value_string = String.format("%.2f", Global.credit);
												uiHandler.post(new Runnable() {
													public void run() {
														tv_credit.setText(credit + " \n$" + credit_value_string);
														win_value_string = String.format("%.2f", Global.win_value);
														tv_result.setText(result_of_draw + " - " + win_string + " " + "$" + win_value_string + " - " + game_on);
													}
												});
												
												SharedPreferences draw_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = draw_pref.edit();
												editor.putFloat("credit", Global.credit);
												
												Global.draw_straight++;
												editor.putLong("draw_straight", Global.draw_straight);
												editor.putFloat("total_received", Global.total_received);
												editor.commit();
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table3.setTextColor(Color.WHITE);
												tv_bet3.setTextColor(Color.WHITE);
											}
										});
									}
									
									// Multiplier 3. For example, 5 coins at 0.10 pay 1.50.
									if (result_of_draw.equals(pay_table_array[6])) {  // three of a kind
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table2.setTextColor(Color.YELLOW);
												tv_bet2.setTextColor(Color.YELLOW);
												
												Global.credit += (Global.bet_coin_number * 3 * Global.bet_money);
												Global.win_value = Global.bet_coin_number * 3 * Global.bet_money;
												Global.total_received += Global.win_value;
												credit_value_string = String.format("%.2f", Global.credit);
												uiHandler.post(new Runnable() {
													public void run() {
														tv_credit.setText(credit + " \n$" + credit_value_string);
														win_value_string = String.format("%.2f", Global.win_value);
														tv_result.setText(result_of_draw + " - " + win_string + " " + "$" + win_value_string + " - " + game_on);
													}
												});
												
												SharedPreferences draw_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = draw_pref.edit();
												editor.putFloat("credit", Global.credit);
												
												Global.draw_three_of_a_kind++;
												editor.putLong("draw_three_of_a_kind", Global.draw_three_of_a_kind);
												editor.putFloat("total_received", Global.total_received);
												editor.commit();
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table2.setTextColor(Color.WHITE);
												tv_bet2.setTextColor(Color.WHITE);
											}
										});
									}
									
									// Multiplier 2. For example, 2 coins at 0.25 pay 1.00.
									if (result_of_draw.equals(pay_table_array[7])) {  // two pair
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table1.setTextColor(Color.YELLOW);
												tv_bet1.setTextColor(Color.YELLOW);
												
												Global.credit += (Global.bet_coin_number * 2 * Global.bet_money);
												Global.win_value = Global.bet_coin_number * 2 * Global.bet_money;
												Global.total_received += Global.win_value;
												credit_value_string = String.format("%.2f", Global.credit);
												uiHandler.post(new Runnable() {
													public void run() {
														tv_credit.setText(credit + " \n$" + credit_value_string);
														win_value_string = String.format("%.2f", Global.win_value);
														tv_result.setText(result_of_draw + " - " + win_string + " " + "$" + win_value_string + " - " + game_on);
													}
												});
												
												SharedPreferences draw_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = draw_pref.edit();
												editor.putFloat("credit", Global.credit);
												
												Global.draw_two_pair++;
												editor.putLong("draw_two_pair", Global.draw_two_pair);
												editor.putFloat("total_received", Global.total_received);
												editor.commit();
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table1.setTextColor(Color.WHITE);
												tv_bet1.setTextColor(Color.WHITE);
											}
										});
									}
									
									// Multiplier 1, which returns exactly the stake. For example,
									// 5 coins at 0.25 pay back 1.25.
									if (result_of_draw.equals(pay_table_array[8])) {  // jacks or better
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table.setTextColor(Color.YELLOW);
												tv_bet.setTextColor(Color.YELLOW);
												
												Global.credit += (Global.bet_coin_number * Global.bet_money);
												Global.win_value = Global.bet_coin_number * Global.bet_money;
												Global.total_received += Global.win_value;
												credit_value_string = String.format("%.2f", Global.credit);
												uiHandler.post(new Runnable() {
													public void run() {
														tv_credit.setText(credit + " \n$" + credit_value_string);
														win_value_string = String.format("%.2f", Global.win_value);
														tv_result.setText(result_of_draw + " - " + win_string + " " + "$" + win_value_string + " - " + game_on);
													}
												});
												
												SharedPreferences draw_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = draw_pref.edit();
												editor.putFloat("credit", Global.credit);
												
												Global.draw_jacks_or_better++;
												editor.putLong("draw_jacks_or_better", Global.draw_jacks_or_better);
												editor.putFloat("total_received", Global.total_received);
												editor.commit();
											}
										});
									} else {
										uiHandler.post(new Runnable() {
											public void run() {
												tv_pay_table.setTextColor(Color.WHITE);
												tv_bet.setTextColor(Color.WHITE);
											}
										});
									}
									
									
									// This text is set now, while the win runnables posted above
									// are still queued. For a winning hand it is built from the
									// reset zero in Global.win_value. The queued win runnable then
									// posts its own text with the paid amount, which replaces this
									// one.
									if (result_of_draw.equals(nothing_string)) {
										tv_result.setText(result_of_draw + " - " + game_over);
										Global.draw_nothing++;
										SharedPreferences draw_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
										SharedPreferences.Editor editor = draw_pref.edit();
										editor.putLong("draw_nothing", Global.draw_nothing);
										editor.commit();
									}
									else{
										win_value_string = String.format("%.2f", Global.win_value);
										tv_result.setText(result_of_draw + " - " + win_string + " " + "$" + win_value_string + " - " + game_on);
									}
									
									// The animation is over, so everything is re-enabled with the
									// deal label, ready for a new stake or a new bet setting.
									Global.visible = true;
									
									draw.setEnabled(true);
									draw.setText(button_deal);
									bet_one.setEnabled(true);
									bet_one.setText(button_bet_one);
									bet_max.setEnabled(true);
									bet_max.setText(button_bet_max);
									// The bet label turns yellow while betting is open and back to
									// white on the next deal.
									bet.setTextColor(Color.YELLOW);
								}
							});
							
						}
					}, (6 - Global.card_speed) * speed_adjust * 8);
					
					
					// hold cards return to false after execute the function for all the cards
					Global.hold1 = false;
					// These resets run before any delayed flip, which is why the flips use the
					// local_hold copies. The next deal therefore starts with no holds.
					Global.hold2 = false;
					Global.hold3 = false;
					Global.hold4 = false;
					Global.hold5 = false;

				}
				
			}
		});
		
	
		
		
		// Max bet
		bet_max.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Bets change only while deal is true, that is, before the first deal or after a
				// draw tap. Between the deal and the draw, a tap is ignored without a sound.
				if (deal) {

					if (Global.sounds) {
						click1.play();
					}
					
					// Max bet sets 5 coins and saves the count; the value per coin is not changed.
					bet_table = 5;
					Global.bet_coin_number = 5;
						SharedPreferences bet_coin_number_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = bet_coin_number_pref.edit();
						editor.putInt("bet_coin_number", Global.bet_coin_number);
						editor.commit();
					bet_money_string = String.format("%.2f", Global.bet_money);						
					bet.setText(bet_value_string + " " + bet_table + "\n$" + bet_money_string);

					tv_bet_title.setGravity(Gravity.RIGHT);
					tv_bet_title.setText(bet_title_string + " " + bet_table);
					
					tv_bet.setText("" + bet5_array[8]);
					tv_bet1.setText("" + bet5_array[7]);
					tv_bet2.setText("" + bet5_array[6]);
					tv_bet3.setText("" + bet5_array[5]);
					tv_bet4.setText("" + bet5_array[4]);
					tv_bet5.setText("" + bet5_array[3]);
					tv_bet6.setText("" + bet5_array[2]);
					tv_bet7.setText("" + bet5_array[1]);
					tv_bet8.setText("" + bet5_array[0]);
										
					// Clears the highlight left from the last hand, so the table shows only the
					// new coin amounts.
					uiHandler.post(new Runnable() {
				    	    public void run() {							
				    	    	tv_pay_table.setTextColor(Color.WHITE);
				    	    	tv_pay_table1.setTextColor(Color.WHITE);
				    	    	tv_pay_table2.setTextColor(Color.WHITE);
				    	    	tv_pay_table3.setTextColor(Color.WHITE);
				    	    	tv_pay_table4.setTextColor(Color.WHITE);
				    	    	tv_pay_table5.setTextColor(Color.WHITE);
				    	    	tv_pay_table6.setTextColor(Color.WHITE);
				    	    	tv_pay_table7.setTextColor(Color.WHITE);
				    	    	tv_pay_table8.setTextColor(Color.WHITE);
				    	    	
				    	    	tv_bet.setTextColor(Color.WHITE);
				    	    	tv_bet1.setTextColor(Color.WHITE);
				    	    	tv_bet2.setTextColor(Color.WHITE);
				    	    	tv_bet3.setTextColor(Color.WHITE);
				    	    	tv_bet4.setTextColor(Color.WHITE);
				    	    	tv_bet5.setTextColor(Color.WHITE);
				    	    	tv_bet6.setTextColor(Color.WHITE);
				    	    	tv_bet7.setTextColor(Color.WHITE);
				    	    	tv_bet8.setTextColor(Color.WHITE);
				    	    }
				    	});		
					
									
				}				
				
			}
		});
		
		
		// Bet one
		bet_one.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (deal) {

					if (Global.sounds) {
						click1.play();
					}
					
					// Cycles through 1, 2, 3, 4, 5 and then back to 1. Global.bet_coin_number
					// moves in step with bet_table, and the count is saved on each tap.
					if(bet_table < 5){
						bet_table++;
						Global.bet_coin_number++;
							SharedPreferences bet_coin_number_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = bet_coin_number_pref.edit();
							editor.putInt("bet_coin_number", Global.bet_coin_number);
							editor.commit();
					}
					else{
						bet_table = 1;
						Global.bet_coin_number = 1;
							SharedPreferences bet_coin_number_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = bet_coin_number_pref.edit();
							editor.putInt("bet_coin_number", Global.bet_coin_number);
							editor.commit();
					}
					
					bet_money_string = String.format("%.2f", Global.bet_money);							
					bet.setText(bet_value_string + " " + bet_table + "\n$" + bet_money_string);
					
					tv_bet_title.setGravity(Gravity.RIGHT);
					tv_bet_title.setText(bet_title_string + " " + bet_table);
					
					// Refreshes the coin column from the table for the new count, using the same
					// mapping as onCreate.
					switch(bet_table){
					
					case 1:
						tv_bet.setText("" + bet1_array[8]);
						tv_bet1.setText("" + bet1_array[7]);
						tv_bet2.setText("" + bet1_array[6]);
						tv_bet3.setText("" + bet1_array[5]);
						tv_bet4.setText("" + bet1_array[4]);
						tv_bet5.setText("" + bet1_array[3]);
						tv_bet6.setText("" + bet1_array[2]);
						tv_bet7.setText("" + bet1_array[1]);
						tv_bet8.setText("" + bet1_array[0]);
						break;
					case 2:
						tv_bet.setText("" + bet2_array[8]);
						tv_bet1.setText("" + bet2_array[7]);
						tv_bet2.setText("" + bet2_array[6]);
						tv_bet3.setText("" + bet2_array[5]);
						tv_bet4.setText("" + bet2_array[4]);
						tv_bet5.setText("" + bet2_array[3]);
						tv_bet6.setText("" + bet2_array[2]);
						tv_bet7.setText("" + bet2_array[1]);
						tv_bet8.setText("" + bet2_array[0]);
						break;
					case 3:
						tv_bet.setText("" + bet3_array[8]);
						tv_bet1.setText("" + bet3_array[7]);
						tv_bet2.setText("" + bet3_array[6]);
						tv_bet3.setText("" + bet3_array[5]);
						tv_bet4.setText("" + bet3_array[4]);
						tv_bet5.setText("" + bet3_array[3]);
						tv_bet6.setText("" + bet3_array[2]);
						tv_bet7.setText("" + bet3_array[1]);
						tv_bet8.setText("" + bet3_array[0]);
						break;
					case 4:
						tv_bet.setText("" + bet4_array[8]);
						tv_bet1.setText("" + bet4_array[7]);
						tv_bet2.setText("" + bet4_array[6]);
						tv_bet3.setText("" + bet4_array[5]);
						tv_bet4.setText("" + bet4_array[4]);
						tv_bet5.setText("" + bet4_array[3]);
						tv_bet6.setText("" + bet4_array[2]);
						tv_bet7.setText("" + bet4_array[1]);
						tv_bet8.setText("" + bet4_array[0]);
						break;
					case 5:
						tv_bet.setText("" + bet5_array[8]);
						tv_bet1.setText("" + bet5_array[7]);
						tv_bet2.setText("" + bet5_array[6]);
						tv_bet3.setText("" + bet5_array[5]);
						tv_bet4.setText("" + bet5_array[4]);
						tv_bet5.setText("" + bet5_array[3]);
						tv_bet6.setText("" + bet5_array[2]);
						tv_bet7.setText("" + bet5_array[1]);
						tv_bet8.setText("" + bet5_array[0]);
						break;
					
					}
										
					uiHandler.post(new Runnable() {
				    	    public void run() {							
				    	    	tv_pay_table.setTextColor(Color.WHITE);
				    	    	tv_pay_table1.setTextColor(Color.WHITE);
				    	    	tv_pay_table2.setTextColor(Color.WHITE);
				    	    	tv_pay_table3.setTextColor(Color.WHITE);
				    	    	tv_pay_table4.setTextColor(Color.WHITE);
				    	    	tv_pay_table5.setTextColor(Color.WHITE);
				    	    	tv_pay_table6.setTextColor(Color.WHITE);
				    	    	tv_pay_table7.setTextColor(Color.WHITE);
				    	    	tv_pay_table8.setTextColor(Color.WHITE);
				    	    	
				    	    	tv_bet.setTextColor(Color.WHITE);
				    	    	tv_bet1.setTextColor(Color.WHITE);
				    	    	tv_bet2.setTextColor(Color.WHITE);
				    	    	tv_bet3.setTextColor(Color.WHITE);
				    	    	tv_bet4.setTextColor(Color.WHITE);
				    	    	tv_bet5.setTextColor(Color.WHITE);
				    	    	tv_bet6.setTextColor(Color.WHITE);
				    	    	tv_bet7.setTextColor(Color.WHITE);
				    	    	tv_bet8.setTextColor(Color.WHITE);
				    	    }
				    	});		
					
				}				
				
			}
		});
		
		
		// Speed
		speed.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (Global.sounds) {
					click1.play();
				}

				SharedPreferences draw_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = draw_pref.edit();

				// Speed cycles through 1, 2, 3 and back to 1. Higher is faster because every delay
				// is (6 − speed) × 50 ms, for example 250 ms per card at speed 1 and 150 ms at
				// speed 3. The value is saved under the key with a space, "card speed", so any
				// reader must use that exact key.
				if (Global.card_speed < 3) {
					Global.card_speed++;
					editor.putInt("card speed", Global.card_speed);
	    			editor.commit();	
											
				} else {
					Global.card_speed = 1;
					editor.putInt("card speed", Global.card_speed);
	    			editor.commit();	
					
				}				
									
				speed.setText(speed_string + " " + Global.card_speed);
				
				
			}
		});
		
		
		// Card 1
		card1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Holds toggle only between the deal and the draw, when deal is false. Each tap
				// flips both the HOLD label and Global.hold1, which the draw branch reads to keep
				// this card.
				if(!deal){
					// hand during deal state
					
					if (Global.sounds) {
						click1.play();
					}
				
										
					if (Global.hold1 == false) {
						tv_hold1.setText(hold_string);
						Global.hold1 = true;
				
					} else {
						tv_hold1.setText("");
						Global.hold1 = false;
					}
					
				}	
				
			}
		});
		

		// Card 2
		card2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Same toggle for the second slot, read by the draw as Global.hold2.
				if(!deal){
					// hand during deal state
					
					if (Global.sounds) {
						click1.play();
					}
										
					if (Global.hold2 == false) {
						tv_hold2.setText(hold_string);
						Global.hold2 = true;
				
					} else {
						tv_hold2.setText("");
						Global.hold2 = false;
					}
					
				}	
				
			}
		});
		
		
		// Card 3
		card3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Same toggle for the third slot.
				if(!deal){
					// hand during deal state
					
					if (Global.sounds) {
						click1.play();
					}
										
					if (Global.hold3 == false) {
						tv_hold3.setText(hold_string);
						Global.hold3 = true;
				
					} else {
						tv_hold3.setText("");
						Global.hold3 = false;
					}
					
				}	
				
			}
		});
		
		
		// Card 4
		card4.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Same toggle for the fourth slot.
				if(!deal){
					// hand during deal state
					
					if (Global.sounds) {
						click1.play();
					}
										
					if (Global.hold4 == false) {
						tv_hold4.setText(hold_string);
						Global.hold4 = true;
				
					} else {
						tv_hold4.setText("");
						Global.hold4 = false;
					}
					
				}	
				
			}
		});
		
		// Card 5
		card5.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Same toggle for the fifth slot.
				if(!deal){
					// hand during deal state
					
					if (Global.sounds) {
						click1.play();
					}
					
					if (Global.hold5 == false) {
						tv_hold5.setText(hold_string);
						Global.hold5 = true;
				
					} else {
						tv_hold5.setText("");
						Global.hold5 = false;
					}
					
				}	
				
			}
		});
		
		
		 
	    // Credit	    
	    tv_credit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (Global.sounds) {
					click1.play();
				}	
				
				// Tapping the credit display opens the credit screen in any phase. restart is
				// cleared so this game is not finished by the pause.
				Global.restart = false;
				startActivity(new Intent("com.drarenix.games.jacksorbetter.free.BUYCREDIT"));
			}

			
		});
	    
	    
	    // Bet - money per coin (0.10 - 0.25 - 0.50 - 1.00 - 0.10 .....)
	    bet.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// bet_one stays disabled from the deal until the draw is paid, so the payout uses
				// the coin value that was staked.
				if (deal && bet_one.isEnabled()) {
					
					if (Global.sounds) {
						click1.play();
					}
					
					// The coin value cycles 0.10, 0.25, 0.50, 1.00 by matching its value in cents.
					// A stored value that is none of these matches no case and is left unchanged.
					switch ((int) (Global.bet_money * 100)) {
					
						case 10:
							Global.bet_money = 0.25f;
							break;
						case 25:
							Global.bet_money = 0.5f;
							break;
						case 50:
							Global.bet_money = 1f;
							break;
						case 100:
							Global.bet_money = 0.10f;
							break;			
					}
					
					bet_money_string = String.format("%.2f", Global.bet_money);
					// The label is rebuilt with the current coin count and the new value per coin.
					bet.setText(bet_value_string + " " + bet_table + "\n$" + bet_money_string);
					
					SharedPreferences bet_money_pref = getSharedPreferences("jacksorbetter_pref", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = bet_money_pref.edit();
					// The coin value is saved on every change, so it carries over to the next
					// session.
					editor.putFloat("bet_money", Global.bet_money);
					editor.commit(); 
					
				}
			}
		});

	}

	
	
	/**
	 * Finishes the game when it pauses for anything other than this screen's own navigation. It
	 * then sets the flag back to true so the next pause is judged afresh.
	 */
	@Override
	protected void onPause() {
		super.onPause();

		if (Global.restart) {
			finish();
		}

		Global.restart = true;
	}

	
	

	/**
	 * Finishes the activity whenever it stops being visible, whatever value Global.restart holds.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		finish();
	}




	/**
	 * The menu is inflated from R.menu.splash; returning true displays it.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.splash, menu);
		return true;
	}

	/**
	 * About and help clear restart in the same way as the buttons. Any other item returns false,
	 * leaving it unhandled here.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.menu_about:
			Global.restart = false;
			startActivity(new Intent("com.drarenix.games.jacksorbetter.free.ABOUT"));
			return true;
		case R.id.menu_help:
			Global.restart = false;
			startActivity(new Intent("com.drarenix.games.jacksorbetter.free.HELP"));
			return true;
		}

		return false;
	}

}
