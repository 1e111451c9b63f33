/*
 * Declares the Room queries for the users table and a capped insert built on them. Each method
 * takes a Continuation and returns either its result or COROUTINE_SUSPENDED, the calling
 * convention of a Kotlin suspend function. insertIfLessThanFive lives in DefaultImpls so
 * implementations can forward to it. It first counts rows through getItemCount and only then calls
 * insetUserCredantialDao, so a credential is added only while the table holds fewer than five
 * rows.
 */
package co.eldarel.emailproviders.db.dao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import co.eldarel.emailproviders.model.UserCredential;

import java.util.List;

@Dao
public interface UserCredentialDao {
    /**
     * With REPLACE, a row that collides on a unique or primary key is overwritten instead of
     * making the insert fail.
     */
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
        /**
         * Runs in two steps, count then insert. With 4 rows stored the count is 4, and 4 < 5, so
         * the insert runs. With 5 rows it returns Unit and nothing is written.
         */
        public static Object insertIfLessThanFive(final UserCredentialDao userCredentialDao, final UserCredential userCredential, final Continuation<? super Unit> continuation) {
            Object itemCount = userCredentialDao.getItemCount(new Continuation<Integer>() {
                @Override
                public CoroutineContext getContext() {
                    return continuation.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    // Reached only when the count suspended. The insert gets the caller's
                    // continuation, so if it suspends too it resumes the caller itself and this
                    // callback just returns. Otherwise the caller is resumed here with Unit, or
                    // with a non-Integer result such as a failure, passed through unchanged.
                    if (result instanceof Integer && (Integer) result < 5
                            && userCredentialDao.insetUserCredantialDao(userCredential, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return;
                    }
                    IntrinsicsKt.intercepted(continuation).resumeWith(result instanceof Integer ? Unit.INSTANCE : result);
                }
            });
            // The count has not finished yet; the callback above carries on once it has.
            if (itemCount == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return itemCount;
            }
            if ((Integer) itemCount >= 5) {
                return Unit.INSTANCE;
            }
            Object insetUserCredantialDao = userCredentialDao.insetUserCredantialDao(userCredential, continuation);
            return insetUserCredantialDao == CoroutineSingletons.COROUTINE_SUSPENDED ? insetUserCredantialDao : Unit.INSTANCE;
        }
    }
}
