/*
 * Checks that ParcelStreamForwarder hands each result to its ResponseSink in call order. A stream
 * given without a callback is wrapped with the forwarder's own callback c1, and one given with a
 * callback keeps c2. A failure from onResult reaches deliverFailure as the same exception object.
 * The first wrapper still reads the file's two bytes, "hi".
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.ParcelFileDescriptor;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelStreamForwarderTest {
    @Test
    public void forward() throws Exception {
        File f = Files.writeString(Files.createTempFile("pfd", null), "hi").toFile();
        int r = ParcelFileDescriptor.MODE_READ_ONLY;
        List<Object> got = new ArrayList<>();
        // The empty anonymous callbacks serve only as identities for assertSame.
        StreamCallback c1 = new StreamCallback() {}, c2 = new StreamCallback() {};
        ParcelStreamForwarder fw = new ParcelStreamForwarder(new ResponseSink() {
            public void deliver(StreamReaderWrapper w) { got.add(w); }
            public void deliverFailure(Exception e) { got.add(e); }
        }, c1);
        fw.onStream(ParcelFileDescriptor.open(f, r));
        fw.onStreamWithCallback(ParcelFileDescriptor.open(f, r), c2);
        Exception e = new Exception();
        fw.onResult(() -> e);
        StreamReaderWrapper a = (StreamReaderWrapper) got.get(0);
        assertSame(c1, a.callback);
        assertSame(c2, ((StreamReaderWrapper) got.get(1)).callback);
        assertSame(e, got.get(2));
        assertEquals("hi", new String(a.readAllBytes()));
    }
}
