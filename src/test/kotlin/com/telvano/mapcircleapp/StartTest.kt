package com.telvano.mapcircleapp

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Starts the program as a person would: the application, then the launcher activity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startShowsTheFirstScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.settle(2000)
        val texts = screen.texts()
        texts.forEach { println("SCREEN: $it") }
        System.getProperty("start.screenshot")?.let { screen.screenshot(it) }
        // a first start opens on the what's-new screen
        assertTrue(texts.toString(), "What's new" in texts && "Continue" in texts)
    }
}
