/*
 * Flag computed once when the class loads: true on API level 33 or later.
 */
package com.solrovia.lyncpix.utils;

import android.os.Build;

public class SdkVerUtil {
    public static boolean is33plus = Build.VERSION.SDK_INT >= 33;
}
