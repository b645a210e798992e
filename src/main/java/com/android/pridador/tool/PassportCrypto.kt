package com.android.pridador.tool

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts sign-in fields for the passport service: AES-128/CBC/PKCS5 with the 16-character salt
 * sent beside them as the key and its reverse as the IV, Base64 without line breaks.
 */
object PassportCrypto {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    /** A random salt of [length] letters and digits (16 for an AES-128 key). */
    @JvmStatic
    fun generateSalt(length: Int): String {
        val salt = StringBuilder(length)
        repeat(length) { salt.append(ALPHABET[random.nextInt(ALPHABET.length)]) }
        return salt.toString()
    }

    @JvmStatic
    fun encrypt(text: String, salt: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(salt.toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(salt.reversed().toByteArray(Charsets.UTF_8)))
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)))
    }
}
