package com.xmb.mta.util;

/** Stand-in for the maker's reply envelope: the list travels as a JSON string in result_data. */
public class ResultBean {
    private String result_data;

    public String getResult_data() {
        return result_data;
    }
}
