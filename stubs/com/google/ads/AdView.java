// Stand-in for the AdMob SDK's AdView, which no registry serves: a plain view that a layout can
// declare. It shows no ads and makes no connection.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Where the SDK would fetch a banner; the stand-in has no ad service to ask.
     */
    public void loadAd(AdRequest request) {
    }
}
