package pl.dalsatra.horrormod.scheduler;

import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

@org.jetbrains.annotations.ApiStatus.Internal
public enum Scheduler {;
    /**
     * Starts a new thread for each call. The runnable runs on that thread after sleep
     * milliseconds, and an interrupt ends it with a RuntimeException.
     */
    public static void schedule(Runnable runnable, int sleep) {
        new Thread(() -> {
            try {
                Thread.sleep(sleep);
                runnable.run();
            } catch (InterruptedException e) {
                throw new RuntimeException("Schedule interrupted", e);
            }
        }).start();
    }

    /**
     * Hands the runnable to the current server's executor after the delay, so it runs on the
     * server thread. It is dropped if no server is running by then.
     */
    public static void scheduleServer(Runnable runnable, int sleep) {
        schedule(() -> {
            var server = ServerLifecycleHooks.getCurrentServer();
            if (server != null) server.execute(runnable);
        }, sleep);
    }

    /**
     * Hands the runnable to the client's executor after the delay, so it runs on the client
     * thread.
     */
    @net.neoforged.api.distmarker.OnlyIn(net.neoforged.api.distmarker.Dist.CLIENT)
    public static void scheduleClient(Runnable runnable, int sleep) {
        schedule(() -> Minecraft.getInstance().execute(runnable), sleep);
    }
}
