/*
 * Plain ConditionVariable subclass; ContextTask opens one to release waiters.
 */
package unnamed;

import android.os.ConditionVariable;

public final class BlockingCondition extends ConditionVariable {
}
