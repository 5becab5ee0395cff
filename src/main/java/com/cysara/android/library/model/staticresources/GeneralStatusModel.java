/*
 * Maps a general status to the statuses an animal in that status may move to next, returning a new
 * list each time.
 */
package com.cysara.android.library.model.staticresources;

import java.util.List;
import java.util.Vector;

public class GeneralStatusModel {
    public static List<GeneralStatus> getAvailableEventActions(GeneralStatus generalStatus)
    {
        List<GeneralStatus> availableStatus = new Vector<>();

        // Only three statuses have successors: CALF_F gives [HEIFER], CALF_M gives [BULL,
        // STEER_MEAT] and STEER_MEAT gives [BULL_MEAT]; any other status, or null, gives an empty
        // list.
        if (generalStatus == GeneralStatus.CALF_F)
        {
            availableStatus.add(GeneralStatus.HEIFER);
        }
        else if (generalStatus == GeneralStatus.CALF_M)
        {
            availableStatus.add(GeneralStatus.BULL);
            availableStatus.add(GeneralStatus.STEER_MEAT);
        }
        else if (generalStatus == GeneralStatus.STEER_MEAT)
        {
            availableStatus.add(GeneralStatus.BULL_MEAT);
        }
        return availableStatus;
    }
}
