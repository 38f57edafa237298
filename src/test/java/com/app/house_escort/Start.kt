package com.app.house_escort

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start command's launcher (README, tools/start.sh), not a test: Robolectric hosts the app,
 * [Driver] starts stubs/backend and the manifest's launcher, answers the location prompt as a
 * user would and runs the looper until the screen settles; then it prints the screen and, where
 * Robolectric's native graphics load, writes its picture to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val screen = Driver().startApp()
        println("== ${screen.javaClass.simpleName}")
        Driver.textsOf(screen.window.decorView).forEach { println("   $it") }
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val root = screen.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== picture: target/start.png")
        }
    }
}
