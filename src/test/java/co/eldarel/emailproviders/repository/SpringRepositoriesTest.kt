package co.eldarel.emailproviders.repository

import co.eldarel.emailproviders.Config
import co.eldarel.emailproviders.api.sqlService.SpringApiService
import co.eldarel.emailproviders.model.auth.ImeiRequest
import co.eldarel.emailproviders.model.mail.CreateEmailError
import co.eldarel.emailproviders.model.privateDomain.AddPrivateDomainError
import co.eldarel.emailproviders.repository.iap.BillingRepository
import co.eldarel.emailproviders.repository.imeiAuth.ImeiAuthRepositoryImpl
import co.eldarel.emailproviders.repository.mailRepository.MailException
import co.eldarel.emailproviders.repository.mailRepository.MailRepositoryImpl
import co.eldarel.emailproviders.repository.tokenRepository.CryptoManager
import co.eldarel.emailproviders.repository.tokenRepository.EncryptedPreferencesManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.AndroidKeyStore
import standin.StandIn

/** The account API's repositories through the real Retrofit interface against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SpringRepositoriesTest {

    @org.junit.After
    fun resetApp() = co.eldarel.emailproviders.AppRun.reset()

    private lateinit var server: StandIn
    private lateinit var prefs: EncryptedPreferencesManager
    private lateinit var api: SpringApiService

    @Before
    fun start() = runBlocking {
        System.setProperty("standin.http.port", "0")
        System.setProperty("standin.smtp.port", "0")
        server = StandIn.start()
        System.setProperty("app.baseUrl", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        AndroidKeyStore.install()
        prefs = EncryptedPreferencesManager(app, CryptoManager(app))
        api = Retrofit.Builder().baseUrl(Config.SPRING_URL).addConverterFactory(GsonConverterFactory.create())
            .build().create(SpringApiService::class.java)
        ImeiAuthRepositoryImpl(prefs, api).imeiAuth(ImeiRequest("device-1", "1.10.3", "ANDROID")).first().getOrThrow()
        Unit
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    private fun <T> Result<T>.mailError() = exceptionOrNull() as MailException

    @Test
    fun premiumCheckWithoutPurchaseAnswersNotPremium() = runBlocking {
        val check = ImeiAuthRepositoryImpl(prefs, api).checkPremium(null, null, "US").first().getOrThrow()
        assertFalse(check.isPremium)
        assertEquals("44", check.update?.currentVersion)
    }

    @Test
    fun mailErrorsCarryTheServerCodeAndMessage() = runBlocking {
        val mail = MailRepositoryImpl(api, prefs)
        repeat(5) { mail.createEmail("user$it", "mailbox.test").first().getOrThrow() }
        val sixth = mail.createEmail("user5", "mailbox.test").first().mailError()
        assertEquals(CreateEmailError.FreeLimitReached, CreateEmailError.from(sixth.statusCode, sixth.message))
        val again = mail.createEmail("user0", "mailbox.test").first().mailError()
        assertEquals(CreateEmailError.ForbiddenMailbox, CreateEmailError.from(again.statusCode, again.message))
        assertEquals(5, mail.getAllEmails().first().getOrThrow().size)
        assertEquals(404, mail.deleteEmail("nobody@mailbox.test").first().mailError().statusCode)
        mail.deleteEmail("user4@mailbox.test").first().getOrThrow()
        mail.addPrivateDomain("own-domain.test").first().getOrThrow()
        val twice = mail.addPrivateDomain("own-domain.test").first().mailError()
        assertEquals(AddPrivateDomainError.DomainAlreadyExists, AddPrivateDomainError.from(twice.statusCode, twice.message))
    }

    @Test
    fun billingWithoutPlayStoreAnswersUnpaid() = runBlocking {
        val billing = BillingRepository(RuntimeEnvironment.getApplication())
        assertEquals(emptyList<Any>(), withTimeout(5_000) { billing.getPurchasesState().first() })
    }
}
