/*
 * Confirmation action for taking an animal out of a protocol run: it supplies the title and button
 * text the base builder shows and runs the removal when the positive button is pressed.
 */
package com.cysara.android.library.ui.builders;

import android.content.Context;
import android.widget.Toast;

import com.cysara.android.library.R;
import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.services.CancelAnimalRunService;

public class CancelProtocolInstanceBuilder extends ProtocolInstanceBuilderAbstract{


    public CancelProtocolInstanceBuilder(Context context, long actionId, ProtocolInstance instance, int animalId) {
        super(context, actionId, instance, animalId);
    }


    @Override
    public void onPositiveButtonClick() {
        // The run is named by the action id, the animal id and the protocol instance id; the
        // outcome is reported in a toast.
        final CancelAnimalRunService cancelAnimalRunService = new CancelAnimalRunService(mActionId, mAnimalId, mInstance.getId());

        if (cancelAnimalRunService.execute()) {
            Toast.makeText(mContext, R.string.successes_animalRemovedFromProtocolRun, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, R.string.errors_animalFailedToRemoveFromProtocolRun, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getTitle() {
        return mContext.getResources().getString(R.string.delete_protocol_instance);
    }

    @Override
    public String getConfirmText() {
        return mContext.getResources().getString(R.string.delete);
    }
}
