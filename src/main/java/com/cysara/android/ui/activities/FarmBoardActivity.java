/*
 * Shows a farm dashboard of animal counts with percentages in four containers: basic groups,
 * general statuses, stall locations and gynecological statuses. updateData runs three grouped
 * SQLite queries on the repository database, folds each result into FarmBoardDataRow values, sorts
 * them by label and inflates one row per value through setData. It runs once from onCreate and
 * again whenever the animal observable notifies this activity, with update moving the work onto
 * the UI thread. Each container is emptied before it is refilled, so repeated refreshes replace
 * rows rather than append them.
 */
package com.cysara.android.ui.activities;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.ui.activities.navigationactivities.NavigationActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

/**
 * Package: com.cysara.android.ui.activities
 */
public class FarmBoardActivity extends NavigationActivity {

    /**
     * Looked up in onCreate; updateData dereferences all four, so they must be assigned before it
     * first runs.
     */
    LinearLayout locationContainer, basicContainer, generalStatusContainer, gynecologicalStatusContainer;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both the container lookups and the first updateData call happen only when an action bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setIcon(R.drawable.action_bar_icon);
            // 2 = show home
            getSupportActionBar().setDisplayOptions(2);

            locationContainer = (LinearLayout)findViewById(R.id.location_container);
            basicContainer = (LinearLayout)findViewById(R.id.basic_container);
            generalStatusContainer = (LinearLayout)findViewById(R.id.general_status_container);
            gynecologicalStatusContainer = (LinearLayout)findViewById(R.id.gynecological_status_container);
            updateData();
        }
    }

    /**
     * Extends the base registration so changes to animal data trigger update; removeAsObserver
     * below undoes the same subscription.
     */
    @Override
    protected void addAsObserver() {
        super.addAsObserver();
        ObservableRepository.getAnimalObservable().addObserver(this);
    }

    @Override
    protected void removeAsObserver() {
        super.removeAsObserver();
        ObservableRepository.getAnimalObservable().deleteObserver(this);
    }

    /**
     * Observable notifications may arrive off the main thread, and updateData touches views, so
     * the refresh is posted with runOnUiThread.
     */
    @Override
    public void update(Observable observable, Object data) {
        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                              updateData();
                          }
                      });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_farm_board;
    }

    @Override
    protected int getItemId() {
        return R.id.farmboard;
    }

    /**
     * Selecting the item for this screen is consumed here without delegating; any other item goes
     * to the base navigation handling.
     */
    @Override
    public boolean onNavigationItemSelected(final MenuItem menuItem) {
        return menuItem.getItemId() == R.id.farmboard || super.onNavigationItemSelected(menuItem);
    }

    @Override
    protected void setFarmAndEmailLabels() {
        super.setFarmAndEmailLabels();

        // The farm name is read from the account's user data under the key "FarmName" and shown in
        // the header.
        final String farm = mAccountManager.getUserData(mAccount, "FarmName");
        final TextView farmHeader = (TextView)findViewById(R.id.header_farm);
        farmHeader.setText(farm);
    }

    /**
     * Integer division truncates: value 1 of total 3 gives 100 / 3 = 33, so "33%"; a total of 0
     * yields "0%" instead of dividing by zero.
     */
    private String getAsPercent(final int value, final int total) {
        final int percent = total == 0 ? 0 : StrictMath.round((float) (100 * value)) / total;
        return String.valueOf(percent) + "%";
    }
    /**
     * Rebuilds every section from the database on each call; the shared total and dataRows are
     * reset between sections so each section's percentages use its own sum.
     */
    protected void updateData() {
        // COALESCE takes the _m column when it is non-null and falls back to _o, and grouping uses
        // the same expression so each effective status gets one count.
        final String generalStatusSql = "SELECT COALESCE(GeneralStatusId_m, GeneralStatusId_o) AS GeneralStatusId "
                                        + ",COUNT() FROM Animals "
                                        + "GROUP BY COALESCE(GeneralStatusId_m, GeneralStatusId_o);";

        int total = 0;
        Cursor c;

        // One list is reused for all three sections and cleared between them.
        final List<FarmBoardDataRow> dataRows = new Vector<FarmBoardDataRow>();
        final Comparator<FarmBoardDataRow> farmBoardComparator = new Comparator<FarmBoardDataRow>() {
            @Override
            public int compare(FarmBoardDataRow lhs, FarmBoardDataRow rhs) {
                return lhs.label.compareToIgnoreCase(rhs.label);
            }
        };

        // Fixed summary buckets start at zero and are filled from the general status counts below.
        final FarmBoardDataRow cowsDataRow = new FarmBoardDataRow(getString(R.string.cows), 0);
        final FarmBoardDataRow heifersDataRow = new FarmBoardDataRow(getString(R.string.heifers), 0);
        final FarmBoardDataRow calvesDataRow = new FarmBoardDataRow(getString(R.string.calves), 0);
        final FarmBoardDataRow otherDataRow = new FarmBoardDataRow(getString(R.string.others), 0);
        final FarmBoardDataRow totalDataRow = new FarmBoardDataRow(getString(R.string.total_animals), 0);

        c = Repository.getDatabase().rawQuery(generalStatusSql, null);

        while(c.moveToNext()) {
            final int generalStatusVal = c.getInt(0);
            final int count = c.getInt(1);
            final GeneralStatus generalStatus = GeneralStatus.getGeneralStatus(generalStatusVal);

            // Ids that GeneralStatus does not recognise are skipped entirely, so they count toward
            // neither total nor any bucket or status row.
            if (generalStatus != null) {
                // totalDataRow.count and total grow by the same amounts, so the total row always
                // shows 100% when shown.
                totalDataRow.count += count;

                if (generalStatus == GeneralStatus.MILK || generalStatus == GeneralStatus.DRY_COW){
                    cowsDataRow.count += count;
                    total += count;
                } else if(generalStatus == GeneralStatus.HEIFER || generalStatus == GeneralStatus.DRY_HEIFER) {
                    heifersDataRow.count += count;
                    total += count;
                } else if(generalStatus == GeneralStatus.CALF_F || generalStatus == GeneralStatus.CALF_M) {
                    calvesDataRow.count += count;
                    total += count;
                } else {
                    otherDataRow.count += count;
                    total += count;
                }


                // Besides feeding a bucket, each recognised status also becomes its own row in the
                // general status section.
                final FarmBoardDataRow dataRow = new FarmBoardDataRow(generalStatus.getName(), count);
                dataRows.add(dataRow);
            }
        }

        c.close();
        basicContainer.removeAllViews();

        // With no recognised animals the basic section stays empty; cows, heifers and calves rows
        // appear even at zero, while the others row needs a positive count.
        if(total > 0) {
            ViewGroup row = (ViewGroup)getLayoutInflater().inflate(R.layout.content_farm_board_data_row, basicContainer, false);
            setData(row, cowsDataRow, total);
            basicContainer.addView(row);

            row = (ViewGroup)getLayoutInflater().inflate(R.layout.content_farm_board_data_row, basicContainer, false);
            setData(row, heifersDataRow, total);
            basicContainer.addView(row);

            row = (ViewGroup)getLayoutInflater().inflate(R.layout.content_farm_board_data_row, basicContainer, false);
            setData(row, calvesDataRow, total);
            basicContainer.addView(row);

            if(otherDataRow.count > 0) {
                row = (ViewGroup)getLayoutInflater().inflate(R.layout.content_farm_board_data_row, basicContainer, false);
                setData(row, otherDataRow, total);
                basicContainer.addView(row);
            }

            row = (ViewGroup)getLayoutInflater().inflate(R.layout.content_farm_board_data_row, basicContainer, false);
            // The total row alone uses the bold variant of setData.
            setData(row, totalDataRow, total, true);
            basicContainer.addView(row);
        }

        generalStatusContainer.removeAllViews();
        // The general status rows reuse total from the summary, so each shows its share of all
        // recognised animals.
        Collections.sort(dataRows, farmBoardComparator);

        for (FarmBoardDataRow dataRow : dataRows) {
            final ViewGroup row = (ViewGroup)getLayoutInflater().inflate(R.layout.content_farm_board_data_row, generalStatusContainer, false);
            setData(row, dataRow, total);
            generalStatusContainer.addView(row);
        }

        // The inner join drops animals whose effective stall id matches no stall, so they appear
        // in no location row and are left out of this section's total.
        final String locationSql = "SELECT s.Name, COUNT() FROM Animals a "
                                   + "INNER JOIN Stalls s ON COALESCE(a.StallId_m, a.StallId_o) = s.Id "
                                   + "GROUP BY s.Name;";

        total = 0;
        dataRows.clear();
        c = Repository.getDatabase().rawQuery(locationSql, null);

        while (c.moveToNext())
        {
            final String label = c.getString(0);
            final int count = c.getInt(1);
            total += count;

            final FarmBoardDataRow dataRow = new FarmBoardDataRow(label, count);
            dataRows.add(dataRow);
        }

        Collections.sort(dataRows, farmBoardComparator);

        c.close();
        locationContainer.removeAllViews();

        for (FarmBoardDataRow dataRow : dataRows) {
            final ViewGroup row = (ViewGroup)getLayoutInflater().inflate(R.layout.content_farm_board_data_row, locationContainer, false);
            setData(row, dataRow, total);
            locationContainer.addView(row);
        }

        // Counts animals by effective gynecological status, joining on the shared Id so only rows
        // with a matching animal are counted.
        final String gScSql = "SELECT COALESCE(GynecologicalStatusId_m, GynecologicalStatusId_o) "
                              + ",COUNT() FROM AnimalGynecologicalStatus ags "
                              + "INNER JOIN Animals a ON ags.Id = a.Id "
                              + "GROUP BY COALESCE(GynecologicalStatusId_m, GynecologicalStatusId_o);";
        total = 0;
        dataRows.clear();

        c = Repository.getDatabase().rawQuery(gScSql, null);

        while(c.moveToNext()) {
            final int gscValue = c.getInt(0);
            final int count = c.getInt(1);
            // total is raised before the status lookup, so rows with an unknown id still enlarge
            // the denominator even though no row is shown for them.
            total += count;
            final GynecologicalStatus gynecologicalStatus = GynecologicalStatus.getValue(gscValue);
            if (gynecologicalStatus != null) {
                final FarmBoardDataRow dataRow = new FarmBoardDataRow(gynecologicalStatus.getName(), count);
                dataRows.add(dataRow);
            }
        }

        c.close();
        gynecologicalStatusContainer.removeAllViews();
        Collections.sort(dataRows, farmBoardComparator);

        for (FarmBoardDataRow dataRow : dataRows) {
            final ViewGroup row = (ViewGroup)getLayoutInflater().inflate(R.layout.content_farm_board_data_row, gynecologicalStatusContainer, false);
            setData(row, dataRow, total);
            gynecologicalStatusContainer.addView(row);
        }
    }

    /**
     * Plain variant of the row filler, used for every row except the summary total.
     */
    private void setData(final ViewGroup row, final FarmBoardDataRow data, final int total) {
        setData(row, data, total, false);
    }

    /**
     * Fills the name, count and percent views of an inflated row; the percent is data.count as a
     * share of the passed total, so the caller decides which sum each section measures against.
     */
    private void setData(final ViewGroup row, final FarmBoardDataRow data, final int total, final boolean bold) {
        final TextView tvName = (TextView)row.findViewById(R.id.type);
        tvName.setText(data.label);
        final TextView tvCount = (TextView)row.findViewById(R.id.count);
        tvCount.setText(String.valueOf(data.count));
        final TextView tvPercent = (TextView)row.findViewById(R.id.percent);
        tvPercent.setText(getAsPercent(data.count, total));

        if(bold){
            tvName.setTypeface(null, Typeface.BOLD);
            tvCount.setTypeface(null, Typeface.BOLD);
            tvPercent.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Mutable label and count pair; count is incremented in place while the summary buckets are
     * accumulated.
     */
    class FarmBoardDataRow {
        public String label;
        public int count;

        public FarmBoardDataRow(final String label, final int count) {
            this.label = label;
            this.count = count;
        }
    }
}
