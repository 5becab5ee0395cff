/*
 * Shows a confirmation dialog for assigning an RFID to an animal and, on confirm, runs
 * UpdateRfidService with the action id and animal, reporting success or failure in a toast. The
 * animal's RFID and life number appear in two ValueWithLabelView fields of the inflated layout.
 * create() fills those fields after showing the dialog, which still works because the views belong
 * to the layout already set on it.
 */
package com.cysara.android.library.ui.builders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.cysara.android.library.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.services.UpdateRfidService;
import com.cysara.android.library.ui.customviews.ValueWithLabelView;

public class CreateUpdateRfidBuilder {

    Context mContext;
    long mActionId;
    Animal mAnimal;

    public CreateUpdateRfidBuilder(Context context, long actionId, Animal animal) {
        mContext = context;
        mActionId = actionId;
        mAnimal = animal;
    }

    public void create() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View dialogLayout = inflater.inflate(R.layout.dialog_row_sync_failed_animal, null);
        // Gets the RFID label and value only when the animal has a non-empty RFID; otherwise it
        // keeps what the layout defines.
        ValueWithLabelView valueWithLabelView = (ValueWithLabelView) dialogLayout.findViewById(R.id.holder);
        ValueWithLabelView animalId = (ValueWithLabelView) dialogLayout.findViewById(R.id.animalId);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(dialogLayout);

        String title = mContext.getResources().getString(R.string.dialogs_titles_rfidAssignment);
        String confirm = mContext.getResources().getString(R.string.assign);

        builder.setTitle(title);
        builder.setPositiveButton(confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Created on each click from the action id and animal held by this builder.
                UpdateRfidService updateRfidService = new UpdateRfidService(mActionId, mAnimal);

                if (updateRfidService.update())
                    Toast.makeText(mContext, R.string.successes_rfidAssignment, Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(mContext, R.string.errors_rfidAssignment, Toast.LENGTH_SHORT).show();
            }
        });

        builder.setNegativeButton(mContext.getResources().getString(R.string.cancel), null);
        AlertDialog dialog = builder.create();

        dialog.show();

        // A null animal skips both fields, leaving the layout's own values in place.
        if (mAnimal != null && !"".equals(mAnimal.getRfid())) {
            valueWithLabelView.setLabel(mContext.getResources().getString(R.string.rfid));
            valueWithLabelView.setValue(mAnimal.getRfid());
        }
        if (mAnimal != null && !"".equals(mAnimal.getLifeNumber())) {
            animalId.setValue(mAnimal.getLifeNumber());
        }
    }

}
