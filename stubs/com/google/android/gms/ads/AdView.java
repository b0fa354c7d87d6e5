// Stand-in for the ad library's AdView: the ad service is not rebuilt here. It is a plain View that
// holds the banner's place in the layout and loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // No ad service: nothing is loaded.
    }
}
