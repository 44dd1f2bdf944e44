/*
 * A response envelope with an int status, a message and a list of Data entries. Each Data
 * describes one chat item through ids, a title, an image, content, a web URL, two timestamps kept
 * as strings and its own status. Every field has a plain getter and setter. toString prints the
 * envelope and each entry through Data.toString.
 */
package com.weltetix.lovechatspeech.vo;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CsChatVO implements Serializable{
    private int status;
    private String msg;



    @Override
    public String toString() {
        // The list prints in its own bracketed form, and each element inside it uses
        // Data.toString.
        return "ChatVO{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }


    /**
     * Data is a non-static inner class, so each instance holds a reference to its enclosing
     * CsChatVO and can only be created through one. Java serialization of a Data also writes that
     * enclosing object.
     */
    @Keep
    public class Data implements Serializable{
        private String chatDetailId;
        private String chatTitleName;
        private String chatImage;
        /**
         * createTime and upDataTime stay raw strings, and nothing here parses or checks their
         * format.
         */
        private String createTime;
        /**
         * This status belongs to the single entry and is separate from the envelope's status.
         */
        private int status;
        private String upDataTime;
        private String userId;
        private String classifyId;
        private String chatWebUrl;
        private String chatContent;

        @Override
        public String toString() {
            return "Data{" +
                    "chatDetailId='" + chatDetailId + '\'' +
                    ", chatTitleName='" + chatTitleName + '\'' +
                    ", chatImage='" + chatImage + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", status=" + status +
                    ", upDataTime='" + upDataTime + '\'' +
                    ", userId='" + userId + '\'' +
                    ", classifyId='" + classifyId + '\'' +
                    ", chatWebUrl='" + chatWebUrl + '\'' +
                    ", chatContent='" + chatContent + '\'' +
                    '}';
        }

        public String getChatContent() {
            return chatContent;
        }

        public String getChatDetailId() {
            return chatDetailId;
        }

        public String getChatImage() {
            return chatImage;
        }

        public String getChatTitleName() {
            return chatTitleName;
        }

        public String getChatWebUrl() {
            return chatWebUrl;
        }

        public String getClassifyId() {
            return classifyId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public String getUpDataTime() {
            return upDataTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setChatContent(String chatContent) {
            this.chatContent = chatContent;
        }

        public void setChatDetailId(String chatDetailId) {
            this.chatDetailId = chatDetailId;
        }

        public void setChatImage(String chatImage) {
            this.chatImage = chatImage;
        }

        public void setChatTitleName(String chatTitleName) {
            this.chatTitleName = chatTitleName;
        }

        public void setChatWebUrl(String chatWebUrl) {
            this.chatWebUrl = chatWebUrl;
        }

        public void setClassifyId(String classifyId) {
            this.classifyId = classifyId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpDataTime(String upDataTime) {
            this.upDataTime = upDataTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * This field is declared after the inner class but belongs to the outer envelope. It is null
     * until set, and toString then prints "null" for it.
     */
    private List<Data> data;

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
