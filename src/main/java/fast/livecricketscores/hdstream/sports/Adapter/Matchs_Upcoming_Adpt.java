/*
 * Shows a list of upcoming cricket matches in a RecyclerView, where any null entry in the list
 * stands for a native ad slot instead of a match. getItemViewType turns null entries into the ad
 * view type. onCreateViewHolder then inflates either the ad layout or one of two match layouts,
 * and onBindViewHolder fills the match rows from the model. The ad is requested once, when an ad
 * holder is created, using flags read from the "ads_shared_preferences" store through the getter
 * methods at the end.
 */
package fast.livecricketscores.hdstream.sports.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Get_Upcoming_Match;
import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.ads.GoogleInterstitialAds;
import fast.livecricketscores.hdstream.sports.ads.Meta_Ads;

import java.util.ArrayList;

public class Matchs_Upcoming_Adpt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity context;
    private final boolean useHomeLayout;
    /**
     * View type codes: AD_TYPE rows have a null list entry, and CONTENT_TYPE rows hold a match.
     */
    private final static int AD_TYPE = 0;
    private final static int CONTENT_TYPE = 1;

    /**
     * Backing list, used as passed in; null slots become ads, and a null list shows zero rows.
     */
    ArrayList<Get_Upcoming_Match.AllMatch> matches;

    public Matchs_Upcoming_Adpt(Activity context, ArrayList<Get_Upcoming_Match.AllMatch> matches, boolean useHomeLayout) {
        this.matches = matches;
        this.context = context;
        this.useHomeLayout = useHomeLayout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad rows are inflated with the Activity passed in, while match rows use the parent's
        // context.
        if (viewType == AD_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_native, parent, false);
            return new HolderNative(view);
        }

        // Both match layouts must contain every ID that ViewHolder looks up, since one holder
        // class serves whichever layout useHomeLayout picks.
        View view = useHomeLayout ? LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_adpter_upcoming_home_new, parent, false) : LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_adpter_upcoming_item_new, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // Ad rows need no binding here because HolderNative starts its ad request in its
        // constructor.
        if (getItemViewType(position) == AD_TYPE) {
            HolderNative holderNative = (HolderNative) holder;
        } else {
            Get_Upcoming_Match.AllMatch i_matches_listt = matches.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;

            viewHolder.txtTitle.setText(i_matches_listt.getTitle());
            viewHolder.txtVenue.setText(i_matches_listt.getVenue());
            viewHolder.txtMatchTime.setText(i_matches_listt.getMatchtime());
            viewHolder.txtTeamAName.setText(i_matches_listt.getTeamA());
            viewHolder.txtTeamBName.setText(i_matches_listt.getTeamB());
            // The result line is hidden for a null or empty result; both branches set visibility
            // because a recycled row may still show an earlier match's result.
            if (i_matches_listt.getResult() != null && i_matches_listt.getResult().length() > 0) {
                viewHolder.txtResult.setText(i_matches_listt.getResult());
                viewHolder.txtResult.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txtResult.setVisibility(View.GONE);
            }

        }


    }

    /**
     * Returns the Integer 0 rather than a row when the list is null; otherwise returns the
     * element, which is null for an ad slot.
     */
    public Object getItem(int position) {
        if (matches == null)
            return 0;
        return matches.get(position);


    }


    @Override
    public int getItemCount() {
        if (matches == null)
            return 0;
        return matches.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle;
        public TextView txtVenue;
        public TextView txtMatchTime;
        public TextView txtTeamAName;
        public TextView txtTeamBName;
        public TextView txtResult;

        public ViewHolder(View v) {
            super(v);
            txtTitle = (TextView) v.findViewById(R.id.txtTitle);
            txtResult = (TextView) v.findViewById(R.id.txtResult);
            txtVenue = (TextView) v.findViewById(R.id.txtVenue);
            txtMatchTime = (TextView) v.findViewById(R.id.txtMatchTime);
            txtTeamAName = (TextView) v.findViewById(R.id.txtLeftSideTeam);
            txtTeamBName = (TextView) v.findViewById(R.id.txtRightSideTeam);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Called only for positions below getItemCount, which is 0 for a null list, so matches is
        // non-null here.
        if (matches.get(position) == null) {
            return AD_TYPE;
        }
        return CONTENT_TYPE;
    }

    public class HolderNative extends RecyclerView.ViewHolder {
        NativeAdLayout fbAdplaceholder;
        FrameLayout flAdplaceholder;

        public HolderNative(@NonNull View itemView) {
            super(itemView);
            flAdplaceholder = itemView.findViewById(R.id.fl_adplaceholder);
            fbAdplaceholder = itemView.findViewById(R.id.fb_adplaceholder);


            // An ad is shown only when adsshoow is "1". Then google_ad_show "1" puts an AdMob
            // native ad into the FrameLayout, and otherwise fb_ad_show "1" puts a Meta native ad
            // into the NativeAdLayout. With google_ad_show "1" but no stored admob_native unit, no
            // ad loads and the Meta path is not tried.
            if (get_adsshoow() != null && get_adsshoow().equals("1")) {
                if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                    if (get_admob_native() != null) {
                        GoogleInterstitialAds.set_Native_Ad(context, flAdplaceholder, get_admob_native());
                    }
                } else {
                    if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                        if (get_fbnative() != null) {
                            Meta_Ads.LoadMetaNative(context,  fbAdplaceholder, get_fbnative());
                        }
                    }
                }
            }
        }
    }

    /**
     * Each getter reads the preference store afresh on every call; missing flags default to "0",
     * so ads stay off until they are stored as "1".
     */
    public String get_adsshoow() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        String adsshoow = sharedPreferences.getString("adsshoow", "0");
        return adsshoow;
    }

    public String get_google_ad_show() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        String google_ad_show = sharedPreferences.getString("google_ad_show", "0");
        return google_ad_show;
    }

    /**
     * Unlike the other keys, this one defaults to null, and the null check in the ad holder relies
     * on that to skip AdMob when no unit is stored.
     */
    public String get_admob_native() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        String admob_native = sharedPreferences.getString("admob_native", null);
        return admob_native;
    }

    public String get_fb_ad_show() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        String fb_ad_show = sharedPreferences.getString("fb_ad_show", "0");
        return fb_ad_show;
    }

    public String get_fbnative() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        String fbnative = sharedPreferences.getString("fbnative", "0");
        return fbnative;
    }

}
