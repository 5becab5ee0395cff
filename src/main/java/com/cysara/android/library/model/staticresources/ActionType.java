/*
 * Enumerates the kinds of recorded actions, pairing each numeric id with a string resource for its
 * label. getById maps a stored id back to a constant by scanning values(), and getName resolves
 * the label through the application's resources, which toString also uses.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

public enum ActionType implements INamedEntity {
    PEN_CREATION(1000, R.string.actions_types_penCreation),
    PEN_ASSIGNMENT(1001, R.string.actions_types_penAssignment),
    PEN_UNASSIGNMENT(1002, R.string.actions_types_penUnassignment),
    PROTOCOL_RUN_CREATION(1003, R.string.actions_types_protocolRunCreation),
    PROTOCOL_RUN_CANCELLATION(1004, R.string.actions_types_protocolRunCancellation),
    REMINDER_CREATION(1005, R.string.actions_types_reminderCreation),
    REMINDER_COMPLETION(1006, R.string.actions_types_reminderCompletion),
    REMINDER_DELETION(1007, R.string.actions_types_reminderDeletion),
    RFID_CHANGE(1008, R.string.actions_types_RFIDChange),
    ANIMAL_SCAN(1009, R.string.actions_types_AnimalScan);

    /**
     * The constants use ids 1000 to 1009, which getById compares against.
     */
    int mId;
    int mKey;

    @Override
    public int getId() {
        return this.mId;
    }

    /**
     * This is a linear scan that returns null rather than throwing when no id matches, e.g.
     * getById(999), so callers must check the result.
     */
    public static ActionType getById(int id) {
        ActionType result = null;

        for (ActionType value : ActionType.values()) {
            if (value.getId() == id) {
                result = value;
                break;
            }
        }
        return result;
    }

    ActionType(int id, int key) {
        this.mId = id;
        this.mKey = key;
    }

    @Override
    public String getName() {
        // A zero key is replaced by the no_value resource, and that replacement is stored back in
        // the constant's field.
        if (mKey == 0) mKey = R.string.no_value;
        return CysaraApplication.getInstance().getResources().getString(mKey);
    }

    @Override
    public String toString() {
        return getName();
    }

}
