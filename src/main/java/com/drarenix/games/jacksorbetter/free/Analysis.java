package com.drarenix.games.jacksorbetter.free;

import android.content.Context;

/**
 * Names the best hand of five cards. Each row of the card vector is {suit 0-3, rank 1-13}, ace
 * being 1 and jack, queen and king 11 to 13. The name comes from the pay_table strings, or is the
 * nothing string, so Game and Hold_analysis can compare it with the same resources.
 */
public class Analysis {
	int[][] cards;
	Context context;
	String nothing_string, pay_table_array[];
	/**
	 * How many cards of each rank; index 0 is never used.
	 */
	int[] ranks = new int[14];
	int pairs = 0;
	boolean three = false;
	boolean four = false;
	boolean flush = true;
	boolean straight = false;
	boolean high_pair = false;

	Analysis(int[][] cardVector, Context context){
		this.cards = cardVector;
		this.context = context;
	}

	String result(){
		nothing_string = context.getResources().getString(R.string.nothing);
		pay_table_array = context.getResources().getStringArray(R.array.pay_table);

		for(int x = 0; x<=4 ;x++){
			ranks[(cards[x][1])]++;
			if(cards[x][0] != cards[0][0]){
				flush = false;
			}
		}
		for(int x = 1; x<=13; x++){
			if(ranks[x] == 2){
				pairs++;
				// Aces, kings, queens and jacks
				if(x == 1 || x >= 11){
					high_pair = true;
				}
			}
			if(ranks[x] == 3){
				three = true;
			}
			if(ranks[x] == 4){
				four = true;
			}
		}
		//Five ranks in a row, the ace low (A-2-3-4-5) or high (10-J-Q-K-A)
		boolean ace_high = ranks[1] == 1 && ranks[10] == 1 && ranks[11] == 1 && ranks[12] == 1 && ranks[13] == 1;
		for(int x = 1; x<=9; x++){
			if(ranks[x] == 1 && ranks[x + 1] == 1 && ranks[x + 2] == 1 && ranks[x + 3] == 1 && ranks[x + 4] == 1){
				straight = true;
			}
		}
		if(ace_high){
			straight = true;
		}

		if(flush && ace_high){
			return pay_table_array[0];
		}
		if(flush && straight){
			return pay_table_array[1];
		}
		if(four){
			return pay_table_array[2];
		}
		if(three && pairs == 1){
			return pay_table_array[3];
		}
		if(flush){
			return pay_table_array[4];
		}
		if(straight){
			return pay_table_array[5];
		}
		if(three){
			return pay_table_array[6];
		}
		if(pairs == 2){
			return pay_table_array[7];
		}
		if(high_pair){
			return pay_table_array[8];
		}
		return nothing_string;
	}
}
