/*
 * Sets up the main screen: on API 31 and up it builds c_2, otherwise f0_2, and calls k() on it; it
 * then lets content draw edge to edge behind the system bars and hands the screen content to
 * e_2.a.
 */
package com.telvano.mapcircleapp

import A.f0_2
import Q.a_2
import androidx.core.view.WindowCompat
import app.main.ui.ScreenContentLambda
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import b1.c_2
import c.e_2

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val splashScreen = if (Build.VERSION.SDK_INT >= 31) c_2(this) else f0_2(this)
        splashScreen.k()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        e_2.a(this, a_2(true, 1962944187, ScreenContentLambda(this, 1)))
    }
}
