/*
 * Encrypts strings with AES-GCM using the keystore key from KeyStoreHelper, and returns Base64
 * text that carries its own IV. encrypt lets the cipher pick the IV and prepends it to the output.
 * decrypt splits off the first 12 bytes as the IV and hands the rest, ending in the authentication
 * tag, back to the cipher.
 */
package co.eldarel.emailproviders.util.encrypt

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object EncryptionHelper {

    private const val ALGORITHM = "AES/GCM/NoPadding"
    /**
     * Tag length in bits: 128 bits means 16 tag bytes appended to every ciphertext.
     */
    private const val TAG_LENGTH = 128
    private const val IV_LENGTH = 12

    private fun getSecretKey(): SecretKey {
        return KeyStoreHelper.getSecretKey()
    }

    private fun getCipher(mode: Int, iv: ByteArray? = null): Cipher {
        val cipher = Cipher.getInstance(ALGORITHM)
        val secretKey = getSecretKey()

        when (mode) {
            // No IV is passed, so the cipher generates one; encrypt must read it from cipher.iv.
            Cipher.ENCRYPT_MODE -> cipher.init(mode, secretKey)
            Cipher.DECRYPT_MODE -> {
                require(iv != null) { "IV must be provided for decryption" }
                val spec = GCMParameterSpec(TAG_LENGTH, iv)
                cipher.init(mode, secretKey, spec)
            }
            else -> throw IllegalArgumentException("IV must be provided for decryption")
        }
        return cipher
    }

    fun encrypt(data: String): String {
        val cipher = getCipher(Cipher.ENCRYPT_MODE)
        val iv = cipher.iv
        val ciphertext = cipher.doFinal(data.toByteArray())
        // The IV is stored in front of the ciphertext
        val combined = iv + ciphertext
        return Base64.encodeToString(combined, Base64.NO_WRAP)
    }

    fun decrypt(encryptedData: String): String {
        val decoded = Base64.decode(encryptedData, Base64.NO_WRAP)
        // Input shorter than 12 bytes makes this slice throw. For example, "hello" gives 12 IV
        // bytes + 5 data bytes + 16 tag bytes = 33 bytes, which is 44 Base64 characters.
        val iv = decoded.sliceArray(0..<IV_LENGTH)
        val ciphertext = decoded.sliceArray(IV_LENGTH..<decoded.size)
        val cipher = getCipher(Cipher.DECRYPT_MODE, iv)
        // This throws if the tag does not verify, which happens when the data was altered or a
        // different key is used.
        val plainText = cipher.doFinal(ciphertext)
        return String(plainText)
    }
}
