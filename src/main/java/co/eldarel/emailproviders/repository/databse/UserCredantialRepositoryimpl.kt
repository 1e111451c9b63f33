/*
 * Repository over a credential DAO: inserts report success as a flow, listing keeps one credential
 * per email, and deletes remove by email.
 */
package co.eldarel.emailproviders.repository.databse

import co.eldarel.emailproviders.db.dao.UserCredentialDao
import co.eldarel.emailproviders.model.UserCredential
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserCredantialRepositoryimpl(
    private val userCredentialDao: UserCredentialDao
) : UserCredantialRepository {

    override suspend fun insetUserCredantial(credential: UserCredential): Flow<Result<String>> {
        // The body runs only when the flow is collected, not when this suspend function is called.
        return flow {
            // Success is emitted after this call returns, whatever the DAO does inside it, and an
            // exception here reaches the collector instead.
            userCredentialDao.insertIfLessThanFive(credential)
            emit(Result.success("Success"))
        }
    }

    override suspend fun getAllUserCredantials(): Flow<List<UserCredential>> {
        return flow {
            val credentials = userCredentialDao.getAllUserCredantials()
            val uniqueEmails = mutableSetOf<String>()
            val uniqueCredentials = mutableListOf<UserCredential>()
            for (credential in credentials) {
                // Set.add returns false for an email already seen, so the first row for each email
                // is kept in DAO order, e.g. a, b, a gives a, b.
                if (uniqueEmails.add(credential.email)) {
                    uniqueCredentials.add(credential)
                }
            }
            emit(uniqueCredentials)
        }
    }


    override suspend fun deleteUserCredantials(email: String) {
        userCredentialDao.deleteUserCredantials(email)
    }
}
