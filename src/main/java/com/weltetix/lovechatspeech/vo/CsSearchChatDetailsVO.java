/*
 * A flat record of seven values: an int ID, an int lovebook_type, and strings for collection_id,
 * name, time_str, direc_id and content. Each value has a plain getter and setter, and toString
 * prints all seven.
 */
package com.weltetix.lovechatspeech.vo;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CsSearchChatDetailsVO implements Serializable {
    /**
     * The accessors for this field are getID and setID, matching its upper-case name.
     */
    private int ID;
    private String collection_id;
    private int lovebook_type;
    private String name;
    /**
     * time_str is kept as a raw string, and no date parsing happens here.
     */
    private String time_str;
    private String direc_id;
    private String content;

    public String getCollection_id() {
        return collection_id;
    }

    public String getContent() {
        return content;
    }

    public String getDirec_id() {
        return direc_id;
    }

    public int getID() {
        return ID;
    }

    public int getLovebook_type() {
        return lovebook_type;
    }

    public String getName() {
        return name;
    }

    public String getTime_str() {
        return time_str;
    }

    public void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDirec_id(String direc_id) {
        this.direc_id = direc_id;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setLovebook_type(int lovebook_type) {
        this.lovebook_type = lovebook_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime_str(String time_str) {
        this.time_str = time_str;
    }

    @Override
    public String toString() {
        return "SearchChatDetailsVO{" +
                "ID=" + ID +
                ", collection_id='" + collection_id + '\'' +
                ", lovebook_type=" + lovebook_type +
                ", name='" + name + '\'' +
                ", time_str='" + time_str + '\'' +
                ", direc_id='" + direc_id + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
