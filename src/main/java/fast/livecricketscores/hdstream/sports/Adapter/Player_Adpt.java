/*
 * Binds one batting-innings row per player into a scorecard list. Each row shows the name, runs,
 * balls, fours and sixes, plus a strike rate computed here. Not-out batters are marked with a dot
 * and black text, and the rest are greyed. Any exception during binding is caught and logged, so a
 * bad entry leaves a partly filled row instead of stopping the list.
 */
package fast.livecricketscores.hdstream.sports.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Gets_All_Players;
import fast.livecricketscores.hdstream.sports.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import soup.neumorphism.NeumorphCardView;

public class Player_Adpt extends RecyclerView.Adapter<Player_Adpt.ViewHolder> {

    private final String teamImageUrl;
    private final ArrayList<Gets_All_Players.Playerslist> players;
    private final Context context;

    public Player_Adpt(Context context, ArrayList<Gets_All_Players.Playerslist> players, String teamImageUrl) {
        this.players = players;
        this.context = context;
        this.teamImageUrl = teamImageUrl;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_adpter_player_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {

            Gets_All_Players.Playerslist playerInnings_itemlist = players.get(position);

            holder.txtPlayerName.setText(playerInnings_itemlist.getPlayerName());


            // Only the value 1 counts as not out; both branches set every colour and the dot's
            // visibility because holders are reused across players.
            if (playerInnings_itemlist.getIsnotout() == 1) {
                holder.player_dot.setVisibility(View.VISIBLE);
                holder.txtPlayerName.setText(playerInnings_itemlist.getPlayerName());
                holder.txtPlayerName.setTextColor(context.getResources().getColor(R.color.black));
                holder.txtPlayerScore.setTextColor(context.getResources().getColor(R.color.black));
                holder.txtPlayerBalls.setTextColor(context.getResources().getColor(R.color.black));
                holder.txtPlayerFours.setTextColor(context.getResources().getColor(R.color.black));
                holder.txtPlayerSix.setTextColor(context.getResources().getColor(R.color.black));
                holder.txtPlayerSR.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                holder.player_dot.setVisibility(View.GONE);
                holder.txtPlayerName.setText(playerInnings_itemlist.getPlayerName());
                holder.txtPlayerName.setTextColor(context.getResources().getColor(R.color.gray));
                holder.txtPlayerScore.setTextColor(context.getResources().getColor(R.color.gray));
                holder.txtPlayerBalls.setTextColor(context.getResources().getColor(R.color.gray));
                holder.txtPlayerFours.setTextColor(context.getResources().getColor(R.color.gray));
                holder.txtPlayerSix.setTextColor(context.getResources().getColor(R.color.gray));
                holder.txtPlayerSR.setTextColor(context.getResources().getColor(R.color.gray));

            }
            // Logs the player image value for each bound row; the image itself is not loaded here.
            Log.e("TAG45", "onBindViewHolder: " + playerInnings_itemlist.getPlayerImage());


            // Non-blank dismissal text shows the outBy line; null, empty or whitespace-only text
            // counts as no dismissal.
            if (playerInnings_itemlist.getOutby() != null && playerInnings_itemlist.getOutby().trim().length() > 0) {
                holder.outBy.setText("" + playerInnings_itemlist.getOutby());
                holder.outBy.setVisibility(View.VISIBLE);
                holder.txtPlayerScore.setText("" + playerInnings_itemlist.getRuns());
                holder.txtPlayerBalls.setText("" + playerInnings_itemlist.getBalls());
                holder.txtPlayerFours.setText("" + playerInnings_itemlist.getFour());
                holder.txtPlayerSix.setText("" + playerInnings_itemlist.getSix());


                DecimalFormat df = new DecimalFormat("#.#");
                double runs = playerInnings_itemlist.getRuns();
                double balls = playerInnings_itemlist.getBalls();


                // Strike rate = runs / balls * 100, for example 45 runs off 30 balls gives 150.
                // A batter who has faced no balls shows 0.
                holder.txtPlayerSR.setText(df.format(balls > 0 ? runs / balls * 100 : 0));
            } else {
                // No dismissal (null or blank): the field is hidden, so its text is never shown.
                holder.outBy.setVisibility(View.GONE);
            }
            // These assignments run for every row, dismissed or not, so every batter's stats and
            // strike rate are set here, with the same values the dismissed branch above wrote.
            // outBy gets the text too, and a null dismissal becomes "null", but that view is
            // hidden in that case.
            holder.outBy.setText("" + playerInnings_itemlist.getOutby());
            holder.txtPlayerScore.setText("" + playerInnings_itemlist.getRuns());
            holder.txtPlayerBalls.setText("" + playerInnings_itemlist.getBalls());
            holder.txtPlayerFours.setText("" + playerInnings_itemlist.getFour());
            holder.txtPlayerSix.setText("" + playerInnings_itemlist.getSix());


            // "#.#" keeps at most one decimal and drops a trailing zero: 7 runs off 3 balls is
            // 233.33..., shown as "233.3", and 20 off 10 shows as "200".
            DecimalFormat df = new DecimalFormat("#.#");
            double runs = playerInnings_itemlist.getRuns();
            double balls = playerInnings_itemlist.getBalls();


            holder.txtPlayerSR.setText(df.format(balls > 0 ? runs / balls * 100 : 0));
        } catch (Exception e) {
            Log.e("TAG130", "onBindViewHolder: " + e);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // players is not null-checked, so the list must be supplied non-null.
        return players.size();
    }


    public Object getItem(int position) {
        return players.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView player_dot;
        public TextView outBy;
        NeumorphCardView mainn;
        public TextView txtPlayerName;
        public TextView txtPlayerScore;
        public TextView txtPlayerBalls;
        public TextView txtPlayerFours;
        public TextView txtPlayerSix;
        public TextView txtPlayerSR;

        public ViewHolder(View v) {
            super(v);
            txtPlayerName = (TextView) v.findViewById(R.id.textPlayerName);
            txtPlayerScore = (TextView) v.findViewById(R.id.textPlayerScore);
            txtPlayerBalls = (TextView) v.findViewById(R.id.textPlayerBalls);
            txtPlayerFours = (TextView) v.findViewById(R.id.textPlayerFours);
            txtPlayerSix = (TextView) v.findViewById(R.id.textPlayerSix);
            txtPlayerSR = (TextView) v.findViewById(R.id.textPlayerSR);
            mainn = (NeumorphCardView) v.findViewById(R.id.mainnnn);
            player_dot = (ImageView) v.findViewById(R.id.player_dot);
            outBy = (TextView) v.findViewById(R.id.outBy);
            // Selecting these views lets a marquee ellipsize setting, if the layout has one,
            // scroll long dismissal texts and names.
            outBy.setSelected(true);
            txtPlayerName.setSelected(true);
        }
    }
}
