/*
 * Stand-in for the phone (the device that runs the app), shared by the device stand-in (Device.kt)
 * and the tests. Robolectric runs the app; this class does what Android itself does around it and
 * Robolectric leaves out: it points the app's address settings at the backend stand-in, starts the
 * FirebaseInitProvider that the manifest declares, launches the launcher activity, starts the
 * activities the app asks for (with results back to the caller), lets time pass, and stands in for
 * the screen and touch: it finds views by id name or text, taps, types, presses back, picks menu
 * items, prints what the screen shows and saves it as a PNG. It holds no app logic.
 */
package stubs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class Phone(apiUrl: String, bannerUrl: String, portalUrl: String, streamUrl: String) {
    class Screen(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int)

    val app = RuntimeEnvironment.getApplication()!!
    val stack = ArrayList<Screen>()
    /** Intents for other apps (store, browser, share chooser), which the phone would hand on. */
    val outsideIntents = ArrayList<Intent>()
    private var toastsSeen = 0

    init {
        System.setProperty("ralterex.api_url", apiUrl)
        System.setProperty("ralterex.banner_url", bannerUrl)
        System.setProperty("ralterex.portal_url", portalUrl)
        System.setProperty("ralterex.stream_url", streamUrl)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, app.packageName + ".firebaseinitprovider")
    }

    constructor(backend: BackendStub) : this(backend.apiUrl, backend.bannerUrl, backend.portalUrl, backend.streamUrl)

    val top: Activity get() = (stack.lastOrNull() ?: throw IllegalStateException("the app is closed; 'launch' starts it")).controller.get()

    /** Launches the activity that the manifest names as MAIN/LAUNCHER, as the home screen does. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Starts an activity of the app, as `adb shell am start` does. */
    fun start(intent: Intent, requestCode: Int = -1): Activity {
        if (stack.isNotEmpty() && !top.isFinishing) stack.last().controller.pause().stop()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // A new task in place of the old one: Android finishes every screen of the app's task.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.controller.get().finish() }
        stack.add(Screen(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode))
        return top
    }

    /** Lets [ms] of time pass on the main thread, handling started and finished activities. */
    fun pass(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            handleActivities()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Lets time pass until [cond] holds, at most [ms]; returns whether it held. */
    fun waitFor(ms: Long = 10_000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            pass(40)
            if (runCatching(cond).getOrDefault(false)) return true
        }
        return false
    }

    private fun handleActivities() {
        val starts = ArrayList<org.robolectric.shadows.ShadowActivity.IntentForResult>()
        while (stack.isNotEmpty()) starts.add(0, shadowOf(top).nextStartedActivityForResult ?: break)
        for (started in starts) {
            val intent = started.intent
            val component = intent.component
            if (component != null && component.packageName == app.packageName) {
                start(intent, started.requestCode)
            } else {
                outsideIntents.add(intent)
            }
        }
        var i = stack.size - 1
        while (i >= 0) {
            val screen = stack[i]
            val activity = screen.controller.get()
            if (activity.isFinishing) {
                val wasTop = i == stack.size - 1
                screen.controller.pause().stop().destroy()
                stack.removeAt(i)
                if (wasTop && stack.isNotEmpty()) {
                    if (screen.requestCode >= 0) {
                        shadowOf(top).receiveResult(screen.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                    }
                    stack.last().controller.restart().resume()
                }
            }
            i--
        }
    }

    /** The dialogs now showing, the topmost last. */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun roots(): List<View> = dialogs().reversed().map { it.window!!.decorView } + top.window.decorView

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun all(v: View, out: MutableList<View> = ArrayList()): MutableList<View> {
        if (!v.isShown) return out
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) all(v.getChildAt(i), out)
        return out
    }

    /** Finds a shown view by id name, else by its text (exact, then contained), else by hint; dialogs first. */
    fun find(target: String): View? {
        for (root in roots()) {
            val views = all(root)
            views.firstOrNull { idName(it) == target }?.let { return it }
            views.firstOrNull { it is TextView && it.text.toString().trim().equals(target, true) }?.let { return it }
            views.firstOrNull { it is TextView && it.text.toString().contains(target, true) }?.let { return it }
            views.firstOrNull { it is TextView && it.hint?.toString()?.contains(target, true) == true }?.let { return it }
        }
        return null
    }

    fun view(target: String): View = find(target) ?: throw IllegalArgumentException("no view '$target' on the screen")

    fun text(target: String): String = (view(target) as TextView).text.toString()

    /** Taps the view, or its nearest clickable parent (a row, a tab, a bottom-bar item); else touches it. */
    fun tap(target: String) {
        var v: View? = view(target)
        while (v != null && !v.isClickable) v = v.parent as? View
        if (v != null) v.performClick() else if (!view(target).performClick()) touch(view(target))
        pass(100)
    }

    /** A finger down and up on the middle of the view, through its window (lists that watch touches). */
    private fun touch(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(t, t, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0)
            v.rootView.dispatchTouchEvent(e)
            e.recycle()
        }
    }

    /** Chooses the spinner's item with that text, as a finger on its drop-down list does (it sets the selection). */
    fun pick(target: String, item: String) {
        val spinner = view(target) as? Spinner ?: throw IllegalArgumentException("'$target' is not a spinner")
        val position = (0 until spinner.count).firstOrNull { spinner.getItemAtPosition(it).toString().equals(item.trim(), true) }
            ?: throw IllegalArgumentException("no item '$item' in $target")
        spinner.setSelection(position)
        pass(100)
    }

    fun type(target: String, text: String) {
        val field = view(target) as EditText
        field.requestFocus()
        field.setText(text)
        pass(100)
    }

    /** Presses a key on the focused view, or on [target] (e.g. "del" in an OTP box). */
    fun key(target: String, keyCode: Int) {
        val v = view(target)
        v.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        v.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        pass(100)
    }

    fun back() {
        val dialog = dialogs().lastOrNull()
        if (dialog != null) dialog.onBackPressed() else top.onBackPressed()
        pass(100)
    }

    /** Picks an options-menu item of the top activity by id name or title. */
    fun menu(target: String) {
        val activity = top
        val shadow = shadowOf(activity)
        val id = activity.resources.getIdentifier(target, "id", app.packageName)
        if (id != 0) shadow.clickMenuItem(id) else {
            val menu = shadow.optionsMenu ?: throw IllegalArgumentException("no options menu")
            val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title.toString().equals(target, true) }
            shadow.clickMenuItem(item.itemId)
        }
        pass(100)
    }

    /** Scrolls a list to its end, as a finger would. */
    fun scroll(target: String) {
        val list = view(target) as RecyclerView
        list.scrollBy(0, 100_000)
        pass(100)
    }

    /** What the screen shows: the top activity, its dialogs, new toasts and the views with ids or texts. */
    fun screen(): String {
        val sb = StringBuilder("== ${top.javaClass.simpleName}\n")
        for (root in roots().reversed()) {
            if (root !== top.window.decorView) sb.append("-- dialog\n")
            describe(root, 1, sb)
        }
        val toasts = ShadowToast.shownToastCount()
        if (toasts > toastsSeen) sb.append("toast: ${ShadowToast.getTextOfLatestToast()}\n")
        toastsSeen = toasts
        return sb.toString()
    }

    private fun describe(v: View, depth: Int, sb: StringBuilder) {
        if (!v.isShown) return
        val id = idName(v)
        val label = when (v) {
            is EditText -> "[${v.hint ?: ""}] \"${v.text}\""
            is CompoundButton -> "\"${v.text}\" ${if (v.isChecked) "(on)" else "(off)"}"
            is TextView -> if (v.text.isNullOrBlank()) null else "\"${v.text.toString().replace("\n", "\\n")}\""
            is ProgressBar -> "(loading)"
            is WebView -> "url=${shadowOf(v).lastLoadedUrl}"
            is ImageView -> if (id != null) "" else null
            else -> null
        }
        var childDepth = depth
        if (label != null || (id != null && v !is ViewGroup)) {
            sb.append("  ".repeat(depth)).append(v.javaClass.simpleName)
            if (id != null) sb.append(" #").append(id)
            if (!label.isNullOrEmpty()) sb.append(' ').append(label)
            sb.append('\n')
            childDepth++
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) describe(v.getChildAt(i), childDepth, sb)
    }

    /** Saves the screen (activity and dialogs) as a PNG. */
    fun png(file: File) {
        val decor = top.window.decorView
        val bmp = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        for (d in dialogs()) {
            val dv = d.window!!.decorView
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate(((bmp.width - dv.width) / 2).toFloat(), ((bmp.height - dv.height) / 2).toFloat())
            dv.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
