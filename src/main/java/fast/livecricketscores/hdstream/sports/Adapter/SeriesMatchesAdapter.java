/*
 * Shows a mixed list of series matches and native ad slots. A null element in the list marks an ad
 * slot, and any other element is expected to be a SeriesMatchModel. getItemViewType picks the row
 * kind, onCreateViewHolder inflates either the native ad layout or the match card, and
 * onBindViewHolder fills only match rows. Ad rows load their ad once, when the holder is created,
 * after reading on/off switches from the "ads_shared_preferences" store through the getter
 * methods. Tapping a match card starts _Start_ActI with the match's id, type and title as extras.
 */
package fast.livecricketscores.hdstream.sports.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;

import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports._Start_ActI;
import fast.livecricketscores.hdstream.sports.ads.GoogleInterstitialAds;
import fast.livecricketscores.hdstream.sports.ads.Meta_Ads;
import fast.livecricketscores.hdstream.sports.model.SeriesMatchModel;

import java.util.ArrayList;

public class SeriesMatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Items are untyped Objects. Non-null entries are cast to SeriesMatchModel when bound; an
     * entry of another type is caught and logged, and the row is left unfilled.
     */
    ArrayList<Object> seriesMatches;

    /**
     * Kept as an Activity because the ad loaders and startActivity are called with it.
     */
    private final Activity context;

    private final String imageUrl;

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int AD_TYPE = 0;
    private static final int CONTENT_TYPE = 1;

    public SeriesMatchesAdapter(Activity context, ArrayList<Object> series, String imageUrl) {
        this.seriesMatches = series;
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AD_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_native, parent, false);
            return new HolderNative(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_matches_series, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Ad holders need no binding here, because their ad was requested in the HolderNative
        // constructor.
        if (getItemViewType(position) == AD_TYPE) {
            HolderNative holderNative = (HolderNative) holder;
        } else {
            ViewHolder matchHolder = (ViewHolder) holder;

            try {
                final SeriesMatchModel model = (SeriesMatchModel) seriesMatches.get(position);

                // For example, teams "IND" and "AUS" with the title "1st ODI" give "IND Vs AUS 1st
                // ODI".
                matchHolder.txtTitle.setText(model.getTeama()+" Vs "+model.getTeamb()+" "+model.getTitle());

                matchHolder.txtVenue.setText(model.getVenue());
                matchHolder.txtMatchTime.setText(model.getMatchtime());
                matchHolder.txtTeamAName.setText(model.getTeama());
                matchHolder.txtTeamBName.setText(model.getTeamb());

                // The result line is shown only for a non-empty result and hidden otherwise, which
                // also resets any visibility left over from a recycled row.
                if (model.getResult() != null && model.getResult().length() > 0) {
                    matchHolder.txtResult.setText(model.getResult());
                    matchHolder.txtResult.setVisibility(View.VISIBLE);
                    matchHolder.card_view.setOnClickListener(view -> {
                        Intent intent = new Intent(context, _Start_ActI.class);
                        intent.putExtra("MatchId", "" + model.getMatchid());
                        intent.putExtra("MatchType", "Result");
                        intent.putExtra("MatchT", model.getMatchtype());
                        intent.putExtra("Match", "" + model.getTitle());
                        context.startActivity(intent);
                    });
                } else {
                    matchHolder.txtResult.setVisibility(View.GONE);
                }
                // Attached to every match card, with or without a result, and it takes the place
                // of any listener set just above. The "MatchType" extra is "Result" on every card,
                // and the id and title are concatenated into strings.
                matchHolder.card_view.setOnClickListener(view -> {
                    Intent intent = new Intent(context, _Start_ActI.class);
                    intent.putExtra("MatchId", "" + model.getMatchid());
                    intent.putExtra("MatchType", "Result");
                    intent.putExtra("MatchT", model.getMatchtype());
                    intent.putExtra("Match", "" + model.getTitle());
                    context.startActivity(intent);
                });

            } catch (Exception e) {
                Log.e(" Exception ","" +e.getMessage());
            }
        }


    }

    /**
     * When the list is null this returns the Integer 0 instead of an item; otherwise it returns
     * the element, which is null for an ad slot.
     */
    public Object getItem(int position) {

        if (seriesMatches == null) {
            return 0;
        }
        return seriesMatches.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never asks the other methods about any
        // position.
        if (seriesMatches == null) {
            return 0;
        }
        return seriesMatches.size();
    }

    // null entries in the list mark native ad slots
    @Override
    public int getItemViewType(int position) {
        // Needs a non-null list, which holds whenever getItemCount has reported any rows.
        if (seriesMatches.get(position) == null) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }


    /**
     * Non-static so that it can reach the adapter's Activity and preference getters.
     */
    public class HolderNative extends RecyclerView.ViewHolder {

        FrameLayout flAdplaceholder;
        NativeAdLayout fbAdplaceholder;

        public HolderNative(@NonNull View itemView) {
            super(itemView);

            flAdplaceholder = itemView.findViewById(R.id.fl_adplaceholder);
            fbAdplaceholder = itemView.findViewById(R.id.fb_adplaceholder);

            // Ads load only when "adsshoow" is "1". Google AdMob then takes precedence when
            // "google_ad_show" is "1", and the Meta native ad is tried only otherwise, with
            // "fb_ad_show" set to "1". Because this runs in the constructor, a recycled ad holder
            // keeps the ad it loaded first.
            if (get_adsshoow() != null && get_adsshoow().equals("1")) {
                if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                    if (get_admob_native() != null) {
                        GoogleInterstitialAds.set_Native_Ad(context, flAdplaceholder, get_admob_native());
                    }
                } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                    if (get_fbnative() != null) {
                        Meta_Ads.LoadMetaNative(context, fbAdplaceholder, get_fbnative());
                    }
                }
            }
        }
    }

    /**
     * Each getter reopens the same preferences store, so every call sees the latest saved value; a
     * missing switch key defaults to "0", which counts as off.
     */
    public String get_adsshoow() {
        SharedPreferences preferences = context.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return preferences.getString("adsshoow", "0");
    }

    public String get_google_ad_show() {
        SharedPreferences preferences = context.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return preferences.getString("google_ad_show", "0");
    }

    /**
     * Defaults to null, so with no stored AdMob id the Google branch loads nothing.
     */
    public String get_admob_native() {
        SharedPreferences preferences = context.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return preferences.getString("admob_native", null);
    }

    public String get_fb_ad_show() {
        SharedPreferences preferences = context.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return preferences.getString("fb_ad_show", "0");
    }

    /**
     * Defaults to "0" when no value is stored.
     */
    public String get_fbnative() {
        SharedPreferences preferences = context.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return preferences.getString("fbnative", "0");
    }

    /**
     * Static and holding only views; its private card_view is still reachable from the enclosing
     * adapter because it is a nested class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout card_view;
        public TextView txtTitle,txtVenue,txtResult,txtMatchTime,txtTeamAName,txtTeamBName;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            card_view = itemView.findViewById(R.id.SMcard_view);
            txtTitle = itemView.findViewById(R.id.SMtxtTitle);
            txtVenue = itemView.findViewById(R.id.SMtxtVenue);
            txtResult = itemView.findViewById(R.id.SMtxtResult);
            txtMatchTime = itemView.findViewById(R.id.SMtxtMatchTime);
            txtTeamAName = itemView.findViewById(R.id.SMtxtLeftSideTeam);
            txtTeamBName = itemView.findViewById(R.id.SMtxtRightSideTeam);
        }
    }
}
