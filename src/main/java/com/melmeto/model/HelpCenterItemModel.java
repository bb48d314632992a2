/*
 * Plain holder for one help-center entry: a header, a body, and whether it is a question or a URL.
 */
package com.melmeto.model;

public class HelpCenterItemModel {
    public enum ItemType {
        QUESTION,
        URL
    }
    public String header;
    public String body;

    public ItemType itemType;

    public HelpCenterItemModel(ItemType itemType, String header, String body){
        this.itemType = itemType;
        this.header = header;
        this.body = body;
    }
}
