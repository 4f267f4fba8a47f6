/*
 * Shadows killCurrentProcess with an empty body, so the call returns without ending anything and
 * its caller carries on.
 */
package com.zenvira.tender.launch;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The crash library shows its error screen in a new process and ends the crashed one; here the process is
 * the JVM that hosts the app, so it stays. Applied to every run in robolectric.properties.
 */
@Implements(cat.ereza.customactivityoncrash.CustomActivityOnCrash.class)
public class KeepProcess {
    @Implementation
    protected static void killCurrentProcess() {
    }
}
