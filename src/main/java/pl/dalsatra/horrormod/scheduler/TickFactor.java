/*
 * Converts Minecraft tick counts and minute offsets into millisecond delays.
 */
package pl.dalsatra.horrormod.scheduler;

public enum TickFactor {;
    private static final int TICKS_PER_SECOND = 20;

    private static int toTime(int ticks) {
        // Division comes first, so partial seconds are dropped: 24000 / 20 = 1200 s, which gives
        // 1,200,000 ms.
        return (ticks / TICKS_PER_SECOND) * 1000;
    }

    public static final int DAY = toTime(24000);
    public static final int DAYHALF = toTime(12000);

    public static int begin(int minutes) {
        return minutes * 60 * 1000;
    }

    /**
     * half(5) = 600,000 + 300,000 = 900,000 ms.
     */
    public static int half(int addMinutes) {
        return DAYHALF + addMinutes * 60 * 1000;
    }

    public static int end(int subMinutes) {
        return DAY - subMinutes * 60 * 1000;
    }
}
