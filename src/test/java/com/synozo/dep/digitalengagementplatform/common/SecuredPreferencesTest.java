/*
 * Stores a password and a fingerprint username through SecuredPreferences built with a
 * SilentCryptographer. It then reads the raw preference value to check the password is not kept as
 * plain text, checks the password reads back through the class, and checks that clearing removes
 * the fingerprint credentials.
 */
package com.synozo.dep.digitalengagementplatform.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.synozo.dep.digitalengagementplatform.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fingerprint sign-in rests on the password being kept encrypted by the key store and read back. */
@RunWith(RobolectricTestRunner.class)
public class SecuredPreferencesTest {

    @BeforeClass
    public static void host() {
        Host.backend();
    }

    @Test
    public void thePasswordIsStoredEncryptedAndReadBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SecuredPreferences preferences = new SecuredPreferences(context, new SilentCryptographer(context));
        preferences.storePassword("Sunny-Day-42");
        preferences.storeFingerprintUsername("jdoe");

        // Reads the stored value straight from the preference file, bypassing SecuredPreferences,
        // to see it exactly as written.
        String stored = context.getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE)
                .getString("DEP_SECURE_PASSWORD", null);
        assertFalse(stored.contains("Sunny-Day-42"));
        // Credentials count as present once both the password and the fingerprint username have
        // been stored.
        assertTrue(preferences.hasFingerprintCredentials());
        assertEquals("Sunny-Day-42", preferences.getSecurePassword());

        preferences.clearSecureCredentials();
        assertFalse(preferences.hasFingerprintCredentials());
    }
}
