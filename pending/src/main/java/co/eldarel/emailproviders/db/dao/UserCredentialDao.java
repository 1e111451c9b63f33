package co.eldarel.emailproviders.db.dao;

import L6.p_2;

import P6.f_2;

import Q6.a_2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import co.eldarel.emailproviders.model.UserCredential;

import java.util.List;

@Dao
public interface UserCredentialDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insetUserCredantialDao(UserCredential userCredential, f_2<? super p_2> continuation);

    @Query("SELECT * FROM users WHERE email = :email")
    Object findUserByEmail(String email, f_2<? super UserCredential> continuation);

    @Query("SELECT * FROM users")
    Object getAllUserCredantials(f_2<? super List<UserCredential>> continuation);

    @Query("DELETE FROM users WHERE email=:email")
    Object deleteUserCredantials(String email, f_2<? super p_2> continuation);

    @Query("SELECT COUNT(*) FROM users")
    Object getItemCount(f_2<? super Integer> continuation);

    Object insertIfLessThanFive(UserCredential userCredential, f_2<? super p_2> continuation);

    final class DefaultImpls {
        public static Object insertIfLessThanFive(UserCredentialDao userCredentialDao, UserCredential userCredential, f_2<? super p_2> continuation) {
            Object insetUserCredantialDao = userCredentialDao.insetUserCredantialDao(userCredential, continuation);
            return insetUserCredantialDao == a_2.COROUTINE_SUSPENDED ? insetUserCredantialDao : p_2.a;
        }
    }
}
