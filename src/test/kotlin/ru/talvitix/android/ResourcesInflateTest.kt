package ru.talvitix.android

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.InvocationTargetException

/**
 * Every layout whose ViewBinding class is in the build inflates through that binding's own
 * inflate() under the app theme: bind() finds each view it looks up, with the class it casts to,
 * and the inflated tree measures and lays out.
 */
@RunWith(RobolectricTestRunner::class)
class ResourcesInflateTest {

    @Test
    fun everyCompiledBindingInflatesItsLayoutUnderTheAppTheme() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var inflated = 0
        for (field in R.layout::class.java.fields) {
            val bindingName = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            val bindingClass = try {
                Class.forName("ru.talvitix.android.databinding.$bindingName")
            } catch (e: ClassNotFoundException) {
                continue // the binding is not in the build yet (build/excluded.txt)
            }
            try {
                val parent = FrameLayout(context)
                // A <merge> layout's binding inflates into the parent it is given.
                val withAttach = bindingClass.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                val binding = (withAttach?.invoke(null, inflater, parent, false)
                    ?: bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, parent)) as ViewBinding
                val root = binding.root
                root.measure(
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)
                )
                root.layout(0, 0, root.measuredWidth, root.measuredHeight)
                inflated++
            } catch (e: InvocationTargetException) {
                failures += "${field.name}: ${e.targetException}"
            } catch (e: RuntimeException) {
                failures += "${field.name}: $e"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        assertTrue("no binding class is in the build", inflated > 0)
    }
}
