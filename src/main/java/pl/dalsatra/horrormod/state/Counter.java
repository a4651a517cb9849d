package pl.dalsatra.horrormod.state;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.neoforge.server.ServerLifecycleHooks;

public enum Counter {;

    private static int deferred = 0;

    /**
     * Returns the new phase number, or null while still waiting. The very first call only creates
     * the file with 1 and returns 1 without counting.
     */
    public static Integer increment() {
        Path path = Path.of("./.horrormod-phase");
        if(Files.notExists(path)) {
            try {
                Files.writeString(path, "1");
                return 1;
            }
            catch(IOException e) {
                throw new RuntimeException("Couldn't begin the counter", e);
            }
        }

        // The phase advances after as many calls as there are players online. For example, 3
        // players need 3 calls, and the third one writes the next number. Calls left by a player
        // who has since gone count too, so the count never passes the number online for good.
        if(++deferred >= ServerLifecycleHooks.getCurrentServer().getPlayerCount()) {
             deferred = 0;
             try {
                 int phase = Integer.parseInt(Files.readString(path));
                 phase++;
                 Files.writeString(path, Integer.toString(phase));
                 return phase;
             }
             catch(IOException e) {
                 throw new RuntimeException("Couldn't increment the counter", e);
             }
        }

        return null;
    }

}
