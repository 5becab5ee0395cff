/*
 * Builds a Partner from the Id and Name columns of the current Cursor row. setIndices must run
 * first on the same cursor to fill the two positions. map returns null when the Id column is
 * missing or its value is 0. A missing Name column (index -1) leaves the name unset.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.Partner;
import com.cysara.android.library.new_db.db.source.PartnerSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class PartnersReadMapper extends GenericReadMapper<Partner, PartnerSource> {

    int index_Id;
    int index_Name;

    @Inject
    public PartnersReadMapper(PartnerSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_Name = c.getColumnIndex(getName(_columns.Name));
    }

    @Override
    public Partner map(Cursor c) {
        Partner partner = null;

        // Both a missing Id column and an Id of 0 make map return null, not an empty Partner.
        if (index_Id != -1) {
            int id = c.getInt(index_Id);
            if (id != 0) {
                partner = new Partner();
                if (index_Id > -1) {
                    partner.setId(c.getInt(index_Id));
                }
                if (index_Name > -1) {
                    partner.setName(c.getString(index_Name));
                }
            }
        }
        return partner;
    }

}
