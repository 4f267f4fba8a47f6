/*
 * Collects start steps from the command-line arguments followed by the lines of the file named by
 * tender.steps.file, joins them with U+001F into the tender.steps property, and runs AppStart
 * through JUnit in this same JVM. Each failure's trace goes to stderr, and the exit status is 0 on
 * success and 1 otherwise.
 */
package com.zenvira.tender.launch;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * main() entry of the start command: runs the Robolectric-hosted AppStart with the steps given as arguments
 * and/or one per line in the file of the system property tender.steps.file.
 */
public class AppMain {
    public static void main(String[] args) {
        // Set only when absent, so a value passed with -D is kept.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        List<String> steps = new ArrayList<>(Arrays.asList(args));
        String file = System.getProperty("tender.steps.file");
        if (file != null) {
            try {
                // Arguments come first, then the file's lines in order; a missing or unreadable
                // file ends main before any step runs.
                steps.addAll(Files.readAllLines(Paths.get(file)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty("tender.steps", String.join("\u001f", steps));
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
