// Stand-in for Play services Tasks: SuccessContinuation, work run with a task's result on success.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
