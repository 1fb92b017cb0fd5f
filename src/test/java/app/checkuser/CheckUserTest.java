/*
 * A stored account is read back through UserRepository and DeviceRemoteDataSource from an
 * in-process AccountBackend, and its text form must parse back into an equal model. An account the
 * backend lacks must come back as an IOException carrying the backend's own message. The backend
 * is stopped in a finally block, so a failed assertion leaves no server running.
 */
package app.checkuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bumptech.glide.AppHelpers;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AccountBackend;
import device.DeviceRemoteDataSource;
import repository.UserRepository;

/** Check-user asks the loopback backend about the account; its answer travels as text and reads back. */
@RunWith(RobolectricTestRunner.class)
public class CheckUserTest {
    @Test
    public void checkUserReturnsTheAccountOrTheBackendsMessage() throws Exception {
        AccountBackend backend = new AccountBackend();
        try {
            JsonObject alice = new JsonObject();
            alice.addProperty("username", "alice");
            alice.addProperty("expirationDate", "2027-01-31");
            // Both figures exceed the int range. Narrowed to int, 7,000,000,000 would become
            // -1,589,934,592 and 5,000,000,000 would become 705,032,704, so the used-over-limit
            // assertion below holds only if the values arrive without being narrowed.
            alice.addProperty("used", 7_000_000_000L);
            alice.addProperty("limit", 5_000_000_000L);
            backend.users.put("alice", alice);
            UserRepository users = new UserRepository(new DeviceRemoteDataSource(backend.baseUrl()));

            CheckUserModel model = users.checkUser("alice", "secret");
            assertEquals("2027-01-31", model.expirationDate);
            assertTrue(model.used > model.limit);
            // the text the page gets, and that the check-user signal carries, reads back the same
            CheckUserModel again = (CheckUserModel) AppHelpers.readCheckUser(model.toText());
            assertEquals(model.toText(), again.toText());

            try {
                users.checkUser("bob", "");
                fail();
            } catch (IOException e) {
                assertEquals("User not found", e.getMessage());
            }
        } finally {
            backend.stop();
        }
    }
}
