/*
 * Declares the mail operations: migrating, creating, listing and deleting addresses, loading
 * default addresses and domains, checking a domain's MX records, and adding a private domain. Each
 * returns a Flow of Result, so a collector reads a failure as a value instead of catching it.
 */
package co.eldarel.emailproviders.repository.mailRepository

import co.eldarel.emailproviders.model.defaultEmail.DefaultEmailModel
import co.eldarel.emailproviders.model.dnsMxResponse.DnsMxData
import co.eldarel.emailproviders.model.domain.DomainDto
import co.eldarel.emailproviders.model.mail.AppEmail
import co.eldarel.emailproviders.model.mail.AppEmailResponse

import kotlinx.coroutines.flow.Flow

interface MailRepository {
    fun migrateEmails(emails: List<String>): Flow<Result<AppEmailResponse>>
    fun createEmail(email: String, domain: String): Flow<Result<AppEmailResponse>>
    fun getAllEmails(): Flow<Result<List<AppEmail>>>
    fun getDefaultEmails(): Flow<Result<List<DefaultEmailModel>>>
    fun deleteEmail(email: String): Flow<Result<String>>
    fun getAllDomains(): Flow<Result<DomainDto>>
    fun verifyMxRecords(domain: String): Flow<Result<DnsMxData>>
    fun addPrivateDomain(domain: String): Flow<Result<String?>>
}
