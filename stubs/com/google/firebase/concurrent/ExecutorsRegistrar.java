// Stand-in for Firebase registrars: ExecutorsRegistrar, the shared background, lite and blocking executors.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import components.Lazy;

public class ExecutorsRegistrar {
    public static final Lazy<ScheduledExecutorService> a = new Lazy<>(() -> Executors.newScheduledThreadPool(2));
    public static final Lazy<ScheduledExecutorService> b = new Lazy<>(() -> Executors.newScheduledThreadPool(2));
    public static final Lazy<ScheduledExecutorService> c = new Lazy<>(() -> Executors.newScheduledThreadPool(4));
}
