/*
 * Declares the Room database holding five entity tables at schema version 4, with exportSchema off
 * so no schema file is written. Room supplies the concrete subclass. Each abstract method returns
 * the DAO for one entity; for example, aiResponseDao works on EmailResponseDb rows.
 */
package co.eldarel.emailproviders.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import co.eldarel.emailproviders.db.dao.AiResponseDao;
import co.eldarel.emailproviders.db.dao.CustomAdsApiDbDao;
import co.eldarel.emailproviders.db.dao.MessageDao;
import co.eldarel.emailproviders.db.dao.SettingApiDbDao;
import co.eldarel.emailproviders.db.dao.UserCredentialDao;
import co.eldarel.emailproviders.model.CustomAdsApiDb;
import co.eldarel.emailproviders.model.Message;
import co.eldarel.emailproviders.model.SettingsApiDb;
import co.eldarel.emailproviders.model.UserCredential;
import co.eldarel.emailproviders.model.aiDb.EmailResponseDb;

@Database(entities = {UserCredential.class, SettingsApiDb.class, CustomAdsApiDb.class, Message.class, EmailResponseDb.class}, exportSchema = false, version = 4)
public abstract class AppDatabase extends RoomDatabase {
    public abstract AiResponseDao aiResponseDao();

    public abstract CustomAdsApiDbDao customAdsApiDbDao();

    public abstract MessageDao messageDao();

    public abstract SettingApiDbDao settingsApiDbDao();

    public abstract UserCredentialDao userCredentialDao();
}
