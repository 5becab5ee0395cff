/*
 * Merges the built-in bred codes with custom ones read from the repository into one list, and
 * finds a code by id in that merged list.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public class BredCode {
    public interface IBredCode extends INamedEntity {

    }
    /**
     * Builds a fresh list on each call with the default codes first, so the repository is read
     * again every time.
     */
    public static List<IBredCode> values() {
        List<IBredCode> values = new Vector<>();
        values.addAll(Arrays.asList(DefaultBredCode.values()));
        values.addAll(Repository.getReadRepositories().readCustomBredCode().getObjects());

        return values;
    }

    public static IBredCode getBredCode(int id) {
        IBredCode result = null;
        // Because the defaults come first, a default code wins over a custom one with the same id;
        // if nothing matches, the result is null.
        for (IBredCode code : values()) {
            if (code.getId() == id) {
                result = code;
                break;
            }
        }
        return result;
    }
}
