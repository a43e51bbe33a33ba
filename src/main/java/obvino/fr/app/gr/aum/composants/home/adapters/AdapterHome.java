/*
 * Supplies the home grid with one TextView per Feature of the given list, in list order. The
 * caller owns that list and its order, and each getView reads the cell colour from ParseConfig.
 */
package obvino.fr.app.gr.aum.composants.home.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * One home grid cell per feature: its name on the app's features colour.
 */
public class AdapterHome extends BaseAdapter {

    @Inject
    ParseConfig mParseConfig;

    private Context mContext;
    private List<Feature> mFeatures;

    public AdapterHome(Context context, List<Feature> features) {
        InjectorHelper.getGlobalComponent().inject(this);
        mContext = context;
        mFeatures = features;
    }

    @Override
    public int getCount() {
        return mFeatures.size();
    }

    @Override
    public Object getItem(int position) {
        return mFeatures.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow a feature when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; the root of adapter_home_item must be a TextView for
        // these casts to hold.
        TextView tvName = (TextView) convertView;
        if (tvName == null) {
            tvName = (TextView) LayoutInflater.from(mContext).inflate(R.layout.adapter_home_item, parent, false);
        }
        tvName.setText(mFeatures.get(position).getmName());
        // getmCouleurFeatures holds "#rrggbb".
        tvName.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurFeatures()));
        return tvName;
    }
}
