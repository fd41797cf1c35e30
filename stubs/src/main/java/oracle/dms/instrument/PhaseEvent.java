/* Stand-in for the monitoring service's phase events (outside code no registry serves): timings
 * of a named phase under a noun - how often it completed, how long it took, how often it was
 * aborted. */
package oracle.dms.instrument;

/**
 * One event per noun and name; start gives a token that stop or abort closes.
 */
public class PhaseEvent {

    private final Noun noun;
    private final String name;
    private final String description;
    private volatile boolean initialized;
    private long completed;
    private long aborted;
    private long totalNanos;
    private long maxNanos;

    private PhaseEvent(Noun noun, String name, String description) {
        this.noun = noun;
        this.name = name;
        this.description = description;
    }

    public static PhaseEvent create(Noun noun, String name, String description) {
        return noun.events.computeIfAbsent(name, n -> new PhaseEvent(noun, n, description));
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Marks the metrics as derived; the flags choose which ones, all are kept here. */
    public void deriveMetric(int metrics) {
        initialized = true;
    }

    public long start() {
        return System.nanoTime();
    }

    public synchronized void stop(long token) {
        long elapsed = System.nanoTime() - token;
        completed++;
        totalNanos += elapsed;
        maxNanos = Math.max(maxNanos, elapsed);
    }

    public synchronized void abort(long token) {
        aborted++;
    }

    @Override
    public synchronized String toString() {
        return noun + "/" + name + " [" + description + "]: completed=" + completed + ", aborted=" + aborted
            + ", totalMs=" + totalNanos / 1000000 + ", maxMs=" + maxNanos / 1000000;
    }
}
