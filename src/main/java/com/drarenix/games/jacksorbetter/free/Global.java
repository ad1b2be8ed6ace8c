/*
 * Static fields shared by all screens for the life of the app process: per-category hand counters
 * for the deal and the draw, bet and credit amounts, the five hold flags, user options and the
 * card arrays. Nothing here is saved by itself; other code must store values such as credit.
 */
package com.drarenix.games.jacksorbetter.free;

public class Global{
	public static long deal_royal_flush;
	public static long deal_straight_flush;
	public static long deal_four_of_a_kind;
	public static long deal_full_house;
	public static long deal_flush;
	public static long deal_straight;
	public static long deal_three_of_a_kind;
	public static long deal_two_pair;
	public static long deal_jacks_or_better;
	public static long deal_nothing;
	public static boolean show_ads;
	
	public static long draw_royal_flush;
	public static long draw_straight_flush;
	public static long draw_four_of_a_kind;
	public static long draw_full_house;
	public static long draw_flush;
	public static long draw_straight;
	public static long draw_three_of_a_kind;
	public static long draw_two_pair;
	public static long draw_jacks_or_better;
	public static long draw_nothing;
	public static long deal_total;
	public static long draw_total;
	
	public static int card_speed;
	public static int bet_coin_number;
	public static float bet_money;
	public static float win_value;
	public static boolean hold1;
	public static boolean hold2;
	public static boolean hold3;
	public static boolean hold4;
	public static boolean hold5;

	
	public static boolean auto;
	/**
	 * volatile makes a write from one thread visible at once to a reader on another thread.
	 */
	public static volatile boolean hints;
	public static int initial_sleep = 1500;
	public static int about_sleep = 10000;
	public static int strategy_sleep = 10000;
	public static boolean sounds;
	public static boolean full_screen;
	public static boolean restart = false;
	public static boolean visible;
	public static boolean stats;
	public static float credit, total_credit, total_bet, total_received;
	public static float credit_returned;

	/**
	 * Five cards with two values each; Hold_analysis reads the second value as the card's rank.
	 */
	public static int[][] cardVector_ini = new int[5][2];
	public static int[][] cardVector_final = new int[5][2];
	public static int[][] cardArray_deal = new int[10][3];
	
	public static boolean strategy;

}
