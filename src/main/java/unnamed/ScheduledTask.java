/*
 * Pairs a Runnable with its TaskOwner; execute runs it directly on the calling thread.
 */
package unnamed;

public class ScheduledTask {
    public final TaskOwner owner;

    public final Runnable task;

    public ScheduledTask(TaskOwner owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    public void execute() {
        task.run();
    }
}
