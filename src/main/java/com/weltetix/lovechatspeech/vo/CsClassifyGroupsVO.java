/*
 * A response envelope for classification groups: a status, a message and a list of Data groups.
 * Each group has an id, a name, a header title and a list of ClassifyInfos. Each ClassifyInfos
 * carries its own id, name, status, superId, header title and creation time string. All members
 * are plain getters and setters, and the envelope's toString descends through each group into each
 * ClassifyInfos.
 */
package com.weltetix.lovechatspeech.vo;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CsClassifyGroupsVO implements Serializable{
    private int status;
    private String msg;

    @Override
    public String toString() {
        return "ClassifyGroupsVO{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Data is a non-static inner class, so each group holds a reference to its enclosing envelope.
     * Java serialization of a group also writes that envelope.
     */
    @Keep
    public class Data implements Serializable {
        /**
         * id, classifyName and heardTitle appear again on ClassifyInfos, so the same key names
         * exist at two depths. Unlike ClassifyInfos, a group has no status field.
         */
        private String id;
        private String classifyName;
        private String heardTitle;
        /**
         * Null until setClassifyInfos is called, and toString then prints "null" for it.
         */
        private List<ClassifyInfos> classifyInfos;

        @Override
        public String toString() {
            return "Data{" +
                    "id='" + id + '\'' +
                    ", classifyName='" + classifyName + '\'' +
                    ", heardTitle='" + heardTitle + '\'' +
                    ", classifyInfos=" + classifyInfos +
                    '}';
        }

        /**
         * ClassifyInfos is an inner class of Data, so each one references its group, which
         * references the envelope. Serializing one ClassifyInfos writes that chain as well.
         */
        @Keep
        public class ClassifyInfos implements Serializable {
            private String id;
            private String classifyName;
            private int status;
            /**
             * superId is stored exactly as received, and nothing in this class links it to a
             * group's id.
             */
            private String superId;
            private String heardTitle;
            /**
             * createTime stays a raw string, with no date parsing here.
             */
            private String createTime;

            @Override
            public String toString() {
                return "ClassifyInfos{" +
                        "id='" + id + '\'' +
                        ", classifyName='" + classifyName + '\'' +
                        ", status=" + status +
                        ", superId='" + superId + '\'' +
                        ", heardTitle='" + heardTitle + '\'' +
                        ", createTime='" + createTime + '\'' +
                        '}';
            }

            public String getClassifyName() {
                return classifyName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getHeardTitle() {
                return heardTitle;
            }

            public String getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getSuperId() {
                return superId;
            }

            public void setClassifyName(String classifyName) {
                this.classifyName = classifyName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setHeardTitle(String heardTitle) {
                this.heardTitle = heardTitle;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSuperId(String superId) {
                this.superId = superId;
            }
        }

        public List<ClassifyInfos> getClassifyInfos() {
            return classifyInfos;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public String getHeardTitle() {
            return heardTitle;
        }

        public String getId() {
            return id;
        }

        public void setClassifyInfos(List<ClassifyInfos> classifyInfos) {
            this.classifyInfos = classifyInfos;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public void setHeardTitle(String heardTitle) {
            this.heardTitle = heardTitle;
        }

        public void setId(String id) {
            this.id = id;
        }

    }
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
