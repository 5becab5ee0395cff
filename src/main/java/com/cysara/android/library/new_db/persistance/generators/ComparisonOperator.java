/*
 * Holds two source-and-column pairs and renders them as an equality: a leading space, then
 * left=right, with each side written in the generator's column form.
 */
package com.cysara.android.library.new_db.persistance.generators;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;

public class ComparisonOperator {

    ISource source1;
    Column column1;
    ISource source2;
    Column column2;

    public String generateCode(GeneralColumnQueryGenerator generator){
        return " " + generator.generateColumn(source1, column1) + "=" + generator.generateColumn(source2, column2);
    }
}
