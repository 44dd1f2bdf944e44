/*
 * Holds an envelope string and a body string, both fixed at construction, and can parse the body
 * on demand into a JSONObject.
 */
package com.ellaro.zheaichat;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {

    public final String envelope;
    public final String body;

    public Letter(String envelop, String body) {
        this.envelope = envelop;
        this.body = body;
    }

    @Override public String toString() {
        return String.format("<Letter envelop=%s body=%s>", this.envelope, this.body);
    }

    public String getBody() {
        return body;
    }

    public JSONObject toJsonObject() {
        JSONObject result = null;
        // A null or empty body returns null without attempting to parse.
        if (TextUtils.isEmpty(this.body)) {
            return result;
        }
        try {
            result = new JSONObject(this.body);
        } catch (Exception ex) {
            // A body that is not a valid JSON object is reported, and null is returned instead of
            // throwing.
            ErrorReporter.report(ex);
        }
        return result;
    }

    public String getEnvelope() {
        return envelope;
    }
}
