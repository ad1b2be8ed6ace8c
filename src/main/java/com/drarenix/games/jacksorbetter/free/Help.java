/*
 * Shows the long rules text as a scrollable window, with a button to close it and one to open the
 * About screen. Like the credit window, it closes on a touch outside its bounds and whenever it is
 * paused.
 */
package com.drarenix.games.jacksorbetter.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class Help extends Activity {
	Sounds click1 = new Sounds(this, R.raw.button30);
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// These two flags let outside touches reach onTouchEvent as ACTION_OUTSIDE.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, 
	        		WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, 
		  		WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.help);
		final TextView tv_help = (TextView) findViewById(R.id.text_Rules);
		// The rules are stored as HTML in a string resource, so fromHtml turns their tags into
		// styled text.
		tv_help.setText(Html.fromHtml(getString(R.string.rules_long)));
		// Without a movement method, a plain TextView will not scroll text longer than its height.
		tv_help.setMovementMethod(new ScrollingMovementMethod());
		
		tv_help.setGravity(Gravity.FILL);
		
		final Button finish = (Button) findViewById(R.id.bt_finish);
		final Button about = (Button) findViewById(R.id.bt_about);
		Global.restart = true;
        finish.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		if (Global.sounds){click1.play();}
        		finish();
        	}
        });
        Global.restart = true;
        about.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		if (Global.sounds){click1.play();}
        		// Started by an action string rather than a class, so the target activity must
        		// declare this action in the manifest.
        		Intent intend = new Intent("com.drarenix.games.jacksorbetter.free.ABOUT");
        		startActivity(intend);
        	}
        });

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

	public void onClick(View arg0) {
		finish();	
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Opening About pauses this screen, so Help finishes and is not shown again when About
		// closes.
		finish();
	}

}
