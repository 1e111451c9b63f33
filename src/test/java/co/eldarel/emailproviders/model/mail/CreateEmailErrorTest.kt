/*
 * Checks how CreateEmailError.from turns an HTTP status and a server message into one error case.
 * A 409 with an empty message and a 400 with the "already created by another user" text both give
 * EmailAlreadyExists. The 403 cases are told apart by their message text alone. A 500 it does not
 * match gives Unknown, which keeps the message.
 */
package co.eldarel.emailproviders.model.mail

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CreateEmailErrorTest {

    @Test
    fun serverErrorsMapToTheirDialogs() {
        assertEquals(CreateEmailError.EmailAlreadyExists, CreateEmailError.from(409, ""))
        assertEquals(CreateEmailError.EmailAlreadyExists,
            CreateEmailError.from(400, "Email already created by another user"))
        assertEquals(CreateEmailError.ForbiddenMailbox,
            CreateEmailError.from(403, "Email already exist in your mailbox"))
        // "Non-premium users are limited" also holds "premium users are limited": the free limit wins
        assertEquals(CreateEmailError.FreeLimitReached,
            CreateEmailError.from(403, "Non-premium users are limited to 5 emails"))
        assertEquals(CreateEmailError.PremiumLimitReached,
            CreateEmailError.from(403, "Premium users are limited to 20 emails"))
        val unknown = CreateEmailError.from(500, "boom")
        assertTrue(unknown is CreateEmailError.Unknown)
        assertEquals("boom", (unknown as CreateEmailError.Unknown).message)
    }
}
