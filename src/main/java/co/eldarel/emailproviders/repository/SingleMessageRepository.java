/*
 * Contract giving a Flow of a single message, looked up by id and email.
 */
package co.eldarel.emailproviders.repository;

import co.eldarel.emailproviders.model.MyDataModel;

import kotlinx.coroutines.flow.Flow;

public interface SingleMessageRepository {
    Flow<MyDataModel> getSingleMessage(int id, String email);
}
