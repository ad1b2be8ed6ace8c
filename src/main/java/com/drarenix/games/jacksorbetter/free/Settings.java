/*
 * Shows a settings window whose four checkboxes mirror the shared Global flags for sounds, full
 * screen, ads and hints, and saves each toggle. onCreate copies the Global values into the boxes
 * before it attaches the listeners. After that, onCheckedChanged flips the matching Global flag,
 * writes it to the "jacksorbetter_pref" file under the key Splash reads back, and plays a click.
 * The window closes on the finish button, on a touch outside it, and whenever it is paused, so
 * each visit starts again from the current Global state.
 */
package com.drarenix.games.jacksorbetter.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public class Settings extends Activity implements CompoundButton.OnCheckedChangeListener {
    /**
     * click1 plays when the window is closed with the finish button and click2 plays on each
     * checkbox toggle. Both keep this activity as their context and stay silent while
     * Global.sounds is false.
     */
    @SuppressWarnings("CanBeFinal")
    Sounds click1 = new Sounds(this, R.raw.button30);
    @SuppressWarnings("CanBeFinal")
    Sounds click2 = new Sounds(this, R.raw.button3);
    CheckBox sounds, full_screen, ads, hints;
    /**
     * Becomes true once full screen is toggled during this visit and starts false on each new
     * instance.
     */
    boolean redraw = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not-touch-modal lets touches outside the window reach whatever lies behind it. Watching
        // outside touches makes the system report them as ACTION_OUTSIDE to onTouchEvent, which
        // closes the window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setFlags(LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.settings_new);

        @SuppressWarnings("CanBeFinal") LinearLayout ll = (LinearLayout) this.findViewById(R.id.layout_full_settings);
        ll.setGravity(Gravity.FILL);
        // Stretches the window to the full parent size in both directions after the content view
        // is set, so the settings layout fills it.
        LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = LayoutParams.FILL_PARENT;
        layoutParams.width = LayoutParams.FILL_PARENT;
        getWindow().setAttributes(layoutParams);

        sounds = (CheckBox) findViewById(R.id.cb_UseSounds);
        full_screen = (CheckBox) findViewById(R.id.cb_FullScreen);
        ads = (CheckBox) findViewById(R.id.cb_Ads);
        hints = (CheckBox) findViewById(R.id.cb_hints);
        Button finish = (Button) findViewById(R.id.bt_finish);


        // The boxes take the current Global values here, before any listener is attached, so these
        // setChecked calls do not reach onCheckedChanged and do not rewrite preferences.
        if (Global.sounds) {
            sounds.setChecked(true);
        } else {
            sounds.setChecked(false);
        }
        if (Global.full_screen) {
            full_screen.setChecked(true);
        } else {
            full_screen.setChecked(false);
        }
        if (Global.show_ads) {
            ads.setChecked(true);
        } else {
            ads.setChecked(false);
        }
        if (Global.hints) {
            hints.setChecked(true);
        } else {
            hints.setChecked(false);
        }

        // The ads box is then forced on and locked whatever Global.show_ads holds, so the user
        // cannot switch ads off from this screen.
        ads.setChecked(true);
        ads.setEnabled(false);
        ads.setClickable(false);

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

        // Listeners are attached last. Attaching them before the initial setChecked calls would
        // fire onCheckedChanged for every box that changes state and invert its stored flag.
        sounds.setOnCheckedChangeListener(this);
        full_screen.setOnCheckedChangeListener(this);
        ads.setOnCheckedChangeListener(this);
        hints.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton box, boolean isChecked) {
        SharedPreferences prefs = getSharedPreferences("jacksorbetter_pref", MODE_PRIVATE);
        Editor editor = prefs.edit();
        switch (box.getId()) {
            case R.id.cb_UseSounds:
                if (Global.sounds) {
                    sounds.setChecked(false);
                    editor.putBoolean("sounds", false);
                    // commit writes synchronously, so the new value is already stored when a later
                    // launch of Splash loads preferences.
                    editor.commit();
                    Global.sounds = false;
                } else {
                    sounds.setChecked(true);
                    editor.putBoolean("sounds", true);
                    editor.commit();
                    Global.sounds = true;
                }
                if (Global.sounds) {
                    click2.play();
                }
                break;
            case R.id.cb_hints:
                if (Global.hints) {
                    hints.setChecked(false);
                    editor.putBoolean("hints", false);
                    editor.commit();
                    Global.hints = false;
                } else {
                    hints.setChecked(true);
                    editor.putBoolean("hints", true);
                    editor.commit();
                    Global.hints = true;
                }
                if (Global.sounds) {
                    click2.play();
                }
                break;
            case R.id.cb_FullScreen:
                if (Global.full_screen) {
                    full_screen.setChecked(false);
                    editor.putBoolean("full_screen", false);
                    editor.commit();
                    Global.full_screen = false;
                    redraw = true;
                } else {
                    full_screen.setChecked(true);
                    editor.putBoolean("full_screen", true);
                    editor.commit();
                    Global.full_screen = true;
                    redraw = true;
                }
                if (Global.sounds) {
                    click2.play();
                }
                break;
            case R.id.cb_Ads:
                if (Global.show_ads) {
                    ads.setChecked(false);
                    editor.putBoolean("show_ads", false);
                    editor.commit();
                    Global.show_ads = false;
                    // Besides the flag, the game screen's static ad layout is disabled and hidden,
                    // or enabled and shown, right away.
                    Game.adLayout.setEnabled(false);
                    Game.adLayout.setVisibility(View.GONE);
                } else {
                    ads.setChecked(true);
                    editor.putBoolean("show_ads", true);
                    editor.commit();
                    Global.show_ads = true;
                    Game.adLayout.setEnabled(true);
                    Game.adLayout.setVisibility(View.VISIBLE);
                }
                if (Global.sounds) {
                    click2.play();
                }
                break;
        }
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

    /**
     * Closes the window for any view that routes its clicks here; the view itself is not
     * inspected.
     */
    @SuppressWarnings("UnusedParameters")
    public void onClick(View v) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
