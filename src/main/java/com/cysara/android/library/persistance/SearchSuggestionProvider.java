/*
 * Serves search suggestions as a read-only content provider: each query runs a raw SQL search on
 * the database obtained from Repository, and the write methods change nothing.
 */
package com.cysara.android.library.persistance;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.cysara.android.library.new_db.persistance.repositories.Repository;

/**
 * Suggestions for the searchable screens (xml/searchable): the animals whose life number contains
 * the typed text, with the animal id as the row id.
 */
public class SearchSuggestionProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Nothing is opened here; the database is fetched from Repository on each query.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only selectionArgs[0] is used; the typed text is bound as a parameter and wrapped in %
        // on both sides, so "12" matches "A120" and "312". Id is aliased to _id and AnimalId to
        // the suggestion text column that the search UI reads.
        return Repository.getDatabase().rawQuery("SELECT Id AS _id, AnimalId AS " + SearchManager.SUGGEST_COLUMN_TEXT_1
                + " FROM Animals WHERE AnimalId LIKE ? ORDER BY AnimalId", new String[]{"%" + selectionArgs[0] + "%"});
    }

    @Override
    public String getType(Uri uri) {
        return SearchManager.SUGGEST_MIME_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
