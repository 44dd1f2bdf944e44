/*
 * A three-level response. The envelope carries a status, a message and a list of Data. Each Data
 * has an id, a title, a creation date string, a status and a list of ListX, and each ListX holds
 * only a title and a status. toString chains through all three levels, so printing the envelope
 * prints every nested ListX.
 */
package com.weltetix.lovechatspeech.vo;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CsClassifyDetailsVO implements Serializable{
    private int status;
    private String msg;

    @Override
    public String toString() {
        return "ClassifyDetailsVO{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Data is a non-static inner class, so each instance keeps a reference to its enclosing
     * envelope. Serializing a Data writes that envelope too.
     */
    @Keep
    public class Data implements Serializable {
        private String chatdetailsid;
        private String chatdetailstitle;
        /**
         * createdate is kept as a raw string, with no parsing.
         */
        private String createdate;
        private int status;
        /**
         * This list is null until setList is called, and toString then prints "null" for it.
         */
        private List<ListX> list;

        @Override
        public String toString() {
            return "Data{" +
                    "chatdetailsid='" + chatdetailsid + '\'' +
                    ", chatdetailstitle='" + chatdetailstitle + '\'' +
                    ", createdate='" + createdate + '\'' +
                    ", status=" + status +
                    ", list=" + list +
                    '}';
        }

        /**
         * ListX is nested inside Data, so each one references its Data, which in turn references
         * the envelope. Serializing a single ListX therefore writes that whole chain.
         */
        @Keep
        public class ListX implements Serializable {
            private String chatTitle;
            /**
             * A per-item status, separate from the status fields on Data and on the envelope.
             */
            private int status;

            @Override
            public String toString() {
                return "ListX{" +
                        "chatTitle='" + chatTitle + '\'' +
                        ", status=" + status +
                        '}';
            }

            public String getChatTitle() {
                return chatTitle;
            }

            public int getStatus() {
                return status;
            }

            public void setChatTitle(String chatTitle) {
                this.chatTitle = chatTitle;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        public String getChatdetailsid() {
            return chatdetailsid;
        }

        public String getChatdetailstitle() {
            return chatdetailstitle;
        }

        public String getCreatedate() {
            return createdate;
        }

        public List<ListX> getList() {
            return list;
        }

        public int getStatus() {
            return status;
        }

        public void setChatdetailsid(String chatdetailsid) {
            this.chatdetailsid = chatdetailsid;
        }

        public void setChatdetailstitle(String chatdetailstitle) {
            this.chatdetailstitle = chatdetailstitle;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public void setList(List<ListX> list) {
            this.list = list;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Null until setData is called, and toString then prints "null" for it.
     */
    private List<Data>data;

    public List<Data> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
