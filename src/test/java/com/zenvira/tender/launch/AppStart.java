/*
 * Starts the app, prints the first screen, then runs each step from tender.steps in order through
 * the same AppDriver and prints the screen after every one.
 */
package com.zenvira.tender.launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the app's start under Robolectric. Launches the manifest's launcher activity the way a
 * launcher would, then runs the steps of the system property tender.steps (separated by U+001F, set by
 * AppMain from its command line) and prints the screen after each. Its name is outside surefire's
 * default includes, so a plain "mvn test" skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void run() throws Exception {
        AppDriver driver = new AppDriver().start();
        System.out.print(driver.screen());
        String steps = System.getProperty("tender.steps", "");
        for (String step : steps.split("\u001f")) {
            // An empty property splits to a single empty string, and blank lines from the steps
            // file give empty entries; both are skipped.
            if (step.isEmpty()) continue;
            driver.run(step);
            System.out.print(driver.screen());
        }
    }
}
