package com.velbebex.runorstay

import com.velbebex.runorstay.stubserver.LocalServer
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files

/** Test helper: accounts made straight on the server replacement, and the mail it wrote. */
object Accounts {
    private var count = 0

    fun newEmail(): String = "user${System.nanoTime()}${count++}@example.com"

    fun call(method: String, path: String, json: String? = null, token: String? = null): Pair<Int, String> {
        val c = URL("http://127.0.0.1:${LocalServer.get().port()}$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return c.responseCode to (stream?.bufferedReader()?.readText() ?: "")
    }

    /** The newest mail to this address. */
    fun mail(email: String): String = Files.list(LocalServer.get().outboxDir()).use { files ->
        files.filter { it.fileName.toString().endsWith("-$email.txt") }.sorted().toList().last()
    }.let { Files.readString(it) }

    fun mailCount(email: String): Long = Files.list(LocalServer.get().outboxDir()).use { files ->
        files.filter { it.fileName.toString().endsWith("-$email.txt") }.count()
    }

    fun register(email: String, password: String = "secret123") {
        call("POST", "/auth/register/", """{"email":"$email","password":"$password","confirm_password":"$password","f_name":"Ann","l_name":"Lee"}""")
    }

    /** Opens the verification link of the newest mail. */
    fun verify(email: String) {
        val link = Regex("http://\\S+").find(mail(email))!!.value
        val c = URL(link).openConnection() as HttpURLConnection
        check(c.responseCode == 200)
    }

    /** A verified account; returns its token. */
    fun verified(email: String = newEmail(), password: String = "secret123"): Pair<String, String> {
        register(email, password)
        verify(email)
        val (_, body) = call("POST", "/auth/login/", """{"email":"$email","password":"$password"}""")
        return email to Regex("\"token\":\"([^\"]+)\"").find(body)!!.groupValues[1]
    }
}
