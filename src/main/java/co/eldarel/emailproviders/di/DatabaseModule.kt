/*
 * Builds the Room database and exposes each DAO, plus a repository wrapping each DAO, for
 * injection. Data flows one way: provideDatabase creates AppDatabase, each DAO function pulls its
 * DAO from it, and each repository function takes that DAO as its only dependency. Only the
 * database is scoped. DAOs and repositories are created again on each injection, while all of them
 * share the one database instance.
 */
package co.eldarel.emailproviders.di

import android.content.Context
import androidx.room.Room
import co.eldarel.emailproviders.db.AppDatabase
import co.eldarel.emailproviders.db.dao.AiResponseDao
import co.eldarel.emailproviders.db.dao.CustomAdsApiDbDao
import co.eldarel.emailproviders.db.dao.MessageDao
import co.eldarel.emailproviders.db.dao.SettingApiDbDao
import co.eldarel.emailproviders.db.dao.UserCredentialDao
import co.eldarel.emailproviders.repository.databse.UserCredantialRepository
import co.eldarel.emailproviders.repository.databse.UserCredantialRepositoryimpl
import co.eldarel.emailproviders.repository.databse.ads.CustomAdsApiDbRepository
import co.eldarel.emailproviders.repository.databse.ads.CustomAdsApiDbRepositoryImpl
import co.eldarel.emailproviders.repository.databse.aiRespone.AiResponseDbRepository
import co.eldarel.emailproviders.repository.databse.aiRespone.AiResponseDbRepositoryImpl
import co.eldarel.emailproviders.repository.databse.messages.MessageRepository
import co.eldarel.emailproviders.repository.databse.messages.MessageRepositoryImpl
import co.eldarel.emailproviders.repository.databse.settings.SettingsApiDbRepository
import co.eldarel.emailproviders.repository.databse.settings.SettingsApiDbRepositoryImpl
import co.eldarel.emailproviders.util.migrations.MIGRATION_1_2
import co.eldarel.emailproviders.util.migrations.MIGRATION_2_3
import co.eldarel.emailproviders.util.migrations.MIGRATION_3_4
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Unscoped, but the DAO always comes from the singleton database, so every injected copy works
     * on the same data.
     */
    @Provides
    fun provideAiResponseDao(database: AppDatabase): AiResponseDao {
        return database.aiResponseDao()
    }

    @Provides
    fun provideAiResponseRepository(aiResponseDao: AiResponseDao): AiResponseDbRepository {
        return AiResponseDbRepositoryImpl(aiResponseDao)
    }


    @Provides
    fun provideCustomAdsApiDbDao(database: AppDatabase): CustomAdsApiDbDao {
        return database.customAdsApiDbDao()
    }

    /**
     * Takes the DAO from provideCustomAdsApiDbDao. The order of functions in the module does not
     * matter, because Dagger matches dependencies by type.
     */
    @Provides
    fun provideCustomAdsApiRepository(
        customAdsApiDbDao: CustomAdsApiDbDao,
    ): CustomAdsApiDbRepository {
        return CustomAdsApiDbRepositoryImpl(customAdsApiDbDao)
    }


    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext appContext: Context
    ): AppDatabase {
        // Each addMigrations call adds to the same set, so the order of these three calls does not
        // matter. Room applies the registered migrations when they form a path from the installed
        // schema version to the current one. When no path exists, fallbackToDestructiveMigration
        // makes Room drop and recreate the tables, and the stored rows are lost. The database file
        // is named "app_database".
        return Room.databaseBuilder(
            appContext, AppDatabase::class.java, "app_database"
        ).fallbackToDestructiveMigration()
            .addMigrations(MIGRATION_1_2)
            .addMigrations(MIGRATION_2_3)
            .addMigrations(MIGRATION_3_4)
            .build()
    }

    /**
     * This MessageRepository is the database-backed type from repository.databse.messages. It is a
     * different type from the network MessageRepository in NetworkModule, and the import at the
     * injection site decides which one a consumer gets.
     */
    @Provides
    fun provideMessageRepository(messageDao: MessageDao): MessageRepository {
        return MessageRepositoryImpl(messageDao)
    }

    @Provides
    fun provideMessagesDbDao(database: AppDatabase): MessageDao {
        return database.messageDao()
    }

    @Provides
    fun provideSettingsApiDbDao(database: AppDatabase): SettingApiDbDao {
        return database.settingsApiDbDao()
    }

    @Provides
    fun provideSettingsApiDbRepository(
        settingsApiDbDao: SettingApiDbDao,
    ): SettingsApiDbRepository {
        return SettingsApiDbRepositoryImpl(settingsApiDbDao)
    }

    @Provides
    fun provideUserCredentialRepository(
        userCredentialDao: UserCredentialDao
    ): UserCredantialRepository {
        return UserCredantialRepositoryimpl(userCredentialDao)
    }

    /**
     * Supplies the DAO consumed by provideUserCredentialRepository, which wraps it in
     * UserCredantialRepositoryimpl.
     */
    @Provides
    fun provideUserDao(database: AppDatabase): UserCredentialDao {
        return database.userCredentialDao()
    }
}
