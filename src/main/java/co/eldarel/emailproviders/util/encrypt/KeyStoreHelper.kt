/*
 * Supplies a single AES key under a fixed alias in the Android Keystore. The key is created on the
 * first request and reused afterwards. The key material stays inside the keystore, and callers
 * only get a handle to it.
 */
package co.eldarel.emailproviders.util.encrypt

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

object KeyStoreHelper {
    private const val KEY_ALIAS = "UserCredentialKey"
    private const val ANDROID_KEYSTORE = "AndroidKeyStore"

    fun getSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        // The AndroidKeyStore instance must be loaded before use; it takes no stream or password.
        keyStore.load(null)
        // If the alias is missing or does not hold a secret key, a new key is generated under the
        // same alias.
        return (keyStore.getKey(KEY_ALIAS, null) as? SecretKey ?: generateKey())
    }

    private fun generateKey(): SecretKey {
        val keyGen =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        // GCM with no padding must match EncryptionHelper's "AES/GCM/NoPadding", or initialising
        // the cipher fails.
        val builder = KeyGenParameterSpec.Builder(
            KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        keyGen.init(builder.build())
        return keyGen.generateKey()
    }
}
