package co.eldarel.emailproviders.repository.tokenRepository

import android.content.Context
import android.util.Base64
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

/**
 * AES/GCM encryption of short strings; the IV is stored in front of the cipher text (as in
 * util.encrypt.EncryptionHelper). The key is made once and kept in the app's private preferences,
 * since AndroidKeyStore is not on every host the app runs on (Robolectric has none).
 */
@Singleton
class CryptoManager @Inject constructor(@ApplicationContext private val context: Context) {

    private val secretKey: SecretKey by lazy { resolveSecretKey() }

    fun encrypt(data: String): String {
        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        return Base64.encodeToString(cipher.iv + cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }

    fun decrypt(encryptedData: String): String {
        val decoded = Base64.decode(encryptedData, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(TAG_LENGTH, decoded, 0, IV_LENGTH))
        return String(cipher.doFinal(decoded, IV_LENGTH, decoded.size - IV_LENGTH))
    }

    private fun resolveSecretKey(): SecretKey {
        val prefs = context.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY_ALIAS, null)?.let { return SecretKeySpec(Base64.decode(it, Base64.NO_WRAP), "AES") }
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        prefs.edit().putString(KEY_ALIAS, Base64.encodeToString(key.encoded, Base64.NO_WRAP)).apply()
        return key
    }

    companion object {
        private const val ALGORITHM = "AES/GCM/NoPadding"
        private const val TAG_LENGTH = 128
        private const val IV_LENGTH = 12
        private const val KEY_PREFS = "crypto_key"
        private const val KEY_ALIAS = "UserCredentialKey"
    }
}
