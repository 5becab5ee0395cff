/*
 * Renders a two-card profile summary: card 0 lists milk test results and card 1 lists daily
 * milkings with a closing average row. Callers fill the two lists through the clear and add
 * methods, and onBindViewHolder picks the card type from the position. It then delegates to
 * bindTests or bindMilkings, which inflate one child row per record into the card's child
 * container. Both cards share the same parent layout and orange header colour; an empty list
 * yields a single no-data row instead.
 */
package com.cysara.android.library.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysara.android.library.R;
import com.cysara.android.library.model.MilkTest;
import com.cysara.android.library.model.Milking;
import com.cysara.android.library.util.DateFormatter;

import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class ProfileMilkRecyclerAdapter extends RecyclerView.Adapter<ProfileMilkRecyclerAdapter.ViewHolder> {

    /**
     * Test and milking records kept in insertion order; they are Vectors, so single calls such as
     * addAll and clear are synchronized, but none of these methods notify the RecyclerView, so new
     * data appears only after the adapter is notified or the card is rebound.
     */
    List<MilkTest> testList = new Vector<>();
    List<Milking> milkList = new Vector<>();

    public ProfileMilkRecyclerAdapter() {
    }

    /**
     * Clearing and adding are separate, so replacing the data takes a clear followed by an add; an
     * add without a clear appends, and records can then show twice.
     */
    public void clearMilkings() {
        milkList.clear();
    }

    public void clearTests() {
        testList.clear();
    }

    public void addMilkings(List<Milking> milkings) {
        milkList.addAll(milkings);
    }

    public void addTests(List<MilkTest> tests) {
        testList.addAll(tests);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each card inflates the shared parent layout; the holder keeps its header container and
        // the child container that bind fills with rows.
        ViewGroup root = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_card_parent, parent, false);
        ViewGroup childContainer = (ViewGroup) root.findViewById(R.id.child_holder);
        ViewGroup parentContainer = (ViewGroup) root.findViewById(R.id.parent_container);
        return new ViewHolder(root, parentContainer, childContainer);
    }

    // 0 = Tests, 1 = Milk
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Context context = holder.childContainer.getContext();
        // Since getItemViewType returns the position, position 0 always binds as the tests card
        // and position 1 as the milk card.
        int type = getItemViewType(position);

        if (type == 0) {
            holder.text1.setText(R.string.test_days_lactation);
        } else if (type == 1) {
            holder.text1.setText(R.string.daily_milk);
        }

        // Only the title text is used on these cards, so the second header text is hidden on every
        // bind.
        holder.text2.setVisibility(View.GONE);
        int color1 = context.getResources().getColor(R.color.theme_orange_secondary);

        holder.parentContainer.setBackgroundColor(color1);

        // Holders are recycled, so old rows must be removed first, or each rebind would stack a
        // new set of rows under the previous ones.
        holder.childContainer.removeAllViews();

        // if there are no tests or milkings for this card
        if ((type == 0 && testList.size() == 0)
                || (type == 1 && milkList.size() == 0)) {

            // Used when the list for this card's type is empty, which also keeps bindMilkings from
            // dividing by a zero list size.
            View rowView = LayoutInflater.from(holder.childContainer.getContext())
                    .inflate(R.layout.recyclerview_card_child_no_data, holder.childContainer, false);
            holder.childContainer.addView(rowView);

        // if have tests
        } else if (type == 0) {

            bindTests(context, holder);

            // if have milkings
        } else if (type == 1) {

            bindMilkings(context, holder);
        }
    }

    /**
     * Adds one row per test, in list order, with date, milk yield, SCC, fat, protein, days in milk
     * and stall name.
     */
    private void bindTests(Context context, ViewHolder holder) {

        for (int i = 0; i < testList.size(); i++) {

            MilkTest test = testList.get(i);

            View rowView = LayoutInflater.from(holder.childContainer.getContext())
                    .inflate(R.layout.recyclerview_card_child_test_row, holder.childContainer, false);

            TextView textDate = (TextView) rowView.findViewById(R.id.text_date);
            TextView textMilk = (TextView) rowView.findViewById(R.id.text_milk);
            TextView testSCC = (TextView) rowView.findViewById(R.id.text_scc);
            TextView textFat = (TextView) rowView.findViewById(R.id.text_fat);
            TextView textProtein = (TextView) rowView.findViewById(R.id.text_protein);
            TextView textDIM = (TextView) rowView.findViewById(R.id.text_dim);
            TextView textLocation = (TextView) rowView.findViewById(R.id.text_location);

            textDate.setText(DateFormatter.dateToString(test.getDate()));
            // Decimal values are formatted with two places in the English locale, so the separator
            // is always a dot (e.g. 12.5 becomes "12.50"); a null field shows the no-value string.
            textMilk.setText(test.milkYield == null ? context.getString(R.string.no_value) : String.format(Locale.ENGLISH, "%.2f", test.milkYield));
            testSCC.setText(test.scc == null ? context.getString(R.string.no_value) : String.format(Locale.ENGLISH, "%.2f", test.scc));
            textFat.setText(test.fat == null ? context.getString(R.string.no_value) : String.format(Locale.ENGLISH, "%.2f", test.fat));
            textProtein.setText(test.protein == null ? context.getString(R.string.no_value) : String.format(Locale.ENGLISH, "%.2f", test.protein));
            // Days in milk is an integer and is printed without decimals.
            textDIM.setText(test.daysInMilk == null ? context.getString(R.string.no_value) : Integer.toString(test.daysInMilk));
            textLocation.setText(test.stall == null ? context.getString(R.string.no_value) : test.stall.getName());

            holder.childContainer.addView(rowView);
        }

    }

    /**
     * Builds the milk card in four parts: a header row, one row per milking, a divider, and a bold
     * average row; it must only be called with a non-empty milkList, because the average divides
     * by its size.
     */
    private void bindMilkings(Context context, ViewHolder holder) {
        View rowView;

        rowView = LayoutInflater.from(holder.childContainer.getContext())
                .inflate(R.layout.recyclerview_card_child_milk_row, holder.childContainer, false);

        // The first inflated row serves as the column header, with the primary orange background
        // and white text to set it apart from the data rows.
        rowView.setBackgroundColor(context.getResources().getColor(R.color.theme_orange_primary));

        TextView text1 = (TextView) rowView.findViewById(R.id.text1);
        TextView text2 = (TextView) rowView.findViewById(R.id.text2);
        TextView text3 = (TextView) rowView.findViewById(R.id.text3);

        text1.setText(R.string.date);
        text2.setText(R.string.total);
        text3.setText(R.string.deviation);

        int textColorHeader = context.getResources().getColor(android.R.color.white);
        text1.setTextColor(textColorHeader);
        text2.setTextColor(textColorHeader);
        text3.setTextColor(textColorHeader);
        holder.childContainer.addView(rowView);

        // Running sums for the average row; the deviation sum and count include only milkings
        // whose deviation is not null.
        float avgTotal = 0;
        float avgDeviation = 0;
        int count = 0;

        for (int i = 0; i < milkList.size(); i++) {

            Milking milking = milkList.get(i);

            avgTotal += milking.getAmount();
            // Example: deviations 5, null and -1 give a sum of 4 with count 2, so the average
            // deviation shown is "2.00", not 4/3.
            if (milking.getDeviation() != null) {
                avgDeviation += milking.getDeviation();
                count++;
            }

            rowView = LayoutInflater.from(holder.childContainer.getContext())
                    .inflate(R.layout.recyclerview_card_child_milk_row, holder.childContainer, false);

            text1 = (TextView) rowView.findViewById(R.id.text1);
            text2 = (TextView) rowView.findViewById(R.id.text2);
            text3 = (TextView) rowView.findViewById(R.id.text3);

            // Data rows show the date as month/day only.
            text1.setText(DateFormatter.dateToString(milking.getDate(), "MM/dd"));
            text2.setText(milking.getStringAmount());
            text3.setText(milking.getStringDeviationPercentage());

            holder.childContainer.addView(rowView);
        }

        //adding divider
        rowView = LayoutInflater.from(holder.childContainer.getContext())
                .inflate(R.layout.row_protocol_task_divider_margin, holder.childContainer, false);

        // Separates the data rows from the average row.
        rowView.setBackgroundColor(context.getResources().getColor(android.R.color.secondary_text_dark));
        holder.childContainer.addView(rowView);

        //adding average row
        rowView = LayoutInflater.from(holder.childContainer.getContext())
                .inflate(R.layout.recyclerview_card_child_milk_row, holder.childContainer, false);

        text1 = (TextView) rowView.findViewById(R.id.text1);
        text2 = (TextView) rowView.findViewById(R.id.text2);
        text3 = (TextView) rowView.findViewById(R.id.text3);

        text1.setText(context.getResources().getString(R.string.avg) + ":");
        // The amount average is over all milkings; e.g. amounts 20, 22 and 24 sum to 66, and 66 /
        // 3 is shown as "22.00".
        text2.setText(String.format(Locale.ENGLISH, "%.2f", avgTotal / milkList.size()));

        // If no milking has a deviation, the no-value string is shown rather than dividing by a
        // count of zero.
        if (count > 0) {
            text3.setText(String.format(Locale.ENGLISH, "%.2f", avgDeviation / count));
        } else {
            text3.setText(context.getString(R.string.no_value));
        }

        text1.setTypeface(null, Typeface.BOLD);
        text2.setTypeface(null, Typeface.BOLD);
        text3.setTypeface(null, Typeface.BOLD);

        holder.childContainer.addView(rowView);

    }

    @Override
    public int getItemViewType(int position) {
        // The position doubles as the view type, which fits only because getItemCount fixes the
        // number of cards at two.
        return position;
    }

    @Override
    public int getItemCount() {
        return 2; // tests and daily milk
    }

    /**
     * Holds the card's header container, its child row container and the two header texts, which
     * are looked up inside the header container.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ViewGroup parentContainer;
        ViewGroup childContainer;
        TextView text1;
        TextView text2;

        public ViewHolder(View v, ViewGroup parentContainer, ViewGroup childContainer) {
            super(v);
            this.parentContainer = parentContainer;
            this.childContainer = childContainer;

            this.text1 = (TextView) this.parentContainer.findViewById(R.id.text1);
            this.text2 = (TextView) this.parentContainer.findViewById(R.id.text2);
        }
    }

}
