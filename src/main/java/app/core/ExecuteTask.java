/*
 * Runnable that, when run, hands the owning TaskQueue's task to that queue's executor, reading
 * both fields at run time.
 */
package app.core;

public final class ExecuteTask implements Runnable {
    public final TaskQueue owner;

    public ExecuteTask(TaskQueue owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.executor.execute(owner.task);
    }
}
