/*
 * Shows a non-cancellable dialog that links a scanned RFID to an animal picked by life number. The
 * text field autocompletes from all animals in the read repository, and every edit re-resolves the
 * typed text to an animal, enabling the assign button only on an exact case-insensitive match.
 * Both buttons pass the dialog, the button id and the current match, possibly null, to the click
 * listener, and any dismissal is reported to the dismiss listener.
 */
package com.cysara.android.library.ui.builders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.cysara.android.library.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.ui.adapters.AutocompleteAdapter;

import java.util.List;

public class UpdateAnimalDialogBuilder
{
    /**
     * The animal whose life number matches the field text, or null; reset on every edit and read
     * by both button handlers.
     */
    private Animal selectedAnimal;
    /**
     * Held in a field so the text watcher can reach the positive button; it is assigned in
     * create() before the dialog is shown.
     */
    private AlertDialog dialog;
    private Context mContext;
    IClickDialogListener mDialogListener;
    IOnDismissListener mDismissListner;

    public UpdateAnimalDialogBuilder(Context context, IClickDialogListener listener, IOnDismissListener dismissListen)
    {
        mContext = context;
        mDialogListener = listener;
        mDismissListner = dismissListen;
    }

    public void create(String rfid)
    {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dialogLayout = inflater.inflate(R.layout.dialog_rfid_assignement, null);

        TextView rfidNumber = (TextView) dialogLayout.findViewById(R.id.rfid_view);
        rfidNumber.setText(rfid);

        final AutoCompleteTextView lifeNumber = (AutoCompleteTextView) dialogLayout.findViewById(R.id.animal_search_view);

        // The list is loaded once per dialog, so animals added later are neither offered nor
        // matched.
        final List<Animal> animalList = Repository.getReadRepositories().readAnimal().getObjects();
        final AutocompleteAdapter adapter = new AutocompleteAdapter(mContext, animalList);
        lifeNumber.setAdapter(adapter);
        lifeNumber.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Animal animal = adapter.getItem(position);
                if(animal != null)
                {
                    // Writing the life number back fires the text watcher, which is what selects
                    // the animal and enables the assign button.
                    lifeNumber.setText(animal.getLifeNumber());
                }
            }
        });
        lifeNumber.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                String animalId = s.toString();
                selectedAnimal = null;
                // There is no early exit, so if several animals share a life number ignoring case,
                // the last one in the list wins; typing "nl12" matches "NL12".
                for (Animal animal : animalList)
                {
                    if (animal.getLifeNumber().compareToIgnoreCase(animalId) == 0)
                    {
                        selectedAnimal = animal;
                    }
                }
                // The watcher only runs on edits made after create() has built and shown the
                // dialog, so the dialog field is set by then.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(selectedAnimal != null);
            }
        });


        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setPositiveButton(R.string.assign, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // selectedAnimal is non-null here, because the button is enabled only
                        // while a match exists.
                        mDialogListener.onClick(dialog, which, selectedAnimal);
                    }
                }).setNegativeButton(R.string.dialog_negative_button_ignore, new DialogInterface.OnClickListener()
                {

                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The ignore button also passes the current match, which may be null;
                        // listeners tell the buttons apart by which.
                        mDialogListener.onClick(dialog, which, selectedAnimal);
                    }
                }).setTitle(mContext.getResources().getString(R.string.dialogs_titles_rfidUnassigned))
                .setView(dialogLayout);
        builder.setCancelable(false);
        dialog = builder.create();
        // Asks for the soft keyboard to open with the dialog so the life number can be typed right
        // away.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();

        // AlertDialog creates its buttons only when shown, so disabling must follow show(); it
        // starts disabled because the field is empty.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                mDismissListner.onDismiss();
            }
        });


    }

    public interface IClickDialogListener
    {
        void onClick(DialogInterface dialog, int which, Animal animal);
    }

    public interface IOnDismissListener
    {
        void onDismiss();
    }
}
