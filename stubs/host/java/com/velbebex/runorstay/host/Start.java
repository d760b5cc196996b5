/*
 * Host part (not the app): the program's start. It starts the server replacement on 127.0.0.1
 * (port 8004 unless -Drunorstay.port says otherwise), then the app's launcher activity under
 * Robolectric, and reads one command a line from standard input, printing the screen after each:
 *   click <id|text>   type <id> <text>   slide <id> <value|min-max>   back   rotate   pull <id>   wait <seconds>
 *   grant <permission>   result <file>   push <key=value ...>   notification <title|text>   screen   quit
 */
package com.velbebex.runorstay.host;

import android.graphics.Bitmap;

import com.velbebex.runorstay.stubserver.LocalServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        if (System.getProperty("runorstay.port") == null) System.setProperty("runorstay.port", "8004");
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(f -> System.out.println("stopped: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        System.out.println("server on 127.0.0.1:" + LocalServer.get().port() + ", outbox " + LocalServer.get().outboxDir());
        Host host = new Host();
        host.launch();
        System.out.print(host.screen());
        picture(host);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            String[] w = line.split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "click": click(host, line.substring(6).trim()); break;
                    case "type": host.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "slide": host.slide(w[1], w[2]); break;
                    case "back": host.back(); break;
                    case "rotate": host.rotate(); break;
                    case "pull": host.pull(w[1]); break;
                    case "wait": host.waitFor(Double.parseDouble(w[1])); break;
                    case "grant": host.grant(w[1].contains(".") ? w[1] : "android.permission." + w[1]); break;
                    case "result": host.result(new File(line.substring(7).trim())); break;
                    case "push": host.push(pairs(line.substring(4).trim())); break;
                    case "notification": host.notification(line.substring(12).trim()); break;
                    case "open": host.open(w[1]); break;
                    case "screen": break;
                    case "quit": return;
                    default: System.out.println("unknown command: " + w[0]);
                }
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            System.out.print(host.screen());
            picture(host);
        }
    }

    /** Draws the screen into target/screen.png, where Robolectric's native graphics render. */
    private static void picture(Host host) {
        if (host.top() == null) return;
        try {
            Bitmap bitmap = host.draw();
            if (bitmap == null) return;
            File out = new File("target/screen.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("picture: " + out.getAbsolutePath());
        } catch (Exception | UnsatisfiedLinkError e) {
            System.out.println("no picture: " + e);
        }
    }

    /**
     * click <id|text> [n]: the nth (from 1) of several visible views with that id or text, else the
     * first; a text that itself ends in a number is clicked as a whole where no nth view is shown.
     */
    private static void click(Host host, String key) {
        Matcher nth = Pattern.compile("(.+?)\\s+([1-9]\\d{0,8})").matcher(key);
        if (nth.matches() && host.shown(nth.group(1), Integer.parseInt(nth.group(2))) != null) {
            host.click(nth.group(1), Integer.parseInt(nth.group(2)));
        } else {
            host.click(key);
        }
    }

    /** A push message's data, given as key=value pairs. */
    private static Map<String, String> pairs(String pairs) {
        Map<String, String> data = new LinkedHashMap<>();
        for (String pair : pairs.split("\\s+")) {
            int eq = pair.indexOf('=');
            if (eq > 0) data.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return data;
    }
}
