/*
 * Stand-in for the Salesforce Service SDK (Chat), which no registry serves: only the members the
 * app calls. See README (stand-ins).
 */
package com.salesforce.android.service.common.utilities.control;

import java.util.ArrayList;
import java.util.List;

/**
 * A result that arrives later. Handlers added after the result is set are called at once.
 */
public class Async<T> {

    public interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }

    private final List<ResultHandler<? super T>> handlers = new ArrayList<>();
    private T result;
    private boolean complete;

    public static <T> Async<T> create() {
        return new Async<>();
    }

    public static <T> Async<T> completed(T result) {
        Async<T> async = new Async<>();
        async.setResult(result);
        return async;
    }

    public void setResult(T result) {
        this.result = result;
        complete = true;
        for (ResultHandler<? super T> handler : new ArrayList<>(handlers)) {
            handler.handleResult(this, result);
        }
        handlers.clear();
    }

    public Async<T> onResult(ResultHandler<? super T> handler) {
        if (complete) {
            handler.handleResult(this, result);
        } else {
            handlers.add(handler);
        }
        return this;
    }
}
