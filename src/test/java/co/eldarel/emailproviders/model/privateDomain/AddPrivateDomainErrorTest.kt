/*
 * Checks how AddPrivateDomainError.from turns an HTTP status and a server message into one error
 * case. Two 401s are told apart by their text, giving InvalidApiKey or TokenVerifyError. In these
 * cases 404, 403, 409 and 500 each give their own case. A 400 with "Invalid domain" text matches
 * no case and gives Unknown, which keeps the message.
 */
package co.eldarel.emailproviders.model.privateDomain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AddPrivateDomainErrorTest {

    @Test
    fun serverErrorsMapToTheirDialogs() {
        assertEquals(AddPrivateDomainError.InvalidApiKey, AddPrivateDomainError.from(401, "Invalid API key"))
        assertEquals(AddPrivateDomainError.TokenVerifyError,
            AddPrivateDomainError.from(401, "TOKEN VERIFY failed: unknown token"))
        assertEquals(AddPrivateDomainError.UserNotFound, AddPrivateDomainError.from(404, ""))
        assertEquals(AddPrivateDomainError.NotPremium, AddPrivateDomainError.from(403, "Private domains are for premium users"))
        assertEquals(AddPrivateDomainError.DomainAlreadyExists, AddPrivateDomainError.from(409, ""))
        assertEquals(AddPrivateDomainError.ServerError, AddPrivateDomainError.from(500, ""))
        val unknown = AddPrivateDomainError.from(400, "Invalid domain: x")
        assertTrue(unknown is AddPrivateDomainError.Unknown)
        assertEquals("Invalid domain: x", (unknown as AddPrivateDomainError.Unknown).message)
    }
}
