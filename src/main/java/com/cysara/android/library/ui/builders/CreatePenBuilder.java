/*
 * Shows a dialog for entering a holding pen name and, on confirm, hands the pen to
 * CreateHoldingPenService and reports the outcome in a toast. Constructing with only a context
 * gives an empty, editable field for a new pen, while constructing with a pen and action id
 * pre-fills the field with that pen's name and locks it. create() builds and shows the dialog and
 * keeps the confirm button disabled while the field is empty. On confirm, isValidName() checks the
 * typed name against every pen read from the repository before the service runs.
 */
package com.cysara.android.library.ui.builders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cysara.android.library.R;
import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.services.CreateHoldingPenService;

import java.util.List;

public class CreatePenBuilder {
    Context mContext;
    /**
     * Set only by the three-argument constructor; null selects the new-pen path in create() and in
     * the click handler.
     */
    Pen mPen;
    /**
     * Passed to the service together with mPen; not used when mPen is null.
     */
    long mActionId;

    public CreatePenBuilder(Context context) {
        mContext = context;
    }

    public CreatePenBuilder(Context context, Pen pen, long actionId) {
        mContext = context;
        mPen = pen;
        mActionId = actionId;
    }

    public void create() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View dialogLayout = inflater.inflate(R.layout.dialog_holding_pen, null);
        final EditText editText = (EditText) dialogLayout.findViewById(R.id.edit_text);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(dialogLayout);

        builder.setTitle(ActionType.PEN_CREATION.getName());
        builder.setPositiveButton(mContext.getString(R.string.create), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With mPen set, the service gets the action id and the existing pen; otherwise a
                // new Pen is named from the field text as it reads at click time.
                CreateHoldingPenService createHoldingPenService;
                if (mPen != null)
                    createHoldingPenService = new CreateHoldingPenService(mActionId, mPen);
                else
                    createHoldingPenService = new CreateHoldingPenService(new Pen(editText.getText().toString()));
                // Validation runs before create() is called: a name that is empty or matches any
                // stored pen shows the name error toast, and nothing is created.
                if (isValidName(editText.getText().toString()))
                    if (createHoldingPenService.create())
                        Toast.makeText(mContext, R.string.successes_createHoldingPen, Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(mContext, R.string.errors_createHoldingPen, Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(mContext, R.string.errors_enteredHoldingPenName, Toast.LENGTH_SHORT).show();
            }
        });
        builder.setNegativeButton(mContext.getResources().getString(R.string.cancel), null);
        final AlertDialog dialog = builder.create();

        dialog.show();

        // Must come after dialog.show(), because an AlertDialog's buttons exist only once it is
        // shown; starting disabled stops an empty name being submitted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so clearing the field disables the confirm button again.
                if (TextUtils.isEmpty(s)) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                } else
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
            }
        });

        // The watcher is registered before this setText, so filling in a non-empty pen name
        // enables the confirm button even though the field itself is disabled.
        if (mPen != null) {
            editText.setEnabled(false);
            editText.setText(mPen.getName());
        }
    }

    private boolean isValidName(String name) {
        boolean isValid = false;
        // Null or empty names are rejected without reading the repository.
        if (name != null && !"".equals(name)) {
            isValid = true;
            // Compares against every stored pen name with a case-sensitive equals, and returns
            // false on the first match. Example: with stored pens "A" and "B", "a" is valid and
            // "B" is not.
            List<Pen> pens = Repository.getReadRepositories().readPen().getObjects();
            for (Pen pen : pens) {
                if (pen.getName().equals(name))
                    return false;
            }
        }

        return isValid;
    }
}
