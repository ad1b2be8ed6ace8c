/*
 * Shows the strategy text from the strategy string array in a scrollable window. The window closes
 * on its finish button, a tap on its title, a touch outside it, or when it is paused.
 */
package com.drarenix.games.jacksorbetter.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

public class Strategy extends Activity implements View.OnClickListener {
    TextView tv_strategy;
    String[] strategy_array;
    @SuppressWarnings("CanBeFinal")
    Sounds click1 = new Sounds(this, R.raw.button30);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
        // As in Settings, these two flags let touches outside the window pass through and reach
        // onTouchEvent as ACTION_OUTSIDE.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setFlags(LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        setContentView(R.layout.strategy);
        strategy_array = getResources().getStringArray(R.array.strategy);


        tv_strategy = (TextView) this.findViewById(R.id.tv_strategy_content);
        tv_strategy.setGravity(Gravity.LEFT);
        final int strategy_array_size = strategy_array.length;
        // Joins the entries with a newline between each pair and none after the last, so three
        // entries a, b, c give "a\nb\nc". An empty array appends nothing.
        for (int i = 0; i < strategy_array_size; i++) {
            tv_strategy.append(strategy_array[i]);
            if (i != strategy_array_size - 1) {
                tv_strategy.append("\n");
            }
        }
        // Lets the TextView scroll its own content when the text is taller than the view.
        tv_strategy.setMovementMethod(new ScrollingMovementMethod());

        View display = findViewById(R.id.tv_strategy_title);
        // This activity is the title's listener, so a tap on the title calls onClick below and
        // closes the screen.
        display.setOnClickListener(this);
        Button finish = (Button) findViewById(R.id.bt_finish);

        // Raises the shared restart flag each time this screen opens, as Settings does.
        Global.restart = true;

        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.sounds) {
                    click1.play();
                }
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        // Pausing finishes the activity, so it is not kept on the back stack once the user leaves
        // it.
        super.onPause();
        finish();
    }


    @SuppressLint({"AppCodeInspection", "ClickableViewAccessibility"})
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        switch (event.getAction()) {
            // a touch outside the window closes it
            case (MotionEvent.ACTION_OUTSIDE):
                finish();
                handled = true;
                break;
            default:
                handled = super.onTouchEvent(event);
                break;
        }
        return handled;
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
