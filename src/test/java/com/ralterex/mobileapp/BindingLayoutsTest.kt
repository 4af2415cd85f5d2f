/*
 * Inflates every generated view binding class found among the compiled classes, calling each one's
 * static inflate through reflection and checking that a root view comes back.
 */
package com.ralterex.mobileapp

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every binding class inflates its layout under the app's theme: a missing or mistyped view fails. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // The AppTheme wrapper lets layouts resolve the theme attributes they reference.
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        )
        val names = File("target/classes/com/ralterex/mobileapp/databinding").list()!!
            .filter { it.endsWith("Binding.class") }
        // A lower bound on the count, so a wrong directory or an empty listing fails instead of
        // passing with nothing checked.
        assertTrue(names.size >= 69)
        for (name in names) {
            val cls = Class.forName("com.ralterex.mobileapp.databinding." + name.removeSuffix(".class"))
            val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            assertNotNull(name, cls.getMethod("getRoot").invoke(binding))
        }
    }
}
