package com.velbebex.runorstay.chat.videocall

import android.util.Base64
import org.json.JSONObject
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs the token (JWT, HS256) that registers a user with the calling service: issued for the
 * application key, its subject the user id, valid for ten minutes, signed with the secret.
 */
object JWT {

    private const val VALIDITY_SECONDS = 600L

    fun create(applicationKey: String, applicationSecret: String, userId: String): String {
        val now = System.currentTimeMillis() / 1000
        val header = JSONObject().put("alg", "HS256").put("typ", "JWT")
        val payload = JSONObject()
            .put("iss", applicationKey)
            .put("sub", userId)
            .put("iat", now)
            .put("exp", now + VALIDITY_SECONDS)
            .put("nonce", UUID.randomUUID().toString())
        val unsigned = encode(header.toString().toByteArray()) + "." + encode(payload.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(applicationSecret.toByteArray(), "HmacSHA256"))
        return unsigned + "." + encode(mac.doFinal(unsigned.toByteArray()))
    }

    private fun encode(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
