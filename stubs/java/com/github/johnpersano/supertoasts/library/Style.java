// Stand-in for SuperToasts 2.x Style: the look a SuperActivityToast is shown with (its colour).
package com.github.johnpersano.supertoasts.library;

import android.graphics.Color;

public class Style {
    int color = Color.DKGRAY;
}
