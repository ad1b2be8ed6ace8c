/*
 * Builds a scrollable text report from the poker statistics held in static fields of Global. The
 * report shows hand-category counts after the deal and after the draw, each with its share of a
 * total, followed by credit, bet, received and payback figures. onCreate reads the counters,
 * formats each as a count plus a two-decimal percentage, and appends the lines to one TextView in
 * a fixed order. The clear button zeroes the counters in Global, writes the zeros to the
 * "jacksorbetter_pref" SharedPreferences file, and rebuilds the same report with a second copy of
 * the drawing code. The screen closes on the finish button, a tap on the title, a touch outside
 * the window, or any pause.
 */
package com.drarenix.games.jacksorbetter.free;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * Implements View.OnClickListener itself only for the title view; the clear and finish buttons use
 * their own anonymous listeners.
 */
public class Stats
extends Activity
implements View.OnClickListener
{
	/**
	 * Labels from the stats string array. Entries 0 to 9 name the ten hand rows and entries 10 and
	 * 11 label the total and paying rows, so the array needs at least twelve entries or building
	 * the report throws ArrayIndexOutOfBoundsException.
	 */
	String[] stats_array;
	/**
	 * Label strings are read once in onCreate, and the two credit values are formatted there too.
	 * The clear handler reuses them, so credit lines shown after a clear keep the values from when
	 * the screen opened.
	 */
	String deal, draw, credits, total_credits, string_credit, string_total_credit, stats_hands, stats_credits, stats_cards, total_bet, total_received, total_payback;
	/**
	 * Scratch values that each row overwrites before formatting; total_payback_precentage lives
	 * only in this activity and is never stored.
	 */
	float precentage, paying_precentage, total_payback_precentage = 0;
	TextView tv_stats;
	/**
	 * Number of hands that paid anything, computed as the total minus the nothing count, first for
	 * the deal block and then for the draw block.
	 */
	long paying;
	/**
	 * Two-decimal strings made from the float fields above; string_precentage is rewritten for
	 * every hand row.
	 */
	String total_received_precentage, string_total_bet, string_paying_precentage, string_total_received, string_total_payback, string_precentage;
	/**
	 * Click sound played by the clear and finish buttons when Global.sounds is on; it is built at
	 * field initialisation with this activity as its argument.
	 */
	Sounds click1 = new Sounds(this, R.raw.button30);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// No title, keep screen on, non-modal window that receives outside touches
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the display awake while the report is open.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// With this flag, touches outside the window go on to the windows behind instead of being
		// blocked.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
								  WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
		// Together with the flag above, this makes Android deliver ACTION_OUTSIDE to onTouchEvent
		// when the user touches outside the window, which closes the screen.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
								  WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
		// Called only after requestWindowFeature, because Android throws if a window feature is
		// requested once the content view exists.
		setContentView(R.layout.stats);

		// Get Stats Array Strings
		stats_array = getResources().getStringArray(R.array.stats);
		// Button labels reused as prefixes of the deal and draw header rows.
		deal = getString(R.string.button_deal);
		draw = getString(R.string.button_draw);
		credits = getString(R.string.credits);
		total_credits = getString(R.string.total_credits);
		// Formatted with the device's default locale, so the decimal separator can be a comma; two
		// decimals, so 12.5 becomes "12.50".
		string_credit = String.format("%.2f", Global.credit);
		string_total_credit = String.format("%.2f", Global.total_credit);
		stats_hands = getString(R.string.stats_hands);
		stats_credits = getString(R.string.stats_credits);
		total_bet = getString(R.string.total_bet);
		total_received = getString(R.string.total_received);
		total_payback = getString(R.string.total_payback);
		// Payback is received divided by bet times 100; for example, 95 received on 100 bet gives
		// 95.00. The guard keeps a zero bet out of the division and shows 0 instead.
		if (Global.total_bet != 0)
			total_payback_precentage = Global.total_received / Global.total_bet * 100;
		else
			total_payback_precentage = 0;
		string_total_bet = String.format("%.2f", Global.total_bet);
		string_total_received = String.format("%.2f", Global.total_received);
		string_total_payback = String.format("%.2f", total_payback_precentage);

		// TV Stats
		tv_stats = (TextView) findViewById(R.id.tv_stats_content);
		// Left-aligns the rows. The heading below is written with setText, which replaces any
		// earlier content; every later row is appended.
		tv_stats.setGravity(Gravity.LEFT);

		// Juggle Strings
		tv_stats.setText(String.valueOf(
						 (char) 0x2665) + String.valueOf(
						 (char) 0x2666) + String.valueOf(
						 (char) 0x2663) + String.valueOf(
						 (char) 0x2660) + " " + stats_hands + "\n");

		// Stat deal start 
		if (Global.deal_total != 0) // Deal divide by zero
			tv_stats.append(" " + deal + " " + stats_array[10] + " " + Global.deal_total + " (" + "100%)" + "\n");
		else
			tv_stats.append(" " + deal + " " + stats_array[10] + " " + Global.deal_total + " (" + "0%)" + "\n");
		// The deal total row shows 100% whenever any hand was dealt, since deal_total is the base
		// for all other deal percentages. The paying row counts hands outside the nothing
		// category: 200 deals with 110 nothing give 90 paying, shown as 45.00%.
		if (Global.deal_total != 0)
		{
			// Paying percentage
			paying = Global.deal_total - Global.deal_nothing;
			// Both operands are cast to float so the division keeps its fraction; long division
			// would turn every share below 100% into 0. Counts above 16,777,216 are rounded by the
			// cast, which only moves the last digits of the percentage.
			paying_precentage = (float) paying / (float) Global.deal_total * 100;
			string_paying_precentage = String.format("%.2f", paying_precentage);
			tv_stats.append(" " + deal + " " + stats_array[11] + " " + paying + " (" + string_paying_precentage + "%) " + "\n");
		}
		else
			tv_stats.append(" " + deal + " " + stats_array[11] + " " + "0" + " (" + "0%)" + "\n");

		// Stats counter
		// Royal flush
		if (Global.deal_total != 0) // Deal divide by zero
		{
			// Each deal hand row is count / deal_total * 100. For example, 3 royal flushes in 1200
			// deals gives 0.25, shown as "0.25". When nothing has been dealt, the row shows "0"
			// with no decimal part.
			precentage = (float) Global.deal_royal_flush / (float) Global.deal_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		// Row layout is the count, the percentage in parentheses, then the label; the next nine
		// rows repeat this with stats_array indices 1 to 9 in the same order.
		tv_stats.append(" " + Global.deal_royal_flush + " (" + string_precentage + "%) " + stats_array[0] + "\n");

		// Straight flush
		if (Global.deal_total != 0) // Deal divide by zero
		{
			precentage = (float) Global.deal_straight_flush / (float) Global.deal_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		tv_stats.append(" " + Global.deal_straight_flush + " (" + string_precentage + "%) " + stats_array[1] + "\n");

		// Four of a kind
		if (Global.deal_total != 0) // Deal divide by zero
		{
			precentage = (float) Global.deal_four_of_a_kind / (float) Global.deal_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		// %.2f rounds half up, so 1 four of a kind in 3 deals, 33.333..., shows as 33.33.
		tv_stats.append(" " + Global.deal_four_of_a_kind + " (" + string_precentage + "%) " + stats_array[2] + "\n");

		// Full house
		if (Global.deal_total != 0) // Deal divide by zero
		{
			precentage = (float) Global.deal_full_house / (float) Global.deal_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		tv_stats.append(" " + Global.deal_full_house + " (" + string_precentage + "%) " + stats_array[3] + "\n");

		// Flush
		if (Global.deal_total != 0) // Deal divide by zero
		{
			precentage = (float) Global.deal_flush / (float) Global.deal_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		tv_stats.append(" " + Global.deal_flush + " (" + string_precentage + "%) " + stats_array[4] + "\n");

		// Straight
		if (Global.deal_total != 0) // Deal divide by zero
		{
			precentage = (float) Global.deal_straight / (float) Global.deal_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		// The guard is repeated per row rather than once, so each else branch sets
		// string_precentage to "0" itself and no earlier row's value leaks into this one.
		tv_stats.append(" " + Global.deal_straight + " (" + string_precentage + "%) " + stats_array[5] + "\n");

		// Three of a kind
		if (Global.deal_total != 0) // Deal divide by zero
		{
			precentage = (float) Global.deal_three_of_a_kind / (float) Global.deal_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		tv_stats.append(" " + Global.deal_three_of_a_kind + " (" + string_precentage + "%) " + stats_array[6] + "\n");

		// Two pair
		if (Global.deal_total != 0) // Deal divide by zero
		{
			precentage = (float) Global.deal_two_pair / (float) Global.deal_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		tv_stats.append(" " + Global.deal_two_pair + " (" + string_precentage + "%) " + stats_array[7] + "\n");

		// Jacks or better
		if (Global.deal_total != 0) // Deal divide by zero
		{
			precentage = (float) Global.deal_jacks_or_better / (float) Global.deal_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		tv_stats.append(" " + Global.deal_jacks_or_better + " (" + string_precentage + "%) " + stats_array[8] + "\n");

		// Nothing
		if (Global.deal_total != 0) // Deal divide by zero
		{
			precentage = (float) Global.deal_nothing / (float) Global.deal_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		// Because paying is deal_total minus deal_nothing, this row's share and the paying share
		// add up to 100 apart from rounding, for example 55.00 and 45.00.
		tv_stats.append(" " + Global.deal_nothing + " (" + string_precentage + "%) " + stats_array[9] + "\n");
		// A blank line separates the deal block from the draw block.
		tv_stats.append("\n");

		// Stats draw start 
		if (Global.draw_total != 0) // Draw divide by zero
		{
			// Unlike the deal total row, the draw total row is measured against deal_total and
			// shows how many dealt hands went on to a draw; 180 draws after 200 deals shows
			// 90.00%.
			precentage = (float) Global.draw_total / (float) Global.deal_total * 100;
			string_precentage = String.format("%.2f", precentage);
			tv_stats.append(" " + draw + " " + stats_array[10] + " " + Global.draw_total + " (" + string_precentage + "%)" + "\n");
		}
		else
			tv_stats.append(" " + draw + " " + stats_array[10] + " " + Global.draw_total + " (" + "0%)" + "\n");
		if (Global.draw_total != 0)
		{
			paying = Global.draw_total - Global.draw_nothing;
			// Gives the same value as paying / draw_total, computed from the two float-cast
			// counts; 180 draws with 90 nothing give 90 paying and 50.00%.
			paying_precentage = ((float) Global.draw_total - (float) Global.draw_nothing) / (float) Global.draw_total * 100;
			string_paying_precentage = String.format("%.2f", paying_precentage);
			tv_stats.append(" " + draw + " " + stats_array[11] + " " + paying + " (" + string_paying_precentage + "%) " + "\n");
		}
		else
			tv_stats.append(" " + draw + " " + stats_array[11] + " " + "0" + " (" + "0%)" + "\n");

		// Stats counter
		// Royal flush
		if (Global.draw_total != 0) // Draw divide by zero
		{
			// Draw hand rows divide by draw_total, not deal_total, so the deal and draw
			// percentages of the same hand have different bases.
			precentage = (float) Global.draw_royal_flush / (float) Global.draw_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		tv_stats.append(" " + Global.draw_royal_flush + " (" + string_precentage + "%) " + stats_array[0] + "\n");

		// Straight flush
		if (Global.draw_total != 0) // Draw divide by zero
		{
			precentage = (float) Global.draw_straight_flush / (float) Global.draw_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		tv_stats.append(" " + Global.draw_straight_flush + " (" + string_precentage + "%) " + stats_array[1] + "\n");

		// Four of a kind
		if (Global.draw_total != 0) // Draw divide by zero
		{
			precentage = (float) Global.draw_four_of_a_kind / (float) Global.draw_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		tv_stats.append(" " + Global.draw_four_of_a_kind + " (" + string_precentage + "%) " + stats_array[2] + "\n");

		// Full house
		if (Global.draw_total != 0) // Draw divide by zero
		{
			precentage = (float) Global.draw_full_house / (float) Global.draw_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		tv_stats.append(" " + Global.draw_full_house + " (" + string_precentage + "%) " + stats_array[3] + "\n");

		// Flush
		if (Global.draw_total != 0) // Draw divide by zero
		{
			precentage = (float) Global.draw_flush / (float) Global.draw_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		tv_stats.append(" " + Global.draw_flush + " (" + string_precentage + "%) " + stats_array[4] + "\n");

		// Straight
		if (Global.draw_total != 0) // Draw divide by zero
		{
			precentage = (float) Global.draw_straight / (float) Global.draw_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		tv_stats.append(" " + Global.draw_straight + " (" + string_precentage + "%) " + stats_array[5] + "\n");

		// Three of a kind
		if (Global.draw_total != 0) // Draw divide by zero
		{
			precentage = (float) Global.draw_three_of_a_kind / (float) Global.draw_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		tv_stats.append(" " + Global.draw_three_of_a_kind + " (" + string_precentage + "%) " + stats_array[6] + "\n");

		// Two pair
		if (Global.draw_total != 0) // Draw divide by zero
		{
			precentage = (float) Global.draw_two_pair / (float) Global.draw_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		tv_stats.append(" " + Global.draw_two_pair + " (" + string_precentage + "%) " + stats_array[7] + "\n");

		// Jacks or better
		if (Global.draw_total != 0) // Draw divide by zero
		{
			precentage = (float) Global.draw_jacks_or_better / (float) Global.draw_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		tv_stats.append(" " + Global.draw_jacks_or_better + " (" + string_precentage + "%) " + stats_array[8] + "\n");

		// Nothing
		if (Global.draw_total != 0) // Draw divide by zero
		{
			precentage = (float) Global.draw_nothing / (float) Global.draw_total * 100;
			string_precentage = String.format("%.2f", precentage);
		}
		else
			string_precentage = "0";

		// Paired with the draw paying row above, this share and that one sum to 100 apart from
		// rounding.
		tv_stats.append(" " + Global.draw_nothing + " (" + string_precentage + "%) " + stats_array[9] + "\n");
		tv_stats.append("\n");

		// Credit start 
		// Juggle Strings:
		// Euro sign      0x20AC
		// Pound sign     0x00A3
		// Yen sign       0x00A5
		// Dolor sign     0x0024
		tv_stats.append(String.valueOf(
						(char) 0x0024) + String.valueOf(
						(char) 0x20AC) + String.valueOf(
						(char) 0x00A3) + String.valueOf(
						(char) 0x00A5) + " " + stats_credits + "\n");
		// Credit lines use the strings formatted once in onCreate, each prefixed with the dollar
		// sign only, unlike the four-symbol heading.
		tv_stats.append(credits + " " + String.valueOf(
						(char) 0x0024) + string_credit + "\n");
		tv_stats.append(total_credits + " " + String.valueOf(
						(char) 0x0024) + string_total_credit + "\n");
		tv_stats.append(total_bet + " " + String.valueOf(
						(char) 0x0024) + string_total_bet + "\n");
		tv_stats.append(total_received + " " + String.valueOf(
						(char) 0x0024) + string_total_received + "\n");
		// Payback is shown as a bare percentage with no currency sign.
		tv_stats.append(total_payback + " " + string_total_payback + "%" + "\n");
		// A trailing blank line ends the report. The scrolling movement method set next lets the
		// TextView scroll its own content when the report is taller than the view.
		tv_stats.append("\n");
		
		// Make tv stats scroolable
		tv_stats.setMovementMethod(new ScrollingMovementMethod());

		// On clicks 
		// Safe finish on Title Click
		View display = findViewById(R.id.tv_stats_title);
		// Tapping the title goes to onClick at the end of the class, which closes the screen.
		display.setOnClickListener(this);

		// Clear Stats
		Button clear = (Button) findViewById(R.id.bt_clear_stats);
		// Clearing runs three steps that depend on their order: zero the Global counters, store
		// the zeros, then rebuild the report from the zeroed values.
		clear.setOnClickListener(new View.OnClickListener() 
		{
				public void onClick(View v) 
				{
				// The sound plays first, and only when Global.sounds is true.
				if (Global.sounds)
					click1.play();

				// Reset totals
				Global.draw_total = 0;
				// With both totals zeroed, every later guard takes its zero branch and the rebuilt
				// rows all show 0.
				Global.deal_total = 0;

				// All twenty hand counters, ten for the draw and ten for the deal, are reset so
				// they agree with the zeroed totals.
				Global.draw_royal_flush = 0;
				Global.draw_straight_flush = 0;
				Global.draw_four_of_a_kind = 0;
				Global.draw_full_house = 0;
				Global.draw_flush = 0;
				Global.draw_straight = 0;
				Global.draw_three_of_a_kind = 0;
				Global.draw_two_pair = 0;
				Global.draw_jacks_or_better = 0;
				Global.draw_nothing = 0;
				Global.deal_royal_flush = 0;
				Global.deal_straight_flush = 0;
				Global.deal_four_of_a_kind = 0;
				Global.deal_full_house = 0;
				Global.deal_flush = 0;
				Global.deal_straight = 0;
				Global.deal_three_of_a_kind = 0;
				Global.deal_two_pair = 0;
				Global.deal_jacks_or_better = 0;
				Global.deal_nothing = 0;
				// Bet and received are reset, but Global.credit and Global.total_credit are left
				// unchanged.
				Global.total_bet = 0;
				Global.total_received = 0;
				// Resets only this activity's copy of the payback; nothing in preferences holds
				// it.
				total_payback_precentage = 0;

				// Load shared preferences
				SharedPreferences settings = getSharedPreferences(
											 "jacksorbetter_pref", MODE_PRIVATE);

				// Setup shared preferences for write
				SharedPreferences.Editor editor = settings.edit();

				// Values to save
				editor.putFloat("total_bet", Global.total_bet);
				// Keys match the Global field names: float for bet and received, long for the
				// counters. Any reader of these keys must use the same names and getter types,
				// since SharedPreferences getters throw ClassCastException on a type mismatch.
				editor.putFloat("total_received", Global.total_received);
				editor.putLong("draw_total", Global.draw_total);
				editor.putLong("deal_total", Global.deal_total);

				editor.putLong("draw_royal_flush", Global.draw_royal_flush);
				editor.putLong("draw_straight_flush", Global.draw_straight_flush);
				editor.putLong("draw_four_of_a_kind", Global.draw_four_of_a_kind);
				editor.putLong("draw_full_house", Global.draw_full_house);
				editor.putLong("draw_flush", Global.draw_flush);
				editor.putLong("draw_straight", Global.draw_straight);
				editor.putLong("draw_three_of_a_kind", Global.draw_three_of_a_kind);
				editor.putLong("draw_two_pair", Global.draw_two_pair);
				editor.putLong("draw_jacks_or_better", Global.draw_jacks_or_better);
				editor.putLong("draw_nothing", Global.draw_nothing);

				editor.putLong("deal_royal_flush", Global.deal_royal_flush);
				editor.putLong("deal_straight_flush", Global.deal_straight_flush);
				editor.putLong("deal_four_of_a_kind", Global.deal_four_of_a_kind);
				editor.putLong("deal_full_house", Global.deal_full_house);
				editor.putLong("deal_flush", Global.deal_flush);
				editor.putLong("deal_straight", Global.deal_straight);
				editor.putLong("deal_three_of_a_kind", Global.deal_three_of_a_kind);
				editor.putLong("deal_two_pair", Global.deal_two_pair);
				editor.putLong("deal_jacks_or_better", Global.deal_jacks_or_better);
				// commit, unlike apply, writes to disk before returning, so the zeros are stored
				// before the report is redrawn.
				editor.putLong("deal_nothing", Global.deal_nothing);

				// Save settings
				editor.commit();

				// Setup strings
				string_total_bet = String.format("%.2f", Global.total_bet);
				// These become "0.00", with the locale's separator, because the totals were just
				// zeroed.
				string_total_received = String.format("%.2f", Global.total_received);
				// string_credit and string_total_credit are not refreshed here. setText next drops
				// the old report, and the rows are appended again by a copy of the onCreate code,
				// so any change to row layout or order must be made in both places.
				string_total_payback = String.format("%.2f", total_payback_precentage);

				// Juggle Strings
				tv_stats.setText(String.valueOf(
								 (char) 0x2665) + String.valueOf(
								 (char) 0x2666) + String.valueOf(
								 (char) 0x2663) + String.valueOf(
								 (char) 0x2660) + " " + stats_hands + "\n");

				// Stat deal start 
				if (Global.deal_total != 0) // Deal divide by zero
					tv_stats.append(" " + deal + " " + stats_array[10] + " " + Global.deal_total + " (" + "100%)" + "\n");
				else
					tv_stats.append(" " + deal + " " + stats_array[10] + " " + Global.deal_total + " (" + "0%)" + "\n");

				// After a clear, deal_total is 0, so each deal row here takes the zero branch and
				// shows "0" and "0%".
				if (Global.deal_total != 0)
				{
					// Paying percentage
					paying = Global.deal_total - Global.deal_nothing;
					paying_precentage = (float) paying / (float) Global.deal_total * 100;
					string_paying_precentage = String.format("%.2f", paying_precentage);
					tv_stats.append(" " + deal + " " + stats_array[11] + " " + paying + " (" + string_paying_precentage + "%) " + "\n");
				}
				else
					tv_stats.append(" " + deal + " " + stats_array[11] + " " + "0" + " (" + "0%)" + "\n");

				// Stats counter
				// Royal flush
				if (Global.deal_total != 0) // Deal divide by zero
				{
					precentage = (float) Global.deal_royal_flush / (float) Global.deal_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.deal_royal_flush + " (" + string_precentage + "%) " + stats_array[0] + "\n");

				// Straight flush
				if (Global.deal_total != 0) // Deal divide by zero
				{
					precentage = (float) Global.deal_straight_flush / (float) Global.deal_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.deal_straight_flush + " (" + string_precentage + "%) " + stats_array[1] + "\n");

				// Four of a kind
				if (Global.deal_total != 0) // Deal divide by zero
				{
					precentage = (float) Global.deal_four_of_a_kind / (float) Global.deal_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";
				tv_stats.append(" " + Global.deal_four_of_a_kind + " (" + string_precentage + "%) " + stats_array[2] + "\n");

				// Full house
				if (Global.deal_total != 0) // Deal divide by zero
				{
					precentage = (float) Global.deal_full_house / (float) Global.deal_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.deal_full_house + " (" + string_precentage + "%) " + stats_array[3] + "\n");

				// Flush
				if (Global.deal_total != 0) // Deal divide by zero
				{
					precentage = (float) Global.deal_flush / (float) Global.deal_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.deal_flush + " (" + string_precentage + "%) " + stats_array[4] + "\n");

				// Straight
				if (Global.deal_total != 0) // Deal divide by zero
				{
					precentage = (float) Global.deal_straight / (float) Global.deal_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.deal_straight + " (" + string_precentage + "%) " + stats_array[5] + "\n");

				// Three of a kind
				if (Global.deal_total != 0) // Deal divide by zero
				{
					precentage = (float) Global.deal_three_of_a_kind / (float) Global.deal_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.deal_three_of_a_kind + " (" + string_precentage + "%) " + stats_array[6] + "\n");

				// Two pair
				if (Global.deal_total != 0) // Deal divide by zero
				{
					precentage = (float) Global.deal_two_pair / (float) Global.deal_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.deal_two_pair + " (" + string_precentage + "%) " + stats_array[7] + "\n");

				// Jacks or better
				if (Global.deal_total != 0) // Deal divide by zero
				{
					precentage = (float) Global.deal_jacks_or_better / (float) Global.deal_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.deal_jacks_or_better + " (" + string_precentage + "%) " + stats_array[8] + "\n");

				// Nothing
				if (Global.deal_total != 0) // Deal divide by zero
				{
					precentage = (float) Global.deal_nothing / (float) Global.deal_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else
					string_precentage = "0";

				tv_stats.append(" " + Global.deal_nothing + " (" + string_precentage + "%) " + stats_array[9] + "\n");
				tv_stats.append("\n");

				// Stats draw start
				if (Global.draw_total != 0) // Draw divide by zero
				{
					// The same draw-against-deal ratio as in onCreate; after a clear, draw_total
					// is 0, so this branch is skipped.
					precentage = (float) Global.draw_total / (float) Global.deal_total * 100;
					string_precentage = String.format("%.2f", precentage);
					tv_stats.append(" " + draw + " " + stats_array[10] + " " + Global.draw_total + " (" + string_precentage + "%)" + "\n");
				}
				else 
					tv_stats.append(" " + draw + " " + stats_array[10] + " " + Global.draw_total + " (" + "0%)" + "\n");
				if (Global.draw_total != 0) 
				{
					paying = Global.draw_total - Global.draw_nothing;
					// Kept identical to the onCreate draw paying computation so both copies of the
					// report agree.
					paying_precentage = ((float) Global.draw_total - (float) Global.draw_nothing) / (float) Global.draw_total * 100;
					string_paying_precentage = String.format("%.2f", paying_precentage);
					tv_stats.append(" " + draw + " " + stats_array[11] + " " + paying + " (" + string_paying_precentage + "%) " + "\n");
				}
				else 
					tv_stats.append(" " + draw + " " + stats_array[11] + " " + "0" + " (" + "0%)" + "\n");

				// Stats counter
				// Royal flush
				if (Global.draw_total != 0) // Draw divide by zero
				{
					precentage = (float) Global.draw_royal_flush / (float) Global.draw_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.draw_royal_flush + " (" + string_precentage + "%) " + stats_array[0] + "\n");

				// Straight flush
				if (Global.draw_total != 0) // Draw divide by zero
				{
					precentage = (float) Global.draw_straight_flush / (float) Global.draw_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.draw_straight_flush + " (" + string_precentage + "%) " + stats_array[1] + "\n");

				// Four of a kind
				if (Global.draw_total != 0) // Draw divide by zero
				{
					precentage = (float) Global.draw_four_of_a_kind / (float) Global.draw_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.draw_four_of_a_kind + " (" + string_precentage + "%) " + stats_array[2] + "\n");

				// Full house
				if (Global.draw_total != 0) // Draw divide by zero
				{
					precentage = (float) Global.draw_full_house / (float) Global.draw_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.draw_full_house + " (" + string_precentage + "%) " + stats_array[3] + "\n");

				// Flush
				if (Global.draw_total != 0) // Draw divide by zero
				{
					precentage = (float) Global.draw_flush / (float) Global.draw_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.draw_flush + " (" + string_precentage + "%) " + stats_array[4] + "\n");

				// Straight
				if (Global.draw_total != 0) // Draw divide by zero
				{
					precentage = (float) Global.draw_straight / (float) Global.draw_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.draw_straight + " (" + string_precentage + "%) " + stats_array[5] + "\n");

				// Three of a kind
				if (Global.draw_total != 0) // Draw divide by zero
				{
					precentage = (float) Global.draw_three_of_a_kind / (float) Global.draw_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.draw_three_of_a_kind + " (" + string_precentage + "%) " + stats_array[6] + "\n");

				// Two pair
				if (Global.draw_total != 0) // Draw divide by zero
				{
					precentage = (float) Global.draw_two_pair / (float) Global.draw_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.draw_two_pair + " (" + string_precentage + "%) " + stats_array[7] + "\n");

				// Jacks or better
				if (Global.draw_total != 0) // Draw divide by zero
				{
					precentage = (float) Global.draw_jacks_or_better / (float) Global.draw_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.draw_jacks_or_better + " (" + string_precentage + "%) " + stats_array[8] + "\n");

				// Nothing
				if (Global.draw_total != 0) // Draw divide by zero
				{
					precentage = (float) Global.draw_nothing / (float) Global.draw_total * 100;
					string_precentage = String.format("%.2f", precentage);
				}
				else 
					string_precentage = "0";

				tv_stats.append(" " + Global.draw_nothing + " (" + string_precentage + "%) " + stats_array[9] + "\n");
				// Ends the draw block before the credit section.
				tv_stats.append("\n");

				// Credit start
				// Juggle Strings:
				// Euro sign      0x20AC
				// Dolor sign     0x0024
				// Pound sign     0x00A3
				// Yen sign       0x00A5
				tv_stats.append(String.valueOf(
								(char) 0x0024) + String.valueOf(
								(char) 0x20AC) + String.valueOf(
								(char) 0x00A3) + String.valueOf(
								(char) 0x00A5) + " " + stats_credits + "\n");
				// These credit figures are the strings cached at onCreate, since the clear handler
				// does not reset or reformat credits.
				tv_stats.append(credits + " " + String.valueOf(
								(char) 0x0024) + string_credit + "\n");
				tv_stats.append(total_credits + " " + String.valueOf(
								(char) 0x0024) + string_total_credit + "\n");
				tv_stats.append(total_bet + " " + String.valueOf(
								(char) 0x0024) + string_total_bet + "\n");
				tv_stats.append(total_received + " " + String.valueOf(
								(char) 0x0024) + string_total_received + "\n");
				// Payback is rebuilt from the reset field, so it reads 0.00%.
				tv_stats.append(total_payback + " " + string_total_payback + "%" + "\n");
				tv_stats.append("\n");
			}
		});

		// Safe finish on finish button
		Button finish = (Button) findViewById(R.id.bt_finish);
		// The finish button closes the screen after the optional click sound.
		finish.setOnClickListener(new View.OnClickListener() 
		{
				public void onClick(View v) 
				{
				if (Global.sounds)
					click1.play();
				// Closes this activity; onPause still runs afterwards as part of shutting down.
				finish();
			}
		});
	}

	/**
	 * Any pause, such as another activity covering this one or the app going to the background,
	 * ends the screen. It is never resumed with old figures and is rebuilt from Global the next
	 * time it opens.
	 */
	protected void onPause ()
	{
		super.onPause();
		finish();
	}

	/**
	 * Receives touches that no view consumed; ACTION_OUTSIDE arrives here because of
	 * FLAG_WATCH_OUTSIDE_TOUCH set in onCreate.
	 */
	public boolean onTouchEvent(MotionEvent event)
	{
		boolean result = false;
		
		// Touch screen finish
		if(MotionEvent.ACTION_OUTSIDE == event.getAction())
		{
			// Returning true marks the outside touch as consumed before the screen closes; any
			// other event goes to the default Activity handling.
			result = true;
			finish();
		}
		else
			result = super.onTouchEvent(event);

		return result;
	}

	/**
	 * Reached only from the title view, the one view that registers this activity as its click
	 * listener.
	 */
	@Override
	public void onClick(View v)
	{
		// Closes without the click sound, unlike the finish button.
		finish();
	}
}
