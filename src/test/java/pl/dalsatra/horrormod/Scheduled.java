/*
 * Finds live threads whose Runnable target is a lambda declared in Scheduler and reads that
 * lambda's captured Runnable and Integer by reflection. It silences and interrupts each such
 * thread, then returns the captured Runnables ordered by the Integer, smallest first.
 */
package pl.dalsatra.horrormod;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Test helper: takes the tasks that Scheduler's threads are sleeping on, stops those threads and
 * hands the tasks back in delay order, so a test runs minutes-ahead work at once. A task from
 * scheduleServer or scheduleClient queues its work on that side; Host.tick() then runs it.
 */
final class Scheduled {
    private record Task(Runnable runnable, int sleep) {}

    static List<Runnable> take() throws Exception {
        List<Task> tasks = new ArrayList<>();
        Field target = Thread.class.getDeclaredField("target");
        // Opening a private java.lang field needs that package opened to the test code, or
        // setAccessible throws.
        target.setAccessible(true);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            Object lambda = target.get(thread);
            // Lambda classes are named after their enclosing class with a generated suffix, so
            // this prefix test keeps exactly Scheduler's lambdas; threads with no target are
            // skipped.
            if (lambda == null || !lambda.getClass().getName().startsWith("pl.dalsatra.horrormod.scheduler.Scheduler")) continue;
            Runnable runnable = null;
            int sleep = 0;
            for (Field field : lambda.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                // Every captured field is checked, so if several Runnables or Integers are
                // captured the last one returned wins; with no Integer, sleep stays 0 and the task
                // sorts first.
                if (field.get(lambda) instanceof Runnable r) runnable = r;
                if (field.get(lambda) instanceof Integer i) sleep = i;
            }
            // Anything the interrupt makes the thread throw is dropped instead of reaching the
            // default handler.
            thread.setUncaughtExceptionHandler((t, e) -> {});
            thread.interrupt();
            tasks.add(new Task(runnable, sleep));
        }
        // The sort is stable, so equal delays keep the order in which the threads were enumerated.
        tasks.sort(Comparator.comparingInt(Task::sleep));
        return tasks.stream().map(Task::runnable).toList();
    }
}
