/*
 * Synchronized counter in which next advances and returns the generation, and isCurrent tells
 * whether a value still equals the latest one.
 */
package de.blinkt.openvpn.core;

public final class AttemptGeneration {
    private long generation;

    public AttemptGeneration() {
        super();
    }

    public final synchronized boolean isCurrent(long value) {
        return value == this.generation;
    }

    public final synchronized long next() {
        this.generation += 1;
        return generation;
    }
}
