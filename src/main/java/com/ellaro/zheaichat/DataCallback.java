/*
 * OkHttp callback contract: receives either the failure exception, or the parsed serializable data
 * together with its call and response.
 */
package com.ellaro.zheaichat;

import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Response;

public interface DataCallback<T extends Serializable> {
    void onFailure(Call call, Exception exc);

    void onResponse(T data, Call call, Response response);
}
