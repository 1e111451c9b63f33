package co.eldarel.emailproviders.repository.tokenRepository

import android.content.Context
import co.eldarel.emailproviders.util.encrypt.EncryptionHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** Encrypts short strings (the device token) with the app's key in AndroidKeyStore, through EncryptionHelper. */
@Singleton
class CryptoManager @Inject constructor(@ApplicationContext context: Context) {

    fun encrypt(data: String): String = EncryptionHelper.encrypt(data)

    fun decrypt(encryptedData: String): String = EncryptionHelper.decrypt(encryptedData)
}
