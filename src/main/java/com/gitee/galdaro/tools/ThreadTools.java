/*
 * Thin wrappers that start a runnable on a new thread and sleep without a checked exception.
 */
package com.gitee.galdaro.tools;

public class ThreadTools {

    private ThreadTools() {

    }

    public static void async(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.start();
    }

    public static void sleep(int seconds) {
        // Multiplying by 1000L does the arithmetic in long, so a large seconds value does not
        // overflow int before the call.
        sleep(seconds * 1000L);
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interruption is wrapped in an unchecked exception, so callers do not declare
            // InterruptedException.
            throw new RuntimeException(e);
        }
    }

}
