// Stand-in for the Animatoo library (not served): activity transitions with the framework's
// own slide animations.
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public class Animatoo {

    public static void animateSlideRight(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
