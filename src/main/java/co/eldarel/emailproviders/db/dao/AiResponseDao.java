/*
 * Declares Room operations on the ai table of EmailResponseDb rows. The Continuation parameters
 * make the writes Kotlin suspend functions, while reads come back as a Flow.
 */
package co.eldarel.emailproviders.db.dao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import co.eldarel.emailproviders.model.aiDb.EmailResponseDb;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

@Dao
public interface AiResponseDao {
    @Query("DELETE FROM ai")
    Object deleteAiResponse(Continuation<? super Unit> continuation);

    // Removes the oldest response once the table holds five or more rows.
    @Query("\n        DELETE FROM ai \n        WHERE id = (\n            SELECT id FROM ai \n            ORDER BY id ASC \n            LIMIT 1\n        )\n        AND (SELECT COUNT(*) FROM ai) >= 5\n    ")
    Object deleteOldestIfNeeded(Continuation<? super Unit> continuation);

    @Query("SELECT * FROM ai")
    Flow<List<EmailResponseDb>> getAllAiResponse();

    /**
     * The implementation inserts with INSERT OR REPLACE, so a row whose key already exists is
     * overwritten rather than rejected.
     */
    @Insert(onConflict = 1)
    Object insertAiResponse(EmailResponseDb emailResponseDb, Continuation<? super Unit> continuation);
}
