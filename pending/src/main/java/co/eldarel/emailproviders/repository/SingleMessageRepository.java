package co.eldarel.emailproviders.repository;

import flow.DataFlow;

/**
 * A message is picked by its numeric id together with the email.
 */
public interface SingleMessageRepository {
    DataFlow getSingleMessage(int id, String email);
}
