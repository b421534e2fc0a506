/*
 * A mutable record of int scores, a fixed flag and two signatures, starting as zero, false and
 * null.
 */
package unnamed;

/**
 * An item of WorkerHolder's bounded queue; its score fields are guarded by lock.
 */
public final class QueueItem {
    public final Object lock = new Object();
    public int order;
    public int count;
    public int orderWeight;
    public int countWeight;
    public int maxScore;
    public boolean fixed;
    public String signature;
    public String altSignature;
}
