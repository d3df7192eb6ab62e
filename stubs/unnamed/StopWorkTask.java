/*
 * Stand-in for WorkManager's StopWorkRunnable: asks the processor to stop one run, for the given
 * stop reason. There is no foreground work here, so stopInForeground changes nothing.
 */
package unnamed;

public final class StopWorkTask implements Runnable {
    public final WorkProcessor processor;
    public final StartStopToken token;
    public final boolean stopInForeground;
    public final int reason;

    public StopWorkTask(WorkProcessor processor, StartStopToken token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public void run() {
        processor.stopWork(token, reason);
    }
}
