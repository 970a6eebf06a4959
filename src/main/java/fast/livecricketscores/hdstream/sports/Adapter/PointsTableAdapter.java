/*
 * Shows a points table, one row per team standing. Each row gets the standing's name, points,
 * wins, losses, no-results, matches played and net run rate, each in its own text view. Binding
 * errors are logged under the class tag rather than thrown.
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
import fast.livecricketscores.hdstream.sports.model.PointsTableModel;

import java.util.ArrayList;

public class PointsTableAdapter extends RecyclerView.Adapter<PointsTableAdapter.ViewHolder> {
    private static final String TAG = "PointsTableAdapter";
    ArrayList<PointsTableModel.Pointsst> standings;

    /**
     * Only the list is kept; the context and the string argument are not stored.
     */
    public PointsTableAdapter(Context context, ArrayList<PointsTableModel.Pointsst> standings, String s) {
        this.standings=standings;
    }




    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_points_table, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            try {



                // Prefixing "" turns each value, numeric or not, into text, so a null value shows
                // as "null".
                holder.teamName.setText(""+standings.get(position).getTeamName());
                holder.teamPoints.setText(""+standings.get(position).getPts());
                holder.teamWins.setText(""+standings.get(position).getWon());
                holder.teamLoss.setText(""+standings.get(position).getLost());
                holder.teamNrs.setText(""+standings.get(position).getNR());
                holder.teamPlay.setText(""+standings.get(position).getMatches());
                holder.teamNRR.setText(""+standings.get(position).getNRR());


            } catch (Exception e) {

                // A null entry at this position lands here, and the rest of the row keeps whatever
                // text the recycled holder last showed.
                Log.e(TAG, "onBindViewHolder: " + e.getMessage());
            }

    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return standings.size();
    }

    public Object getItem(int position) {

        return standings.get(position);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView teamName;
        public TextView teamPoints;
        public TextView teamWins;
        public TextView teamLoss;
        public TextView teamNrs;
        public TextView teamPlay;
        public TextView teamNRR;



        public ViewHolder(View v) {
            super(v);
            teamName=v.findViewById(R.id.PTteamName);
            teamPoints=v.findViewById(R.id.PTteamPoints);
            teamWins=v.findViewById(R.id.PTteamWins);
            teamLoss=v.findViewById(R.id.PTteamLoss);
            teamNrs=v.findViewById(R.id.PTteamNrs);
            teamPlay=v.findViewById(R.id.PTteamPlay);
            teamNRR=v.findViewById(R.id.PTteamNRR);




        }
    }



}
