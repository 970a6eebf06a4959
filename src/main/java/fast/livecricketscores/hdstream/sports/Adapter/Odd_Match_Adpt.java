/*
 * Binds a list of odds and live-score entries into cards, one per Odds_Match_Model.Matchst.
 * onBindViewHolder copies the session, rate, batting-team and overs text as it is, styles the ball
 * result by its value, and cuts a time out of the submission date string.
 */
package fast.livecricketscores.hdstream.sports.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.Odds_Match_Model;
import fast.livecricketscores.hdstream.sports.R;

import java.util.ArrayList;

import soup.neumorphism.NeumorphCardView;

public class Odd_Match_Adpt extends RecyclerView.Adapter<Odd_Match_Adpt.ViewHolder> {
    /**
     * Backing list, used as passed in; its size is the row count, so it must not be null.
     */
    ArrayList<Odds_Match_Model.Matchst> oddsMatches;
    Context context;

    public Odd_Match_Adpt(Context context, ArrayList<Odds_Match_Model.Matchst> oddmatches) {
        this.oddsMatches = oddmatches;
        this.context = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_adpter_match_odds_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        Odds_Match_Model.Matchst match= oddsMatches.get(position);

        holder.sessionA.setText(match.getSessionA());
        holder.sessionB.setText(match.getSessionB());
        holder.battingteam.setText(match.getBattingteam());
        holder.mrateA.setText(match.getMrateA());
        holder.mrateB.setText(match.getMrateB()); 
        holder.overs.setText(match.getOvers());

        String score=match.getScore();
        // A null score throws here, because switching on a String calls its hashCode. "4", "6" and
        // "WK" each get their own ball background with white text. "0" to "3" and any other value
        // share ball_two with primary-colour text, and other values are also logged.
        switch (score){
            case "4":
                holder.score.setText(match.getScore());
                holder.score.setBackgroundResource(R.drawable.ball_four);
                holder.score.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case "6":
                holder.score.setText(match.getScore());
                holder.score.setBackgroundResource(R.drawable.ball_three12);
                holder.score.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case "0":
                holder.score.setText(match.getScore());
                holder.score.setBackgroundResource(R.drawable.ball_two);
                holder.score.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                break;
            case "WK":
                holder.score.setText(match.getScore());
                holder.score.setBackgroundResource(R.drawable.ball_four12);
                holder.score.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case "1":
                holder.score.setText(match.getScore());
                holder.score.setBackgroundResource(R.drawable.ball_two);
                holder.score.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                break;
            case "2":
                holder.score.setText(match.getScore());
                holder.score.setBackgroundResource(R.drawable.ball_two);
                holder.score.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                break;
            case "3":
                holder.score.setText(match.getScore());
                holder.score.setBackgroundResource(R.drawable.ball_two);
                holder.score.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                break;

            // Values outside the listed cases, such as "5" or an empty string, land here.
            default:
                holder.score.setText(match.getScore());
                holder.score.setBackgroundResource(R.drawable.ball_two);
                holder.score.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                Log.e("scoreeee",match.getScore());
                break;



        }
        // contains("") is true for any non-null string, so this runs for every row. The slice runs
        // from the first space up to, but not including, the last colon: "day 14:30:00" gives "
        // 14:30", with its leading space. A subdate without a space, or one whose last colon lies
        // before its first space, makes substring throw.
        if (match.getSubdate().contains("")) {
            holder.time.setText(match.getSubdate().substring(match.getSubdate().indexOf(" "), match.getSubdate().lastIndexOf(":")));
        }

    }


    public Object getItem(int position) {

        return oddsMatches.get(position);

    }

    @Override
    public int getItemCount() {
        return oddsMatches.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
       NeumorphCardView mainnnn;
        public TextView sessionA; public TextView sessionB;
        public TextView battingteam;
        public TextView mrateA;
        public TextView mrateB;
        public TextView score;
        public TextView time;
        public TextView overs;

        public ViewHolder(View v) {
            super(v);
            sessionA=(TextView) v.findViewById(R.id.SessionA);
            sessionB=(TextView) v.findViewById(R.id.SessionB);
            battingteam=(TextView) v.findViewById(R.id.Battingteam);
            mrateA=(TextView) v.findViewById(R.id.MrateA);
            mrateB=(TextView) v.findViewById(R.id.MrateB);
            overs=(TextView) v.findViewById(R.id.oversions);
            // Selecting the view lets a marquee ellipsize setting, if the layout has one, scroll
            // long team names.
            battingteam.setSelected(true);
            score=(TextView) v.findViewById(R.id.Score);
            time=(TextView) v.findViewById(R.id.time);
            mainnnn=(NeumorphCardView)v.findViewById(R.id.mainnnn);
        }
    }

}
