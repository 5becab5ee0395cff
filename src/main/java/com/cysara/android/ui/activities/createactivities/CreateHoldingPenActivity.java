/*
 * Assigns every animal in the selected list to every holding pen the user picks. A footer area
 * opens a selection screen with the current pen ids; the returned ids replace them, are looked up
 * as pens and shown as checked rows, and unchecking a row drops that pen from the ids, the pen
 * list and the layout. The move action runs a background task that runs one assignment service per
 * animal and pen pair, reports progress to the inherited dialog, and closes the screen when every
 * pair succeeds.
 */
package com.cysara.android.ui.activities.createactivities;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.NavUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Pen;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.services.HoldingPenAssignmentService;
import com.cysara.android.library.ui.builders.CreatePenBuilder;
import com.cysara.android.ui.activities.selectionactivities.SelectionHoldingPenActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class CreateHoldingPenActivity extends AbstractAnimalListActivity
{

    /**
     * Ids of the chosen pens, sent to and read back from the selection screen; it starts as an
     * empty Vector in initializeFooter and is then replaced by the list from the result intent.
     */
    List<Integer> mSelectedPenIds;
    RelativeLayout selectLayout;
    /**
     * Pens loaded for mSelectedPenIds; it stays null until a non-empty selection comes back, and
     * OnMoveClick treats null like an empty list.
     */
    List<Pen> selectedPenList;
    TextView selectText;
    LinearLayout holderLayout;
    /**
     * Request code matched in onActivityResult to recognise the pen selection result; other codes
     * go to the parent.
     */
    public static int REQUEST_CODE = 4;


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.holding_pen_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result = true;
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            NavUtils.navigateUpFromSameTask(this);
        } else if (id == R.id.action_plus)
        {
            CreatePenBuilder builder = new CreatePenBuilder(this);
            builder.create();
        } else
        {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private boolean isValidName(String name)
    {

        // Accepts a pen name only if it is non-null, non-empty and differs from the name of every
        // stored pen; with pens named "A" and "B", "B" is rejected and "C" accepted, and the
        // comparison is case-sensitive.
        if(name != null && !"".equals(name))
        {
            List<Pen> pens = Repository.getReadRepositories().readPen().getObjects();
            for(Pen pen : pens)
            {
                if(pen.getName().equals(name)) return false;
            }
            return true;
        }
        return false;

    }



    @Override
    protected void initializeFooter() {
        // The footer is inflated with the list as parent but not attached, then added as a list
        // footer, so the findViewById calls below can reach the views inside it.
        bottom = LayoutInflater.from(this).inflate(R.layout.activity_holding_pen_footer, selectedListView, false);
        selectedListView.addFooterView(bottom);

        selectLayout = (RelativeLayout) findViewById(R.id.relative_layout);
        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateHoldingPenActivity.this, SelectionHoldingPenActivity.class);
                // A copy of the current ids goes out under the same SELECTED_IDS key that
                // onActivityResult reads the answer from.
                intent.putIntegerArrayListExtra("SELECTED_IDS", new ArrayList<>(mSelectedPenIds));
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        selectText = (TextView) findViewById(R.id.holding_pen);
        holderLayout = (LinearLayout) findViewById(R.id.layout_holder);

        // Starting empty lets setHoldingPenCountText and clear() run before any selection has been
        // returned.
        mSelectedPenIds = new Vector<>();
    }

    @Override
    protected void initializeHeader() { }

    @Override
    protected void OnMoveClick() {
        // Null and empty both count as no pen chosen, and the toast is then the only effect.
        if(selectedPenList == null || selectedPenList.size() == 0)
        {
            Toast.makeText(this, R.string.errors_animalHoldingPenNotSelected, Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Animals go as the first parameter and pens as the second, the order in which
            // doInBackground casts them.
            getSavingTask().execute(selectedAnimalList, selectedPenList);
        }
    }

    @Override
    protected void loadData() {

    }
    @Override
    protected void removeSelectedLocationData() {
        selectText.setText(R.string.titles_selectHoldingPens);
        // Ids, pens and rows are reset together so no pen from an earlier selection remains for
        // the save.
        mSelectedPenIds.clear();
        selectedPenList = null;
        holderLayout.removeAllViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if(requestCode == REQUEST_CODE && resultCode == RESULT_OK)
        {
            // The old ids are cleared before the reference is replaced by the returned list, and
            // rows and pens are dropped so addPenViews rebuilds them from scratch.
            mSelectedPenIds.clear();
            holderLayout.removeAllViews();
            selectedPenList = null;
            mSelectedPenIds = data.getIntegerArrayListExtra("SELECTED_IDS");
            setHoldingPenCountText();
            // With zero ids the label shows the select prompt and no lookup is made, leaving
            // selectedPenList null.
            if(mSelectedPenIds.size() > 0)
            {
                addPenViews();
            }
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void addPenViews()
    {
        // Pens are read by id in one repository call, and each becomes a row whose checkbox starts
        // checked.
        selectedPenList = Repository.getReadRepositories().readPen().getByIds(mSelectedPenIds);
        for(final Pen pen : selectedPenList)
        {
            final View penView = getLayoutInflater().inflate(R.layout.row_selection_item_with_checkbox, holderLayout, false);
            TextView penName = (TextView) penView.findViewById(R.id.text);
            CheckBox checkBox = (CheckBox) penView.findViewById(R.id.checkbox);
            checkBox.setChecked(true);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only unchecking acts; the row is removed, so a pen cannot be checked again
                    // here and must be picked again through the selection screen.
                    if (!isChecked)
                    {
                        holderLayout.removeView(penView);
                        // The Integer cast makes this remove the id by value rather than treat it
                        // as a list index.
                        mSelectedPenIds.remove((Integer) pen.getId());
                        selectedPenList.remove(pen);
                        setHoldingPenCountText();
                    }
                }
            });
            penName.setText(pen.getName());
            holderLayout.addView(penView);
        }
    }

    AsyncTask<Object, Integer, Boolean> getSavingTask() {
        return new AsyncTask<Object, Integer, Boolean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The shared dialog is zeroed before it is sized, so values from an earlier run do
                // not carry over; max is one step per pair, so 2 animals and 3 pens give 6.
                dialog.setMax(0);
                dialog.setProgress(0);
                dialog.setMax(selectedAnimalList.size() * selectedPenList.size());
                dialog.setProgress(0);
                dialog.show();
            }

            @Override
            protected void onPostExecute(Boolean succeeded) {
                super.onPostExecute(succeeded);
                dialog.cancel();
                // On success the lists are cleared and the screen closes; on failure they are kept
                // so the user can try again.
                if (succeeded) {
                    Toast.makeText(getApplicationContext(), R.string.successes_animalAddHoldingPenSuccess, Toast.LENGTH_SHORT).show();
                    selectedAnimalList.clear();
                    mSelectedPenIds.clear();
                    selectedPenList.clear();
                    setElementVisibility();
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), R.string.errors_animalAddHoldingPen, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                dialog.setProgress(values[0]);
            }

            @Override
            protected void onCancelled(Boolean result) {
                super.onCancelled(result);
                dialog.cancel();
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                dialog.cancel();
            }

            @Override
            protected Boolean doInBackground(Object... params) {
                List<Animal> animals = (List<Animal>) params[0];
                List<Pen> pens = (List<Pen>) params[1];
                for (int i = 0; i < animals.size(); i++) {
                    final Animal animal = animals.get(i);
                    for(int j = 0; j < pens.size(); j++) {
                        final Pen pen = pens.get(j);
                        boolean result = true;
                        // One service runs per pair; a pair that fails isValid is reported to the
                        // user as the animal already being in that pen and is skipped with result
                        // left true, so the loop goes on.
                        HoldingPenAssignmentService service = new HoldingPenAssignmentService(pen.getId(), animal.getId());
                        if (service.isValid()) {
                            result = service.execute();
                        } else {
                            // Toasts have to be shown on the UI thread, so this background method
                            // posts them through runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(CreateHoldingPenActivity.this,
                                            getResources().getString(R.string.animal) + " " +
                                                    animal.getLifeNumber() + " " +
                                                    getResources().getString(R.string.already_in) + " " +
                                                    pen.getName(), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                        // Progress counts finished pairs: with 3 pens, animal i = 1 and pen j = 2
                        // report 1*3+2+1 = 6, the last step of a 2 by 3 run.
                        publishProgress(i * pens.size() + j + 1);
                        // The first failed execute ends the task with false; assignments already
                        // made are not undone here.
                        if (!result) {
                            return false;
                        }
                    }
                }
                return true;
            }
        };
    }

    public void setHoldingPenCountText()
    {
        // Zero shows the prompt; otherwise the count comes before the localized suffix, so 3 ids
        // give "3 " followed by that string.
        if(mSelectedPenIds.size() == 0) selectText.setText(R.string.titles_selectHoldingPens);
        else selectText.setText(mSelectedPenIds.size() + " " + getResources().getString(R.string.holding_pens_selected));
    }
}
