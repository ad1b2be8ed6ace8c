/*
 * Turns the name of the hand the player holds into five hold flags, one per card position.
 * result() reads the pay table names and the "nothing" text from resources and compares the given
 * text with each one. For the hands that keep some cards, it counts ranks to find cards whose rank
 * occurs once and clears their flags. The text must equal one of those resource strings exactly;
 * if it matches none, all flags stay false.
 */
package com.drarenix.games.jacksorbetter.free;

import android.content.Context;

public class Hold_analysis {
	int[][] cards;
	Context context;
	String analysis, nothing_string, pay_table_array[];
	/**
	 * 5 marks "not yet set", since card positions run only from 0 to 4.
	 */
	int single1 = 5;
	int single2 = 5;
	int single3 = 5;
	/**
	 * One slot per rank value 0 to 13: slot 0 holds how many cards have that rank, slot 1 holds
	 * the position of the last such card. A rank outside 0 to 13 would throw.
	 */
	int[][] ranks = new int[14][2];
	boolean[] hold = new boolean[5];
	
	Hold_analysis(int[][] cardVector, String analysisText, Context context){
		this.cards = cardVector;
		this.context = context;
		this.analysis = analysisText;
	}
	boolean[] result(){
		nothing_string = context.getResources().getString(R.string.nothing);
		pay_table_array = context.getResources().getStringArray(R.array.pay_table);
		//Royal flush - Always hold them all
		if(analysis.equals(pay_table_array[0])){
			hold[0] = true;
			hold[1] = true;
			hold[2] = true;
			hold[3] = true;
			hold[4] = true;
		}
		//Straight flush - Always hold them all
		if(analysis.equals(pay_table_array[1])){
			hold[0] = true;
			hold[1] = true;
			hold[2] = true;
			hold[3] = true;
			hold[4] = true;
		}

		//Four cards of the same rank - hold those four, drop the odd card
		if(analysis.equals(pay_table_array[2])){
			// These five tests compare neighbouring ranks and exclude each other, so at most one
			// sets the flags. For example, ranks 9,K,K,K,K fail every test but the last and drop
			// position 0.
			if((cards[0][1] == cards[1][1]) && (cards[1][1] == cards[2][1]) && (cards[2][1] == cards[3][1])){
				hold[0] = true;
				hold[1] = true;
				hold[2] = true;
				hold[3] = true;
				hold[4] = false;
			}
			if((cards[0][1] == cards[1][1]) && (cards[1][1] == cards[2][1]) && (cards[2][1] != cards[3][1])){
				hold[0] = true;
				hold[1] = true;
				hold[2] = true;
				hold[3] = false;
				hold[4] = true;
			}
			if((cards[0][1] == cards[1][1]) && (cards[1][1] != cards[2][1])){
				hold[0] = true;
				hold[1] = true;
				hold[2] = false;
				hold[3] = true;
				hold[4] = true;
			}
			if((cards[0][1] != cards[1][1]) && (cards[1][1] != cards[2][1])){
				hold[0] = true;
				hold[1] = false;
				hold[2] = true;
				hold[3] = true;
				hold[4] = true;
			}
			if((cards[0][1] != cards[1][1]) && (cards[1][1] == cards[2][1])){
				hold[0] = false;
				hold[1] = true;
				hold[2] = true;
				hold[3] = true;
				hold[4] = true;
			}
		}
		//Always hold them all
		if(analysis.equals(pay_table_array[3])){
			hold[0] = true;
			hold[1] = true;
			hold[2] = true;
			hold[3] = true;
			hold[4] = true;
		}
		//Always hold them all
		if(analysis.equals(pay_table_array[4])){
			hold[0] = true;
			hold[1] = true;
			hold[2] = true;
			hold[3] = true;
			hold[4] = true;
		}		
		//Always hold them all
		if(analysis.equals(pay_table_array[5])){
			hold[0] = true;
			hold[1] = true;
			hold[2] = true;
			hold[3] = true;
			hold[4] = true;
		}		
		//Drop the two cards whose rank appears only once
		if(analysis.equals(pay_table_array[6])){
			for(int x = 0; x<=13; x++){
				ranks[x][0] = 0;
				ranks[x][1] = 0;
			}
			// Counts each card's rank. For ranks 7,7,7,2,Q the counts are 7→3, 2→1 and Q→1, with
			// positions 3 and 4 stored.
			for(int x = 0; x<=4 ;x++){
				ranks[(cards[x][1])][0]++;
				ranks[(cards[x][1])][1] = x;
				
			}
			// Scanning ranks in ascending order puts the lower single rank's position in single1
			// and the higher one's in single2. In the example above, position 3 goes to single1
			// and position 4 to single2.
			for(int x = 0; x<=13; x++){
				if(ranks[x][0] == 1){
					if(single1 == 5){
						single1 = ranks[x][1];
						ranks[x][0] = 0;
					}
					else{
						single2 = ranks[x][1];
						ranks[x][0] = 0;
					}
					
				}
			}
			
			hold[0] = true;
			hold[1] = true;
			hold[2] = true;
			hold[3] = true;
			hold[4] = true;
			hold[single1] = false;
			hold[single2] = false;
		}	
		//Drop the one card whose rank appears only once
		if(analysis.equals(pay_table_array[7])){

			for(int x = 0; x<=13; x++){
				ranks[x][0] = 0;
				ranks[x][1] = 0;
			}
			for(int x = 0; x<=4 ;x++){
				ranks[(cards[x][1])][0]++;
				ranks[(cards[x][1])][1] = x;
				
			}
			// Exactly one rank occurs once here, so a single slot is enough. For 3,3,7,7,Q, Q's
			// position 4 is the one cleared.
			for(int x = 0; x<=13; x++){
				if(ranks[x][0] == 1){
					single1 = ranks[x][1];
				}
			}
			
			hold[0] = true;
			hold[1] = true;
			hold[2] = true;
			hold[3] = true;
			hold[4] = true;
			hold[single1] = false;
		}		
		//Hold the pair, drop the three cards whose rank appears only once
		if(analysis.equals(pay_table_array[8])){
			for(int x = 0; x<=13; x++){
				ranks[x][0] = 0;
				ranks[x][1] = 0;
			}
			for(int x = 0; x<=4 ;x++){
				ranks[(cards[x][1])][0]++;
				ranks[(cards[x][1])][1] = x;
				
			}
			// The three ranks that occur once fill single1, single2 and single3 in ascending rank
			// order, leaving only the pair held.
			for(int x = 0; x<=13; x++){
				if(ranks[x][0] == 1){
					if(single1 == 5){
						single1 = ranks[x][1];
						ranks[x][0]=0;
					}
					else if(single2 == 5){
						single2 = ranks[x][1];
						ranks[x][0]=0;
					}
					else{
						single3 = ranks[x][1];
						ranks[x][0]=0;
					}
					
				}
			}
			
			hold[0] = true;
			hold[1] = true;
			hold[2] = true;
			hold[3] = true;
			hold[4] = true;
			hold[single1] = false;
			hold[single2] = false;
			hold[single3] = false;
		}		
		//If you got nothing, dump the hand
		if(analysis.equals(nothing_string)){
			hold[0] = false;
			hold[1] = false;
			hold[2] = false;
			hold[3] = false;
			hold[4] = false;
		}		
		// The array is a field, so every call returns the same array object.
		return hold;
	}
}
