/*
 * Supplies the confirm action, title and button text for a dialog that starts a protocol run for
 * one animal; the dialog itself comes from ProtocolInstanceBuilderAbstract through getTitle(),
 * getConfirmText() and onPositiveButtonClick(). The inherited context, action id, protocol
 * instance and animal id feed CreateProtocolInstanceService, together with the date given here.
 */
package com.cysara.android.library.ui.builders;

import android.content.Context;
import android.widget.Toast;

import com.cysara.android.library.R;
import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.services.CreateProtocolInstanceService;

import java.util.Date;

public class CreateProtocolInstanceBuilder extends ProtocolInstanceBuilderAbstract {

    /**
     * Start date handed to CreateProtocolInstanceService on confirm.
     */
    Date mDate;

    public CreateProtocolInstanceBuilder(Context context, long actionId, ProtocolInstance protocolInstance, int animalId, Date date) {
        super(context, actionId, protocolInstance, animalId);
        mDate = date;
    }

    @Override
    public void onPositiveButtonClick() {
        CreateProtocolInstanceService createProtocolInstanceService = new CreateProtocolInstanceService(mActionId, mInstance.getProtocolTemplateId(), mDate, mAnimalId);
        // Checked before the service runs. If the animal already has an active instance of the
        // same protocol, identified by the template header id, only an error toast is shown and
        // execute() is never called.
        if (Repository.getReadRepositories().readProtocolInstance().hasActiveInstanceOfProtocol(mAnimalId, mInstance.getProtocolTemplate().getHeader().getId()))
            Toast.makeText(mContext, R.string.errors_animalAlreadyInProtocolRun, Toast.LENGTH_SHORT).show();
        else if (createProtocolInstanceService.execute())
            Toast.makeText(mContext, R.string.successes_protocolRunCreationSuccess, Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(mContext, R.string.errors_protocolRunCreationFailure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getTitle() {
        return mContext.getResources().getString(R.string.titles_createProtocolInstance);
    }

    @Override
    public String getConfirmText() {
        return mContext.getResources().getString(R.string.create);
    }
}
