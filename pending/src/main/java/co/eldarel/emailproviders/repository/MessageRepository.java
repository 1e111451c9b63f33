package co.eldarel.emailproviders.repository;

import flow.DataFlow;

/**
 * Messages are selected by login and domain together, never by one alone.
 */
public interface MessageRepository {
    DataFlow getMessages(String login, String domain);
}
