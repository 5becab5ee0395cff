/*
 * Shared name lookup for the event detail builders: it fetches the name stored in the read
 * repository for an id and model class.
 */
package com.cysara.android.library.ui.builders;

import com.cysara.android.library.new_db.persistance.repositories.Repository;

public class EventDetailsMaterialBuilder {
    public static String buildMaterialDetails(int id, Class clazz) {
        return Repository.getReadRepositories().readName().getObject(id, clazz);
    }
}
