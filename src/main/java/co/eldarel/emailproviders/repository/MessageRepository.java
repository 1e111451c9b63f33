/*
 * Contract giving a Flow of message models for a login and domain.
 */
package co.eldarel.emailproviders.repository;

import java.util.List;

import co.eldarel.emailproviders.model.MyDataModel;

import kotlinx.coroutines.flow.Flow;

public interface MessageRepository {
    Flow<List<MyDataModel>> getMessages(String login, String domain);
}
