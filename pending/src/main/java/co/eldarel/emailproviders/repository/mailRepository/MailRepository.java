package co.eldarel.emailproviders.repository.mailRepository;

import java.util.List;

import flow.Flow;

public interface MailRepository {
    Flow<Boolean> migrateEmails(List<String> emails);
    Flow<Boolean> createEmail(String address, String provider);
    Flow getAllEmails();
    Flow getDefaultEmails();
    Flow<Boolean> deleteEmail(String address);
    Flow<List<String>> getAllDomains();
    Flow<Boolean> verifyMxRecords(String domain);
    Flow<Boolean> addPrivateDomain(String domain);
}
