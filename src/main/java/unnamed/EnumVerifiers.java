/*
 * stateVerifier accepts a number only within the inclusive range from
 * ProtoMessageState.STATE_INITIAL through STATE_DONE, so both ends pass.
 */
package unnamed;

import java.util.function.IntPredicate;

/** Verifiers that tell which numbers are values of an enum field, named in schema info. */
public final class EnumVerifiers {
    private EnumVerifiers() {
    }

    public static final IntPredicate stateVerifier =
            v -> v >= ProtoMessageState.STATE_INITIAL && v <= ProtoMessageState.STATE_DONE;
}
