/*
 * Supplies search suggestions by matching animal life numbers in the Animals table, showing one
 * text row per match.
 */
package com.cysara.android.ui.adapters;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;

import com.cysara.android.library.new_db.persistance.repositories.Repository;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class SearchSuggestionAdapter extends SimpleCursorAdapter {

    public SearchSuggestionAdapter(Context context) {
        super(
                context,
                android.R.layout.simple_list_item_1,
                null,
                new String[]{SearchManager.SUGGEST_COLUMN_TEXT_1},
                new int[]{android.R.id.text1},
                0);
        this.mContext = context;

    }

    public boolean search(String query) {
        SQLiteDatabase db = Repository.getDatabase();
        // CursorAdapter needs an _id column, hence the alias; LifeNumber becomes the suggestion
        // text column that is mapped to text1.
        String[] columns = new String[]{"Id AS _id",
                "LifeNumber AS " + SearchManager.SUGGEST_COLUMN_TEXT_1};
        // Substring match: a query of 12 matches any life number containing 12.
        Cursor c = db.query("Animals", columns, "LifeNumber LIKE ?",
                new String[]{"%" + query + "%"}, null, null, null);

        // changeCursor swaps in the new results and closes the previous cursor. The method returns
        // true when at least one animal matched.
        changeCursor(c);
        notifyDataSetChanged();
        if (c.getCount() > 0)
            return true;
        return false;
    }
}
