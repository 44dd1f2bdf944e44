/*
 * Fetches chat, category-group, category-detail, search and app-config data with HTTP GET and
 * reports each result to a DataCallback through either onResponse or onFailure. loadChat,
 * loadGroups and loadDetails first look in AppConfigStore, using the context from
 * AppContextHolder. On a hit they answer at once; on a miss they fetch, parse with fastjson, start
 * a thread to store the value and then call back. searchChats, loadConfig and fetchDetails neither
 * read nor write AppConfigStore. Request URLs come from StringDecoder, with search parameters
 * signed by SignUtils and detail ids put into a placeholder.
 */
package com.ellaro.zheaichat;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.xmb.mta.util.XMBOkHttp;
import com.weltetix.lovechatspeech.vo.CsAppConfigVO;
import com.weltetix.lovechatspeech.vo.CsChatVO;
import com.weltetix.lovechatspeech.vo.CsClassifyDetailsVO;
import com.weltetix.lovechatspeech.vo.CsClassifyGroupsVO;
import com.weltetix.lovechatspeech.vo.CsSearchChatDetailsVO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Holds no state of its own; every method is static, and any data kept between calls goes through
 * AppConfigStore.
 */
public class ChatNetwork {

    /**
     * keyType 0 selects the first category and URL pair; any other value, such as 1 or -3, selects
     * the second pair. The decoded category string is used as the cache key for both the lookup
     * and the later save.
     */
    public static void loadChat(final DataCallback<CsChatVO> callback, final int keyType) {

        String category;
        if (keyType == 0) {
            category = StringDecoder.decode("sXKPNumJJ7%2FIJd%2BwWh%2BMywBY6NAZQ%3D%3D");
        } else {
            category = StringDecoder.decode("oOFDQRKDC%2FpRCy86VOQMsOeSUYx2w%3D%3D");
        }

        final String cacheKey = category;

        // This same Application is captured by the save thread started after a successful fetch.
        final Application application = AppContextHolder.getContext();
        CsChatVO cachedData = AppConfigStore.getCachedChat(application, cacheKey);

        // A cache hit answers synchronously with a null Call and Response, so callbacks must not
        // dereference them; no request is made in that case.
        if (cachedData != null) {
            if (callback != null)
                callback.onResponse(cachedData, null, null);
            return;
        }

        try {
            String url;
            if (keyType == 0) {
                url = StringDecoder.decode("nWx6FYoa3II0p%2FsDJXJXONHCKtD0ldX3GOPfbgzM5dHvlPrspWbOtUItYwUVsxzaK61wgQCZxf3N6VTPFJSGXewFLJ%2ByQ%3D%3D");
            } else {
                url = StringDecoder.decode("6TAcIBKmkd52cHerswpKCBWi4SphENRDMlKO7wGvHrrt4QmzwEMg8Dbccxu%2FvxcYF3cc8jWSNqqsW84H13XQ5o5vehWaA%3D%3D");
            }

            XMBOkHttp.doGet(url, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // OkHttp reports transport-level failures here, such as no connection or a
                    // timeout, and no Response exists.
                    if (callback != null)
                        callback.onFailure(call, e);
                }


                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {

                        // A non-success status, a missing body or a body that fails to parse is
                        // caught below and reported through onFailure, so nothing is cached.
                        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                        // The TypeReference gives fastjson the target type; here it is simply
                        // CsChatVO.
                        java.lang.reflect.Type modelType = new TypeReference<CsChatVO>() {
                        }.getType();

                        final CsChatVO vo = JSON.parseObject(response.body().string(), modelType);

                        // Saving runs on its own thread so the callback is not held up by storage.
                        // Because nothing waits for it, a call made right after this one may still
                        // miss the cache and fetch again.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                AppConfigStore.saveChat(application, vo, cacheKey);


                            }
                        }).start();

