/*
 * Groups template headers under a protocol area id. equals and hashCode compare only that area id,
 * so two groups for the same area are equal whatever headers they hold, and a hash-based set keeps
 * at most one group per area.
 */
package com.cysara.android.library.model.protocols;

import java.util.ArrayList;
import java.util.List;

public class ProtocolTemplateGroup {
    private List<ProtocolTemplateHeader> mListTemplate;
    private int mProtocolAreaId;

    public ProtocolTemplateGroup(int mProtocolAreaId) {
        this.mProtocolAreaId = mProtocolAreaId;
        // Starts with an empty mutable list that callers fill through the list returned by
        // getListTemplate.
        mListTemplate = new ArrayList<>();
    }

    public ProtocolTemplateGroup(int mProtocolAreaId, List<ProtocolTemplateHeader> listTemplate) {
        this.mProtocolAreaId = mProtocolAreaId;
        this.mListTemplate = listTemplate;

    }

    public List<ProtocolTemplateHeader> getListTemplate() {
        return mListTemplate;
    }

    public int getProtocolAreaId() {
        return mProtocolAreaId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProtocolTemplateGroup)) return false;

        ProtocolTemplateGroup that = (ProtocolTemplateGroup) o;

        if (mProtocolAreaId != that.mProtocolAreaId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the area id itself, which matches equals comparing nothing else.
        int result = mProtocolAreaId;
        return result;
    }
}
