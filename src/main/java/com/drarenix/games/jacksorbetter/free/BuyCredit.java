/*
 * Shows the player's current and total credit in a small window and lets them add or take back
 * credit in steps of 100. Both buttons change the shared balances in Global, refresh this window's
 * labels and the game's credit label, and save both balances to SharedPreferences. A touch outside
 * the window, the finish button or leaving the screen all close it.
 */
package com.drarenix.games.jacksorbetter.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * String.format with "%.2f" follows the device locale, so the decimal separator can differ between
 * devices; the annotation silences the lint warning about that.
 */
@SuppressLint("DefaultLocale")
public class BuyCredit extends Activity implements View.OnClickListener{
	String credit_string_formated, total_credit_string_formated, credit_string_formated2, credit_value_string, credit;
	String credit_value_string2, stats_array[];
	TextView tv_stats;
	Sounds click1 = new Sounds(this, R.raw.button30);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    
	    // Together with FLAG_WATCH_OUTSIDE_TOUCH below, this lets touches outside the window pass
	    // through and still reach onTouchEvent as ACTION_OUTSIDE, which closes the window.
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, 
	    		WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, 
	    		WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
	    setContentView(R.layout.buy_credit);
	    
	    final TextView credits = (TextView) findViewById(R.id.tv_current_credit);
	    final TextView total_credits = (TextView) findViewById(R.id.tv_total_credit);

	    final String credits_string = getString(R.string.credits);
	    final String total_credits_string = getString(R.string.total_credits);
	    
	    credit_string_formated = String.format("%.2f",Global.credit);
	    credits.setText(credits_string +" $"+ credit_string_formated);
	
	    total_credit_string_formated = String.format("%.2f",Global.total_credit);
	    total_credits.setText(total_credits_string +" $"+ total_credit_string_formated);
		
	    final Button finish = (Button) findViewById(R.id.bt_finish);
	    final Button buy_credit1 = (Button) findViewById(R.id.bt_buy_credit1);
	    final Button return_credit1 = (Button) findViewById(R.id.bt_return_credit1);
	    // Set when the window opens, before any button is pressed.
	    Global.restart = true;
        buy_credit1.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		if (Global.sounds){click1.play();}
        		// Buying is allowed only while credit is under 500, so the balance can end above
        		// 500 but no higher than 599.99. For example, 450 becomes 550, and the next press
        		// does nothing.
        		if(Global.credit < 500){
        			Global.credit += 100;
        			Global.total_credit += 100;
        			credit_string_formated2 = String.format("%.2f",Global.credit);
        			credits.setText(credits_string +" $"+ credit_string_formated2);
        			total_credit_string_formated = String.format("%.2f",Global.total_credit);
        			total_credits.setText(total_credits_string +" $"+ total_credit_string_formated);
        			
        			credit_value_string = (String.format("%.2f",Global.credit));
        			credit = getString(R.string.credits);
        			// Writes straight into the game screen's static credit label, so that screen
        			// shows the new balance without reloading it.
        			Game.tv_credit.setText(credit +" \n$" + credit_value_string);
        			
        			//Save points in Shared Preferences
        			SharedPreferences prefs = getSharedPreferences("jacksorbetter_pref", MODE_PRIVATE);
         			SharedPreferences.Editor editor = prefs.edit();
            		editor.putFloat("credit", Global.credit);
            		editor.putFloat("total_credit", Global.total_credit);
            		// commit() writes synchronously, so both values are on disk before the handler
            		// returns.
            		editor.commit();
        		}
        	}
        });

        return_credit1.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		if (Global.sounds){click1.play();}

        		// Credit must stay above 100 before a return is allowed, so 150 drops to 50, but
        		// 100 cannot drop to 0. The total must also be able to lose 100.
        		if(Global.credit > 100 && Global.total_credit >= 100){
        			Global.credit -= 100;
        			Global.total_credit -= 100;
        			credit_string_formated2 = String.format("%.2f",Global.credit);
        			credits.setText(credits_string +" $"+ credit_string_formated2);
        			total_credit_string_formated = String.format("%.2f",Global.total_credit);
        			total_credits.setText(total_credits_string +" $"+ total_credit_string_formated);
        			
        			credit_value_string = (String.format("%.2f",Global.credit));
        			credit = getString(R.string.credits);
        			Game.tv_credit.setText(credit +" \n$" + credit_value_string);
        			
        			//Save points in Shared Preferences
        			SharedPreferences prefs = getSharedPreferences("jacksorbetter_pref", MODE_PRIVATE);
         			SharedPreferences.Editor editor = prefs.edit();
            		editor.putFloat("credit", Global.credit);
            		editor.putFloat("total_credit", Global.total_credit);
            		editor.commit();
        		}
        	}
        });

	    finish.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		if (Global.sounds){click1.play();}
        		finish();
        	}
        });

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on pause means the window never stays behind another screen or in the
		// background.
		finish();
	}

	 @Override
	 public boolean onTouchEvent(MotionEvent event){
	
	     if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
	         finish();
	         return true;
	     } else {
	         return super.onTouchEvent(event);
	     }
	 }

	@Override
	public void onClick(View arg0) {
		finish();
	}
}
