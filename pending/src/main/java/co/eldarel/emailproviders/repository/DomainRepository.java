package co.eldarel.emailproviders.repository;

import flow.DataFlow;

/**
 * Both return DataFlow; only fetchEmail is narrowed to one domain.
 */
public interface DomainRepository {
    DataFlow fetchDomains();

    DataFlow fetchEmail(String domain);
}
