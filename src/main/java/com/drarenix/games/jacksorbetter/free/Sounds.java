/*
 * Plays a short raw sound resource on demand, creating a fresh MediaPlayer for each play that
 * stops and releases itself when the clip ends.
 */
package com.drarenix.games.jacksorbetter.free;

import android.content.Context;
import android.media.MediaPlayer;

public class Sounds {
    Context context;
    int raw;

    Sounds(Context context, int sound) {
        this.context = context;
        this.raw = sound;
    }

    @SuppressWarnings("UnusedDeclaration")
    void play() {
        if (Global.sounds) {
            try {
                MediaPlayer buton_sound = MediaPlayer.create(context, raw);
                buton_sound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer buton_sound) {
                        buton_sound.stop();
                        buton_sound.release();
                    }
                });
                buton_sound.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
