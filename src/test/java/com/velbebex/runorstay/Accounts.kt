package com.velbebex.runorstay

import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.host.Host
import com.velbebex.runorstay.stubserver.LocalServer
import com.velbebex.runorstay.ui.home.HomeActivity
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import java.nio.file.Path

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

    /** A verified account with basic information and profile filled in, so it signs in to home; [at] is "lat,lon". */
    fun completed(gender: String = "F", birth: String = "1990-04-02", at: String = "30.27,-97.74"): Pair<String, String> {
        val (email, token) = verified()
        val (lat, lon) = at.split(",")
        multipart("PATCH", "/v1/basic_info/", token, mapOf("birth_date" to birth, "gender" to gender,
            "how_did_you_hear_about_us" to "Friends", "city" to "Austin", "location" to """{"lat":$lat,"lon":$lon}"""))
        multipart("PATCH", "/v1/complete_profile/", token, mapOf("about_me" to "Hi", "username" to "u${System.nanoTime()}",
            "looking_for" to "M", "not_so_perfect" to "1"), mapOf("image" to PICTURE))
        return email to token
    }

    /** Signs in from the launcher, as a person does, with the password every test account has. */
    fun signIn(host: Host, email: String) {
        RunStayApp.appInstance.removeAuthToken()
        host.launch()
        host.click("button_start")
        host.click("skip_text")
        host.type("email", email)
        host.type("password", "secret123")
        host.click("login_button")
        host.waitFor(1.5)
    }

    /** Signs in as [signIn] does, closes the blog intro that an email sign-in shows, and checks home is up. */
    fun signInToHome(host: Host, email: String) {
        signIn(host, email)
        host.click("txtCancel")
        check(host.top() is HomeActivity) { "not at home: ${host.top()}" }
    }

    /**
     * A new member, befriended by another who has a post, signs in and opens that friend's profile
     * from the post in the feed. Gives the member's and the friend's tokens.
     */
    fun signInToFriendsProfile(host: Host): Pair<String, String> {
        val (email, token) = completed()
        val (_, friend) = completed()
        befriend(token, friend)
        post(friend, "I", "b${System.nanoTime()}")
        signInToHome(host, email)
        host.click("user_name")
        host.waitFor(1.0)
        return token to friend
    }

    /** Opens the drawer of the screen on top and picks this item. */
    fun drawer(host: Host, item: String) {
        host.click("drawer_icon")
        host.waitFor(0.5)
        host.click(item)
        host.waitFor(1.0)
    }

    /** The account's id, as /v1/myinfo/ gives it. */
    fun id(token: String) = Regex("\"id\":(\\d+)").find(call("GET", "/v1/myinfo/", token = token).second)!!.groupValues[1]

    /** The account's username, as /v1/myinfo/ gives it. */
    fun username(token: String) = Regex("\"username\":\"([^\"]+)\"").find(call("GET", "/v1/myinfo/", token = token).second)!!.groupValues[1]

    /** The first account asks the second to be friends, and the second accepts. */
    fun befriend(token: String, friendToken: String) {
        call("POST", "/v1/friends_request/", """{"friend":${id(friendToken)}}""", token)
        call("PUT", "/v1/friends_request/${id(token)}/", """{"is_friend":true}""", friendToken)
    }

    /** The conversation this account has with the member of that id, made if there is none. */
    fun conversation(token: String, with: String) =
        Regex("\"id\":(\\d+)").find(call("GET", "/api/chat/conversation/$with/", token = token).second)!!.groupValues[1]

    val PICTURE: Path = Path.of("src/main/res/drawable/placeholder.png")

    /** A post made by another client: type I, V or D with its file parts, as the app sends them. */
    fun post(token: String, type: String, description: String): Int {
        val files = when (type) {
            "I" -> mapOf("image" to PICTURE)
            "V" -> mapOf("video" to Path.of("src/test/resources/clip.mp4"), "thumbnail" to PICTURE)
            else -> mapOf("date_assurance_card" to PICTURE)
        }
        val body = multipart("POST", "/v1/create_post/", token, mapOf("type" to type, "description" to description), files)
        return Regex("\"id\":(\\d+)").find(body)!!.groupValues[1].toInt()
    }

    fun multipart(method: String, path: String, token: String, fields: Map<String, String>, files: Map<String, Path> = emptyMap()): String {
        val b = "part${System.nanoTime()}"
        val body = ByteArrayOutputStream()
        fields.forEach { (k, v) -> body.write("--$b\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n$v\r\n".toByteArray()) }
        files.forEach { (k, file) ->
            body.write("--$b\r\nContent-Disposition: form-data; name=\"$k\"; filename=\"${file.fileName}\"\r\n\r\n".toByteArray())
            body.write(Files.readAllBytes(file))
            body.write("\r\n".toByteArray())
        }
        body.write("--$b--\r\n".toByteArray())
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:${LocalServer.get().port()}$path"))
            .header("Authorization", "Bearer $token").header("Content-Type", "multipart/form-data; boundary=$b")
            .method(method, HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build()
        val response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
        check(response.statusCode() in 200..201) { response.body() }
        return response.body()
    }
}
