/*
 * Gson fills the fields from the reply's JSON keys code, msg and result_data; the class offers
 * getters only.
 */
package com.bribera.android.net;

/** The backend's reply: a status code (200 = ok), a message, and the payload as a JSON string. */
public class BaseResponse {
    private int code;
    private String msg;
    private String result_data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult_data() {
        return result_data;
    }
}
