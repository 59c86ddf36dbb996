/*
 * Lazily provides one process-wide thread pool. getInstance creates the holder on its first call
 * under the class lock. getExecutor builds the pool on first use.
 */
package com.garnolor.android.common.app;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {

  public ThreadPoolExecutor executor;
  public static ExecutorHolder instance;

  private ExecutorHolder() {

  }

  public static synchronized ExecutorHolder getInstance() {
    if (instance == null) {
      instance = new ExecutorHolder();
    }
    return instance;
  }

  public ThreadPoolExecutor getExecutor() {

    if (executor == null) {
      // Three core threads run first, and more threads, up to ten, are added only once the
      // 100-slot queue is full. Threads above the core count end after one idle second. With the
      // queue full and all ten busy, the default abort policy rejects the task.
      executor = new ThreadPoolExecutor(3, 10, 1, TimeUnit.SECONDS,
          new ArrayBlockingQueue<Runnable>(100), new ThreadFactory() {
        @Override public Thread newThread(Runnable runnable) {
          final Thread thread = new Thread(runnable);
          // Every pool thread runs at minimum priority.
          thread.setPriority(Thread.MIN_PRIORITY);
          return thread;
        }
      });
    }

    return executor;
  }
}
