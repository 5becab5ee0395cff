/*
 * Shows a read-only confirmation dialog that describes one protocol instance and the animal it
 * belongs to, and leaves the title, confirm label and confirm action to subclasses. create()
 * inflates the layout, wires the buttons and shows the dialog, then fills the two labelled value
 * views from the instance and from the animal read repository.
 */
package com.cysara.android.library.ui.builders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.cysara.android.library.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.ui.customviews.ValueWithLabelView;

public abstract  class  ProtocolInstanceBuilderAbstract
{

    Context mContext;
    ProtocolInstance mInstance;
    long mActionId;
    int mAnimalId;

    /**
     * animalId is the key later looked up in the animal read repository; all four values sit in
     * package-visible fields that subclasses can read.
     */
    public ProtocolInstanceBuilderAbstract(Context context, long actionId, ProtocolInstance instance, int animalId)
    {
        this.mContext = context;
        this.mActionId = actionId;
        this.mInstance = instance;
        this.mAnimalId = animalId;
    }

    public void create()
    {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View dialogLayout = inflater.inflate(R.layout.dialog_row_sync_failed_animal, null);

        ValueWithLabelView instance = dialogLayout.findViewById(R.id.holder);
        ValueWithLabelView animalId = dialogLayout.findViewById(R.id.animalId);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(dialogLayout);

        builder.setTitle(getTitle());

        builder.setPositiveButton(getConfirmText(), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Hands the confirm action to the subclass; AlertDialog closes the dialog itself
                // after a button click.
                onPositiveButtonClick();
            }
        });

        builder.setNegativeButton(mContext.getResources().getString(R.string.cancel), null);//default action is dismiss dialog
        AlertDialog dialog = builder.create();
        dialog.show();

        // The instance view only displays data, so it is disabled before its text is filled in.
        instance.setEnabled(false);

        // A non-empty code together with a template shows "code name", e.g. code "R7" and template
        // header "Dry-off" give "R7 Dry-off"; with no code only the template name is shown, and
        // with no template the view keeps its layout defaults.
        if (mInstance.getProtocolTemplate() != null && mInstance.getCode() != null && !"".equals(mInstance.getCode()))
        {
            instance.setLabel(mContext.getResources().getString(R.string.protocol_run));
            instance.setValue(mInstance.getCode() + " " + mInstance.getProtocolTemplate().getHeader().getName());

        }
        else if (mInstance.getProtocolTemplate() != null)
        {
            instance.setLabel(mContext.getResources().getString(R.string.protocol_template));
            instance.setValue(mInstance.getProtocolTemplate().getHeader().getName());
        }

        // If no animal has this id, the animal view keeps its layout default instead of a life
        // number.
        Animal animal = Repository.getReadRepositories().readAnimal().getById(mAnimalId);
        if (animal != null)
        {
            animalId.setValue(animal.getLifeNumber());
        }

    }

    public abstract String getTitle();

    public abstract String getConfirmText();

    public abstract void onPositiveButtonClick();
}
