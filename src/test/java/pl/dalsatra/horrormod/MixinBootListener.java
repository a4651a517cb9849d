/*
 * JUnit calls launcherSessionOpened once when the launcher session opens, so Boot.init() runs
 * before any test class loads.
 */
package pl.dalsatra.horrormod;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

import standin.Boot;

/**
 * Boots Mixin once per test run, before any test class (and so any game class) loads.
 */
public class MixinBootListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        Boot.init();
    }
}
