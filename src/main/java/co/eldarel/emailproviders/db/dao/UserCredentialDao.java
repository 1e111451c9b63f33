package co.eldarel.emailproviders.db.dao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import co.eldarel.emailproviders.model.UserCredential;

import java.util.List;

@Dao
public interface UserCredentialDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insetUserCredantialDao(UserCredential userCredential, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM users WHERE email = :email")
    Object findUserByEmail(String email, Continuation<? super UserCredential> continuation);

    @Query("SELECT * FROM users")
    Object getAllUserCredantials(Continuation<? super List<UserCredential>> continuation);

    @Query("DELETE FROM users WHERE email=:email")
    Object deleteUserCredantials(String email, Continuation<? super Unit> continuation);

    @Query("SELECT COUNT(*) FROM users")
    Object getItemCount(Continuation<? super Integer> continuation);

    Object insertIfLessThanFive(UserCredential userCredential, Continuation<? super Unit> continuation);

    final class DefaultImpls {
        public static Object insertIfLessThanFive(UserCredentialDao userCredentialDao, UserCredential userCredential, Continuation<? super Unit> continuation) {
            Object insetUserCredantialDao = userCredentialDao.insetUserCredantialDao(userCredential, continuation);
            return insetUserCredantialDao == CoroutineSingletons.COROUTINE_SUSPENDED ? insetUserCredantialDao : Unit.INSTANCE;
        }
    }
}
