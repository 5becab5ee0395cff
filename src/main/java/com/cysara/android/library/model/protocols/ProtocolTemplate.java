/*
 * Pairs a template header with the ordered list of step items and answers lookups by position in
 * that list. Positions are 1-based: position n reads list index n-1.
 */
package com.cysara.android.library.model.protocols;

import java.util.List;
import java.util.Vector;

public class ProtocolTemplate {
    ProtocolTemplateHeader header;
    List<ProtocolTemplateItem> items;

    public ProtocolTemplate(){}
    public ProtocolTemplate(ProtocolTemplateHeader protocolTemplateHeader){

        this.header = protocolTemplateHeader;
        // A template built from a header alone starts with an empty Vector, so step counts and
        // lookups work before any items are added.
        this.items = new Vector<>();
    }
    public ProtocolTemplate(int id, String name, int status, List<ProtocolTemplateItem> items){
        this.header = new ProtocolTemplateHeader(id, name, status);
        this.items = items;
    }

    public ProtocolTemplateItem getProtocolItem(int positionInProtocol) {
        // Positions above the item count return null. For example, with 3 items position 4 gives
        // null and position 3 gives index 2. Position 0 or lower passes a negative index to
        // items.get, which List rejects with an exception.
        return (positionInProtocol > items.size())? null: items.get(positionInProtocol - 1);
    }

    public int getNumberOfSteps() {
        // Returns 0 when items was never set, as after the no-argument constructor.
        return (items == null)? 0: items.size();
    }

    //<editor-fold desc="Getters/Setters">
    public ProtocolTemplateHeader getHeader() {
        return header;
    }

    public void setHeader(ProtocolTemplateHeader header) {
        this.header = header;
    }

    public List<ProtocolTemplateItem> getItems() {
        return items;
    }

    public void setItems(List<ProtocolTemplateItem> items) {
        this.items = items;
    }
    //</editor-fold>
}
