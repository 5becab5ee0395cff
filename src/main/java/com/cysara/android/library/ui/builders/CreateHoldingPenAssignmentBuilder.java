/*
 * Shows a confirmation dialog for putting an animal into a holding pen or taking it out, with the
 * pen and the animal's life number in read-only fields. The assignment flag passed to the
 * constructor picks the title, the confirm text and which service the confirm button runs. Each
 * outcome is reported in a toast.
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
import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.services.HoldingPenAssignmentService;
import com.cysara.android.library.services.HoldingPenUnassignmentService;
import com.cysara.android.library.ui.customviews.ValueWithLabelView;

public class CreateHoldingPenAssignmentBuilder {
    Context mContext;
    long mActionId;
    Pen mPen;
    Animal mAnimal;
    boolean mAssignment;



    public CreateHoldingPenAssignmentBuilder(Context context, long actionId, Pen pen, Animal animal, boolean assignment) {
        this.mContext = context;
        this.mActionId = actionId;
        this.mPen = pen;
        this.mAnimal = animal;
        this.mAssignment = assignment;
    }


    /**
     * Builds and shows the dialog in one call; the views are filled after show(), which works
     * because they belong to the inflated layout set on the builder.
     */
    public void create() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View dialogLayout = inflater.inflate(R.layout.dialog_row_sync_failed_animal, null);

        final ValueWithLabelView pen = (ValueWithLabelView) dialogLayout.findViewById(R.id.holder);
        ValueWithLabelView animalId = (ValueWithLabelView) dialogLayout.findViewById(R.id.animalId);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(dialogLayout);
        String confirm;
        String title;

        // Titles come from the matching ActionType name, so they read the same as the action
        // elsewhere.
        if(mAssignment) {
            title = ActionType.PEN_ASSIGNMENT.getName();
            confirm = mContext.getResources().getString(R.string.assign);
        }
        else {
            title = ActionType.PEN_UNASSIGNMENT.getName();
            confirm = mContext.getResources().getString(R.string.unassign);
        }

        builder.setTitle(title);

        builder.setPositiveButton(confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Assignment checks isValid before running; a failed check is reported as the
                // animal already being in the chosen pen, and nothing is saved.
                if(mAssignment) {
                    HoldingPenAssignmentService service = new HoldingPenAssignmentService(mActionId, mPen.getId(), mAnimal.getId());
                    if (service.isValid()) {
                        if (service.execute()) {
                            Toast.makeText(mContext, R.string.successes_animalAddHoldingPenSuccess, Toast.LENGTH_SHORT).show();

                        }
                        else
                            Toast.makeText(mContext, R.string.errors_animalAddHoldingPen, Toast.LENGTH_SHORT).show();
                    }
                    else
                        Toast.makeText(mContext, R.string.errors_animalAlreadyInSelectedPen, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    HoldingPenUnassignmentService service = new HoldingPenUnassignmentService(mActionId, mPen.getId(), mAnimal.getId());
                    if(service.execute())
                        Toast.makeText(mContext, R.string.successes_animalRemoveHoldingPen, Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(mContext, R.string.errors_animalRemoveHoldingPen, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A null listener makes the cancel button only dismiss the dialog.
        builder.setNegativeButton(mContext.getResources().getString(R.string.cancel), null);
        AlertDialog dialog = builder.create();
        dialog.show();

        // The pen field is display-only.
        pen.setEnabled(false);

        // The pen label and name are set only for a non-empty name; otherwise the field keeps its
        // layout defaults.
        if (mPen.getName() != null && !"".equals(mPen.getName()))
        {
            pen.setLabel(mContext.getResources().getString(R.string.holding_pen));
            pen.setValue(mPen.getName());
        }
        if (mAnimal != null && !"".equals(mAnimal.getLifeNumber()))
            animalId.setValue(mAnimal.getLifeNumber());

    }
}
