/*
 * Loads the inbox of one address, emitted as a Result of message models.
 */
package co.eldarel.emailproviders.repository.privateMails

import co.eldarel.emailproviders.model.MyDataModel

import kotlinx.coroutines.flow.Flow

interface PrivateEmailsRepository {
    fun getInbox(email: String): Flow<Result<List<MyDataModel>>>
}
