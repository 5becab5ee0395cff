package com.cysara.android.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app in Robolectric, its host, against the stand-in server, and prints each screen
 * (AppSession). The native stand-in library must be on java.library.path from the JVM's start, so
 * a JVM without it (mvn exec:java) runs the session in a child JVM that has it.
 */
public final class StartApp {
    private StartApp() {
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        String nativeDir = new File("target/native").getAbsolutePath();
        List<String> libraryPath = Arrays.asList(System.getProperty("java.library.path", "").split(File.pathSeparator));
        if (!libraryPath.contains(nativeDir)) {
            System.exit(runChild(nativeDir));
        }
        Result result = JUnitCore.runClasses(AppSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static int runChild(String nativeDir) throws Exception {
        String classPath = System.getProperty("java.class.path");
        ClassLoader loader = StartApp.class.getClassLoader();
        if (loader instanceof URLClassLoader) {
            List<String> entries = new ArrayList<>();
            for (URL url : ((URLClassLoader) loader).getURLs()) {
                entries.add(new File(url.toURI()).getPath());
            }
            classPath = String.join(File.pathSeparator, entries);
        }
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        return new ProcessBuilder(java, "-Djava.library.path=" + nativeDir,
                "-Drobolectric.usePreinstrumentedJars=false", "-cp", classPath, StartApp.class.getName())
                .inheritIO().start().waitFor();
    }
}
