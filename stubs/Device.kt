/*
 * The device stand-in: runs the app as a phone would, under Robolectric, for a person at a
 * terminal. Started by `bash stubs/device.sh` (see README). It starts the backend stand-in
 * (BackendStub) in this process, or uses a running one when -Dbackend.url=http://127.0.0.1:PORT/
 * is given, launches the launcher activity, and after each command prints the screen and saves it
 * as target/screen.png. Commands, one a line on standard input:
 *   tap <id|text>          type <id|text> <text>      key <id|text> del|enter
 *   back                   menu <id|title>            scroll <id>
 *   wait <ms>              screen                     quit
 *   pick <spinner id> <item text>   (chooses a spinner's item, as a finger on its drop-down would)
 *   launch                 (after Back closed the last screen: starts the launcher activity, as the app's icon would)
 *   start <.Activity> [key=value ...]   (as `adb shell am start` with string extras)
 *   fragment <.Fragment>   (places a fragment of the app into the main screen's frameLayoutHome)
 *   any other line goes to the backend stand-in's operator commands, e.g. deposit <user_id> <amount>,
 *   fund <user_id> <amount>, day [n], close <ticket_id>, users, help
 */
package stubs

import android.content.ComponentName
import android.content.Intent
import android.view.KeyEvent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Device {
    @Test
    fun run() {
        val url = System.getProperty("backend.url")
        val backend = if (url == null) BackendStub().start(Integer.getInteger("backend.port", 0)) else null
        val base = (url ?: "http://127.0.0.1:${backend!!.port}/").removeSuffix("/")
        val phone = Phone("$base/api/", "$base/uploads/", "$base/Site/Main/user_details/", base.replace("http", "ws") + "/ws/")
        val lines = LinkedBlockingQueue<String>()
        Thread {
            System.`in`.bufferedReader().forEachLine { lines.put(it) }
            lines.put("quit")
        }.apply { isDaemon = true }.start()
        phone.launch()
        show(phone)
        var shown = phone.stack.lastOrNull()
        while (true) {
            val line = lines.poll(100, TimeUnit.MILLISECONDS)
            if (line == null) {
                phone.pass(100)
                if (phone.stack.lastOrNull() !== shown) { shown = phone.stack.lastOrNull(); show(phone) }
                continue
            }
            val words = line.trim().split(" ", limit = 3)
            val target = words.getOrElse(1) { "" }
            try {
                when (words[0]) {
                    "", "#" -> continue
                    "quit" -> break
                    "tap" -> phone.tap(line.trim().substringAfter(' '))
                    "type" -> phone.type(target, words.getOrElse(2) { "" })
                    "key" -> phone.key(target, if (words.getOrNull(2) == "enter") KeyEvent.KEYCODE_ENTER else KeyEvent.KEYCODE_DEL)
                    "back" -> phone.back()
                    "pick" -> phone.pick(target, words.getOrElse(2) { "" })
                    "launch" -> if (phone.stack.isEmpty()) phone.launch()   // else the icon brings the open app to the front
                    "menu" -> phone.menu(line.trim().substringAfter(' '))
                    "scroll" -> phone.scroll(target)
                    "wait" -> phone.pass(target.toLong())
                    "screen" -> {}
                    "start" -> {
                        val intent = Intent().setComponent(ComponentName(phone.app.packageName,
                            phone.app.packageName + target.takeIf { it.startsWith(".") }.orEmpty().ifEmpty { ".$target" }))
                        line.trim().split(" ").drop(2).forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=')) }
                        phone.start(intent)
                    }
                    "fragment" -> (phone.top as androidx.fragment.app.FragmentActivity).supportFragmentManager.beginTransaction()
                        .replace(com.ralterex.mobileapp.R.id.frameLayoutHome,
                            Class.forName(phone.app.packageName + target).getDeclaredConstructor().newInstance() as androidx.fragment.app.Fragment)
                        .commit()
                    else -> println(backend?.command(line) ?: "? unknown command: $line")
                }
                phone.pass(700)
            } catch (e: Exception) {
                println("! $e")
            }
            shown = phone.stack.lastOrNull()
            show(phone)
        }
        backend?.shutdown()
    }

    private fun show(phone: Phone) {
        if (phone.stack.isEmpty()) println("== (the app has closed and the home screen shows; 'launch' starts it again)")
        else print(phone.screen())
        phone.outsideIntents.forEach { println("intent for another app: $it ${it.extras?.keySet()?.associateWith { k -> it.extras!!.get(k) } ?: ""}") }
        phone.outsideIntents.clear()
        if (phone.stack.isEmpty()) return
        phone.png(File("target/screen.png"))
        println("(screen saved as target/screen.png)")
    }
}
