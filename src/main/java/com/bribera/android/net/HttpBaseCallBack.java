/*
 * NetClient makes exactly one of these two calls per request: success with the reply, or failure
 * with a message.
 */
package com.bribera.android.net;

/** The answer to a {@link NetClient} request, always delivered on the main thread. */
public abstract class HttpBaseCallBack<T> {

    public abstract void onGetSuccess(T result);

    public abstract void onGetFailure(String msg);
}
