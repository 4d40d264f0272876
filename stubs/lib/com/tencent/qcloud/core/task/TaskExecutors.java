// Stand-in for Tencent qcloud core (com.tencent.qcloud:qcloud-foundation), class task.TaskExecutors.
package com.tencent.qcloud.core.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskExecutors {

    public static final Executor COMMAND_EXECUTOR = Executors.newCachedThreadPool();

    public static final Executor UI_THREAD_EXECUTOR = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
