package co.eldarel.emailproviders

/**
 * Base URLs of the app's servers. The placeholders name no real host; the system property
 * "app.baseUrl" points every client at one server instead.
 */
object Config {
    val FIREBASE_URL: String get() = baseUrl("https://settings.example/")
    val EMAIL_URL: String get() = baseUrl("https://inbox.example/")
    val OPENAI_URL: String get() = baseUrl("https://ai.example/")
    val SPRING_URL: String get() = baseUrl("https://account.example/")
    val PRIVATE_MAIL_URL: String get() = baseUrl("https://private-mail.example/")

    private fun baseUrl(placeholder: String): String = System.getProperty("app.baseUrl", placeholder)
}