                        // The callback gets the freshly parsed object even if the save thread has
                        // not finished yet.
                        if (callback != null)
                            callback.onResponse(vo, call, response);
                    } catch (Exception e) {
                        // Any exception from the status check, body reading, parsing or the
                        // callback itself lands here. So an onResponse that throws is reported a
                        // second time through onFailure.
                        e.printStackTrace();
                        if (callback != null)
                            callback.onFailure(call, e);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The URL is two fixed decoded pieces followed by whatever SignUtils.encode returns for
     * paramsMap. Results are never cached, and status handling and list parsing are left to
     * SignUtils.parseResponse.
     */
    public static void searchChats(final DataCallback<ArrayList<CsSearchChatDetailsVO>> callback, final Map<String, String> paramsMap) {
        try {
            String signedUrl = SignUtils.encode(paramsMap);

            String url = StringDecoder.decode("EYzJnsghV5QfGf2kR8axwjnaqDG2gMr886o5aWORPcqHONG4WTKnv76dbiPeDRme8G3IMwX");
            url += StringDecoder.decode("WeF5I7fAaTgl5an%2BpkvBCq%2BlrnXew%3D%3D");

            url += signedUrl;

            XMBOkHttp.doGet(url, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (callback != null)
                        callback.onFailure(call, e);
                }


                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {

                        // parseResponse is given the element class and the raw Response and
                        // returns the list that is passed on unchanged.
                        final ArrayList<CsSearchChatDetailsVO> vo = SignUtils.parseResponse(CsSearchChatDetailsVO.class, response);

                        if (callback != null)
                            callback.onResponse(vo, call, response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null)
                            callback.onFailure(call, e);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Follows the same cache-then-network flow as loadChat but uses a single fixed cache slot, so
     * it takes no key argument.
     */
    public static void loadGroups(final DataCallback<CsClassifyGroupsVO> callback) {
        final Context application = AppContextHolder.getContext();
        CsClassifyGroupsVO cachedData = AppConfigStore.getCachedGroups(application);

        if (cachedData != null) {
            if (callback != null)
                callback.onResponse(cachedData, null, null);
            return;
        }

        try {
            String url = StringDecoder.decode("VcDz9VxrRUw1%2FPMPl1J52PLbSvzERX1OHYHwvgieWN9REou9%2FDf%2FFamsne9IfFf0D0zsR4blDzw8UCmEr6ZcCVbs%2FOJwA%3D%3D");

            XMBOkHttp.doGet(url, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (callback != null)
                        callback.onFailure(call, e);
                }


                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // The status is checked before the body is read, so an error body is never
                        // parsed or stored.
                        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());

                        java.lang.reflect.Type modelType = new TypeReference<CsClassifyGroupsVO>() {
                        }.getType();

                        final CsClassifyGroupsVO vo = JSON.parseObject(response.body().string(), modelType);

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The value is stored in the groups slot, so a later loadGroups
                                // returns it without a request.
                                AppConfigStore.saveGroups(application, vo);


                            }
                        }).start();

                        if (callback != null)
                            callback.onResponse(vo, call, response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null)
                            callback.onFailure(call, e);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Both the cache lookup and the save are keyed by id, so each id has its own entry.
     */
    public static void loadDetails(final DataCallback<CsClassifyDetailsVO> callback, final String id) {
        final Application application = AppContextHolder.getContext();
        CsClassifyDetailsVO cachedData = AppConfigStore.getCachedDetails(application, id);

        if (cachedData != null) {
            if (callback != null)
                callback.onResponse(cachedData, null, null);
            return;
        }

        try {
            String url = StringDecoder.decode("jhw4d21LZX200srazMA4zbJph9%2BnT5M9D%2F%2FvF0NUVhLKT1qlxqDdQRhTKZ6ebu9PM8aAZQASGgsl9jyAIxH5bHS6d7Xxg%3D%3D");

            String decode =  StringDecoder.decode("4fcZLnJAjVKgPZnabIFo685%2B%2BbJBw%3D%3D");
            // replace swaps every occurrence of the decoded placeholder for id, and leaves the URL
            // unchanged if the placeholder is absent. For example, a template holding the
            // placeholder once, with id "42", yields the same URL with "42" in that spot.
            url = url.replace(decode, id);

            XMBOkHttp.doGet(url, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (callback != null)
                        callback.onFailure(call, e);
                }


                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());

                        java.lang.reflect.Type modelType = new TypeReference<CsClassifyDetailsVO>() {
                        }.getType();

                        final CsClassifyDetailsVO vo = JSON.parseObject(response.body().string(), modelType);


                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The value is saved under the same id used for the lookup, so the
                                // next loadDetails with this id is served from the cache.
                                AppConfigStore.saveDetails(application, vo, id);


                            }
                        }).start();


                        if (callback != null)
                            callback.onResponse(vo, call, response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null)
                            callback.onFailure(call, e);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Always goes to the network and never reads or writes the cache. The body is parsed with
     * JsonMapper instead of the TypeReference path used elsewhere.
     */
    public static void loadConfig(final DataCallback<CsAppConfigVO> callback) {

        try {
            String url = StringDecoder.decode("AD8cE0qUoLWFXLd1pcuxgryQSVtSZiPtTP0jK0ihOHn9loz44RVtgfIGpe3MOStqO3XEwCnooxYiXLzkNfjrqaIrFFn9A%3D%3D");
            XMBOkHttp.doGet(url, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (callback != null)
                        callback.onFailure(call, e);
                }


                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {

                        // The body is parsed whatever the HTTP status; only an exception from
                        // reading or parsing is routed to onFailure.
                        final CsAppConfigVO vo = new JsonMapper().parseObject(response.body().string(), CsAppConfigVO.class);

                        if (callback != null)
                            callback.onResponse(vo, call, response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null)
                            callback.onFailure(call, e);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds a detail URL by placeholder substitution as loadDetails does, but neither reads nor
     * writes AppConfigStore, so every call makes a request and fetched data stays out of the
     * cache.
     */
    public static void fetchDetails(final DataCallback<CsClassifyDetailsVO> callback, final String id) {

        try {
            String url = StringDecoder.decode("BTPLWYr8P%2FU%2B52PJDSTbdb6zB5n5xzUl3vfxU6GZutZ%2B%2F264vph7hqIYSTMTtxHreoqxa8Ei351VaATU3Hn3aKTcOIrmw%3D%3D");

            String decode =  StringDecoder.decode("AGwBiQUlnHvWuuX0MXpJTB8MAWqHg%3D%3D");
            // As in loadDetails, every occurrence of the decoded placeholder becomes id.
            url = url.replace(decode, id);

            XMBOkHttp.doGet(url, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (callback != null)
                        callback.onFailure(call, e);
                }


                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {

                        java.lang.reflect.Type modelType = new TypeReference<CsClassifyDetailsVO>() {
                        }.getType();

                        // No status check comes before parsing, so whatever body arrives is handed
                        // to fastjson.
                        final CsClassifyDetailsVO vo = JSON.parseObject(response.body().string(), modelType);


                        if (callback != null)
                            callback.onResponse(vo, call, response);
                    } catch (Exception e) {
                        // Reading, parsing and callback exceptions all end up here and are passed
                        // to onFailure along with the Call.
                        e.printStackTrace();
                        if (callback != null)
                            callback.onFailure(call, e);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
