/*
 * Checks that ClientOptionsBuilder.build copies every field set on the builder into ClientOptions,
 * while enableLogging, never set, stays false.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ClientOptionsTest {
    @Test
    public void buildCopiesSettings() {
        ClientOptionsBuilder b = new ClientOptionsBuilder();
        b.enableCache = true;
        b.verbose = true;
        b.timeoutMillis = 1500;
        ClientOptions o = b.build();
        assertTrue(o.enableCache);
        assertFalse(o.enableLogging);
        assertTrue(o.verbose);
        assertEquals(1500, o.timeoutMillis);
    }
}
