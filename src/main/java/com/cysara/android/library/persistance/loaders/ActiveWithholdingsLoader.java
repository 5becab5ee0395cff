/*
 * Loads, off the main thread, an animal's milk and meat withholding end dates and returns them as
 * a pair, milk first. Each stored value is read as a string through the parameter singletons and
 * parsed by the date formatter. A date is kept only while it still lies after today. Each start
 * forces a fresh load and each stop cancels one in progress.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.util.Pair;

import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMeatWithholding;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMilkWithholding;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class ActiveWithholdingsLoader extends AsyncTaskLoader<Pair<Date, Date>> {
    public static final int ID = 113311445;
    int animalId;
    public ActiveWithholdingsLoader(Context context, int animalId) {
        super(context);
        this.animalId = animalId;
    }

    @Override
    public Pair<Date, Date> loadInBackground() {
        Date milkWithholdingDate = DateFormatter.stringToDate(ParameterMilkWithholding.getInstance().read(animalId));
        Date meatWithholdingDate = DateFormatter.stringToDate(ParameterMeatWithholding.getInstance().read(animalId));


        // A date equal to or before today counts as ended and becomes null; for example, today's
        // date gives null and tomorrow's is kept.
        if (milkWithholdingDate != null && !milkWithholdingDate.after(GeneralUtilClass.getToday()))
            milkWithholdingDate = null;
        if (meatWithholdingDate != null && !meatWithholdingDate.after(GeneralUtilClass.getToday()))
            meatWithholdingDate = null;
        return new Pair<>(milkWithholdingDate, meatWithholdingDate);
    }

    @Override
    protected void onStartLoading() {
        // No result is cached, so every start triggers a new background read.
        forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
