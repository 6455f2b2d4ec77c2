/*
 * Runs one API call on a client and turns remote errors into a failed result. The constructor
 * needs a non-null api and client and keeps api.b(). s runs the subclass's o, and if it throws a
 * RemoteException, t wraps the message in a Status and passes it to u. u builds a result with d,
 * passes it to h, then calls the hook r.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

public abstract class BaseImplementation$ApiMethodImpl<R extends Result, A extends Api.b_2> extends BasePendingResult<R>
        implements BaseImplementation$ResultHolder<R> {
    private final Api r;
    private final Api.c_2 q;

    protected BaseImplementation$ApiMethodImpl(Api api, GoogleApiClient googleApiClient) {
        // The null check runs inside the super call, so a null client fails before the base class
        // gets it.
        super((GoogleApiClient) Preconditions.checkNotNull(googleApiClient, "GoogleApiClient must not be null"));
        Preconditions.checkNotNull(api, "Api must not be null");
        this.q = api.b();
        this.r = api;
    }

    private void t(RemoteException remoteException) {
        u(new Status(8, remoteException.getLocalizedMessage(), null));
    }

    protected abstract void o(A client);

    public final Api p() {
        return this.r;
    }

    public final Api.c_2 q() {
        return this.q;
    }

    protected void r(R result) {
    }

    public final void u(Status status) {
        // Only a failure status is accepted; a status whose u() is true is rejected here.
        Preconditions.checkArgument(!status.u(), "Failed result must not be success");
        R result = d(status);
        h(result);
        // r runs after h, so an override sees a result that has already been handed on.
        r(result);
    }

    // A dead remote object is reported as a failed result and then rethrown; other remote errors only fail the result.
    public final void s(A client) throws DeadObjectException {
        try {
            o(client);
        } catch (DeadObjectException e) {
            t(e);
            throw e;
        } catch (RemoteException e2) {
            t(e2);
        }
    }
}
