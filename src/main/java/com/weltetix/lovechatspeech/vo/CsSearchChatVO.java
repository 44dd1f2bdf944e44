/*
 * Five string values, size, page, keyword, pkg and cid, each with a plain getter and setter and
 * printed together by toString. size and page are strings as well, and no numeric conversion or
 * range check happens in this class.
 */
package com.weltetix.lovechatspeech.vo;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CsSearchChatVO implements Serializable{
    /**
     * Any field left unset stays null, and toString then shows it as 'null' inside the quotes.
     */
    private String size;
    private String page;
    private String keyword;
    private String pkg;
    private String cid;

    public String getCid() {
        return cid;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPage() {
        return page;
    }

    public String getPkg() {
        return pkg;
    }

    public String getSize() {
        return size;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "SearchChatVO{" +
                "size='" + size + '\'' +
                ", page='" + page + '\'' +
                ", keyword='" + keyword + '\'' +
                ", pkg='" + pkg + '\'' +
                ", cid='" + cid + '\'' +
                '}';
    }
}
