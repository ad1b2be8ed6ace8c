/*
 * Shows the about layout with no title bar and keeps the display on; onPause calls finish, so
 * leaving this screen closes it instead of keeping it to return to.
 */
package com.drarenix.games.jacksorbetter.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * About screen; its layout holds the about text.
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.about);
	}

	@Override
	protected void onPause() {
		super.onPause();
		finish();
	}
}
