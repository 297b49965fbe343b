// Stand-in for Firebase Crashlytics task helpers: ResultForwarder, a continuation that passes a task outcome to a completion source (kind 1).
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultForwarder implements Continuation<Object, Void> {
    private final int kind;
    private final TaskCompletionSource<Object> target;

    public ResultForwarder(int kind, TaskCompletionSource<Object> target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Void then(Task<Object> task) {
        if (task.isSuccessful()) {
            target.setResult(task.getResult());
        } else {
            target.setException(task.getException());
        }
        return null;
    }
}
