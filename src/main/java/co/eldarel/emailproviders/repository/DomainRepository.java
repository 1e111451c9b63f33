package co.eldarel.emailproviders.repository;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Both return Flow; only fetchEmail is narrowed to one domain.
 */
public interface DomainRepository {
    Flow<List<String>> fetchDomains();

    Flow<String> fetchEmail(String domain);
}
