/*
 * Drives ProtoMessageState.dynamicMethod through its integer codes. Code 6 returns the shared
 * default registered in LiteMessage.DEFAULTS, 1 returns byte 1, 4 returns a new instance, 5
 * returns a builder on the default, 3 returns schema info on the default, and 7 returns one parser
 * that every instance shares.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.function.IntPredicate;
import org.junit.Test;

public class ProtoMessageStateTest {
    @Test
    public void dynamicMethod() {
        ProtoMessageState m = new ProtoMessageState();
        Object def = m.dynamicMethod(6, null);
        assertSame(def, LiteMessage.DEFAULTS.get(ProtoMessageState.class));
        assertEquals((byte) 1, m.dynamicMethod(1, null));
        Object fresh = m.dynamicMethod(4, null);
        assertTrue(fresh instanceof ProtoMessageState);
        assertNotSame(def, fresh);
        assertSame(def, ((ProtoMessageStateBuilder) m.dynamicMethod(5, null)).defaultInstance);
        SchemaInfo info = (SchemaInfo) m.dynamicMethod(3, null);
        assertSame(def, info.defaultInstance);
        IntPredicate states = (IntPredicate) info.objects[2];
        // Values 1 and 3 are probed as accepted, and their neighbours 0 and 4 as rejected.
        assertTrue(states.test(1) && states.test(3) && !states.test(0) && !states.test(4));
        InstanceParser p = (InstanceParser) m.dynamicMethod(7, null);
        assertSame(p, new ProtoMessageState().dynamicMethod(7, null));
        assertSame(def, p.defaultInstance);
    }
}
