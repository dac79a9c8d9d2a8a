// Stand-in for SuperToasts 2.x PaletteUtils: gives the solid (fully opaque) form of a colour.
package com.github.johnpersano.supertoasts.library.utils;

public class PaletteUtils {

    public static int getSolidColor(int color) {
        return color | 0xFF000000;
    }
}
