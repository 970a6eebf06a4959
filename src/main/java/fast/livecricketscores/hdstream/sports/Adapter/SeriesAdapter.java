/*
 * Lists series rows from AllSeriesModel entries, with each row showing the series name and its
 * start and end dates reformatted as a day plus a short month name. All binding work is wrapped in
 * a try, so a failure in one row is logged and leaves that row's text as it was, instead of ending
 * the list's layout with an exception.
 */
package fast.livecricketscores.hdstream.sports.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.model.AllSeriesModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.ViewHolder> {

    ArrayList<AllSeriesModel> seriesMatches;

    /**
     * The context is not stored; only the list is kept, by reference.
     */
    public SeriesAdapter(Context context, ArrayList<AllSeriesModel> seriesMatches) {
        this.seriesMatches = seriesMatches;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_series_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {

            AllSeriesModel model = seriesMatches.get(position);
            holder.txtSeriesName.setText(""+model.getSeriesname());

            // Each date goes through parseDateToddMMyyyy. If a date fails to parse, that method
            // returns null and the concatenation shows "null" in its place, for example "null - 20
            // Mar".
            holder.txtFromTo.setText(""+parseDateToddMMyyyy(model.getStartdate()) + " - " + parseDateToddMMyyyy(model.getEnddate()));

        } catch (Exception e) {
            Log.e(" Exception ", "" + e.getMessage());
        }
    }

    /**
     * Parses a dashed day-month-year string and reformats it in the default locale; in an English
     * locale, "05-03-2021" becomes "05 Mar". Both formatters are built fresh on each call, so no
     * formatter state is shared between rows. On a ParseException it logs the error and returns
     * null.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "dd-MM-yyy";
        String outputPattern = "dd MMM";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        Date date = null;
        String str = null;
        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            Log.e(" Exception ", "" + e.getMessage());
        }
        return str;
    }

    public Object getItem(int position) {
        return seriesMatches.get(position);
    }

    @Override
    public int getItemCount() {
        return seriesMatches.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtSeriesName, txtFromTo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            txtSeriesName = itemView.findViewById(R.id.txtSeriesName);
            txtFromTo = itemView.findViewById(R.id.txtFromTo);

        }
    }

}
