/*
 * Binds a list of RankingModel entries to rows of the ranking_adapter layout, showing rank, name
 * and points in each row. The list passed to the constructor is kept by reference and read on
 * every bind, so the row count and contents follow that list. The context is kept only to look up
 * row background colours.
 */
package fast.livecricketscores.hdstream.sports.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.model.RankingModel;

import java.util.ArrayList;

public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    ArrayList<RankingModel> mRecyclerViewItems;;
    private final Context mContext;

    public RankingAdapter(Context context, ArrayList<RankingModel> recyclerViewItems) {
        this.mRecyclerViewItems = recyclerViewItems;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ranking_adapter, parent, false);
        return new RankingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only RankingHolder instances.
        final RankingHolder rankingHolder = (RankingHolder) holder;

         RankingModel model = mRecyclerViewItems.get(position);
        // Concatenating with a string turns each value into text, whatever type the getter
        // returns, so it never reaches the setText overload that takes a resource id; a null value
        // would display as "null".
        rankingHolder.txtRank.setText(""+model.getRank());
        rankingHolder.txtPlayerName.setText(""+model.getName());
        rankingHolder.txtPoints.setText(""+model.getPoints());

        // alternate row background colours
        if (position%2 == 0){
            // Even positions (0, 2, 4...) get colorBg and odd ones get cardColorBg. Both branches
            // set a colour because a recycled row otherwise keeps the background from its previous
            // position.
            rankingHolder.rowLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorBg));
        }else {
            rankingHolder.rowLayout.setBackgroundColor(mContext.getResources().getColor(R.color.cardColorBg));
        }
    }
    public Object getItem(int position) {
        return mRecyclerViewItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();
    }


    public static class RankingHolder extends RecyclerView.ViewHolder {
        LinearLayout rowLayout;

        public TextView txtRank,txtPlayerName,txtPoints;

        /**
         * Looks up the four views once per inflated row, so binding does not repeat findViewById;
         * each id must exist in ranking_adapter or its field stays null.
         */
        public RankingHolder(@NonNull View itemView) {
            super(itemView);

            rowLayout = itemView.findViewById(R.id.RAmailY);
            txtRank = itemView.findViewById(R.id.RAtxtRank);
            txtPlayerName = itemView.findViewById(R.id.RAtxtPlayerName);
            txtPoints = itemView.findViewById(R.id.RAtxtPoints);

        }
    }


}
