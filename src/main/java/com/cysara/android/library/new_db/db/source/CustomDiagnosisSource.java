/*
 * Describes the CustomDiagnoses table as the AbstractNamedSource columns plus one INTEGER column,
 * DiagnosisGroupId, which the @Inject constructor appends.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractNamedSource;

import javax.inject.Inject;

public class CustomDiagnosisSource extends AbstractNamedSource  {

    public Column DiagnosisGroupId = new Column("DiagnosisGroupId", "INTEGER");

    @Override
    public String getTableName() {
        return "CustomDiagnoses";
    }

    @Inject
    public CustomDiagnosisSource(){
        super();
        // Field initializers run right after super() returns, so DiagnosisGroupId already holds
        // its Column when it is added here.
        _columns.add(DiagnosisGroupId);
    }
}
