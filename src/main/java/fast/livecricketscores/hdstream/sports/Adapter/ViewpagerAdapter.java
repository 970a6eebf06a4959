/*
 * Builds ViewPager pages from a list of Uploadmodel items, inflating one viewpagedes view per page
 * and loading its image with Glide. The inflated view itself is the page key returned from
 * instantiateItem. That is why isViewFromObject compares by identity and destroyItem removes that
 * same object from the container.
 */
package fast.livecricketscores.hdstream.sports.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.model.Uploadmodel;

import java.util.List;

/**
 * Shows one image per Uploadmodel. A tap on any page opens the stored game_url, if any, in a
 * Custom Tab.
 */
public class ViewpagerAdapter extends PagerAdapter {

    private List<Uploadmodel> images;
    LayoutInflater layoutInflater;
    Activity context;
    ImageView imageView;
    int IMG_POSITION;

    /**
     * The list is raw-typed, so its elements are checked as Uploadmodel only when a page reads
     * them; the inflater is fetched once here and reused for every page.
     */
    public ViewpagerAdapter(Activity context, List images,int IMG_POSITION) {
        this.context = context;
        this.images = images;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.IMG_POSITION = IMG_POSITION;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page's root view as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = layoutInflater.inflate(R.layout.viewpagedes, container, false);

        imageView =(ImageView) view.findViewById(R.id.viewimage) ;

        // Integer.valueOf turns the model's image value into an Integer, which Glide treats as an
        // Android resource id rather than as a URL or file path.
        Glide.with(context).load(Integer.valueOf(images.get(position).getImage())).into(imageView);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so the latest stored game_url is used. With none stored the
                // tap does nothing.
                String url = get_game_url();
                if (url != null) {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl(context, Uri.parse(url));
                }
            }
        });

        // The pager expects instantiateItem to add the page to the container itself; without this
        // call the page would not appear.
        container.addView(view);

        return view;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {

        // The cast requires the root of viewpagedes to be a RelativeLayout; any other root type
        // would throw a ClassCastException here.
        container.removeView((RelativeLayout) object);
    }

    /**
     * Read from the same preferences store as the ad settings; returns null when the key is
     * absent.
     */
    public String get_game_url() {
        SharedPreferences preferences = context.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return preferences.getString("game_url", null);
    }
}
